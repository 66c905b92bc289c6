/*
 * Shows the 蓝天指数 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 蓝天指数
 */
public class BlueSkyActivity extends LifeIndexActivity {

    public BlueSkyActivity() {
        super(R.string.lantian_title, R.string.lantian_text);
    }
}
