/*
 * Shows the 冻伤指数 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 冻伤指数
 */
public class DongshangActivity extends LifeIndexActivity {

    public DongshangActivity() {
        super(R.string.dongshang_title, R.string.dongshang_text);
    }
}
