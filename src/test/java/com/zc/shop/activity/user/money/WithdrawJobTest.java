/*
 * Tests withdrawal from the allowance balance: each test registers a member, credits 1000 with
 * recharge, and opens WithdrawDepositActivity from the wallet. The pay password goes in through
 * pwd_tv and payPassword before the withdraw button is pressed. The first test follows a request
 * into the withdraw records and its detail; the second walks through the refusals in the order the
 * screen checks them, then the amount field's input filtering.
 */
package com.zc.shop.activity.user.money;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zc.shop.R;
import com.zc.shop.activity.user.personalinfo.MyWithdrawRecordActivity;

import org.junit.Test;

public class WithdrawJobTest extends MoneyJobsTest {

    /** A withdrawal with the right pay password lowers the balance and is listed in the records. */
    @Test
    public void withdrawalLowersTheBalanceAndIsListed() throws Exception {
        member("13730000021");
        // Makes the withdrawable amount known: the screen shows 1000.00.
        recharge("1000");
        Activity withdraw = open(wallet("13730000021"), R.id.my_wallet_allowanceMoney_ll);
        assertEquals(WithdrawDepositActivity.class, withdraw.getClass());
        assertEquals("李四    6216600000000" + "0021", text(withdraw, R.id.deposit_reciver));
        assertEquals("1000.00", text(withdraw, R.id.deposit_money_num_can));
        type((EditText) view(withdraw, R.id.deposit_money_num), "100");
        // For 100 typed, the screen shows 5.00 as the deduction; the value follows the field as it
        // changes.
        assertEquals("5.00", text(withdraw, R.id.deposit_money_num_cas_less));
        click(view(withdraw, R.id.pwd_tv));
        payPassword("123456");
        Activity applied = open(withdraw, R.id.btn_deposit_money);
        assertEquals(DrawMoneyApplyActivity.class, applied.getClass());
        // The allowance drops by the 100 requested, 1000 to 900, with the 5.00 not taken on top.
        assertEquals("900.00", asset().get("allowanceMoney").getAsString());

        Activity records = open(applied, R.id.check_history);
        assertEquals(MyWithdrawRecordActivity.class, records.getClass());
        RecyclerView list = (RecyclerView) view(records, R.id.record_list);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0));
        Activity detail = next(records);
        assertEquals("提现到中国银行", text(detail, R.id.withdraw_title));
        // The detail shows the amount as negative and the request still in review.
        assertEquals("-100.00", text(detail, R.id.withdraw_money));
        assertEquals("审核中", text(detail, R.id.withdraw_status));
    }

    /** A withdrawal needs an amount and the pay password; a wrong password or an amount over the balance is refused. */
    @Test
    public void withdrawalRefusesWrongPasswordAndAmountOverTheBalance() throws Exception {
        member("13730000022");
        recharge("1000");
        Activity withdraw = open(wallet("13730000022"), R.id.my_wallet_allowanceMoney_ll);
        EditText amount = (EditText) view(withdraw, R.id.deposit_money_num);
        // With nothing filled in, the empty amount is reported first; the missing password only
        // shows once an amount is typed.
        click(view(withdraw, R.id.btn_deposit_money));
        assertEquals("请填写提现金额", toast());
        type(amount, "100");
        click(view(withdraw, R.id.btn_deposit_money));
        assertEquals("请输入支付密码", toast());

        click(view(withdraw, R.id.pwd_tv));
        payPassword("654321");
        click(view(withdraw, R.id.btn_deposit_money));
        settle();
        // Refusals from the server come in a dialog, not a toast; its tv_number holds the message.
        assertEquals("支付密码错误，请重试", dialogText(R.id.tv_number));
        click(inDialog(R.id.confirm));
        // Confirming the dialog clears the password, so the next attempt has to enter it again.
        assertEquals("", text(withdraw, R.id.pwd_tv));

        // 1000.01 is one cent over the 1000 balance, the smallest two-decimal amount above it.
        type(amount, "1000.01");
        click(view(withdraw, R.id.pwd_tv));
        payPassword("123456");
        click(view(withdraw, R.id.btn_deposit_money));
        settle();
        assertEquals("津贴余额不足，请核实后再试", dialogText(R.id.tv_number));
        // The refused request left the allowance untouched.
        assertEquals("1000.00", asset().get("allowanceMoney").getAsString());

        // keyed in at the cursor: extra decimals are cut back to two; deleting the digits before the point
        amount.setText("");
        // Inserting at the cursor goes through the field's input handling, which cuts the decimals
        // to two: 12.34567 becomes 12.34.
        amount.getText().insert(amount.getSelectionStart(), "12.34567");
        assertEquals("12.34", amount.getText().toString());
        // Cursor after "12": deleting "2" gives 1.34, deleting "1" leaves .34, and the field then
        // holds 34, so a point left at the front is removed too.
        amount.setSelection(2);
        amount.getText().delete(1, 2);
        amount.getText().delete(0, 1);
        assertEquals("34", amount.getText().toString());
    }
}
