/*
 * Checks that the ten pictures on the main screen's third page each open their own life-index
 * page. For each row of PAGES, the test clicks the picture and starts the requested activity. The
 * page must have the expected class, the expected title, and content that begins with that title.
 * Back must then finish it. main stays the starting activity, so each startNext picks up the
 * intent from that round's click only.
 */
package com.zhy.tianaoweatheralbum;

import static com.zhy.tianaoweatheralbum.AppTestSupport.cache;
import static com.zhy.tianaoweatheralbum.AppTestSupport.idle;
import static com.zhy.tianaoweatheralbum.AppTestSupport.launchApp;
import static com.zhy.tianaoweatheralbum.AppTestSupport.startNext;
import static com.zhy.tianaoweatheralbum.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.zhy.tianaoweatheralbum.activity.BlueSkyActivity;
import com.zhy.tianaoweatheralbum.activity.ChuanyiIndexActivity;
import com.zhy.tianaoweatheralbum.activity.DayIconActivity;
import com.zhy.tianaoweatheralbum.activity.DongshangActivity;
import com.zhy.tianaoweatheralbum.activity.FishingActivity;
import com.zhy.tianaoweatheralbum.activity.NightIconActivity;
import com.zhy.tianaoweatheralbum.activity.SportsIndexActivity;
import com.zhy.tianaoweatheralbum.activity.XicheIndexActivity;
import com.zhy.tianaoweatheralbum.activity.ZhongshuActivity;
import com.zhy.tianaoweatheralbum.activity.ZiWaiXianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifeIndexTest {

    /**
     * Each row holds the picture's view id, the activity it must open, and that page's exact
     * title.
     */
    private static final Object[][] PAGES = {
            {R.id.day_icon_imageView, DayIconActivity.class, "白天天气图标"},
            {R.id.night_icon_imageView, NightIconActivity.class, "夜间天气图标"},
            {R.id.zhongshu_ImageView, ZhongshuActivity.class, "中暑指数"},
            {R.id.dongshang_ImageView, DongshangActivity.class, "冻伤指数"},
            {R.id.chuanyi_ImageView, ChuanyiIndexActivity.class, "穿衣指数"},
            {R.id.sports_ImageView, SportsIndexActivity.class, "运动指数"},
            {R.id.xiche_ImageView, XicheIndexActivity.class, "洗车指数"},
            {R.id.diaoyu_ImageView, FishingActivity.class, "钓鱼指数"},
            {R.id.lantian_ImageView, BlueSkyActivity.class, "蓝天指数"},
            {R.id.ziwaixian_ImageView, ZiWaiXianActivity.class, "紫外线指数"},
    };

    @Test
    public void eachOfTheTenPicturesOpensItsOwnPage() {
        cache("location", "成都");
        Activity main = launchApp();
        ((ViewPager) main.findViewById(R.id.vp_main_container)).setCurrentItem(2);
        idle();

        for (Object[] page : PAGES) {
            main.findViewById((Integer) page[0]).performClick();
            Activity index = startNext(main);
            assertEquals(page[1], index.getClass());
            String title = text(index, R.id.tv_index_title);
            String content = text(index, R.id.tv_index_content);
            assertEquals(page[2], title);
            // The title is the failure message, so a content mismatch names the page it came from.
            assertTrue(title, content.startsWith(title));

            index.findViewById(R.id.imgbtn_back).performClick();
            // Finishing only marks the page; the main screen underneath stays the one whose
            // pictures the next round clicks.
            assertTrue(index.isFinishing());
        }
    }
}
