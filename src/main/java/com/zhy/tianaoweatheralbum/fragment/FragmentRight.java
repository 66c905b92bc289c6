/*
 * Shows a life-index page of ten image tiles and opens a separate screen for whichever is tapped.
 * onCreateView inflates the layout, finds each tile by ID and registers this fragment as the one
 * click listener for all of them; onClick then chooses the target activity from the clicked view's
 * ID.
 */
package com.zhy.tianaoweatheralbum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zhy.tianaoweatheralbum.R;
import com.zhy.tianaoweatheralbum.activity.BlueSkyActivity;
import com.zhy.tianaoweatheralbum.activity.ChuanyiIndexActivity;
import com.zhy.tianaoweatheralbum.activity.DayIconActivity;
import com.zhy.tianaoweatheralbum.activity.DongshangActivity;
import com.zhy.tianaoweatheralbum.activity.FishingActivity;
import com.zhy.tianaoweatheralbum.activity.NightIconActivity;
import com.zhy.tianaoweatheralbum.activity.SportsIndexActivity;
import com.zhy.tianaoweatheralbum.activity.XicheIndexActivity;
import com.zhy.tianaoweatheralbum.activity.ZhongshuActivity;
import com.zhy.tianaoweatheralbum.activity.ZiWaiXianActivity;

/**
 * 生活指数的碎片
 */

public class FragmentRight extends Fragment implements View.OnClickListener {

    /**
     * Each field holds one tile found in onCreateView; together they are the ten views that get
     * this fragment as click listener.
     */
    private ImageView day_icon_imageView;
    private ImageView night_icon_imageView;
    private ImageView zhongshu_ImageView;
    private ImageView dongshang_ImageView;
    private ImageView chuanyi_index_ImageView;
    private ImageView sports_index_ImageView;
    private ImageView xiche_index_ImageView;
    private ImageView diaoyu_imageView;
    private ImageView lantian_imageView;
    private ImageView ziwaixian_imageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_right, container, false);
        day_icon_imageView = view.findViewById(R.id.day_icon_imageView);
        night_icon_imageView = view.findViewById(R.id.night_icon_imageView);
        zhongshu_ImageView = view.findViewById(R.id.zhongshu_ImageView);
        dongshang_ImageView = view.findViewById(R.id.dongshang_ImageView);
        // Several field names differ from their layout IDs, e.g. chuanyi_index_ImageView is found
        // by chuanyi_ImageView, so match by ID when editing.
        chuanyi_index_ImageView = view.findViewById(R.id.chuanyi_ImageView);
        sports_index_ImageView = view.findViewById(R.id.sports_ImageView);
        xiche_index_ImageView = view.findViewById(R.id.xiche_ImageView);
        diaoyu_imageView = view.findViewById(R.id.diaoyu_ImageView);
        lantian_imageView = view.findViewById(R.id.lantian_ImageView);
        ziwaixian_imageView = view.findViewById(R.id.ziwaixian_ImageView);

        // All ten tiles share this one listener, so onClick must tell them apart by ID; a tile
        // left out here would ignore taps.
        xiche_index_ImageView.setOnClickListener(this);
        sports_index_ImageView.setOnClickListener(this);
        chuanyi_index_ImageView.setOnClickListener(this);
        dongshang_ImageView.setOnClickListener(this);
        zhongshu_ImageView.setOnClickListener(this);
        day_icon_imageView.setOnClickListener(this);
        night_icon_imageView.setOnClickListener(this);
        diaoyu_imageView.setOnClickListener(this);
        lantian_imageView.setOnClickListener(this);
        ziwaixian_imageView.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Case order is alphabetical by ID and has no effect; switching on R.id values works
        // because they are constants in an app module, which a library module would not allow.
        switch (view.getId()) {
            case R.id.chuanyi_ImageView:
                // Each case starts an explicit Intent from the host activity to one screen, e.g. a
                // tap on chuanyi_ImageView opens ChuanyiIndexActivity.
                startActivity(new Intent(getActivity(), ChuanyiIndexActivity.class));
                break;
            case R.id.day_icon_imageView:
                startActivity(new Intent(getActivity(), DayIconActivity.class));
                break;
            case R.id.diaoyu_ImageView:
                startActivity(new Intent(getActivity(), FishingActivity.class));
                break;
            case R.id.dongshang_ImageView:
                startActivity(new Intent(getActivity(), DongshangActivity.class));
                break;
            case R.id.lantian_ImageView:
                startActivity(new Intent(getActivity(), BlueSkyActivity.class));
                break;
            case R.id.night_icon_imageView:
                startActivity(new Intent(getActivity(), NightIconActivity.class));
                break;
            case R.id.sports_ImageView:
                startActivity(new Intent(getActivity(), SportsIndexActivity.class));
                break;
            case R.id.xiche_ImageView:
                startActivity(new Intent(getActivity(), XicheIndexActivity.class));
                break;
            case R.id.zhongshu_ImageView:
                startActivity(new Intent(getActivity(), ZhongshuActivity.class));
                break;
            // A view ID with no case here falls out of the switch and nothing starts.
            case R.id.ziwaixian_ImageView:
                startActivity(new Intent(getActivity(), ZiWaiXianActivity.class));
                break;

        }


    }
}
