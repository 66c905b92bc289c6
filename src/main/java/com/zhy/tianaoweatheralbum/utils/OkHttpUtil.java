/*
 * Helpers for OkHttp: one sends a GET to any address asynchronously, and the other builds, but
 * does not send, a JSON POST asking for a city's current weather.
 */
package com.zhy.tianaoweatheralbum.utils;

import com.google.gson.JsonObject;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpUtil {

    /**
     * 发起网络请求
     */
    public static void sendOkHttpRequest(String address, Callback callback) {
        // A new client is made on each call, so no connection pool or settings are shared between
        // requests.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(address).build();
        // enqueue returns at once; OkHttp calls the callback later on a background thread.
        client.newCall(request).enqueue(callback);
    }

    /**
     * 构建天气查询请求
     */
    public static Request requestWeather(String cityName) {
        // The body asks for weather_type "now" with the given city name as location.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("weather_type", "now");
        jsonObject.addProperty("location", cityName);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(jsonObject));
        // The caller must execute or enqueue this request itself.
        return new Request.Builder().url("http://www.weather-app.example//main/weather").post(body).build();
    }
}
