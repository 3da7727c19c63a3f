/*
 * Tests the workroom income screen reached from the wallet. With the seeded workroom account, the
 * first row whose withdraw option is enabled is withdrawn; the allowance must rise by that row's
 * income and the row must then show as applied and disabled. A freshly registered member gets no
 * workroom screen at all.
 */
package com.zc.shop.activity.user.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zc.shop.R;

import org.junit.Test;

import java.math.BigDecimal;

public class WorkroomJobTest extends MoneyJobsTest {

    /** A settled workroom income entry is withdrawn into the balance (seeded workroom account). */
    @Test
    public void settledWorkroomIncomeIsWithdrawn() throws Exception {
        Activity workroom = open(wallet(SEEDED_MOBILE), R.id.my_wallet_work_house_rl);
        assertEquals(MyWorkHouseActivity.class, workroom.getClass());
        BigDecimal allowance = new BigDecimal(asset().get("allowanceMoney").getAsString());
        RecyclerView list = (RecyclerView) view(workroom, R.id.recyclerview);
        View row = null;
        // Stops at the first row whose withdraw option is enabled; row stays null if none is.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.order_item_option_ll_two).isEnabled()) row = list.getChildAt(i);
        }
        // The income text carries a one-character prefix before the number, cut off so BigDecimal
        // can parse it.
        String income = text(row, R.id.my_workroom_money_three).substring(1);
        click(row.findViewById(R.id.order_item_option_ll_two));
        click(inDialog(R.id.confirm));
        settle();
        assertEquals("提现申请成功", toast());
        assertEquals(allowance.add(new BigDecimal(income)), new BigDecimal(asset().get("allowanceMoney").getAsString()));
        // The child at the row's index is read again, so the check sees what the list shows after
        // the withdrawal.
        View done = list.getChildAt(list.indexOfChild(row));
        assertFalse(done.findViewById(R.id.order_item_option_ll_two).isEnabled());
        assertEquals("已申请", text(done, R.id.order_item_option_ll_two));
    }

    /** Only a workroom user reaches the workroom income. */
    @Test
    public void otherUsersHaveNoWorkroom() throws Exception {
        member("13730000051");
        Activity wallet = wallet("13730000051");
        click(view(wallet, R.id.my_wallet_work_house_rl));
        settle();
        // For a member without a workroom, tapping the entry starts no activity.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }
}
