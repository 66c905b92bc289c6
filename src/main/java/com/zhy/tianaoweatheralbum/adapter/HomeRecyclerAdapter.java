/*
 * Binds a list of ItemHomeList entries to tiles of the item_home_list layout. onCreateViewHolder
 * inflates a tile and attaches one click listener to it for the holder's whole life.
 * onBindViewHolder fills that tile's picture and label for the current position. A tap forwards
 * the view and the holder's current adapter position to the listener set through
 * setOnItemClickListener. The list is kept by reference, so later edits to it show only after the
 * RecyclerView is told to rebind.
 */
package com.zhy.tianaoweatheralbum.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.tianaoweatheralbum.R;
import com.zhy.tianaoweatheralbum.item.ItemHomeList;
import com.zhy.tianaoweatheralbum.listener.OnItemClickListener;

import java.util.List;

/**
 * Home grid tiles: each shows its item's image and label, and reports a tap with its position.
 */
public class HomeRecyclerAdapter extends RecyclerView.Adapter<HomeRecyclerAdapter.ViewHolder> {

    private List<ItemHomeList> itemHomeLists;
    private OnItemClickListener onItemClickListener;

    public HomeRecyclerAdapter(List<ItemHomeList> itemHomeLists) {
        this.itemHomeLists = itemHomeLists;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the tile to itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at creation, so a recycled holder reports
                // the entry it currently shows. setOnItemClickListener must have run before any
                // tap, since the click goes straight to the field.
                onItemClickListener.OnItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemHomeList item = itemHomeLists.get(position);
        holder.imageView.setImageResource(item.getImagId());
        holder.textView.setText(item.getTextInItem());
    }

    @Override
    public int getItemCount() {
        return itemHomeLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img_item_home);
            textView = view.findViewById(R.id.tv_item_home);
        }
    }
}
