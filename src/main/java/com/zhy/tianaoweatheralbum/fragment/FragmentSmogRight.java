/*
 * Fragment that puts the smog precaution text into the shared right-hand introduction layout.
 */
package com.zhy.tianaoweatheralbum.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.tianaoweatheralbum.R;

public class FragmentSmogRight extends Fragment{

    private TextView tvContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resue_fragment_introduce_right,container,false);
        // findViewById returns null if the layout lacks this ID, and setText would then throw a
        // NullPointerException.
        tvContent = view.findViewById(R.id.tv_content_right);
        tvContent.setText(R.string.wumaifangfan);
        return view;
    }
}
