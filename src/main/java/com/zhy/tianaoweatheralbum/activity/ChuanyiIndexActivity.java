/*
 * Shows the 穿衣指数 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 穿衣指数
 */
public class ChuanyiIndexActivity extends LifeIndexActivity {

    public ChuanyiIndexActivity() {
        super(R.string.chuanyi_title, R.string.chuanyi_text);
    }
}
