/*
 * Presents two freezing-rain fragments in a ViewPager under a two-button RadioGroup, plus a back
 * button that closes the activity. A tap on a button moves the pager via onCheckedChanged, while a
 * swipe lands in onPageSelected, which checks the matching button and recolors the pair, so the
 * bar always mirrors the visible page. initView has to run before the back button's click listener
 * is set, because that is where imageButton is found.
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
import com.zhy.tianaoweatheralbum.fragment.FragmentFreezingRainLeft;
import com.zhy.tianaoweatheralbum.fragment.FragmentFreezingRainRight;

import java.util.ArrayList;
import java.util.List;

public class FreezingRainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private ViewPager mViewPager;
    private RadioGroup mRadioGroup;
    private RadioButton rbLeft, rbRight;
    private ImageButton imageButton;


    private FragmentsPagerAdapter fragmentsPagerAdapter;

    private FragmentFreezingRainLeft fragmentFreezingRainLeft;
    private FragmentFreezingRainRight fragmentFreezingRainRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freezing_rain);
        initView();
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        mViewPager = findViewById(R.id.vp_freezing_container);
        mRadioGroup = findViewById(R.id.rg_top_bar_community);
        rbLeft = findViewById(R.id.rb_top_1);
        rbRight = findViewById(R.id.rb_top_2);
        imageButton = findViewById(R.id.imgbtn_back);
        // Setting the listener before the first check means that check goes through
        // onCheckedChanged as well, although initViewPager has not yet given the pager an adapter.
        mRadioGroup.setOnCheckedChangeListener(this);
        rbLeft.setChecked(true);
        // Colored directly: the page listener is added only after setCurrentItem(0), so the first
        // page never triggers onPageSelected to do it.
        rbLeft.setTextColor(getResources().getColor(R.color.colorBlack));
        initViewPager();
    }

    private void initViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Index 0 holds the left fragment and index 1 the right; onCheckedChanged and
        // onPageSelected both assume this order.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragmentFreezingRainLeft = new FragmentFreezingRainLeft();
        fragmentFreezingRainRight = new FragmentFreezingRainRight();

        fragments.add(fragmentFreezingRainLeft);
        fragments.add(fragmentFreezingRainRight);

        fragmentsPagerAdapter = new FragmentsPagerAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(fragmentsPagerAdapter);
        mViewPager.setCurrentItem(0);//设置ViewPager当前Item
        mViewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches pages instantly with no animation. The button text color is left to
        // onPageSelected, which fires when the page actually changes. An unknown id does nothing.
        switch (checkedId) {
            case R.id.rb_top_1:
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.rb_top_2:
                mViewPager.setCurrentItem(1, false);
                break;
        }
    }

    /**
     * ViewPager页面切换的监听器，调用时机是在滑动时
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // For position 0, rbLeft is checked, both buttons are grayed, and rbLeft is turned
            // black. The check loops once through onCheckedChanged, which asks for the page
            // already displayed.
            switch (position) {
                case 0:
                    rbLeft.setChecked(true);
                    resetRadioButtonTextColor();
                    rbLeft.setTextColor(getResources().getColor(R.color.colorBlack));
                    break;
                case 1:
                    rbRight.setChecked(true);
                    resetRadioButtonTextColor();
                    rbRight.setTextColor(getResources().getColor(R.color.colorBlack));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Resets both buttons to gray before one of them is highlighted in black.
     */
    private void resetRadioButtonTextColor() {
        rbLeft.setTextColor(getResources().getColor(R.color.colorGray));
        rbRight.setTextColor(getResources().getColor(R.color.colorGray));
    }
}
