/*
 * Checks the wallet screens after the server has recorded one recharge of 300. The newer wallet
 * shows the 300 as the allowance balance only, with zeros elsewhere. Each detail row opens a
 * history screen whose title matches that row, and the single recharge appears only in the
 * allowance change list. The second test opens the older MyWalletActivity directly and checks that
 * one type button fills both of its tabs.
 */
package com.zc.shop.activity.user.personalinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zc.shop.R;
import com.zc.shop.activity.user.money.MoneyJobsTest;
import com.zc.shop.fragment.item.MyWalletItemFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WalletJobTest extends MoneyJobsTest {

    /** The wallet shows the stand-in's balances; each history lists its own kind of change. */
    @Test
    public void walletShowsTheBalancesAndEachHistoryItsOwnChanges() throws Exception {
        member("13730000001");
        // The recharge is credited to the allowance, so my_wallet_money stays 0.00 while
        // allowanceMoney reads 300.00.
        recharge("300");
        Activity wallet = wallet("13730000001");
        assertEquals(MyWalletNewActivity.class, wallet.getClass());
        assertEquals("0.00", text(wallet, R.id.my_wallet_money));
        assertEquals("300.00", text(wallet, R.id.my_wallet_allowanceMoney));
        assertEquals("0次", text(wallet, R.id.my_wallet_kqq_num));
        assertEquals("￥0.00", text(wallet, R.id.my_wallet_work_house));

        Activity allowance = open(wallet, R.id.my_wallet_allowanceMoney_detail_ll);
        assertEquals("津贴余额变动明细", text(allowance, R.id.detail_title));
        // Fragment 0 of the detail screen is the withdrawal list and fragment 1 the change list.
        // Each is read from its own RecyclerView.
        RecyclerView withdrawals = list(fragment(allowance, MyWalletItemFragment.class, 0).getView(), R.id.recyclerview);
        RecyclerView changes = list(fragment(allowance, MyWalletItemFragment.class, 1).getView(), R.id.recyclerview);
        assertEquals(0, withdrawals.getAdapter().getItemCount());
        // The one recharge is the only change, shown below as "充值 +300.00" in the first child row.
        assertEquals(1, changes.getAdapter().getItemCount());
        View row = changes.getChildAt(0);
        assertEquals("充值", text(row, R.id.account_name));
        assertEquals("+300.00", text(row, R.id.account_price));

        Activity money = open(wallet, R.id.my_wallet_money_detail_ll);
        assertEquals("代卖余额变动明细", text(money, R.id.detail_title));
        // The sale balance has no changes, because the recharge touched only the allowance.
        assertEquals(0, list(fragment(money, MyWalletItemFragment.class, 1).getView(), R.id.recyclerview).getAdapter().getItemCount());

        // each points row opens the history of its own name
        assertEquals("通证积分变动明细", text(open(wallet, R.id.my_wallet_passcardIngegral_detail_rl), R.id.detail_title));
        assertEquals("购物积分变动明细", text(open(wallet, R.id.my_wallet_integral_detail_rl), R.id.detail_title));
    }

    /** The older wallet screen: a type button switches both tabs, income and expense, to that type. */
    @Test
    public void typeButtonSwitchesBothTabs() throws Exception {
        member("13730000002");
        recharge("300");
        // Started with an explicit intent rather than through the Me tab, because this older
        // screen is not the one the tab opens.
        Activity wallet = open(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        settle();
        click(view(wallet, R.id.btn_withdraw_2));
        settle();
        // Both fragments, index 0 and index 1, must list the recharge row after the switch, not
        // only the visible tab.
        for (int i = 0; i < 2; i++) {
            assertEquals(1, list(fragment(wallet, MyWalletItemFragment.class, i).getView(), R.id.recyclerview).getAdapter().getItemCount());
        }
    }
}
