/*
 * Shows current weather for one place and keeps a copy of it under nine keys written and read
 * through SPUtils. When the view is created it fills the views from those keys if a location is
 * stored, otherwise it fetches from the network. A fetch runs asynchronously with OkHttp, caches
 * the first returned record under the same keys and then pushes it into the views on the UI
 * thread. Fetches also start from the update button and from onResume when the host activity's
 * intent carries a "fragment" extra. The view fields exist only between the ButterKnife bind in
 * onCreateView and the unbind in onDestroyView.
 */
package com.zhy.tianaoweatheralbum.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zhy.tianaoweatheralbum.R;
import com.zhy.tianaoweatheralbum.activity.ChooseAreaActivity;
import com.zhy.tianaoweatheralbum.activity.MatchingActivity;
import com.zhy.tianaoweatheralbum.bao.SPUtils;
import com.zhy.tianaoweatheralbum.bean.Weather;
import com.zhy.tianaoweatheralbum.utils.JsonUtil;
import com.zhy.tianaoweatheralbum.utils.LogUtil;
import com.zhy.tianaoweatheralbum.utils.OkHttpUtil;
import com.zhy.tianaoweatheralbum.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeatherFragment extends Fragment {
    @BindView(R.id.btn_add_city)             //选择城市
            Button btnAddCity;
    @BindView(R.id.tv_city)                  //城市
            TextView tvCity;
    @BindView(R.id.tv_temperature)           //当前温度
            TextView tvTemperature;
    @BindView(R.id.tv_weather)               //当前天气
            TextView tvWeather;
    @BindView(R.id.ib_clothes)               //衣着
            ImageButton ibClothes;
    @BindView(R.id.tv_time)                  //数据更新时间
            TextView tvTime;
    @BindView(R.id.tv_title)                 //右上标题
            TextView tvTitle;
    @BindView(R.id.iv_bottom)                //底部图片
            ImageView ivBottom;
    @BindView(R.id.tv_wind)                  //风向、风力、风速
            TextView tvWind;
    @BindView(R.id.tv_vis)                   //能见度
            TextView tvVis;
    @BindView(R.id.tv_fl)                    //体感温度
            TextView tvFl;
    @BindView(R.id.btn_update_weather)       //更新数据
            Button btnUpdateWeather;
    private Unbinder unbinder;
    /**
     * Created by the first showProgressDialog call and reused by every later request, so it is
     * still null until a fetch has started.
     */
    private ProgressDialog progressDialog;  //进度
    /**
     * Latest parsed response; assigned on the OkHttp worker thread and read again by the Runnable
     * that updates the views, which uses whatever this field holds when it runs.
     */
    private Weather weather;                //创建Weather类型数据

//--------------------------------F-U-N-C-T-I-O-N-S-------------------------------------

    /**
     * <li><b>onCreateView</b></li>
     * <li>创建View，绑定控件，从本地或网络初始化数据</li>
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_weather, container, false);
        // Must come before either init call below, since both end up writing to the bound views.
        unbinder = ButterKnife.bind(this, v);

        /* 判断本地是否存在地址信息 */
        if (SPUtils.contains(getContext(), "location")) {
            initDataFromLocal();
        } else {
            initDataFromNetwork((String) SPUtils.get(getContext(), "location", "成都"));
        }
        return v;
    }

    /**
     * Reads the same nine keys onResponse writes, each with a default passed inline, and formats
     * them like the network path. Built from those defaults alone, the wind line reads "风向：西北风
     * 级别：8级    风速：10m/s" and the temperature "0℃".
     */
    private void initDataFromLocal() {

        tvCity.setText("" + SPUtils.get(getContext(), "location", "成都"));
        tvTime.setText("更新时间：" + SPUtils.get(getContext(), "loc", "2019-07-26 14:08"));
        tvTemperature.setText(SPUtils.get(getContext(), "tmp", 0) + "℃");
        tvWeather.setText("" + SPUtils.get(getContext(), "cond_txt", "晴"));
        tvWind.setText("风向：" + SPUtils.get(getContext(), "wind_dir", "西北风") + "    级别："
                + SPUtils.get(getContext(), "wind_sc", 8) + "级    风速：" + SPUtils.get(getContext(), "wind_spd", 10) + "m/s");
        tvVis.setText("能见度：" + SPUtils.get(getContext(), "vis", 0) + "km");
        tvFl.setText("体感温度：" + SPUtils.get(getContext(), "fl", 0) + "℃");
    }

    /**
     * Runs on every resume, including the first one after onCreateView, so a launch whose intent
     * already has the extra fetches even when initDataFromLocal has just filled the views.
     */
    @Override
    public void onResume() {
        super.onResume();

        /* 如果启动活动的Intent带有fragment标记，则移除标记并重新加载天气 */
        if (getActivity().getIntent().hasExtra("fragment")) {
            // Removing the extra first makes the reload happen once per intent; left in place,
            // every later resume of the same activity would fetch again.
            getActivity().getIntent().removeExtra("fragment");
            initDataFromNetwork((String) SPUtils.get(getContext(), "location", "成都"));
        }
    }

    /**
     * <li><b>initDataFromNetwork:</b></li>
     * <li>加载网络天气</li>
     *
     * @param cityName 城市名
     */
    public void initDataFromNetwork(final String cityName) {

        // The dialog is shown on the calling thread. Both callbacks below run on an OkHttp worker
        // thread, which is why view updates go through runOnUiThread. They use the activity held
        // here, since the fragment may have left it by the time they run.
        showProgressDialog();
        final Activity activity = getActivity();
        Request request = OkHttpUtil.requestWeather(cityName);
        // A fresh client per request; enqueue returns at once and the result arrives in exactly
        // one of the two callbacks below.
        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new Callback() {
            // OkHttp calls this for transport errors such as no connection or a timeout; HTTP
            // error statuses arrive in onResponse instead.
            @Override
            public void onFailure(Call call, IOException e) {
                closeProgressDialog(); //取消进度框
                LogUtil.e(e);//控制台警告

                //runOnUiThread():操作UI
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeProgressDialog(); //取消进度条
                // A response that is not successful only closes the dialog and the response. There
                // is no toast, nothing is cached, and the views keep their old values.
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory and can be called only once per
                    // body, so the text is kept for parsing.
                    String responseText = response.body().string();
                    // Every later read goes through getData().getHeWeather6().get(0), so only the
                    // first record is used, and an empty list throws at the first put, before
                    // anything is stored.
                    weather = JsonUtil.json2Weather2(responseText);

                    /* 存天气数据到本地 */
                    SPUtils.put(activity, "cond_txt", weather.getData().getHeWeather6().get(0).getNow().getCond_txt());//天气
                    SPUtils.put(activity, "fl", weather.getData().getHeWeather6().get(0).getNow().getFl());//体感温度
                    SPUtils.put(activity, "loc", weather.getData().getHeWeather6().get(0).getUpdate().getLoc());//刷新时间
                    // The location saved is the name the service returned, not cityName, and later
                    // refreshes request that returned name.
                    SPUtils.put(activity, "location", weather.getData().getHeWeather6().get(0).getBasic().getLocation());//地址
                    SPUtils.put(activity, "vis", weather.getData().getHeWeather6().get(0).getNow().getVis());//能见度
                    SPUtils.put(activity, "tmp", weather.getData().getHeWeather6().get(0).getNow().getTmp());//温度
                    SPUtils.put(activity, "wind_dir", weather.getData().getHeWeather6().get(0).getNow().getWind_dir());//风向
                    SPUtils.put(activity, "wind_sc", weather.getData().getHeWeather6().get(0).getNow().getWind_sc());//风力
                    SPUtils.put(activity, "wind_spd", weather.getData().getHeWeather6().get(0).getNow().getWind_spd());//风速

                /* 在主线程中更新UI */
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tvCity == null) {
                                return; // the view was destroyed and unbound meanwhile
                            }
                            tvCity.setText(weather.getData().getHeWeather6().get(0).getBasic().getLocation());//城市
                            tvTime.setText("更新时间：" + weather.getData().getHeWeather6().get(0).getUpdate().getLoc());//数据时间
                            tvTemperature.setText(weather.getData().getHeWeather6().get(0).getNow().getTmp() + "℃");//温度
                            tvWeather.setText(weather.getData().getHeWeather6().get(0).getNow().getCond_txt());//天气
                            // Same text layout as initDataFromLocal, so a cached page and a fresh
                            // one look identical.
                            tvWind.setText("风向：" + weather.getData().getHeWeather6().get(0).getNow().getWind_dir() + "    级别："
                                    + weather.getData().getHeWeather6().get(0).getNow().getWind_sc() + "级    风速："
                                    + weather.getData().getHeWeather6().get(0).getNow().getWind_spd() + "m/s");//风向
                            tvVis.setText("能见度：" + weather.getData().getHeWeather6().get(0).getNow().getVis() + "km");
                            tvFl.setText("体感温度：" + weather.getData().getHeWeather6().get(0).getNow().getFl() + "℃");
                        }
                    });
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * <li><b>ButterKnife注入方法</b></li>
     *
     * @param view 被点击的控件
     */
    @OnClick({R.id.btn_add_city, R.id.ib_clothes, R.id.btn_update_weather})
    public void onViewClicked(View view) {
        // The three ids handled here are the ones listed in @OnClick, whose bound views forward
        // their clicks to this method; any other id matches no case and does nothing.
        switch (view.getId()) {

            /* 添加地区 */
            case R.id.btn_add_city:
                jump2ChooseAreaActivity(); //跳转到地区选择
                break;

            /* 刷新数据按钮 */
            case R.id.btn_update_weather:
                // Refetches the stored location rather than reading the name shown in tvCity.
                initDataFromNetwork((String) SPUtils.get(getContext(), "location", "成都"));
                break;

            /* 穿着建议 */
            case R.id.ib_clothes:
                jump2MatchingActivity(); //跳转到穿着建议界面
                break;

        }
    }

    /**
     * <li><b>jump2ChooseAreaActivity():</b></li>
     * <li>从碎片跳转到活动</li>
     */
    private void jump2ChooseAreaActivity() {
        // Only opens the picker; new weather is loaded later by onResume, and only if the
        // activity's intent then carries the "fragment" extra.
        startActivity(new Intent(getContext(), ChooseAreaActivity.class));
    }

    /**
     * <li><b>Fragment跳转到MatchingActivity</b></li>
     */
    private void jump2MatchingActivity() {
        startActivity(new Intent(getContext(), MatchingActivity.class));
    }

    /**
     * <li><b>Fragment的重写方法：View被销毁时</b></li>
     * {@link Fragment#onDestroyView()}
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind(); //解除ButterKnife
        closeProgressDialog(); // its window goes with the activity; a later dismiss would find none
    }

    /**
     * <li><b>显示进度条</b></li>
     */
    private void showProgressDialog() {
        //setMessage() 设置提示信息
        if (progressDialog == null) {
            // Built with the fragment's context on first use; later calls skip this block and only
            // call show().
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("正在加载...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * <li><b>关闭进度条</b></li>
     */
    private void closeProgressDialog() {
        // Null when no request has started, for example when onDestroyView follows a purely local
        // load.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
