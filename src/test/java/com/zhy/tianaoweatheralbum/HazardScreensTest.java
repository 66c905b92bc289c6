/*
 * Walks all eight hazard screens that the home grid opens. Each screen must keep its two-page
 * pager and its two top radio buttons in step. For each tile in order, the test taps it and starts
 * the requested screen. Page 0 must show with button 1 checked, along with the left page's title,
 * introduction and picture. Checking button 2 moves the pager to page 1 and shows the prevention
 * text, and paging back to 0 checks button 1 again. Back then finishes the screen. The tall
 * qualifier makes room for all eight tiles to be laid out, so findViewHolderForAdapterPosition
 * finds each one.
 */
package com.zhy.tianaoweatheralbum;

import static com.zhy.tianaoweatheralbum.AppTestSupport.cache;
import static com.zhy.tianaoweatheralbum.AppTestSupport.idle;
import static com.zhy.tianaoweatheralbum.AppTestSupport.launchApp;
import static com.zhy.tianaoweatheralbum.AppTestSupport.startNext;
import static com.zhy.tianaoweatheralbum.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.zhy.tianaoweatheralbum.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HazardScreensTest {

    /** Per home tile: its pager's id, title, introduction, prevention text and picture. */
    private static final int[][] SCREENS = {
            {R.id.vp_rain_container, R.string.baoyu, R.string.baoyu2, R.string.baoyufangfan, R.mipmap.by},
            {R.id.vp_hot_container, R.string.gaowen, R.string.gaowen2, R.string.gaowenfangfan, R.mipmap.gwrl},
            {R.id.vp_thunder_container, R.string.leidian, R.string.leidian2, R.string.leidianfangfan, R.mipmap.ld},
            {R.id.vp_smog_container, R.string.wumai, R.string.wumai2, R.string.wumaifangfan, R.mipmap.wm},
            {R.id.vp_cold_container, R.string.hanchao, R.string.hanchao2, R.string.hanchaofan, R.mipmap.hc},
            {R.id.vp_sand_container, R.string.shachen, R.string.shachen2, R.string.shachenfangfan, R.mipmap.scb},
            {R.id.vp_freezing_container, R.string.dongyu, R.string.dongyu2, R.string.dongyufangfan, R.mipmap.dy},
            {R.id.vp_typhoon_container, R.string.taifeng, R.string.taifeng2, R.string.taifengfangfan, R.mipmap.tf},
    };

    /**
     * Asserts that only checkedId is checked, and that its text is black while the other button's
     * is gray. Reading both colours from resources keeps the check tied to the colour values the
     * app itself uses.
     */
    private static void assertTopBar(Activity activity, int checkedId) {
        int black = activity.getResources().getColor(R.color.colorBlack);
        int gray = activity.getResources().getColor(R.color.colorGray);
        for (int id : new int[]{R.id.rb_top_1, R.id.rb_top_2}) {
            RadioButton button = activity.findViewById(id);
            // Comparing with id == checkedId fails both a button left unchecked and two buttons
            // checked together.
            assertEquals(id == checkedId, button.isChecked());
            assertEquals(id == checkedId ? black : gray, button.getCurrentTextColor());
        }
    }

    @Test
    public void eachScreenKeepsItsTwoPagesInStepWithTheTopButtonsAndGoesBack() {
        cache("location", "成都");
        MainActivity main = launchApp();
        RecyclerView grid = main.findViewById(R.id.recycler_view_main);

        for (int tile = 0; tile < SCREENS.length; tile++) {
            int[] screen = SCREENS[tile];
            // Row tile of SCREENS must describe the tile at adapter position tile; reordering
            // either one breaks every later check.
            grid.findViewHolderForAdapterPosition(tile).itemView.performClick();
            Activity activity = startNext(main);
            ViewPager pager = activity.findViewById(screen[0]);

            assertEquals(0, pager.getCurrentItem());
            assertTopBar(activity, R.id.rb_top_1);
            assertEquals(activity.getString(screen[1]), text(activity, R.id.tv_title_left));
            assertEquals(activity.getString(screen[2]), text(activity, R.id.tv_content_left));
            ImageView picture = activity.findViewById(R.id.image_fragment_left);
            // Robolectric records which resource a drawable was built from, so the picture is
            // matched by resource id, not by pixels.
            assertEquals(screen[4], shadowOf(picture.getDrawable()).getCreatedFromResId());

            ((RadioButton) activity.findViewById(R.id.rb_top_2)).setChecked(true);
            // idle runs anything the check change posted before the pager position is read.
            idle();
            assertEquals(1, pager.getCurrentItem());
            assertTopBar(activity, R.id.rb_top_2);
            assertEquals(activity.getString(screen[3]), text(activity, R.id.tv_content_right));

            // This drives the opposite direction: moving the pager must update the buttons, not
            // only the buttons the pager.
            pager.setCurrentItem(0);
            idle();
            assertTopBar(activity, R.id.rb_top_1);

            activity.findViewById(R.id.imgbtn_back).performClick();
            // main stays the starting activity for each round, and getNextStartedActivity consumes
            // each intent, so the next tile's screen is the one started.
            assertTrue(activity.isFinishing());
        }
    }
}
