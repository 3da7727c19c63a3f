/*
 * Drives the recharge screen end to end with the UI helpers inherited from MoneyJobsTest, then
 * checks both the widgets and the stored asset. Each test reaches the screen through replenish,
 * which logs in on the Me tab, taps the recharge entry, confirms its dialog and takes the activity
 * that starts. One test covers the transfer form with a voucher image, one covers moving money out
 * of the sell-on-behalf balance, and one covers the refusals of both forms, including an image
 * upload that fails while server.down is set. Balances are read back through asset(), so the
 * assertions compare stored numbers as well as the screen.
 */
package com.zc.shop.activity.user.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zc.shop.R;
import com.zc.shop.fragment.ReplenishLeftFragment;
import com.zc.shop.fragment.ReplenishRightFragment;

import org.junit.Test;

import java.math.BigDecimal;

public class RechargeJobTest extends MoneyJobsTest {

    /** The recharge screen, from the Me tab's recharge control (the account-state dialog's 确认). */
    private static Activity replenish(String mobile) throws Exception {
        Activity main = meTab(mobile);
        click(view(main, R.id.my_replenish));
        // The recharge control only opens a dialog; the recharge screen starts after its confirm
        // button is clicked, so next(main) would find nothing without this click.
        click(inDialog(R.id.confirm));
        Activity replenish = next(main);
        // Lets pending work on the new activity finish before its class is checked and before
        // callers read its views.
        settle();
        assertEquals(MyReplenishActivity.class, replenish.getClass());
        return replenish;
    }

    /** A recharge by transfer with a voucher image is credited and confirmed. */
    @Test
    public void transferWithAVoucherImageIsCredited() throws Exception {
        // A freshly registered member, so the allowance checked at the end holds just the 500
        // typed here.
        member("13730000011");
        Activity replenish = replenish("13730000011");
        assertEquals("6228 4800 0000 5678 901", text(replenish, R.id.unionBankCard));

        type((EditText) view(replenish, R.id.money_num), "500");
        click(view(replenish, R.id.money_pic));
        // Completes the image pick that the money_pic click started; without it the confirm is
        // refused with the missing-image toast, as the third test shows.
        pickImage(replenish);
        click(view(replenish, R.id.btn_confirm));
        Activity applied = next(replenish);
        assertEquals(ArtificialReplenishApplyActivity.class, applied.getClass());
        assertEquals("500.00", text(applied, R.id.money_num));
        assertEquals("充值凭证已提交，审核通过，金额已到账", text(applied, R.id.tv_result));
        // The form finishes itself once the result screen opens.
        assertTrue(replenish.isFinishing());
        assertEquals("500.00", asset().get("allowanceMoney").getAsString());
    }

    /** A recharge from the sell-on-behalf balance moves it to the balance with the pay password. */
    @Test
    public void rechargeFromTheSellOnBehalfBalance() throws Exception {
        Activity replenish = replenish(SEEDED_MOBILE);
        // Both balances are captured first because the seeded account's values are not fixed here;
        // the checks compare differences, e.g. money 5000 and allowance 300 must become 3000 and
        // 2300.
        BigDecimal money = new BigDecimal(asset().get("money").getAsString());
        BigDecimal allowance = new BigDecimal(asset().get("allowanceMoney").getAsString());
        click(view(replenish, R.id.replenish_right_ll));
        // The right-hand form is only reachable after the tab click above shows
        // ReplenishRightFragment.
        View right = fragment(replenish, ReplenishRightFragment.class, 0).getView();
        type((EditText) right.findViewById(R.id.input_recharge_money), "2000");
        type((EditText) right.findViewById(R.id.input_password), "123456");
        click(right.findViewById(R.id.btn_confirm));
        Activity applied = next(replenish);
        assertEquals("2000.00", text(applied, R.id.money_num));
        // BigDecimal.equals also compares scale, so the stored string must parse to the same scale
        // as the subtraction result, e.g. "3000.00" against 5000.00 minus 2000.
        assertEquals(money.subtract(new BigDecimal("2000")), new BigDecimal(asset().get("money").getAsString()));
        assertEquals(allowance.add(new BigDecimal("2000")), new BigDecimal(asset().get("allowanceMoney").getAsString()));
    }

    /** The recharge forms refuse a missing amount or voucher, a small amount, a wrong pay password, a balance too low. */
    @Test
    public void rechargeFormsRefuseBadInput() throws Exception {
        member("13730000012");
        Activity replenish = replenish("13730000012");
        // The transfer form is the left fragment, shown without any tab click.
        View left = fragment(replenish, ReplenishLeftFragment.class, 0).getView();
        click(left.findViewById(R.id.btn_confirm));
        assertEquals("请输入充值金额！", toast());
        type((EditText) left.findViewById(R.id.money_num), "500");
        click(left.findViewById(R.id.btn_confirm));
        // An amount alone is not enough: without a voucher image the form refuses with the
        // missing-image toast.
        assertEquals("未获取图像信息，请重新拍照或选择照片", toast());
        // a second voucher image whose upload fails does not send the first one
        click(left.findViewById(R.id.money_pic));
        pickImage(replenish);
        // While server.down is true the second upload fails; the refusal at the end of this block
        // shows the form dropped the first image's result instead of sending it.
        server.down = true;
        click(left.findViewById(R.id.money_pic));
        pickImage(replenish);
        server.down = false;
        click(left.findViewById(R.id.btn_confirm));
        assertEquals("未获取图像信息，请重新拍照或选择照片", toast());

        click(view(replenish, R.id.replenish_right_ll));
        View right = fragment(replenish, ReplenishRightFragment.class, 0).getView();
        EditText amount = (EditText) right.findViewById(R.id.input_recharge_money);
        EditText password = (EditText) right.findViewById(R.id.input_password);
        type(amount, "1999");
        type(password, "123456");
        click(right.findViewById(R.id.btn_confirm));
        // 1999 is refused with the minimum-amount message, which names 2000; further down, 2000
        // itself gets past this check.
        assertEquals("充值金额必须大于2000元！", toast());
        // A lone point is no number, and the form treats it like an empty amount.
        type(amount, ".");
        click(right.findViewById(R.id.btn_confirm));
        assertEquals("请输入充值金额！", toast());
        type(amount, "2000");
        type(password, "654321");
        click(right.findViewById(R.id.btn_confirm));
        // The wrong-password toast only appears once the request has been answered, hence the
        // settle.
        settle();
        assertEquals("支付密码错误，请重试", toast());
        type(password, "123456");
        click(right.findViewById(R.id.btn_confirm));
        settle();
        // The fresh member has no sell-on-behalf balance, so the right password still ends in the
        // insufficient-balance toast.
        assertEquals("代卖余额不足，请核实后再试", toast());
        // None of the refused attempts went through: the screen stays open and the allowance is
        // still zero.
        assertFalse(replenish.isFinishing());
        assertEquals("0.00", asset().get("allowanceMoney").getAsString());
    }
}
