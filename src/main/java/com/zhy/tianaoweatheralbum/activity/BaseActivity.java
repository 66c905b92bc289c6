/*
 * Abstract activity base that styles the status bar, sets the layout a subclass names in
 * getContentView, then binds annotated views with ButterKnife and unbinds them on destroy. The
 * order in onCreate matters: initConfig runs before setContentView, so an override can adjust the
 * window first, and binding must follow setContentView or the views would not exist yet.
 */
package com.zhy.tianaoweatheralbum.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zhy.tianaoweatheralbum.utils.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    public Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initConfig();
        setContentView(getContentView());
        init();
    }

    private void init() {
        context = this;
        unbinder = ButterKnife.bind(this);
    }

    protected void initConfig() {
        StatusBarUtil.setLightStatusBar(getWindow(), false);
        StatusBarUtil.setStatusBarTransparent(this);
    }

    public abstract int getContentView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in init; it relies on onCreate having completed, since unbinder
        // is only set there.
        unbinder.unbind();
    }
}
