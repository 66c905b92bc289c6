/*
 * Checks, under Robolectric, that the main screen's pager and its bottom radio bar stay in step
 * when either one is changed, and that pressing back does not finish the activity. setUp caches a
 * city before it launches, and each test then reads the pager and the buttons from that one
 * launched activity.
 */
package com.zhy.tianaoweatheralbum;

import static com.zhy.tianaoweatheralbum.AppTestSupport.cache;
import static com.zhy.tianaoweatheralbum.AppTestSupport.idle;
import static com.zhy.tianaoweatheralbum.AppTestSupport.launchApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.zhy.tianaoweatheralbum.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        // A cached city keeps the weather tab off the network.
        cache("location", "成都");
        activity = launchApp();
        pager = activity.findViewById(R.id.vp_main_container);
    }

    /**
     * Passes only if the pager is on page and, of the three bottom buttons, buttonId alone is
     * checked and drawn in the accent colour while the other two are gray. For example,
     * assertSelected(1, R.id.rb_bottom_mid) needs current item 1 and only rb_bottom_mid checked.
     */
    private void assertSelected(int page, int buttonId) {
        int accent = activity.getResources().getColor(R.color.colorAccent);
        int gray = activity.getResources().getColor(R.color.colorGray);
        assertEquals(page, pager.getCurrentItem());
        for (int id : new int[]{R.id.rb_bottom_home, R.id.rb_bottom_mid, R.id.rb_bottom_right}) {
            RadioButton button = activity.findViewById(id);
            assertEquals(id == buttonId, button.isChecked());
            assertEquals(id == buttonId ? accent : gray, button.getCurrentTextColor());
        }
    }

    @Test
    public void threeTabsFollowTheBottomBarAndThePager() {
        assertEquals(3, pager.getAdapter().getCount());
        assertSelected(0, R.id.rb_bottom_home);

        ((RadioButton) activity.findViewById(R.id.rb_bottom_mid)).setChecked(true);
        // idle() runs before each check so that work queued by the change has run when the buttons
        // and pager are read.
        idle();
        assertSelected(1, R.id.rb_bottom_mid);

        // Setting the pager directly tests the other direction: the page change alone must move
        // the checked button.
        pager.setCurrentItem(2);
        idle();
        assertSelected(2, R.id.rb_bottom_right);

        pager.setCurrentItem(0);
        idle();
        assertSelected(0, R.id.rb_bottom_home);
    }

    @Test
    public void backSendsTheTaskToTheBackgroundInsteadOfFinishing() {
        activity.onBackPressed();
        // After back, the activity must still be running.
        assertFalse(activity.isFinishing());
    }
}
