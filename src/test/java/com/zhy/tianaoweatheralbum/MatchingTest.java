/*
 * Checks which top and trousers drawables the matching screen shows for a temperature. The first
 * test goes end to end, from the temperature fetched on the weather tab through the clothes button
 * to the matching screen and back out. The second writes each temperature straight into the cache
 * and builds the matching screen on its own. The rows probe both the top and bottom edge of a
 * band, so a boundary that is off by one fails on a named row.
 */
package com.zhy.tianaoweatheralbum;

import static com.zhy.tianaoweatheralbum.AppTestSupport.WEATHER_DATA;
import static com.zhy.tianaoweatheralbum.AppTestSupport.cache;
import static com.zhy.tianaoweatheralbum.AppTestSupport.idle;
import static com.zhy.tianaoweatheralbum.AppTestSupport.launchApp;
import static com.zhy.tianaoweatheralbum.AppTestSupport.startNext;
import static com.zhy.tianaoweatheralbum.AppTestSupport.startWeatherServer;
import static com.zhy.tianaoweatheralbum.AppTestSupport.text;
import static com.zhy.tianaoweatheralbum.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.zhy.tianaoweatheralbum.activity.MatchingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchingTest {

    /**
     * Compares the resource ids the two ImageViews' drawables were created from. The temperature
     * text, e.g. "17℃", is the assertion message, so a failure names the row that broke.
     */
    private static void assertClothes(Activity activity, int top, int trousers, int tmp) {
        String at = tmp + "℃";
        assertEquals(at, top, shadowOf(((ImageView) activity.findViewById(R.id.img_clothes)).getDrawable())
                .getCreatedFromResId());
        assertEquals(at, trousers, shadowOf(((ImageView) activity.findViewById(R.id.img_pants)).getDrawable())
                .getCreatedFromResId());
    }

    @Test
    public void clothesButtonShowsTheSuggestionForTheCachedTemperature() throws Exception {
        HttpServer server = startWeatherServer(WEATHER_DATA);
        try {
            final Activity main = launchApp();
            // The stand-in gives 成都 25℃.
            waitFor(() -> "25℃".equals(text(main, R.id.tv_temperature)));

            main.findViewById(R.id.ib_clothes).performClick();
            Activity matching = startNext(main);
            // The class check confirms that the click started MatchingActivity and not some other
            // screen.
            assertEquals(MatchingActivity.class, matching.getClass());
            // 25 lies between the 27 and 24 rows of the band table below, so it must get the same
            // pair as those rows.
            assertClothes(matching, R.drawable.changxiu, R.drawable.changku, 25);

            matching.findViewById(R.id.ib_back).performClick();
            idle();
            // The back button must finish the matching screen.
            assertTrue(matching.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void eachBandStartsAtItsEdge() {
        // Rows are {temperature, top, trousers}. Adjacent rows pair the edges of one band: 27 and
        // 24 share a pair while 23 already gets the next. 28 and 5 are the outermost values tried,
        // and 28 is the only row with a different trousers drawable.
        int[][] bands = {
                {28, R.drawable.timg, R.drawable.duanku}, {27, R.drawable.changxiu, R.drawable.changku},
                {24, R.drawable.changxiu, R.drawable.changku}, {23, R.drawable.jiake, R.drawable.changku},
                {18, R.drawable.jiake, R.drawable.changku}, {17, R.drawable.waitao, R.drawable.changku},
                {15, R.drawable.waitao, R.drawable.changku}, {14, R.drawable.maoyi, R.drawable.changku},
                {11, R.drawable.maoyi, R.drawable.changku}, {10, R.drawable.mianyi, R.drawable.changku},
                {6, R.drawable.mianyi, R.drawable.changku}, {5, R.drawable.yurongfu, R.drawable.changku},
        };
        for (int[] band : bands) {
            cache("tmp", band[0]);
            // A new activity is built after each cache write, so each row goes through a fresh
            // setup with the value just cached.
            Activity matching = Robolectric.buildActivity(MatchingActivity.class).setup().get();
            assertClothes(matching, band[1], band[2], band[0]);
        }
    }
}
