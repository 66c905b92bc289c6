/*
 * Checks the city chooser against a local weather server, starting from the weather tab with 成都
 * cached. Leaving the list by its back button finishes it without starting anything, and the cache
 * and the city shown stay 成都. Tapping the second entry, 北京, caches it and finishes the list with a
 * CLEAR_TOP intent to MainActivity. Started from that intent, the main screen opens on page 1 with
 * the middle tab checked and shows 北京's weather once the server answers.
 */
package com.zhy.tianaoweatheralbum;

import static com.zhy.tianaoweatheralbum.AppTestSupport.WEATHER_DATA;
import static com.zhy.tianaoweatheralbum.AppTestSupport.cache;
import static com.zhy.tianaoweatheralbum.AppTestSupport.cached;
import static com.zhy.tianaoweatheralbum.AppTestSupport.idle;
import static com.zhy.tianaoweatheralbum.AppTestSupport.launchApp;
import static com.zhy.tianaoweatheralbum.AppTestSupport.startNext;
import static com.zhy.tianaoweatheralbum.AppTestSupport.startWeatherServer;
import static com.zhy.tianaoweatheralbum.AppTestSupport.text;
import static com.zhy.tianaoweatheralbum.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RadioButton;

import com.sun.net.httpserver.HttpServer;
import com.zhy.tianaoweatheralbum.activity.ChooseAreaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseAreaTest {

    @Test
    public void choosingACityReloadsTheWeatherTabForItAndBackChangesNothing() throws Exception {
        HttpServer server = startWeatherServer(WEATHER_DATA);
        try {
            // The city is cached before launch so the weather tab's first request is for a known
            // city rather than whatever an earlier run left.
            cache("location", "成都");
            Activity main = launchApp();
            ((RadioButton) main.findViewById(R.id.rb_bottom_mid)).setChecked(true);
            // idle runs the work that checking the tab posted before the button on that tab is
            // clicked.
            idle();

            // The list's back button leaves the weather tab as it was.
            main.findViewById(R.id.btn_add_city).performClick();
            // startNext builds the activity that the click asked for, since Robolectric only
            // records the intent.
            Activity list = startNext(main);
            list.findViewById(R.id.imgbtn_back).performClick();
            assertTrue(list.isFinishing());
            // A null next intent proves that back only finished the list and asked for no screen.
            assertNull(shadowOf(list).getNextStartedActivity());
            assertEquals("成都", cached("location", ""));
            assertEquals("成都", text(main, R.id.tv_city));

            main.findViewById(R.id.btn_add_city).performClick();
            list = startNext(main);
            assertEquals(ChooseAreaActivity.class, list.getClass());
            ListView cities = list.findViewById(R.id.lv_city);
            // Position 1 must hold 北京, the city whose row in the data file gives 31℃ and 晴 below.
            assertEquals("北京", cities.getItemAtPosition(1));
            shadowOf(cities).performItemClick(1);
            assertTrue(list.isFinishing());
            assertEquals("北京", cached("location", ""));
            Intent back = shadowOf(list).peekNextStartedActivity();
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Starting from the list's own intent checks that its "fragment" extra selects the
            // weather tab.
            final Activity reloaded = startNext(list);
            assertEquals(1, ((ViewPager) reloaded.findViewById(R.id.vp_main_container)).getCurrentItem());
            assertTrue(((RadioButton) reloaded.findViewById(R.id.rb_bottom_mid)).isChecked());
            // The temperature is polled because it changes only when the answer for 北京 arrives;
            // the city and condition are checked after that.
            waitFor(() -> "31℃".equals(text(reloaded, R.id.tv_temperature)));
            assertEquals("北京", text(reloaded, R.id.tv_city));
            assertEquals("晴", text(reloaded, R.id.tv_weather));
        } finally {
            // stop(0) releases the port at once, even when an assertion above has failed.
            server.stop(0);
        }
    }
}
