/*
 * Drives the weather tab against a local HTTP server through several cases: a full fetch that
 * fills the views and the cache, a refresh after the server's data changes, and a relaunch that is
 * served from the cache. It also covers a refused connection, an unsuccessful answer, and answers
 * or failures that arrive after the activity has been destroyed. The server lives in a field so
 * that tearDown stops whichever one a test started. The last two tests share
 * leaveWhileTheRequestRuns, which holds the reply on a latch until the activity is gone and
 * collects uncaught exceptions from every thread.
 */
package com.zhy.tianaoweatheralbum;

import static com.zhy.tianaoweatheralbum.AppTestSupport.WEATHER_DATA;
import static com.zhy.tianaoweatheralbum.AppTestSupport.cache;
import static com.zhy.tianaoweatheralbum.AppTestSupport.cached;
import static com.zhy.tianaoweatheralbum.AppTestSupport.idle;
import static com.zhy.tianaoweatheralbum.AppTestSupport.isCached;
import static com.zhy.tianaoweatheralbum.AppTestSupport.launchApp;
import static com.zhy.tianaoweatheralbum.AppTestSupport.launchIntent;
import static com.zhy.tianaoweatheralbum.AppTestSupport.pointAppAt;
import static com.zhy.tianaoweatheralbum.AppTestSupport.startWeatherServer;
import static com.zhy.tianaoweatheralbum.AppTestSupport.text;
import static com.zhy.tianaoweatheralbum.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.sun.net.httpserver.HttpServer;
import com.zhy.tianaoweatheralbum.activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @After
    public void tearDown() {
        // The refused-connection test never sets server, so it can still be null here.
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Checks the six text views against the expected strings and the time view against the "loc"
     * value the app cached, so the shown time and the cached time must agree.
     */
    private static void assertShown(Activity activity, String temperature, String weather, String wind,
                                    String vis, String fl) {
        assertEquals("成都", text(activity, R.id.tv_city));
        assertEquals(temperature, text(activity, R.id.tv_temperature));
        assertEquals(weather, text(activity, R.id.tv_weather));
        assertEquals(wind, text(activity, R.id.tv_wind));
        assertEquals(vis, text(activity, R.id.tv_vis));
        assertEquals(fl, text(activity, R.id.tv_fl));
        assertEquals("更新时间：" + cached("loc", ""), text(activity, R.id.tv_time));
    }

    @Test
    public void requestsChengduCachesAndShowsItRefreshesAndStartsAgainFromTheCache() throws Exception {
        Path data = folder.newFile("cities.tsv").toPath();
        // Copying line by line gives the test a file it can edit while the server keeps reading
        // from the same path.
        Files.write(data, Files.readAllLines(WEATHER_DATA, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        server = startWeatherServer(data);

        final Activity activity = launchApp();
        waitFor(() -> "成都".equals(text(activity, R.id.tv_city)));
        assertShown(activity, "25℃", "多云", "风向：东北风    级别：2级    风速：8m/s", "能见度：10km", "体感温度：27℃");
        // The cached update time must have minute precision in the form year-month-day
        // hour:minute.
        assertTrue(((String) cached("loc", "")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("成都", cached("location", ""));
        // The numeric fields are cached as ints, so they are read back with int defaults and
        // compared with int literals.
        assertEquals(25, cached("tmp", 0));
        assertEquals(27, cached("fl", 0));
        assertEquals(10, cached("vis", 0));
        assertEquals(2, cached("wind_sc", 0));
        assertEquals(8, cached("wind_spd", 0));

        // The server's weather for the city changes; refresh asks for the cached city again.
        String rows = new String(Files.readAllBytes(data), StandardCharsets.UTF_8);
        // Only the Chengdu row's condition, temperature and feels-like values change. The wind and
        // visibility lines therefore stay the same in the next assertion. If the replace found
        // nothing, the waitFor below would never see 30℃.
        Files.write(data, rows.replace("成都\t多云\t25\t27", "成都\t晴\t30\t33").getBytes(StandardCharsets.UTF_8));
        activity.findViewById(R.id.btn_update_weather).performClick();
        waitFor(() -> "30℃".equals(text(activity, R.id.tv_temperature)));
        assertShown(activity, "30℃", "晴", "风向：东北风    级别：2级    风速：8m/s", "能见度：10km", "体感温度：33℃");

        // A new start with the cache shows it without a request: no progress dialog is shown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity again = launchApp();
        assertShown(again, "30℃", "晴", "风向：东北风    级别：2级    风速：8m/s", "能见度：10km", "体感温度：33℃");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aFailedRequestShowsTheFailureToast() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so the app's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        pointAppAt(closedPort);

        launchApp();
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed request must leave the city uncached.
        assertFalse(isCached("location"));
    }

    @Test
    public void anUnsuccessfulAnswerLeavesTheViewsAndTheCacheAsTheyWere() throws Exception {
        server = startWeatherServer(WEATHER_DATA);
        // The refresh asks for the cached city 拉萨. The assertions below require an answer that
        // changes nothing and also raises no failure toast.
        cache("location", "拉萨");
        cache("tmp", 12);
        final Activity activity = launchApp();
        assertEquals("拉萨", text(activity, R.id.tv_city));

        activity.findViewById(R.id.btn_update_weather).performClick();
        final Dialog progress = ShadowDialog.getLatestDialog();
        // A showing progress dialog proves the refresh started a request. Waiting for it to close
        // and then idling lets any queued UI update run before the views are checked.
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        idle();

        assertEquals("拉萨", text(activity, R.id.tv_city));
        assertEquals("12℃", text(activity, R.id.tv_temperature));
        assertEquals(12, cached("tmp", 0));
        // Nothing from the answer may reach the cache, not even a field the earlier cache writes
        // never set.
        assertFalse(isCached("cond_txt"));
        // The absence of a toast separates this path from the refused-connection one.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Launches the app against a server that holds the weather tab's first request, leaves the
     * app, then lets the server answer with answer, or close the connection when it is null.
     * Returns what crashed on any thread once the request's callback has run.
     */
    private List<Throwable> leaveWhileTheRequestRuns(final String answer, BooleanSupplier answered)
            throws Exception {
        // Each handler call blocks on this latch, so no reply can arrive before the activity has
        // been destroyed.
        final CountDownLatch release = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                release.await();
                // With a null answer, no headers are sent before the exchange closes, so the
                // client's call fails.
                if (answer != null) {
                    byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared when it threw.
                Thread.currentThread().interrupt();
            } finally {
                exchange.close();
            }
        });
        server.start();
        pointAppAt(server.getAddress().getPort());

        // Written from worker threads through the handler while the test thread reads it, hence a
        // thread-safe list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler sees exceptions from threads that have no handler of their own; the
        // previous one is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Runs the full lifecycle to destroy while the first request is still held by the
            // server.
            Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().pause().stop().destroy();
            // No progress dialog may still be showing once the activity is destroyed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            release.countDown();
            // OkHttp names its worker after the request while a callback runs.
            waitFor(() -> !crashes.isEmpty() || answered.getAsBoolean() && Thread.getAllStackTraces()
                    .keySet().stream().noneMatch(thread -> thread.getName().startsWith("OkHttp http")));
            idle();
        } finally {
            // Releases the handler even when an assertion above threw first; counting down a latch
            // that is already open has no effect.
            release.countDown();
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // An empty list means no thread crashed while the late callback ran.
        return crashes;
    }

    @Test
    public void anAnswerAfterTheAppIsLeftIsCachedWithoutACrash() throws Exception {
        List<Throwable> crashes = leaveWhileTheRequestRuns(
                "{\"data\":{\"HeWeather6\":[{\"basic\":{\"location\":\"成都\"},\"update\":{},\"now\":{\"tmp\":5}}]}}",
                () -> isCached("tmp"));
        // Comparing the list's string form makes a failure print the crashes themselves.
        assertEquals("[]", crashes.toString());
        assertEquals("成都", cached("location", ""));
        assertEquals(5, cached("tmp", 0));
    }

    @Test
    public void aFailureAfterTheAppIsLeftShowsTheToastWithoutACrash() throws Exception {
        // The null answer makes the connection close without a reply, so the late callback takes
        // the failure path.
        List<Throwable> crashes = leaveWhileTheRequestRuns(null,
                () -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", crashes.toString());
    }
}
