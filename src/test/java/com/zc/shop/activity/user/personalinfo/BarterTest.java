/*
 * Exercises the barter balance with the seeded account: delivery points are converted into barter
 * balance, a catalogue product is bought with it, and the wallet and delivery-points log are
 * checked against values read at the start. The seeded balances are not fixed, so number strips
 * labels from displayed texts and each check compares before with after. Most steps poll with
 * waitUntil, because texts and dialogs change only after replies arrive. The second test edits the
 * server's goods entry to remove its images and restores it in finally.
 */
package com.zc.shop.activity.user.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zc.shop.R;
import com.zc.shop.activity.user.money.PaymentActivity;
import com.zc.shop.fragment.MeTabTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;

/** 易货通 with the seeded account (it has delivery points): balances are compared before / after. */
public class BarterTest extends MeTabTest {

    /**
     * Works on any view, so list rows and popup contents can be read as well as activity windows.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static BigDecimal number(String text) {
        // Keeps only digits and points, e.g. "可用: 1,234.50" gives 1234.50; a minus sign is dropped
        // as well, which is why the log amount's sign is checked on the raw text.
        return new BigDecimal(text.replaceAll("[^0-9.]", ""));
    }

    /** The first row of a list, once it shows (and shows the text expected, if any). */
    private static View firstRow(final Activity a, int listId, final int textId, final String expected) throws Exception {
        final RecyclerView list = view(a, listId);
        // Polls until a row exists and, when expected is given, until the first row shows it; with
        // expected null any first row passes, which is why textId 0 is passed for the catalogue.
        waitUntil(() -> list.getChildCount() > 0 && (expected == null || expected.equals(text(list.getChildAt(0), textId))));
        return list.getChildAt(0);
    }

    /** Types the pay password into the pay dialog that has just opened. */
    private static void payWith(String password) {
        // Assumes the pay dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The password field is found by type, as the first EditText in the dialog's view tree.
        type(find(dialog.getWindow().getDecorView(), EditText.class), password);
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first: the view itself if it matches, otherwise the first match among its children
        // in order, null if none.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void deliveryPointsAreConvertedAndABarterProductIsOrdered() throws Exception {
        Activity main = meTab(SEEDED_MOBILE, SEEDED_PASSWORD);
        click(view(main, R.id.my_wallet));
        Activity wallet = opened(main, MyWalletNewActivity.class);
        BigDecimal delivery = number(text(wallet.getWindow().getDecorView(), R.id.jiaoge_tv));
        click(view(wallet, R.id.yihuotong_rl));
        final Activity barter = opened(wallet, YiHuoTonglActivity.class);
        BigDecimal goods = number(text(barter.getWindow().getDecorView(), R.id.yihuotong_canuse_tv));

        // 充值易货通: at least 100, with the pay password
        click(view(barter, R.id.yihuotong_charge));
        final Activity convert = opened(barter, YiHuoTRechargeActivity.class);
        // setScale(2) gives the two-decimal form the screen prints, e.g. 350 becomes 350.00.
        assertEquals("当前可用交割积分:" + delivery.setScale(2), text(convert.getWindow().getDecorView(), R.id.current_usenumber));
        type(view(convert, R.id.input_number), "99");
        type(view(convert, R.id.input_password), "123456");
        click(view(convert, R.id.recharge_imme));
        // 99 is under the minimum of 100 and is refused before the password matters.
        assertEquals("充值易货通数量必修大于100", toast());
        type(view(convert, R.id.input_number), ".");
        click(view(convert, R.id.recharge_imme));
        assertEquals("请输入充值易货通数量", toast());
        type(view(convert, R.id.input_number), "100");
        type(view(convert, R.id.input_password), "000000");
        click(view(convert, R.id.recharge_imme));
        // The password is checked by the server, so the toast is awaited rather than asserted at
        // once.
        waitUntil(() -> "支付密码错误，请重试".equals(toast()));
        type(view(convert, R.id.input_password), "123456");
        click(view(convert, R.id.recharge_imme));
        waitUntil(convert::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(convert).getResultCode());
        // The test itself hands the conversion's result back to the barter screen, which then
        // shows the grown balance.
        shadowOf(barter).receiveResult(convert.getIntent(), Activity.RESULT_OK, null);
        final BigDecimal converted = goods.add(new BigDecimal(100));
        // compareTo ignores scale, so 1100 and 1100.00 count as equal here, unlike with equals.
        waitUntil(() -> number(text(barter.getWindow().getDecorView(), R.id.yihuotong_canuse_tv)).compareTo(converted) == 0);
        firstRow(barter, R.id.yihuotong_recyclerview, R.id.yihuotong_status, "交割积分转入");

        // the catalogue, a product, its order: a wrong pay password offers 忘记密码
        click(view(barter, R.id.go_yihuotongproduct));
        Activity catalogue = opened(barter, YiHuoTongProductActivity.class);
        click(firstRow(catalogue, R.id.recyclerview, 0, null));
        final Activity detail = opened(catalogue, YhtProductDetailsActivity.class);
        waitUntil(() -> !text(detail.getWindow().getDecorView(), R.id.goods_info_name).isEmpty());
        BigDecimal price = number(text(detail.getWindow().getDecorView(), R.id.goods_info_price));
        click(view(detail, R.id.btn_purchase));
        settle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The buy popup shows the balance after conversion.
        assertEquals("可用易货通数量: " + converted.setScale(2), text(pop.getContentView(), R.id.thg_info));
        click(pop.getContentView().findViewById(R.id.btn_purchase));
        payWith("000000");
        // A wrong password brings up a dialog with a confirm button; its appearance is awaited.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        assertEquals("支付密码错误，请重试", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_number));
        // Confirming this dialog opens the change-pay-password screen, filled with the account's
        // mobile.
        click(dialogView(R.id.confirm));
        Activity forgot = opened(detail, ChanagePayPwdActivity.class);
        assertEquals(SEEDED_MOBILE, text(forgot.getWindow().getDecorView(), R.id.pay_mobile));

        // The earlier popup is used again; this time the pay password is SEEDED_PASSWORD.
        click(pop.getContentView().findViewById(R.id.btn_purchase));
        payWith(SEEDED_PASSWORD);
        Activity result = opened(detail, PaymentActivity.class);
        assertTrue(text(result.getWindow().getDecorView(), R.id.tv_orderNumber).startsWith("ZC"));
        // tv_money shows 0.00; the price comes out of the barter balance, as the wallet check
        // below shows.
        assertEquals("0.00", text(result.getWindow().getDecorView(), R.id.tv_money));

        // the balances and the delivery-points log changed
        click(view(main, R.id.my_wallet));
        Activity after = opened(main, MyWalletNewActivity.class);
        // Barter balance after buying is the converted amount minus the price, e.g. 1100 less 300
        // gives 800.00.
        assertEquals(converted.subtract(price).setScale(2), number(text(after.getWindow().getDecorView(), R.id.yihuotong_tv)));
        click(view(after, R.id.jiaoge_rl));
        Activity log = opened(after, JiaoGeLoglActivity.class);
        // Delivery points dropped by exactly the 100 converted.
        assertEquals(delivery.subtract(new BigDecimal(100)).setScale(2), number(text(log.getWindow().getDecorView(), R.id.jiaoge_canuse_tv)));
        View row = firstRow(log, R.id.jiaoge_recyclerview, R.id.account_name, "转入易货通");
        assertTrue(text(row, R.id.account_price).startsWith("-100"));
    }

    /** A barter product whose detail comes without images opens with its texts. */
    @Test
    public void productWithoutImagesOpens() throws Exception {
        newUser("13740000094", SEEDED_MOBILE);
        JsonObject goods = null;
        // The server's goods list is reached by reflection so that the entry with id 401 can be
        // edited in place.
        for (JsonObject g : ReflectionHelpers.<List<JsonObject>>getField(server, "goods")) {
            if ("401".equals(g.get("id").getAsString())) goods = g;
        }
        // The removed image list is kept so that finally can put it back and later tests find the
        // entry unchanged.
        JsonElement images = goods.remove("goodsImgList");
        goods.add("goodsImgList", new JsonArray());
        goods.addProperty("goodsImg", "");
        try {
            final Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), YhtProductDetailsActivity.class).putExtra("goodsId", "401"));
            // Passing means the detail screen filled in the name although the image list is empty.
            waitUntil(() -> "不锈钢保温杯".equals(text(detail.getWindow().getDecorView(), R.id.goods_info_name)));
        } finally {
            goods.add("goodsImgList", images);
            goods.remove("goodsImg");
        }
    }
}
