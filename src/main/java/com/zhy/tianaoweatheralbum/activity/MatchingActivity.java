/*
 * Shows a top garment and trousers picked from a stored temperature, with a back button that
 * closes the screen. BaseActivity.onCreate sets the layout and binds the views before initData
 * runs, so the image views exist when the pictures are set.
 */
package com.zhy.tianaoweatheralbum.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.tianaoweatheralbum.R;
import com.zhy.tianaoweatheralbum.bao.SPUtils;
import com.zhy.tianaoweatheralbum.utils.StatusBarUtil;

public class MatchingActivity extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_drsg)
    TextView tvDrsg;
    @BindView(R.id.img_clothes)
    ImageView imgClothes;
    @BindView(R.id.img_pants)
    ImageView imgPants;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * This override does not call super, so the base transparent, light status-bar setup is
     * replaced by a solid color.
     */
    @Override
    protected void initConfig() {
        StatusBarUtil.setStatusBarColor(getWindow(), getResources().getColor(R.color.colorPrimaryDark));
    }

    private void initData() {
        // Reads 0 when nothing is stored, which drops into the final else branch.
        int temp = (int) SPUtils.get(this, "tmp", 0);
        // Bands from top to bottom are 28 and up, 24–27, 18–23, 15–17, 11–14, 6–10, and below 6.
        // For example, 20 fails the first two tests and matches the third, showing jiake with
        // changku.
        if (temp >= 28) {
            imgClothes.setImageResource(R.drawable.timg);
            imgPants.setImageResource(R.drawable.duanku);
        } else if (temp >= 24 && temp < 28) {
            imgPants.setImageResource(R.drawable.changku);
            imgClothes.setImageResource(R.drawable.changxiu);
        } else if (temp < 24 && temp >= 18) {
            imgClothes.setImageResource(R.drawable.jiake);
            imgPants.setImageResource(R.drawable.changku);
        } else if (temp < 18 && temp >= 15) {
            imgPants.setImageResource(R.drawable.changku);
            imgClothes.setImageResource(R.drawable.waitao);
        } else if (temp < 15 && temp >= 11) {
            imgClothes.setImageResource(R.drawable.maoyi);
            imgPants.setImageResource(R.drawable.changku);
        } else if (temp < 11 && temp >= 6) {
            imgPants.setImageResource(R.drawable.changku);
            imgClothes.setImageResource(R.drawable.mianyi);
        } else {
            imgClothes.setImageResource(R.drawable.yurongfu);
            imgPants.setImageResource(R.drawable.changku);
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ib_back) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_matching;
    }
}
