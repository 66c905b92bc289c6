/*
 * Connects MatchingActivity's annotated fields to views in its layout, routes back-button clicks
 * to onViewClicked, and undoes all of this in unbind. ButterKnife.bind in BaseActivity finds this
 * class from the activity's class name and calls a constructor. The Unbinder it returns is the one
 * BaseActivity.onDestroy releases.
 */
package com.zhy.tianaoweatheralbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.tianaoweatheralbum.R;

public class MatchingActivity_ViewBinding implements Unbinder {
  private MatchingActivity target;

  private View ibBackView;

  @UiThread
  public MatchingActivity_ViewBinding(MatchingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchingActivity_ViewBinding(final MatchingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops a click that arrives right after another before onViewClicked
    // sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDrsg = Utils.findRequiredViewAsType(source, R.id.tv_drsg, "field 'tvDrsg'", TextView.class);
    target.imgClothes = Utils.findRequiredViewAsType(source, R.id.img_clothes, "field 'imgClothes'", ImageView.class);
    target.imgPants = Utils.findRequiredViewAsType(source, R.id.img_pants, "field 'imgPants'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingActivity target = this.target;
    // A second unbind fails fast; clearing target first is what marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvDrsg = null;
    target.imgClothes = null;
    target.imgPants = null;

    // Removing the click listener drops its reference to the activity, along with the cleared
    // fields above.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
