/*
 * Connects a WeatherFragment to its inflated view. The constructor finds each required view by id
 * in source, casts it to its field type and assigns it to the fragment, and gives the three
 * clickable views listeners that forward to onViewClicked. unbind reverses all of this and works
 * once per binding; WeatherFragment calls it from onDestroyView.
 */
package com.zhy.tianaoweatheralbum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.tianaoweatheralbum.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which makes a second unbind throw.
   */
  private WeatherFragment target;

  /**
   * Kept only so unbind can remove the click listeners after the fragment's fields are cleared.
   */
  private View addCityView;
  private View clothesView;
  private View updateWeatherView;

  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is absent, so
    // a layout missing any of these ids stops the bind rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_add_city, "field 'btnAddCity' and method 'onViewClicked'");
    target.btnAddCity = Utils.castView(view, R.id.btn_add_city, "field 'btnAddCity'", Button.class);
    addCityView = view;
    // DebouncingOnClickListener filters out repeated clicks that come too close together, and
    // doClick passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_clothes, "field 'ibClothes' and method 'onViewClicked'");
    target.ibClothes = Utils.castView(view, R.id.ib_clothes, "field 'ibClothes'", ImageButton.class);
    clothesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    target.tvVis = Utils.findRequiredViewAsType(source, R.id.tv_vis, "field 'tvVis'", TextView.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update_weather, "field 'btnUpdateWeather' and method 'onViewClicked'");
    target.btnUpdateWeather = Utils.castView(view, R.id.btn_update_weather, "field 'btnUpdateWeather'", Button.class);
    updateWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what WeatherFragment's UI Runnable detects through tvCity, since the
    // fragment can outlive its view.
    target.btnAddCity = null;
    target.tvCity = null;
    target.tvTemperature = null;
    target.tvWeather = null;
    target.ibClothes = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.ivBottom = null;
    target.tvWind = null;
    target.tvVis = null;
    target.tvFl = null;
    target.btnUpdateWeather = null;

    // Detaching the listeners drops the views' references back to target held by the anonymous
    // classes.
    addCityView.setOnClickListener(null);
    addCityView = null;
    clothesView.setOnClickListener(null);
    clothesView = null;
    updateWeatherView.setOnClickListener(null);
    updateWeatherView = null;
  }
}
