/*
 * Shows the 夜间天气图标 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 夜间天气图标
 */
public class NightIconActivity extends LifeIndexActivity {

    public NightIconActivity() {
        super(R.string.night_icon_title, R.string.night_icon_text);
    }
}
