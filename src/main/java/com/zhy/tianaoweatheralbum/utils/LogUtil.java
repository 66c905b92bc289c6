package com.zhy.tianaoweatheralbum.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "WeatherAlbum";

    /**
     * Logs the throwable with its stack trace at error level.
     */
    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
