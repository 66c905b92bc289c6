/*
 * Shows two rain pages in a swipeable pager under a two-button radio bar, with a back button that
 * closes the screen. onCreate inflates the layout, initView wires the bar and checks the left
 * button, and initViewPager then fills the pager with a left and a right fragment. Tapping a
 * button moves the pager to page 0 or 1 without animation. Selecting a page, by tap or by swipe,
 * checks the matching button and recolors both labels, so the bar and pager stay in step.
 */
package com.zhy.tianaoweatheralbum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zhy.tianaoweatheralbum.R;
import com.zhy.tianaoweatheralbum.adapter.FragmentsPagerAdapter;
import com.zhy.tianaoweatheralbum.fragment.FragmentRainLeft;
import com.zhy.tianaoweatheralbum.fragment.FragmentRainRight;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own radio-group listener, so taps on the bar reach the pager through
 * onCheckedChanged.
 */
public class RainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    private ViewPager mViewPager;
    private RadioGroup mRadioGroup;
    private RadioButton rbLeft;
    private RadioButton rbRight;
    private ImageButton imageButton;

    /**
     * Both pages are created once in initViewPager; their order in the adapter list fixes them at
     * positions 0 and 1.
     */
    private FragmentRainLeft fragmentRainLeft;
    private FragmentRainRight fragmentRainRight;

    private FragmentsPagerAdapter fragmentsPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain);

        initView();

        // finish() closes this screen without setting a result.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        mViewPager = findViewById(R.id.vp_rain_container);
        mRadioGroup = findViewById(R.id.rg_top_bar_community);
        rbLeft = findViewById(R.id.rb_top_1);
        rbRight = findViewById(R.id.rb_top_2);
        imageButton = findViewById(R.id.imgbtn_back);

        // The listener is registered before the left button is checked, so if that check changes
        // the group's state, onCheckedChanged runs at once, while the pager has no adapter yet.
        mRadioGroup.setOnCheckedChangeListener(this);
        rbLeft.setChecked(true);
        // The first label is colored here because the page listener is attached only at the end of
        // initViewPager, after the pager is already on page 0, so no selection event colors it at
        // startup.
        rbLeft.setTextColor(getResources().getColor(R.color.colorBlack));

        initViewPager();
    }

    private void initViewPager() {
        FragmentManager fm = getSupportFragmentManager();

        // List order sets page positions: index 0 is the left page for rb_top_1 and index 1 the
        // right page for rb_top_2.
        List<Fragment> fragments = new ArrayList<>();
        fragmentRainLeft = new FragmentRainLeft();
        fragmentRainRight = new FragmentRainRight();
        fragments.add(fragmentRainLeft);
        fragments.add(fragmentRainRight);

        fragmentsPagerAdapter = new FragmentsPagerAdapter(fm, fragments);
        mViewPager.setAdapter(fragmentsPagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    //重置RadioButton文字颜色为灰色
    private void resetRadioButtonTextColor() {
        rbLeft.setTextColor(this.getResources().getColor(R.color.colorGray));
        rbRight.setTextColor(this.getResources().getColor(R.color.colorGray));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the two buttons is ignored. Passing false switches pages without the
        // scroll animation, and the page change then reaches onPageSelected, which recolors the
        // labels.
        switch (checkedId) {
            case R.id.rb_top_1:
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.rb_top_2:
                mViewPager.setCurrentItem(1, false);
                break;
        }
    }

    //ViewPager的监听程序
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With two fragments only positions 0 and 1 occur. After a swipe, checking the button
            // updates the bar. After a tap, the button is already checked, so setChecked changes
            // nothing and onCheckedChanged does not run again, which keeps the two listeners from
            // looping.
            switch (position) {
                case 0:
                    rbLeft.setChecked(true);
                    // Both labels turn gray first and then the selected one turns black, so only
                    // one label is black.
                    resetRadioButtonTextColor();
                    rbLeft.setTextColor(getResources().getColor(R.color.colorBlack));
                    break;
                case 1:
                    rbRight.setChecked(true);
                    resetRadioButtonTextColor();
                    rbRight.setTextColor(getResources().getColor(R.color.colorBlack));
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
