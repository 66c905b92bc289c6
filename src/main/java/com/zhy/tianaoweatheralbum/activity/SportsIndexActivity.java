/*
 * Shows the 运动指数 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 运动指数
 */
public class SportsIndexActivity extends LifeIndexActivity {

    public SportsIndexActivity() {
        super(R.string.sports_title, R.string.sports_text);
    }
}
