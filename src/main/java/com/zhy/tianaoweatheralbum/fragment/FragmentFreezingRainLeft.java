/*
 * Fragment that shows the freezing-rain title, description and picture in the shared left-hand
 * introduction layout, set in onCreateView right after its three views are found.
 */
package com.zhy.tianaoweatheralbum.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.tianaoweatheralbum.R;

public class FragmentFreezingRainLeft extends Fragment{

    private TextView tvContent;
    private TextView tvTittle;
    private ImageView imageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resue_fragment_introduce_left,container,false);
        tvTittle = view.findViewById(R.id.tv_title_left);
        tvContent = view.findViewById(R.id.tv_content_left);
        imageView = view.findViewById(R.id.image_fragment_left);

        // The three setters need the IDs looked up above to exist in this layout; a missing ID
        // would make findViewById return null and the call fail.
        tvTittle.setText(R.string.dongyu);
        tvContent.setText(R.string.dongyu2);
        imageView.setImageResource(R.mipmap.dy);
        return view;
    }
}
