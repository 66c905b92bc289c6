/*
 * Turns a JSON string into a Weather bean through one Gson instance built once when the class
 * loads.
 */
package com.zhy.tianaoweatheralbum.utils;

import com.google.gson.Gson;
import com.zhy.tianaoweatheralbum.bean.Weather;

public class JsonUtil {
    private static Gson gson;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static Weather json2Weather2(String result) {
        return gson.fromJson(result, Weather.class);
    }
}
