package com.zhy.tianaoweatheralbum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zhy.tianaoweatheralbum.activity.MainActivity;
import com.zhy.tianaoweatheralbum.bao.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.WeatherServer;

/**
 * Test helpers: the weather server's stand-in and the setting that points the app at it, the
 * app's start, and the activities it starts.
 */
public final class AppTestSupport {

    public static final Path WEATHER_DATA = Paths.get("stubs", "weather-cities.tsv");

    /** Starts the stand-in on a free port, serving dataFile, and points the app at it. */
    public static HttpServer startWeatherServer(Path dataFile) throws IOException {
        HttpServer server = WeatherServer.start(0, dataFile);
        pointAppAt(server.getAddress().getPort());
        return server;
    }

    /** The JVM's proxy settings, which OkHttp's default ProxySelector follows. */
    public static void pointAppAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    public static void cache(String key, Object value) {
        SPUtils.put(RuntimeEnvironment.getApplication(), key, value);
    }

    public static Object cached(String key, Object defaultValue) {
        return SPUtils.get(RuntimeEnvironment.getApplication(), key, defaultValue);
    }

    public static boolean isCached(String key) {
        return SPUtils.contains(RuntimeEnvironment.getApplication(), key);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    public static MainActivity launchApp() {
        return (MainActivity) start(launchIntent());
    }

    public static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the activity that from asked for last, with that intent. */
    public static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        return start(next);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}
