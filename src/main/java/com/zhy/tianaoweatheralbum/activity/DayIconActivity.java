/*
 * Shows the 白天天气图标 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 白天天气图标
 */
public class DayIconActivity extends LifeIndexActivity {

    public DayIconActivity() {
        super(R.string.day_icon_title, R.string.day_icon_text);
    }
}
