/*
 * Shows the 中暑指数 page by passing its title and text strings to LifeIndexActivity.
 */
package com.zhy.tianaoweatheralbum.activity;

import com.zhy.tianaoweatheralbum.R;

/**
 * Life-index page: 中暑指数
 */
public class ZhongshuActivity extends LifeIndexActivity {

    public ZhongshuActivity() {
        super(R.string.zhongshu_title, R.string.zhongshu_text);
    }
}
