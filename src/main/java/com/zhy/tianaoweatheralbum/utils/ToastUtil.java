/*
 * Shows short toasts through one cached Toast, so a new message replaces the current text instead
 * of queueing another toast.
 */
package com.zhy.tianaoweatheralbum.utils;

import android.widget.Toast;

import com.zhy.tianaoweatheralbum.app.WeatherApplication;

public class ToastUtil {

    /**
     * Created on the first call with the application context and shared by both overloads.
     */
    private static Toast toast;

    public static void showToast(String string) {
        if (toast == null) {
            toast = Toast.makeText(WeatherApplication.getContext(), string, Toast.LENGTH_SHORT);
        } else {
            toast.setText(string);
        }
        toast.show();
    }

    /**
     * restId is a string resource ID that the Toast resolves itself.
     */
    public static void showToast(int restId) {
        if (toast == null) {
            toast = Toast.makeText(WeatherApplication.getContext(), restId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(restId);
        }
        toast.show();
    }

}
