/*
 * Checks the home grid. The adapter must report eight tiles. Each tile must show its label and
 * picture, sit in the grid's two columns, and on a tap ask for its own hazard screen. LABELS,
 * PICTURES and SCREENS are parallel arrays indexed by adapter position. The tall qualifier makes
 * room for every tile to be laid out, so each view holder can be found.
 */
package com.zhy.tianaoweatheralbum;

import static com.zhy.tianaoweatheralbum.AppTestSupport.cache;
import static com.zhy.tianaoweatheralbum.AppTestSupport.launchApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.tianaoweatheralbum.activity.ColdActivity;
import com.zhy.tianaoweatheralbum.activity.FreezingRainActivity;
import com.zhy.tianaoweatheralbum.activity.HighTemperatureActivity;
import com.zhy.tianaoweatheralbum.activity.MainActivity;
import com.zhy.tianaoweatheralbum.activity.RainActivity;
import com.zhy.tianaoweatheralbum.activity.SandStormActivity;
import com.zhy.tianaoweatheralbum.activity.SmogActivity;
import com.zhy.tianaoweatheralbum.activity.ThunderActivity;
import com.zhy.tianaoweatheralbum.activity.TyphoonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HomeGridTest {

    private static final String[] LABELS = {"暴雨", "高温", "雷电", "雾霾", "寒潮", "沙尘暴", "冻雨", "台风"};
    private static final int[] PICTURES = {R.drawable.btn_baoyu, R.drawable.btn_gaowen, R.drawable.btn_leidian,
            R.drawable.btn_wumai, R.drawable.btn_hanchao, R.drawable.btn_shachenbao, R.drawable.btn_dongyu,
            R.drawable.btn_taifeng};
    private static final Class<?>[] SCREENS = {RainActivity.class, HighTemperatureActivity.class,
            ThunderActivity.class, SmogActivity.class, ColdActivity.class, SandStormActivity.class,
            FreezingRainActivity.class, TyphoonActivity.class};

    @Test
    public void eightTilesInTwoColumnsEachOpeningItsScreen() {
        cache("location", "成都");
        MainActivity activity = launchApp();
        RecyclerView grid = activity.findViewById(R.id.recycler_view_main);
        // The count comes from the adapter, so it holds even if fewer tiles were laid out.
        assertEquals(8, grid.getAdapter().getItemCount());

        for (int i = 0; i < 8; i++) {
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(LABELS[i], ((TextView) tile.findViewById(R.id.tv_item_home)).getText().toString());
            ImageView picture = tile.findViewById(R.id.img_item_home);
            assertEquals(PICTURES[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            // Two columns: even tiles start a row, odd tiles sit beside them.
            View rowStart = grid.findViewHolderForAdapterPosition(i - i % 2).itemView;
            // For example, tile 5 is compared with tile 4, 5 - 5 % 2 = 4: same top, and a larger
            // left because 5 % 2 = 1. Tile 4 is compared with itself, so its left is not greater.
            assertEquals(rowStart.getTop(), tile.getTop());
            assertEquals(i % 2 == 1, tile.getLeft() > rowStart.getLeft());

            tile.performClick();
            // Only the requested intent is read, and reading it consumes it; no screen starts, so
            // the grid stays in front for the next tile.
            assertEquals(SCREENS[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
