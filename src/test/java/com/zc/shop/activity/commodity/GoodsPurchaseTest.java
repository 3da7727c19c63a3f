/*
 * Buys goods through the details screen's buy button, the options popup and the pay-password
 * dialog. It then checks the payment result screen and the asset balances read through asset()
 * before and after. Each test starts from seededMain and differs in where the goods page opens
 * (home list, retail or wholesale section) and in which balance pays. A down server and a wrong
 * password show that nothing opens and nothing is charged.
 */
package com.zc.shop.activity.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ShoppingTest;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.user.money.PaymentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** A goods page bought with points, a delivery order and a wholesale ticket, each ending on the payment result. */
public class GoodsPurchaseTest extends ShoppingTest {

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Buys from the details screen: its buy button, the popup's buy button, the pay password; returns the result screen. */
    private static Activity buy(Activity details, String password) throws Exception {
        // The settle between the two taps lets the popup appear before its own buy button is
        // looked up. payWith enters the password, and next returns the screen opened from details.
        click(view(details, R.id.btn_purchase));
        settle();
        click(popup().findViewById(R.id.btn_purchase));
        payWith(password);
        return next(details);
    }

    @Test
    public void goodsPageOrderIsPaidWithPointsAndBalanceAndTheResultShowsItsNumberAndAmount() throws Exception {
        MainNewActivity main = seededMain();
        // Balances are read before buying so the expected values afterwards can be computed from
        // them.
        BigDecimal money = asset("allowanceMoney");
        BigDecimal points = asset("integral");
        // inRow takes 0 where the row itself is tapped and a view id where a button inside the row
        // is (compare the wholesale test).
        click(inRow((RecyclerView) view(main, R.id.recyclerview), 5, 0));
        Activity details = next(main);
        settle();
        assertEquals("不粘炒锅 32cm", text(details, R.id.goods_info_name));

        click(view(details, R.id.btn_purchase));
        settle();
        // the points shown off one pan's 199.00 leave no less than nothing to pay
        assertEquals("￥" + Math.max(0, 199 - points.doubleValue()), ((TextView) popup().findViewById(R.id.pop_common_goods_order_price)).getText().toString());
        click(popup().findViewById(R.id.pop_common_goods_num_plus));
        click(popup().findViewById(R.id.btn_purchase));
        payWith("123456");
        Activity result = next(details);

        // two pans at 199.00: the points pay what they can, the balance the rest
        BigDecimal pay = new BigDecimal("398.00").subtract(points.min(new BigDecimal("398.00")));
        assertEquals(PaymentActivity.class, result.getClass());
        // setScale(2) gives exactly two decimals to match the result screen's text.
        assertEquals(pay.setScale(2).toPlainString(), text(result, R.id.tv_money));
        assertTrue(text(result, R.id.tv_orderNumber).startsWith("ZC"));
        assertEquals(money.subtract(pay), asset("allowanceMoney"));
    }

    @Test
    public void buyOpensNothingWhileTheUsersAssetsAreNotLoaded() throws Exception {
        MainNewActivity main = seededMain();
        // With the server down the user's assets never load, so the buy tap that follows must open
        // no popup.
        server.down = true;
        click(inRow((RecyclerView) view(main, R.id.recyclerview), 5, 0));
        Activity details = next(main);
        settle();

        click(view(details, R.id.btn_purchase));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void deliveryOrderIsPaidWithDeliveryPointsFromTheRetailSection() throws Exception {
        MainNewActivity main = seededMain();
        BigDecimal points = asset("deliveryIngegral");
        Activity social = section(main, 0);
        click(inRow(pageList(social, R.id.retail_viewpager), 0, 0));
        Activity details = next(social);
        settle();
        assertEquals("陈年白酒 500ml", text(details, R.id.goods_info_name));

        Activity result = buy(details, "123456");
        assertEquals(PaymentActivity.class, result.getClass());
        assertTrue(text(result, R.id.tv_orderNumber).startsWith("ZC"));
        // The whole 1280.00 price comes out of the delivery points, not the balance.
        assertEquals(points.subtract(new BigDecimal("1280.00")), asset("deliveryIngegral"));
    }

    @Test
    public void wholesaleTicketIsBoughtFromItsBuyButtonInTheWholesaleSection() throws Exception {
        MainNewActivity main = seededMain();
        BigDecimal money = asset("allowanceMoney");
        Activity social = section(main, 1);
        // Taps the buy button inside the first wholesale row rather than the row itself.
        click(inRow(pageList(social, R.id.wholesale_viewpager), 0, R.id.btn_buy));
        Activity details = next(social);
        settle();
        assertEquals(WholesaleDetailsActivity.class, details.getClass());

        Activity result = buy(details, "123456");
        assertEquals(PaymentActivity.class, result.getClass());
        assertEquals("2000.00", text(result, R.id.tv_money));
        assertTrue(text(result, R.id.tv_orderNumber).startsWith("ZC"));
        assertEquals(money.subtract(new BigDecimal("2000.00")), asset("allowanceMoney"));
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndNothingIsPaid() throws Exception {
        MainNewActivity main = seededMain();
        BigDecimal points = asset("deliveryIngegral");
        Activity social = section(main, 0);
        click(inRow(pageList(social, R.id.retail_viewpager), 1, 0));
        Activity details = next(social);
        settle();

        click(view(details, R.id.btn_purchase));
        settle();
        click(popup().findViewById(R.id.btn_purchase));
        payWith("654321");
        // The refusal shows in the latest dialog's tv_number text, and the delivery points stay as
        // they were.
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_number);
        assertEquals("支付密码错误，请重试", tip.getText().toString());
        assertEquals(points, asset("deliveryIngegral"));
    }
}
