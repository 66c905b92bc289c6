/*
 * Saves and reads strings in the private preferences file "WeatherAlbum" through the
 * application-wide context.
 */
package com.zhy.tianaoweatheralbum.utils;

import android.content.Context;

import com.zhy.tianaoweatheralbum.app.WeatherApplication;

public class SharedPrefUtil {

    public static Context getContext() {
        return WeatherApplication.getContext();
    }

    public static void putString(String key, String value) {
        // commit writes synchronously on the calling thread, and its success result is discarded.
        getContext().getSharedPreferences("WeatherAlbum", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        // Returns defValue when the key has never been stored.
        return getContext().getSharedPreferences("WeatherAlbum", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
