/*
 * Covers the two kinds of voucher reached from the wallet. A grab chance is earned when a new user
 * registers with the member as referrer; grabbing spends it, a second tap starts nothing, and the
 * voucher appears under my vouchers as unused. Pickup vouchers are made for the seeded account
 * through OrderApi calls, then counted in the wallet and in the MyThqFragment list.
 */
package com.zc.shop.activity.user.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.section.UseRobSuccessActivity;
import com.zc.shop.api.OrderApi;
import com.zc.shop.fragment.item.MyThqFragment;

import org.junit.Test;

public class VoucherJobTest extends MoneyJobsTest {

    /** A grab chance (a friend registered) gets a voucher within the window; it is listed under my vouchers, once. */
    @Test
    public void voucherIsGrabbedOnceAndListedUnderMyVouchers() throws Exception {
        member("13730000031");
        // The second mobile registers with the first as referrer, which gives the first one grab
        // chance, shown as "1次".
        newUser("13730000032", "13730000031");
        Activity wallet = wallet("13730000031");
        assertEquals("1次", text(wallet, R.id.my_wallet_kqq_num));
        Activity grab = open(wallet, R.id.rl_kqq);
        assertEquals(MykqqActivity.class, grab.getClass());
        assertEquals("1次", text(grab, R.id.kqq_times));
        assertEquals("立即抢券", text(grab, R.id.btn_my_kqq_one));
        Activity success = open(grab, R.id.btn_my_kqq_one);
        assertEquals(UseRobSuccessActivity.class, success.getClass());

        // With the only chance spent, a second tap starts no activity; settle lets any reply
        // arrive before that is checked.
        click(view(grab, R.id.btn_my_kqq_one));
        settle();
        assertNull(shadowOf(grab).getNextStartedActivity());

        Activity mine = open(success, R.id.btn_my_kqq_one);
        assertEquals(MytdqActivity.class, mine.getClass());
        RecyclerView list = (RecyclerView) view(mine, R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("使用时间：未使用", text(list.getChildAt(0), R.id.voucher_data_2));
        Activity rules = open(mine, R.id.use_rule);
        // Tapping the rules area closes the rules screen.
        click(view(rules, R.id.rule_ll));
        assertTrue(rules.isFinishing());
    }

    /** A ticket taken as goods becomes a pickup voucher, listed as unused (seeded account). */
    @Test
    public void pickupVoucherIsListedAsUnused() throws Exception {
        Activity main = meTab(SEEDED_MOBILE);
        final String userId = ZcApplication.getInstance().getLoginUser().getId();
        // The order is made through the API instead of the UI; the id from its reply feeds the
        // receive-goods call that turns it into a pickup voucher.
        final String orderId = reply(cb -> OrderApi.Instance().createLQOrder(userId, "301", "123456", "", cb))
                .getAsJsonObject("data").getAsJsonObject("order").get("id").getAsString();
        assertEquals("true", reply(cb -> OrderApi.Instance().applyCommissionOrderReceiveGoods(orderId, cb)).get("success").getAsString());
        // The count is read after those calls, so the wallet label and list size must match the
        // server's total rather than a fixed number.
        String unused = asset().get("pickupVoucherNumber").getAsString();

        Activity wallet = open(main, R.id.my_wallet);
        assertEquals(unused + "张", text(wallet, R.id.my_wallet_voucher_num));
        Activity vouchers = open(wallet, R.id.rl_thq);
        RecyclerView list = list(fragment(vouchers, MyThqFragment.class, 0).getView(), R.id.recyclerview);
        assertEquals(Integer.parseInt(unused), list.getAdapter().getItemCount());
        assertEquals("未使用", text(list.getChildAt(0), R.id.voucher_info));
    }
}
