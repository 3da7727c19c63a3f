/*
 * Opens the notice list from the Me tab and follows its second notice into the detail screen. It
 * checks that the title and time carry over from the row, and that the notice body is loaded into
 * the detail WebView.
 */
package com.zc.shop.activity.user.personalinfo.systemNotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.activity.SignedInTest;
import com.zc.shop.widget.FragmentTabHost;

import org.junit.Test;

/** The notice list (from the Me tab) and a notice's detail. */
public class SysNoticeActivityTest extends SignedInTest {

    @Test
    public void theNoticeListOpensANoticesDetail() throws Exception {
        mainScreen("13700000051");
        ((FragmentTabHost) view(main, R.id.main_tabhost)).setCurrentTab(3);
        settle();
        click(view(main, R.id.system_notice));
        Activity list = next(main);
        RecyclerView rows = view(list, R.id.recyclerview);
        // The wait lasts until at least two rows exist, because
        // findViewHolderForAdapterPosition(1) gives null for a position that is not laid out.
        waitUntil(() -> rows.getAdapter().getItemCount() > 1);
        // the second notice of stubs/server/shop-data.json
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("春节发货安排", ((TextView) row.findViewById(R.id.notice_item_title)).getText().toString());
        // The time is read from the row rather than written as a constant, so the check only needs
        // list and detail to agree.
        String time = ((TextView) row.findViewById(R.id.notice_item_time)).getText().toString();
        click(row);

        Activity detail = next(list);
        assertEquals("春节发货安排", ((TextView) view(detail, R.id.notice_detail_title)).getText().toString());
        assertEquals(time, ((TextView) view(detail, R.id.notice_detail_time)).getText().toString());
        WebView content = view(detail, R.id.detail_view);
        // The body reaches the WebView through loadDataWithBaseURL, possibly after the screen
        // opens, so the shadow's record is polled for.
        waitUntil(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        // endsWith allows for markup that the detail screen puts in front of the notice text.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.endsWith("春节期间订单照常受理，物流恢复后按下单顺序发货。"));
    }
}
