/*
 * Drives the order lists under the Me tab, using direct API calls to set up and change state.
 * Points orders bought twice are listed by status page, opened to logistics and confirmed. A
 * ticket order is queued, cancelled and picked up from its row. A points list refreshes and asks
 * again for a page that failed. myOrders opens the main screen and an order entry, page reaches
 * one status page's list, and row forces a layout so a view holder exists at a position. Popups
 * and dialogs are read as the latest ones shown, so each must be used before the next opens.
 */
package com.zc.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;
import com.zc.shop.ShopTest;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.commodity.CommodityDetailsActivity;
import com.zc.shop.activity.commodity.WholesaleDetailsActivity;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.OrderApi;
import com.zc.shop.bean.User;
import com.zc.shop.widget.FragmentTabHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My orders by kind and status, their row actions, and the logistics screen. */
public class MyOrderJobsTest extends ShopTest {

    @Test
    public void pointsOrderIsListedByStatusOpensLogisticsAndIsConfirmedFromItsRow() throws Exception {
        final User user = newUser("13720000001", SEEDED_MOBILE);
        // Gives the new user a recharge order and an address before anything is bought.
        reply(cb -> MoneyApi.Instance().createRechargeOrder(user.getId(), "1000", "pics/v.png", cb));
        newAddress(user, "李四", "440106");

        // Buys goods 101 twice, each through the details buy button, the popup's buy button and
        // the pay dialog, and each ending on the payment screen.
        for (int i = 0; i < 2; i++) {
            Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("goodsId", "101"));
            settle();
            click(view(detail, R.id.btn_purchase));
            settle();
            click(popup().getContentView().findViewById(R.id.btn_purchase));
            pay("123456");
            assertEquals("com.zc.shop.activity.user.money.PaymentActivity", next(detail).getClass().getName());
        }

        Activity orders = myOrders(R.id.my_order_point);
        // Page 0 lists both orders and pages 1 and 3 are empty. Page 2 holds them as shipped,
        // which is read next.
        assertEquals(2, page(orders, 0).getAdapter().getItemCount());
        assertEquals(0, page(orders, 1).getAdapter().getItemCount());
        assertEquals(0, page(orders, 3).getAdapter().getItemCount());
        View row = row(page(orders, 2), 0);
        assertEquals("已发货", text(row, R.id.order_item_orderStatus));

        click(row.findViewById(R.id.order_item_option_ll_one));
        Activity tracking = next(orders);
        settle();
        // The tracking screen is read through its decor view because this class's text() takes a
        // View.
        assertTrue(text(tracking.getWindow().getDecorView(), R.id.tracking_no).startsWith("运单号：SF"));
        // The traces start with a date-time line followed by the first trace entry and any further
        // lines.
        assertTrue(text(tracking.getWindow().getDecorView(), R.id.tracking_traces)
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n订单已提交(.|\n)*"));

        // row is the view taken before the logistics screen opened; its second action confirms
        // receipt.
        click(row.findViewById(R.id.order_item_option_ll_two));
        settle();
        assertEquals("积分订单确认成功", toast());
        // the page lays out its one row left
        assertEquals("已发货", text(row(page(orders, 2), 0), R.id.order_item_orderStatus));
        // row() has just laid the list out again, so getChildCount counts the rows as they stand
        // after the confirm.
        assertEquals(1, page(orders, 2).getChildCount());

        // The lists are opened again, and the confirmed order is read from page 3.
        orders = myOrders(R.id.my_order_point);
        assertEquals("已收货", text(row(page(orders, 3), 0), R.id.order_item_orderStatus));
    }

    @Test
    public void ticketOrderIsQueuedCancelledAndPickedUpFromItsRow() throws Exception {
        // Uses the seeded account and its password instead of a new user.
        logIn(SEEDED_MOBILE, SEEDED_PASSWORD);
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), WholesaleDetailsActivity.class)
                .putExtra("goodsId", "301").putExtra("goodsType", "3"));
        settle();
        click(view(detail, R.id.btn_purchase));
        click(popup().getContentView().findViewById(R.id.btn_purchase));
        pay("123456");
        Activity payment = next(detail);
        // The payment screen's look button opens the orders screen, which must start on tab 2.
        click(view(payment, R.id.btn_look));
        Activity orders = next(payment);
        settle();
        assertEquals(2, ((FragmentTabHost) view(orders, R.id.social_tabhost)).getCurrentTab());

        View row = row(page(orders, 0), 0);
        assertEquals("待处理", text(row, R.id.order_item_commissionStatus));
        click(row.findViewById(R.id.order_item_option_ll_one));
        settle();
        assertEquals("代卖订单申请排队成功", toast());
        // The row is fetched again after each reply rather than reusing the old view, so its new
        // texts are read.
        row = row(page(orders, 0), 0);
        assertEquals("排队中", text(row, R.id.order_item_commissionStatus));
        // the row that showed the pending order (no time line) shows the queue time
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_time).getVisibility());

        click(row.findViewById(R.id.order_item_option_ll_one));
        confirmDialog();
        assertEquals("代卖订单取消排队成功", toast());
        row = row(page(orders, 0), 0);
        assertEquals("已取消排队", text(row, R.id.order_item_commissionStatus));
        // 申请排队 again, no longer in the red of the cancel button the row showed
        assertNotEquals(Color.parseColor("#ff4040"), ((TextView) row.findViewById(R.id.order_item_option_ll_one)).getCurrentTextColor());

        // the order is queued again elsewhere: the row's stale pickup is refused with the server's message
        final String orderId = reply(cb -> GoodsApi.Instance().getMyOrder(0, 2, "1", "1", cb)).getAsJsonObject("data")
                .getAsJsonObject("orderList").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        reply(cb -> OrderApi.Instance().createCommissionSalesOrder(orderId, cb));
        click(row.findViewById(R.id.order_item_option_ll_two));
        confirmDialog();
        assertEquals("当前订单不能申请提货", toast());

        // Cancelling the queue outside the screen makes pickup allowed again, so the same stale
        // row now succeeds.
        reply(cb -> OrderApi.Instance().cancelCommissionOrder(orderId, cb));
        click(row.findViewById(R.id.order_item_option_ll_two));
        confirmDialog();
        assertEquals("代卖订单申请提货成功", toast());
        assertEquals("已提货", text(row(page(orders, 0), 0), R.id.order_item_commissionStatus));
    }

    /** After a short first page and more orders, a refresh loads pages again; a page that failed is asked again. */
    @Test
    public void aRefreshLoadsMorePagesAgainAndAFailedPageIsAskedAgain() throws Exception {
        final User user = newUser("13712700003", SEEDED_MOBILE);
        // One order first, so the first page loaded is short.
        buy(user, "123456");
        Activity orders = myOrders(R.id.my_order_point);
        RecyclerView list = page(orders, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Ten more, 11 in all. The refresh then reloads a first page of 10.
        for (int i = 0; i < 10; i++) buy(user, "123456");
        MaterialRefreshLayout layout = (MaterialRefreshLayout) list.getParent();
        pullToRefresh(layout);
        assertEquals(10, list.getAdapter().getItemCount());

        server.down = true;
        // The scroll to the end fails with the server down. Scrolling back a little and down again
        // asks for the same page, which brings the 11th order.
        list.scrollBy(0, 100000);
        settle();
        server.down = false;
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
        server.down = true;
        pullToRefresh(layout);
        // A refresh that fails must still clear the refreshing state.
        assertFalse(layout.isRefreshing());
    }

    /** The signed-in user's main screen: the Me tab, and a tap on one of its order entries. */
    private static Activity myOrders(int entry) throws Exception {
        // Tab 3 is the Me tab. The entry id tapped there picks which kind of orders opens.
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainNewActivity.class));
        ((FragmentTabHost) view(main, R.id.main_tabhost)).setCurrentTab(3);
        settle();
        click(view(main, entry));
        Activity orders = next(main);
        settle();
        return orders;
    }

    /** The list of status page i of the shown order kind. */
    private static RecyclerView page(Activity orders, int i) {
        ViewPager pager = view(orders, R.id.order_info_viewpager);
        // Takes the fragment the adapter returns for page i and finds the list inside that
        // fragment's view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerview);
    }

    private static View row(RecyclerView list, int position) throws Exception {
        settle();
        // Measures and lays out the list at a fixed 480 by 4000 px so RecyclerView binds holders
        // for the positions in view. Without a layout, findViewHolderForAdapterPosition finds no
        // holder. The tall height keeps many rows in view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the pay password into the pay dialog. */
    private static void pay(String password) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The password field is the first EditText found in the dialog. No confirm tap follows,
        // and settle lets the pay reply arrive.
        first(dialog.getWindow().getDecorView(), EditText.class).setText(password);
        settle();
    }

    /** Taps "是" on the DialogOneKey confirmation and lets the reply arrive. */
    private static void confirmDialog() throws Exception {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        settle();
    }

    /**
     * Depth-first pre-order search. Returns root itself when it is of the type, otherwise the
     * first match among its children in index order, or null when there is none.
     */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
