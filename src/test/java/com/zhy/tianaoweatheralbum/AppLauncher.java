/*
 * Runs the app once against a local weather server and prints the main screen as text. The server
 * is started first because startWeatherServer also sets the proxy that the app's first weather
 * request goes through. The launch then waits for the city view to fill, and reads the three
 * bottom tabs, with the checked one bracketed, the home tiles' labels and the seven weather-tab
 * text views.
 */
package com.zhy.tianaoweatheralbum;

import static com.zhy.tianaoweatheralbum.AppTestSupport.launchApp;
import static com.zhy.tianaoweatheralbum.AppTestSupport.startWeatherServer;
import static com.zhy.tianaoweatheralbum.AppTestSupport.text;
import static com.zhy.tianaoweatheralbum.AppTestSupport.waitFor;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zhy.tianaoweatheralbum.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: the weather server's stand-in, then MainActivity in Robolectric as the
 * manifest's launcher, and prints what the main screen shows once the weather tab's first request
 * is answered. Outside the normal test run; README: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        HttpServer server = startWeatherServer(AppTestSupport.WEATHER_DATA);
        try {
            MainActivity activity = launchApp();
            final TextView city = activity.findViewById(R.id.tv_city);
            // An empty city view means the weather answer has not been shown yet; waitFor keeps
            // the main looper running and fails after ten seconds.
            waitFor(() -> city.getText().length() > 0);

            StringBuilder screen = new StringBuilder("\n== Main screen ==\nTabs:");
            for (int id : new int[]{R.id.rb_bottom_home, R.id.rb_bottom_mid, R.id.rb_bottom_right}) {
                RadioButton tab = activity.findViewById(id);
                screen.append(tab.isChecked() ? "  [" + tab.getText() + "]" : "  " + tab.getText());
            }
            screen.append("\nHome tiles:");
            RecyclerView tiles = activity.findViewById(R.id.recycler_view_main);
            // getChildCount counts only tiles that are laid out, so a tile that is scrolled out of
            // view is not printed.
            for (int i = 0; i < tiles.getChildCount(); i++) {
                screen.append("  ").append(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_item_home)).getText());
            }
            screen.append("\nWeather tab:");
            for (int id : new int[]{R.id.tv_city, R.id.tv_time, R.id.tv_temperature, R.id.tv_weather,
                    R.id.tv_wind, R.id.tv_vis, R.id.tv_fl}) {
                screen.append("\n  ").append(text(activity, id));
            }
            System.out.println(screen);
        } finally {
            // stop(0) releases the port at once, and the finally block runs it even when the
            // launch or the wait throws.
            server.stop(0);
        }
    }
}
