/*
 * Shows the 钓鱼指数 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 钓鱼指数
 */
public class FishingActivity extends LifeIndexActivity {

    public FishingActivity() {
        super(R.string.diaoyu_title, R.string.diaoyu_text);
    }
}
