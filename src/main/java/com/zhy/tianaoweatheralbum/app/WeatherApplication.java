package com.zhy.tianaoweatheralbum.app;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps the application context for the utilities that have no Activity at hand.
 */
public class WeatherApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
