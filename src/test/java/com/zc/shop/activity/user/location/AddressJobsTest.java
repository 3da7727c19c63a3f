/*
 * Drives the address screens through the UI against the test server. The first test reaches my
 * addresses from the Me tab, adds two addresses with the region picker, moves the default, opens
 * edit and deletes one. The second makes two addresses by API, picks the second from a product's
 * buy panel, pays, then checks the order's receiver and the user's default. The third forces
 * failed refreshes on both list screens. A result that a finished screen sets is handed to the
 * screen below by hand with receiveResult. Rows are found by laying out the list at a fixed size
 * and asking for the holder at a position.
 */
package com.zc.shop.activity.user.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonObject;
import com.zc.shop.R;
import com.zc.shop.ShopTest;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.commodity.CommodityDetailsActivity;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.bean.User;
import com.zc.shop.widget.FragmentTabHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** My addresses (list, default, edit, delete), adding one with the region picker, choosing one for an order. */
public class AddressJobsTest extends ShopTest {

    @Test
    public void addressAddedWithThePickerIsListedMadeDefaultEditedAndDeleted() throws Exception {
        newUser("13720000011", SEEDED_MOBILE);
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainNewActivity.class));
        ((FragmentTabHost) view(main, R.id.main_tabhost)).setCurrentTab(3);
        settle();
        click(view(main, R.id.my_info));
        Activity info = next(main);
        click(view(info, R.id.rl_me_location));
        Activity mine = next(info);
        settle();
        // A new user starts with no addresses.
        assertEquals(0, list(mine).getAdapter().getItemCount());

        // no receiver: the server refuses it and the screen stays open
        Activity add = addScreen(mine);
        // Picker indices 1, 0, 1 give 浙江省 杭州市 上城区, which the area field joins with two spaces.
        pickRegion(add, 1, 0, 1);
        assertEquals("浙江省  杭州市  上城区", ((TextView) view(add, R.id.add_location_area)).getText().toString());
        type((EditText) view(add, R.id.add_location_address), "文三路1号");
        // The failed save keeps the area and street typed, so only the receiver fields are filled
        // before the next save.
        click(view(add, R.id.add_location_save));
        settle();
        assertEquals("添加地址失败", toast());
        assertFalse(add.isFinishing());

        type((EditText) view(add, R.id.add_location_receiver), "王五");
        type((EditText) view(add, R.id.add_location_receiverMobile), "13720000011");
        saved(mine, add);
        // The first saved address is checked as default; its row joins province, city, area and
        // street with no spaces.
        View row = row(mine, 0);
        assertEquals("浙江省杭州市上城区文三路1号", text(row, R.id.item_user_location_address));
        assertTrue(((CheckBox) row.findViewById(R.id.item_user_location_isdefault)).isChecked());

        add = addScreen(mine);
        // Indices 0, 1, 0 give 广东省 深圳市 福田区.
        pickRegion(add, 0, 1, 0);
        type((EditText) view(add, R.id.add_location_receiver), "赵六");
        type((EditText) view(add, R.id.add_location_receiverMobile), "13720000012");
        type((EditText) view(add, R.id.add_location_address), "深南大道2号");
        saved(mine, add);
        assertEquals("广东省深圳市福田区深南大道2号", text(row(mine, 1), R.id.item_user_location_address));
        // The second address does not take the default from the first.
        assertFalse(((CheckBox) row(mine, 1).findViewById(R.id.item_user_location_isdefault)).isChecked());

        // Checking row 1 moves the default: after the reload row 0 is unchecked, so only one
        // default is shown.
        click(row(mine, 1).findViewById(R.id.item_user_location_isdefault));
        settle();
        assertFalse(((CheckBox) row(mine, 0).findViewById(R.id.item_user_location_isdefault)).isChecked());
        assertTrue(((CheckBox) row(mine, 1).findViewById(R.id.item_user_location_isdefault)).isChecked());

        click(row(mine, 0).findViewById(R.id.ll_edit));
        // Only the opening of the edit screen is checked; nothing is edited there.
        assertEquals(EditLocationActivity.class, next(mine).getClass());

        // Deleting row 0, 王五's address, leaves 赵六's as the only row.
        click(row(mine, 0).findViewById(R.id.ll_delete));
        settle();
        assertEquals(1, list(mine).getAdapter().getItemCount());
        assertEquals("赵六", text(row(mine, 0), R.id.item_user_location_receiver));
    }

    @Test
    public void addressChosenInTheBuyPanelGoesOnTheOrderAndBecomesTheDefault() throws Exception {
        final User user = newUser("13720000013", SEEDED_MOBILE);
        // A recharge of 1000 gives the user a balance to pay for goods 102.
        reply(cb -> MoneyApi.Instance().createRechargeOrder(user.getId(), "1000", "pics/v.png", cb));
        newAddress(user, "孙七", "440106");
        newAddress(user, "周八", "440304");

        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("goodsId", "102"));
        settle();
        click(view(detail, R.id.btn_purchase));
        settle();
        View panel = popup().getContentView();
        // Before any choice the panel names 孙七, the first address made.
        assertEquals("孙七", text(panel, R.id.pop_common_goods_address_username));

        click(panel.findViewById(R.id.pop_common_goods_address_ll));
        Activity choose = next(detail);
        settle();
        assertFalse(((CheckBox) row(choose, 0).findViewById(R.id.item_user_location_isdefault)).isChecked());
        // Tapping a row's default box chooses the address and ends the screen with result code
        // 901.
        click(row(choose, 1).findViewById(R.id.item_user_location_isdefault));
        settle();
        assertTrue(choose.isFinishing());
        assertEquals(901, shadowOf(choose).getResultCode());
        // The result is handed to the detail screen by hand; its handler updates the panel that is
        // still open, which then names 周八.
        shadowOf(detail).receiveResult(choose.getIntent(), 901, shadowOf(choose).getResultIntent());
        assertEquals("周八", text(panel, R.id.pop_common_goods_address_username));

        click(panel.findViewById(R.id.btn_purchase));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Only the six-digit password is typed; next(detail) then expects the screen that the
        // payment opens.
        first(pay.getWindow().getDecorView(), EditText.class).setText("123456");
        next(detail);
        // The first entry of the first order page must be the order just placed.
        JsonObject order = reply(cb -> GoodsApi.Instance().getMyOrder(0, 0, "1", "10", cb)).getAsJsonObject("data")
                .getAsJsonObject("orderList").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("周八", order.get("receiver").getAsString());
        // Choosing an address for the order also made it the user's default.
        JsonObject def = reply(cb -> UserApi.Instance().getUserDefaultLocation(user.getId(), cb)).getAsJsonObject("data");
        assertEquals("周八", def.getAsJsonObject("address").get("receiver").getAsString());
    }

    /** A pull-down refresh whose request fails stops its spinner, in my addresses and in choosing one. */
    @Test
    public void failedRefreshStopsTheSpinner() throws Exception {
        newUser("13720000015", SEEDED_MOBILE);
        // Both screens use the same refresh-layout id, so one loop covers them.
        for (Class<?> screen : new Class<?>[]{MyLocationActivity.class, ChooseLocationActivity.class}) {
            Activity a = open(new Intent(RuntimeEnvironment.getApplication(), screen));
            settle();
            MaterialRefreshLayout layout = view(a, R.id.wholesale_user_location_view);
            // server.down is reset before the assert, so a failed assert cannot leave the server
            // down for the next screen.
            server.down = true;
            pullToRefresh(layout);
            server.down = false;
            assertFalse(screen.getSimpleName(), layout.isRefreshing());
        }
    }

    private static Activity addScreen(Activity mine) throws Exception {
        click(view(mine, R.id.btn_add));
        Activity add = next(mine);
        settle();
        return add;
    }

    /** Opens the region picker, taps a province, a city and an area, and confirms. */
    private static void pickRegion(Activity add, int province, int city, int area) throws Exception {
        click(view(add, R.id.add_location_area));
        // The picker is the latest dialog; its three ListViews, in view-tree order, are province,
        // city and area.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<ListView> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), columns);
        int[] picks = {province, city, area};
        for (int i = 0; i < 3; i++) {
            // Clicked in order province, city and area, with the pick index as both position and
            // id; a null view still reaches the list's item-click listener.
            columns.get(i).performItemClick(null, picks[i], picks[i]);
        }
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Saves; the add screen returns 1, which the list screen gets back and reloads on. */
    private static void saved(Activity mine, Activity add) throws Exception {
        click(view(add, R.id.add_location_save));
        settle();
        assertTrue(add.isFinishing());
        // Passes the code the add screen set, with no data intent, so the list screen reloads.
        shadowOf(mine).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        settle();
    }

    private static RecyclerView list(Activity a) {
        return view(a, R.id.wholesale_user_location_list);
    }

    private static View row(Activity a, int position) throws Exception {
        RecyclerView list = list(a);
        // A height of 4000 leaves room for both address rows; a position not laid out would give a
        // null holder and throw here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // The latest popup window of the application is taken as the buy panel.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first, pre-order: a ListView is added before its own descendants are searched.
     */
    private static void collect(View root, List<ListView> out) {
        if (root instanceof ListView) out.add((ListView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), out);
        }
    }

    /**
     * Depth-first search that returns the first view of the type, or null when there is none.
     */
    private static <T extends View> T first(View root, Class<T> type) {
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
