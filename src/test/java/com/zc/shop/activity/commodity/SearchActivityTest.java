/*
 * Tests the search screen opened from the home page. A word filters the list and a word with no
 * goods empties it. Paging and refresh must recover when the server fails and comes back. search()
 * types the word, taps the search button and settles, so each assertion sees the reply.
 */
package com.zc.shop.activity.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zc.shop.R;
import com.zc.shop.ShoppingTest;
import com.zc.shop.activity.MainNewActivity;

import org.junit.Test;

import java.util.Arrays;

/** Search from the home page. */
public class SearchActivityTest extends ShoppingTest {

    private static void search(Activity search, String word) throws Exception {
        type((EditText) view(search, R.id.edit_search_word), word);
        click(view(search, R.id.gosearch));
        settle();
    }

    @Test
    public void aWordFindsItsGoodsAndAWordWithoutGoodsEmptiesTheList() throws Exception {
        MainNewActivity main = seededMain();
        click(view(main, R.id.search_layout));
        Activity search = next(main);
        RecyclerView list = view(search, R.id.recyclerview);

        search(search, "红枣");
        assertEquals(Arrays.asList("新疆红枣 1kg"), rowTexts(list, R.id.good_name));
        click(inRow(list, 0, 0));
        assertEquals(CommodityDetailsActivity.class, next(search).getClass());

        search(search, "没有这种商品");
        // Both the adapter count and the laid-out children are checked, so rows left on screen
        // from the earlier search would fail.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void refreshBeforeASearchListsAllAndANewWordStartsAgainFromTheFirstPage() throws Exception {
        MainNewActivity main = seededMain();
        click(view(main, R.id.search_layout));
        Activity search = next(main);
        RecyclerView list = view(search, R.id.recyclerview);

        // A refresh with no word lists everything, starting with a first page of 10.
        pullToRefresh(view(search, R.id.refresh_view));
        assertEquals(10, list.getAdapter().getItemCount());
        // a page that fails stops the spinners and is asked for again
        server.down = true;
        // This end-of-list load fails. Scrolling up and back to the end asks for the same page
        // again, which brings the 2 remaining goods, giving 12.
        scrollToEnd(list);
        server.down = false;
        list.scrollBy(0, -100000);
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());
        server.down = true;
        list.scrollBy(0, -100000);
        // A refresh while the server is down must still stop the spinner rather than leave it
        // running.
        pullToRefresh(view(search, R.id.refresh_view));
        assertFalse(((SwipeRefreshLayout) view(search, R.id.refresh_view)).isRefreshing());
        server.down = false;

        // The new word replaces all 12 rows with its single match, so paging starts again from the
        // first page.
        search(search, "米");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(rowTexts(list, R.id.good_name).contains("五常大米 5kg"));
    }
}
