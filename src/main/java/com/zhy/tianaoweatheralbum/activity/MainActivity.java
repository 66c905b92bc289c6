/*
 * Hosts FragmentHome, WeatherFragment and FragmentRight in a ViewPager driven by a three-button
 * bottom RadioGroup. A tap moves the pager through onCheckedChanged, and a swipe reaches
 * onPageSelected, which checks the matching button and paints it in the accent color while the
 * other two turn gray. On each resume, a launching intent whose "fragment" extra is
 * "weather_fragment" switches to the middle tab. The back key sends the whole task to the
 * background instead of finishing this activity.
 */
package com.zhy.tianaoweatheralbum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zhy.tianaoweatheralbum.R;
import com.zhy.tianaoweatheralbum.adapter.FragmentsPagerAdapter;
import com.zhy.tianaoweatheralbum.fragment.FragmentHome;
import com.zhy.tianaoweatheralbum.fragment.FragmentRight;
import com.zhy.tianaoweatheralbum.fragment.WeatherFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener{

    private ViewPager mViewpager;
    private RadioGroup mRadioGroup;
    private RadioButton rbHome,rbMid,rbRight;
    private FragmentsPagerAdapter fragmentsPagerAdapter;
    private Fragment fragmentHome,fragmentMid,fragmentRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findView();
    }

    private void findView() {
        mViewpager=findViewById(R.id.vp_main_container);
        mRadioGroup=findViewById(R.id.rg_bottom_bar);
        rbHome=findViewById(R.id.rb_bottom_home);
        rbMid=findViewById(R.id.rb_bottom_mid);
        rbRight=findViewById(R.id.rb_bottom_right);
        // The listener is set before rbHome is checked, so that first check also runs through
        // onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(this);
        rbHome.setChecked(true);
        // Painted directly because the page listener is only added after setCurrentItem(0) in
        // initViewpager, so the start page never reaches onPageSelected.
        rbHome.setTextColor(getResources().getColor(R.color.colorAccent));
        initViewpager();
    }

    private void initViewpager() {
        FragmentManager fragmentManager=getSupportFragmentManager();
        // Positions 0, 1 and 2 follow the add order below and must match the ids in
        // onCheckedChanged and the cases in onPageSelected.
        List<Fragment>fragments=new ArrayList<>();
        fragmentHome=new FragmentHome();
        fragmentMid=new WeatherFragment();
        fragmentRight=new FragmentRight();

        fragments.add(fragmentHome);
        fragments.add(fragmentMid);
        fragments.add(fragmentRight);

        fragmentsPagerAdapter=new FragmentsPagerAdapter(fragmentManager,fragments);
        mViewpager.setAdapter(fragmentsPagerAdapter);
        mViewpager.setCurrentItem(0);
        mViewpager.setOnPageChangeListener(new MyOnPagerChangeListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent keeps returning the same intent, so while it carries "weather_fragment" every
        // return to this screen jumps to the middle tab again. Checking rbMid moves the pager
        // through onCheckedChanged.
        Intent intent = getIntent();
        if(null!=intent&&intent.hasExtra("fragment")){
            // Calling equals on the literal means a missing or non-string value gives false
            // instead of throwing.
            if("weather_fragment".equals(intent.getStringExtra("fragment"))){
                rbMid.setChecked(true);
                resetRadioButtonTextColor();
                rbMid.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Backgrounds the task rather than finishing, so this activity and its pages stay alive
        // after the user backs out.
        moveTaskToBack(true);
    }

    /**
     * 底部RadioButton选择监听器
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_bottom_home:
                mViewpager.setCurrentItem(0,false);
                break;
            case R.id.rb_bottom_mid:
                mViewpager.setCurrentItem(1,false);
                break;
            case R.id.rb_bottom_right:
                mViewpager.setCurrentItem(2,false);
                break;
        }
    }

    private class MyOnPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // There is no default case, so any position beyond 2 leaves the bar unchanged.
            switch (position) {
                case 0:
                    rbHome.setChecked(true);
                    resetRadioButtonTextColor();
                    rbHome.setTextColor(getResources().getColor(R.color.colorAccent));
                    break;
                case 1:
                    rbMid.setChecked(true);
                    resetRadioButtonTextColor();
                    rbMid.setTextColor(getResources().getColor(R.color.colorAccent));
                    break;
                case 2:
                    rbRight.setChecked(true);
                    resetRadioButtonTextColor();
                    rbRight.setTextColor(getResources().getColor(R.color.colorAccent));
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Grays all three buttons before the caller highlights one in the accent color.
     */
    private void resetRadioButtonTextColor() {
        rbHome.setTextColor(getResources().getColor(R.color.colorGray));
        rbMid.setTextColor(getResources().getColor(R.color.colorGray));
        rbRight.setTextColor(getResources().getColor(R.color.colorGray));
    }
}
