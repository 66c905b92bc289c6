/*
 * Shows the 紫外线指数 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 紫外线指数
 */
public class ZiWaiXianActivity extends LifeIndexActivity {

    public ZiWaiXianActivity() {
        super(R.string.ziwaixian_title, R.string.ziwaixian_text);
    }
}
