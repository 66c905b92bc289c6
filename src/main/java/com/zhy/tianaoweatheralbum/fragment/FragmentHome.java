/*
 * Builds the home screen: a two-column grid of eight weather hazard tiles, each opening its own
 * detail screen when tapped. onCreateView inflates the layout and finds the RecyclerView, then
 * initRecyclerView builds the item list, creates the adapter with a click listener and binds both
 * adapter and layout manager to the view. The click handler chooses the screen by position, so it
 * depends on the order in which items are added to the list.
 */
package com.zhy.tianaoweatheralbum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.tianaoweatheralbum.R;
import com.zhy.tianaoweatheralbum.activity.ColdActivity;
import com.zhy.tianaoweatheralbum.activity.FreezingRainActivity;
import com.zhy.tianaoweatheralbum.activity.HighTemperatureActivity;
import com.zhy.tianaoweatheralbum.activity.RainActivity;
import com.zhy.tianaoweatheralbum.activity.SandStormActivity;
import com.zhy.tianaoweatheralbum.activity.SmogActivity;
import com.zhy.tianaoweatheralbum.activity.ThunderActivity;
import com.zhy.tianaoweatheralbum.activity.TyphoonActivity;
import com.zhy.tianaoweatheralbum.adapter.HomeRecyclerAdapter;
import com.zhy.tianaoweatheralbum.item.ItemHomeList;
import com.zhy.tianaoweatheralbum.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends Fragment {

    /**
     * Assigned in onCreateView before initRecyclerView runs, which needs it set.
     */
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_main);
        initRecyclerView();
        return view;
    }

    /**
     * Called only from onCreateView, after recyclerView is found; each call builds a new list and
     * adapter, so nothing carries over between views.
     */
    private void initRecyclerView() {
        List<ItemHomeList> itemHomeLists = new ArrayList<>();
        // One variable is reused, but each block creates a fresh ItemHomeList first, so entries
        // already added are not changed by later setters.
        ItemHomeList item = null;

        // This is index 0; the eight blocks go in as indexes 0 to 7, matching the cases in the
        // click switch below.
        item = new ItemHomeList();
        item.setImagId(R.drawable.btn_baoyu);
        item.setTextInItem(R.string.Rain);
        itemHomeLists.add(item);

        item = new ItemHomeList();
        item.setImagId(R.drawable.btn_gaowen);
        item.setTextInItem(R.string.HighTemper);
        itemHomeLists.add(item);

        item = new ItemHomeList();
        item.setImagId(R.drawable.btn_leidian);
        item.setTextInItem(R.string.Thunder);
        itemHomeLists.add(item);

        item = new ItemHomeList();
        item.setImagId(R.drawable.btn_wumai);
        item.setTextInItem(R.string.Smog);
        itemHomeLists.add(item);

        item = new ItemHomeList();
        item.setImagId(R.drawable.btn_hanchao);
        item.setTextInItem(R.string.ColdWave);
        itemHomeLists.add(item);

        item = new ItemHomeList();
        item.setImagId(R.drawable.btn_shachenbao);
        item.setTextInItem(R.string.SandStorm);
        itemHomeLists.add(item);

        item = new ItemHomeList();
        item.setImagId(R.drawable.btn_dongyu);
        item.setTextInItem(R.string.FreezingRain);
        itemHomeLists.add(item);

        item = new ItemHomeList();
        item.setImagId(R.drawable.btn_taifeng);
        item.setTextInItem(R.string.Typhoon);
        itemHomeLists.add(item);

        // Two columns, so the eight tiles fill four rows; position 5, for example, lands in row 5
        // / 2 = 2 and column 5 % 2 = 1, counting from 0.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);


        HomeRecyclerAdapter adapter = new HomeRecyclerAdapter(itemHomeLists);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                Intent intent = new Intent();
                // Position picks the screen: 0 opens RainActivity, 7 opens TyphoonActivity; any
                // other value matches no case and nothing starts. Reordering the list above
                // without changing these cases would send tiles to the wrong screen.
                switch (position) {
                    case 0:
                        intent.setClass(getContext(), RainActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getContext(), HighTemperatureActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getContext(),ThunderActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(getContext(),SmogActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(getContext(),ColdActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(getContext(),SandStormActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(getContext(),FreezingRainActivity.class);
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(getContext(),TyphoonActivity.class);
                        startActivity(intent);
                        break;
                }

            }
        });
        // The RecyclerView shows nothing until it has both a layout manager and an adapter.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }
}
