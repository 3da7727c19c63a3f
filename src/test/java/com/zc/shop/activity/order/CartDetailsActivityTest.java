/*
 * Adds a retail goods to the cart, settles it into the confirm screen and pays. The receiver shown
 * must match the user's default address from the API. A wrong pay password opens a failure screen
 * and leaves the balance unchanged. The right one pays 1280.00, finishes the confirm screen and
 * leaves the cart tab showing its empty view.
 */
package com.zc.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ShoppingTest;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.user.money.PaymentActivity;
import com.zc.shop.api.UserApi;

import org.junit.Test;

import java.math.BigDecimal;

/** The cart settles into an order confirmed with the pay password. */
public class CartDetailsActivityTest extends ShoppingTest {

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void theCartSettlesIntoAnOrderPaidWithThePayPasswordAndAWrongOneIsRefused() throws Exception {
        MainNewActivity main = seededMain();
        BigDecimal money = asset("allowanceMoney");
        Activity social = section(main, 0);
        // Taps the add-to-cart button in the first retail row. settle lets the add reach the
        // server before the cart tab is opened.
        click(inRow(pageList(social, R.id.retail_viewpager), 0, R.id.item_goods_list_add_cart));
        settle();
        tab(main, 2);
        click(view(main, R.id.btn_replenish));
        Activity confirm = next(main);
        assertEquals(CartDetailsActivity.class, confirm.getClass());
        final String userId = ZcApplication.getInstance().getLoginUser().getId();
        // The receiver is read straight from the API, so the check does not rest on a fixed
        // address.
        String receiver = reply(cb -> UserApi.Instance().getUserDefaultLocation(userId, cb))
                .getAsJsonObject("data").getAsJsonObject("address").get("receiver").getAsString();
        assertEquals(receiver, text(confirm, R.id.cart_details_address_username));
        assertEquals("共计 1 件商品 小计：", text(confirm, R.id.cart_details_num));
        assertTrue(text(confirm, R.id.cart_details_price).startsWith("￥1280.00"));

        click(view(confirm, R.id.cart_details_confirm));
        payWith("111111");
        Activity refused = next(confirm);
        assertEquals("支付失败", text(refused, R.id.tv_result));
        assertEquals("支付密码错误，请重试", text(refused, R.id.tv_ftip));
        assertEquals(money, asset("allowanceMoney"));

        // The confirm screen stayed open after the refusal, so the same button is tapped again.
        click(view(confirm, R.id.cart_details_confirm));
        payWith("123456");
        Activity paid = next(confirm);
        assertEquals(PaymentActivity.class, paid.getClass());
        assertEquals("1280.00", text(paid, R.id.tv_money));
        assertTrue(text(paid, R.id.tv_orderNumber).startsWith("ZC"));
        assertTrue(confirm.isFinishing());
        assertEquals(money.subtract(new BigDecimal("1280.00")), asset("allowanceMoney"));

        backTo(main);
        // The cart tab shows its no-data view once the paid goods have left the cart.
        assertEquals(View.VISIBLE, view(main, R.id.ll_noData).getVisibility());
    }
}
