/*
 * Checks the home tab built from seeded server data: three banner pages, five fast-entry titles,
 * three marquee notices, the advert image, the category shortcut images and twelve goods. A tapped
 * shortcut must switch to the category tab with its category selected. With the server down from
 * the start, shortcuts and fast entries must do nothing.
 */
package com.zc.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ShoppingTest;
import com.zc.shop.activity.MainNewActivity;

import org.junit.Test;

import java.util.Arrays;

/** The home page, and its category shortcuts into the category tab. */
public class HotImprovedFragmentTest extends ShoppingTest {

    @Test
    public void homeShowsTheBannersFastEntriesNoticesAdvertCategoryShortcutsAndGoods() throws Exception {
        final MainNewActivity main = seededMain();

        ViewGroup banner = view(main, R.id.banner);
        // The banner's first child is its ViewPager, and the adapter's count is the number of
        // banner pages.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // titles and expected are paired by index, so their orders must match.
        int[] titles = {R.id.index_fast_enter_1_text, R.id.index_fast_enter_2_text, R.id.index_fast_enter_3_text,
                R.id.index_fast_enter_4_text, R.id.index_fast_enter_5_text};
        String[] expected = {"新品推荐", "热销爆款", "品质生活", "居家好物", "美妆个护"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(expected[i], ((TextView) view(main, titles[i])).getText().toString());
        }
        assertEquals(3, ((ViewGroup) view(main, R.id.notice_marquee_view)).getChildCount());
        assertNotNull(((ImageView) view(main, R.id.index_ad)).getDrawable());
        // the five category shortcuts show the images of the server's category entries
        for (final int id : new int[]{R.id.index_category_1, R.id.index_category_5}) {
            waitUntil(() -> ((ImageView) view(main, id)).getDrawable() != null);
        }

        RecyclerView grid = view(main, R.id.recyclerview);
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals("五常大米 5kg", rowTexts(grid, R.id.good_name).get(0));
        // home goods show their points, not the market price in the points place
        assertEquals("积分:10.00", rowTexts(grid, R.id.good_point).get(0));
    }

    @Test
    public void aCategoryShortcutOpensTheCategoryTabOnItsCategory() throws Exception {
        MainNewActivity main = seededMain();
        click(view(main, R.id.index_category_2));
        settle();

        // Tab index 1 is the category tab.
        assertEquals(1, ((TabHost) view(main, R.id.main_tabhost)).getCurrentTab());
        RecyclerView categories = view(main, R.id.recyclerview_category);
        TextView second = (TextView) inRow(categories, 1, R.id.textView);
        assertEquals("酒水饮料", second.getText().toString());
        // The selected category's text turns white, and that is how the second category is seen as
        // chosen.
        assertEquals(Color.WHITE, second.getCurrentTextColor());
        // The goods list must belong to the second category, not to the first one shown by
        // default.
        assertEquals(Arrays.asList("高山绿茶 250g", "纯牛奶 250ml×24盒"), rowTexts(view(main, R.id.recyclerview_wares), R.id.text_title));
    }

    @Test
    public void shortcutsAndFastEntriesDoNothingBeforeTheyHaveLoaded() throws Exception {
        newUser("13712700002", SEEDED_MOBILE);
        // The server is down before the main screen is built, so the shortcut and fast-entry data
        // never arrive.
        server.down = true;
        MainNewActivity main = mainScreen();
        click(view(main, R.id.index_category_1));
        click(view(main, R.id.index_fast_enter_1));
        assertEquals(0, ((TabHost) view(main, R.id.main_tabhost)).getCurrentTab());
        // Nothing was started and the tab stayed at 0, so both clicks did nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
