/*
 * Builds a static introduction page from the same left-hand layout and ids as FragmentThunderLeft,
 * setting a fixed title string, body string and mipmap image when the view is created.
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

public class FragmentTyphoonLeft extends Fragment {
    /**
     * These references are only used while onCreateView fills the views; nothing reads them
     * afterwards.
     */
    private TextView tvTittle;
    private TextView tvContent;
    private ImageView imageView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        /* 绑定布局资源 */
        View v = inflater.inflate(R.layout.resue_fragment_introduce_left, container, false);

        tvTittle = v.findViewById(R.id.tv_title_left);
        tvContent = v.findViewById(R.id.tv_content_left);
        imageView = v.findViewById(R.id.image_fragment_left);

        /* 设置标题、内容和图片 */
        tvTittle.setText(R.string.taifeng);
        tvContent.setText(R.string.taifeng2);
        imageView.setImageResource(R.mipmap.tf);
        return v;
    }
}
