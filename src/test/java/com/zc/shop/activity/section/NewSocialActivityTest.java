/*
 * Drives the section screen through its three tabs against the test server. The first test places
 * a commission order through the order API and reads the goods list of tab 0 and the ticket list
 * of tab 1. It then finds that order in the list of tab 2 and queues it from its row. The second
 * test grabs a voucher twice as a new user with one invited friend, then reads the grab chances
 * left. The third opens the section with no voucher rules, forces a failed refresh and installs an
 * unknown user. Each tab switch is followed by settle() before any row is read.
 */
package com.zc.shop.activity.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zc.shop.R;
import com.zc.shop.ShoppingTest;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.LoginActivity;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.user.money.MykqqActivity;
import com.zc.shop.api.OrderApi;
import com.zc.shop.bean.User;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The section screen (专区) with its retail, wholesale and commission tabs and the voucher grab. */
public class NewSocialActivityTest extends ShoppingTest {

    @Test
    public void theTabsListTheDeliveryGoodsTheTicketsAndTheUsersTicketOrders() throws Exception {
        MainNewActivity main = seededMain();
        // The order is created for the user signed in after seededMain(), so it belongs in that
        // user's commission list on tab 2.
        final String userId = ZcApplication.getInstance().getLoginUser().getId();
        // The order is made through the API rather than the screen; its data.order object is kept
        // so its server-made orderCode can be matched against the list row.
        JsonObject order = reply(cb -> OrderApi.Instance().createLQOrder(userId, "302", "123456", "", cb))
                .getAsJsonObject("data").getAsJsonObject("order");

        Activity social = section(main, 0);
        RecyclerView retail = pageList(social, R.id.retail_viewpager);
        // 8 retail goods and 6 tickets are the counts in the server's data; changing that data
        // changes these numbers and the first-row names.
        assertEquals(8, retail.getAdapter().getItemCount());
        assertEquals("陈年白酒 500ml", rowTexts(retail, R.id.item_goods_list_name).get(0));

        social.<android.widget.TabHost>findViewById(R.id.social_tabhost).setCurrentTab(1);
        settle();
        RecyclerView tickets = pageList(social, R.id.wholesale_viewpager);
        assertEquals(6, tickets.getAdapter().getItemCount());
        assertEquals("2000元赠票 A", rowTexts(tickets, R.id.good_name).get(0));

        social.<android.widget.TabHost>findViewById(R.id.social_tabhost).setCurrentTab(2);
        settle();
        RecyclerView orders = view(social, R.id.commonssion_goods_list);
        // Row 0 must be the order just created; matching on the returned orderCode avoids relying
        // on a literal code.
        assertEquals(order.get("orderCode").getAsString(), rowTexts(orders, R.id.order_item_orderNo).get(0));

        // queued from its row: the list reloads and the row shows it queuing, with its queue time
        click(inRow(orders, 0, R.id.order_item_op_one));
        // settle() lets the queue request and the list reload both finish before the toast and the
        // row status are read.
        settle();
        assertEquals("代卖订单申请排队成功", toast());
        assertEquals("排队中", rowTexts(orders, R.id.order_item_commissionStatus).get(0));
        assertEquals(View.VISIBLE, inRow(orders, 0, R.id.ll_time).getVisibility());
    }

    @Test
    public void aVoucherIsGrabbedOnceWithAnInviteChance() throws Exception {
        User grabber = newUser("13710000020", SEEDED_MOBILE);
        // The token is captured before the friend is created; putUser then installs the grabber
        // again with this token before the main screen opens.
        String token = ZcApplication.getInstance().getToken();
        newUser("13710000021", "13710000020");  // an invited friend gives one grab chance
        ZcApplication.getInstance().putUser(grabber, token);
        MainNewActivity main = mainScreen();

        Activity social = section(main, 1);
        assertEquals(View.VISIBLE, view(social, R.id.voucher_rl_one).getVisibility());
        click(view(social, R.id.btn_my_kqq_one));
        // The success screen is expected straight from the click, with no settle() in between.
        assertEquals(UseRobSuccessActivity.class, next(social).getClass());

        // A second grab in the same session is refused; settle() lets that reply arrive before the
        // toast is read.
        click(view(social, R.id.btn_my_kqq_one));
        settle();
        assertEquals("您已抢过本场拼券", toast());

        click(view(social, R.id.ll_my_kqq_view));
        Activity mine = next(social);
        assertEquals(MykqqActivity.class, mine.getClass());
        // 0次 follows from one invite chance spent on the single successful grab.
        assertEquals("0次", ((TextView) view(mine, R.id.kqq_times)).getText().toString());
    }

    /** No grab session left today: the ended panel's button does nothing; a failed refresh stops its spinner; a session over logs out once. */
    @Test
    public void endedGrabPanelFailedRefreshAndSessionOver() throws Exception {
        MainNewActivity main = seededMain();
        // The server's private data object is reached by reflection; swapping voucherRules for an
        // empty array leaves no grab session today.
        JsonObject data = ReflectionHelpers.getField(server, "data");
        JsonElement rules = data.remove("voucherRules");
        data.add("voucherRules", new JsonArray());
        Activity social;
        // The finally block puts the original rules back even if opening fails, so later opens of
        // the section see them again.
        try {
            social = section(main, 1);
        } finally {
            data.add("voucherRules", rules);
        }
        assertEquals("今日抢券活动已结束", ((TextView) view(social, R.id.btn_my_kqq_one)).getText().toString());
        click(view(social, R.id.btn_my_kqq_one));
        settle();
        // A null next started activity shows that the ended panel's button starts no screen.
        assertNull(shadowOf(social).getNextStartedActivity());

        social.<android.widget.TabHost>findViewById(R.id.social_tabhost).setCurrentTab(2);
        settle();
        // With server.down set the refresh request fails, yet the layout must stop refreshing.
        server.down = true;
        pullToRefresh(view(social, R.id.commonssion_goods_view));
        assertFalse(((MaterialRefreshLayout) view(social, R.id.commonssion_goods_view)).isRefreshing());

        // the server no longer knows the user (statusCode 900): each goods page of the section hears it, one log-out
        server.down = false;
        // A user with id 0 and a made-up token is what the server answers with statusCode 900.
        User gone = new User();
        gone.setId("0");
        ZcApplication.getInstance().putUser(gone, "token");
        social = section(main, 0);
        assertTrue(social.isFinishing());
        int logIns = 0;
        // Drains every intent started from main and counts only those aimed at LoginActivity;
        // several pages hearing 900 must still give a count of 1.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) logIns++;
        }
        assertEquals(1, logIns);
    }
}
