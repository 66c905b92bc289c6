/*
 * Shows the 洗车指数 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 洗车指数
 */
public class XicheIndexActivity extends LifeIndexActivity {

    public XicheIndexActivity() {
        super(R.string.xiche_title, R.string.xiche_text);
    }
}
