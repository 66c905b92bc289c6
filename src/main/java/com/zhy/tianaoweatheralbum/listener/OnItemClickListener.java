/*
 * Callback for a tapped list item, giving the clicked view and its position.
 */
package com.zhy.tianaoweatheralbum.listener;

import android.view.View;

public interface OnItemClickListener {
    void OnItemClick(View v, int position);

}
