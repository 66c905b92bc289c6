/*
 * Adds spacing around every RecyclerView item from a single space value.
 */
package com.zhy.tianaoweatheralbum.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    int mSpace;

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //这里设置的包含上下左右的间距

        outRect.right = mSpace / 2;

        // With space 20, items side by side get 10 + 10 = 20 between them, while rows get 20 + 20
        // = 40; an odd space such as 15 gives 7 per side.
        outRect.left = mSpace / 2;
        outRect.bottom = mSpace;
        outRect.top = mSpace;
    }
}
