/*
 * Builds a static page from the shared right-hand layout and fills its single text view with a
 * fixed string resource when the view is created; FragmentTyphoonRight uses the same layout and id
 * with a different string.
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

public class FragmentThunderRight extends Fragment {

    private TextView tvContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /* 绑定布局资源 */
        View v = inflater.inflate(R.layout.resue_fragment_introduce_right, container, false);

        tvContent = v.findViewById(R.id.tv_content_right);

        /* 设置内容 */
        tvContent.setText(R.string.leidianfangfan);
        return v;
    }
}
