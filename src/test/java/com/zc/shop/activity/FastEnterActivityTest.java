/*
 * Opens the first home fast entry from the seeded account's main screen. It checks the title and
 * the goods names in order, then that a refresh during a server outage stops the spinner. Last, it
 * checks that a row's buy button starts the details screen with that goods id.
 */
package com.zc.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ShoppingTest;
import com.zc.shop.activity.commodity.CommodityDetailsActivity;

import org.junit.Test;

import java.util.Arrays;

/** The goods of a home fast entry. */
public class FastEnterActivityTest extends ShoppingTest {

    @Test
    public void aFastEntryListsItsGroupsGoods() throws Exception {
        MainNewActivity main = seededMain();
        click(view(main, R.id.index_fast_enter_1));
        Activity fastEnter = next(main);
        // Lets the list request come back before the rows are read.
        settle();

        assertEquals("新品推荐", ((TextView) view(fastEnter, R.id.title)).getText().toString());
        RecyclerView list = view(fastEnter, R.id.recyclerview);
        assertEquals(Arrays.asList("五常大米 5kg", "新疆红枣 1kg", "氨基酸洗面奶 120g"), rowTexts(list, R.id.good_name));

        // a refresh that fails stops the spinner
        server.down = true;
        pullToRefresh(view(fastEnter, R.id.refresh_view));
        assertFalse(((SwipeRefreshLayout) view(fastEnter, R.id.refresh_view)).isRefreshing());
        // The server is back before the click below, so the outage only affects the refresh.
        server.down = false;

        // Position 2 is the third row, 氨基酸洗面奶 120g, whose goods id the assertion below expects to
        // be 108.
        click(inRow(list, 2, R.id.btn_buy));
        // Only the started intent is read here; the details screen itself is never created.
        Intent details = shadowOf(fastEnter).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("108", details.getStringExtra("goodsId"));
    }
}
