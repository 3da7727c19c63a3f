/*
 * Tests the recharge records: records reaches MyRecordActivity from the recharge screen, and from
 * there record_btn starts a new recharge order. The first test pays an order with a voucher and
 * follows it into the list and its detail. The second leaves an order without a voucher, sees it
 * in review, then rebuilds a rejected copy of it from the server's order list and sends a new
 * voucher from that detail. Uploads that fail under server.down must not reuse an earlier image's
 * path, and the credited amount is read back through asset().
 */
package com.zc.shop.activity.user.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.user.personalinfo.MyRecordActivity;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.bean.remote.UserRecord;

import org.junit.Test;

public class RechargeRecordJobTest extends MoneyJobsTest {

    /** The recharge records, from the recharge screen of the Me tab. */
    private static Activity records(String mobile) throws Exception {
        Activity main = meTab(mobile);
        click(view(main, R.id.my_replenish));
        click(inDialog(R.id.confirm));
        Activity replenish = next(main);
        // record_btn on the recharge screen leads to the records list, as the class check
        // confirms.
        Activity records = open(replenish, R.id.record_btn);
        assertEquals(MyRecordActivity.class, records.getClass());
        return records;
    }

    /** A recharge order made from the records, paid with a voucher, is listed with its detail. */
    @Test
    public void rechargeOrderWithVoucherIsListedWithItsDetail() throws Exception {
        member("13730000041");
        // record_btn on the records screen leads back to a recharge form, so a new order can be
        // started from the records.
        Activity replenish = open(records("13730000041"), R.id.record_btn);
        type((EditText) view(replenish, R.id.money_num), "800");
        // Confirming the amount opens the order screen, which prints it with two decimals (800
        // becomes 800.00) beside the receiving account.
        Activity order = open(replenish, R.id.btn_confirm);
        assertEquals(ArtificialReplenishActivity.class, order.getClass());
        assertEquals("800.00", text(order, R.id.money_num));
        assertEquals("示例商城有限公司    6222 0210 0000 1234 567", text(order, R.id.replenish_bank_reciver));
        click(view(order, R.id.money_pic));
        pickImage(order);
        // another image whose upload fails: the first one's server path is not sent for it
        server.down = true;
        click(view(order, R.id.money_pic));
        pickImage(order);
        server.down = false;
        // The failed upload left the order without a usable image, so confirm is refused although
        // an image was picked before it.
        click(view(order, R.id.btn_confirm));
        assertEquals("未获取图像信息，请重新拍照或选择照片", toast());
        // A third pick, with the server up again, gives the order an image and lets the confirm
        // through.
        click(view(order, R.id.money_pic));
        pickImage(order);
        Activity applied = open(order, R.id.btn_confirm);
        assertEquals("800.00", text(applied, R.id.money_num));
        assertEquals("中国工商银行广州天河支行", text(applied, R.id.replenish_bank_info));

        Activity records = open(applied, R.id.btn_look);
        RecyclerView list = (RecyclerView) view(records, R.id.record_list);
        // The fresh member has only this order, so the list holds one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("成功", text(list.getChildAt(0), R.id.record_price));
        click(list.getChildAt(0));
        Activity detail = next(records);
        assertEquals("充值成功", text(detail, R.id.my_record_order_status));
        assertEquals("800.00", text(detail, R.id.my_record_order_num));
        // A successful record offers no confirm button; a record still in review hides it too, as
        // the second test checks.
        assertEquals(View.GONE, view(detail, R.id.btn_confirm).getVisibility());
    }

    /** An order left without a voucher is in review; once rejected, a new voucher is sent from its detail. */
    @Test
    public void rejectedRechargeTakesANewVoucherFromItsDetail() throws Exception {
        member("13730000042");
        Activity replenish = open(records("13730000042"), R.id.record_btn);
        click(view(replenish, R.id.btn_confirm));
        assertEquals("请输入充值金额！", toast());
        type((EditText) view(replenish, R.id.money_num), "600");
        Activity order = open(replenish, R.id.btn_confirm);
        click(view(order, R.id.btn_confirm));
        assertEquals("未获取图像信息，请重新拍照或选择照片", toast());
        // Leaving the order screen without a voucher keeps the order on record in review, as the
        // list below shows.
        click(view(order, R.id.ll_back));

        // check_history on the recharge form opens the same records list.
        Activity records = open(replenish, R.id.check_history);
        RecyclerView list = (RecyclerView) view(records, R.id.record_list);
        assertEquals("审核中", text(list.getChildAt(0), R.id.record_price));
        click(list.getChildAt(0));
        Activity pending = next(records);
        assertEquals("审核中", text(pending, R.id.my_record_order_status));
        assertEquals(View.GONE, view(pending, R.id.btn_confirm).getVisibility());

        // the stand-in reviews no vouchers: the order comes back as the review's rejection would show it
        JsonObject order600 = reply(cb -> MoneyApi.Instance().getRechargeOrderList(ZcApplication.getInstance().getLoginUser().getId(), cb))
                .getAsJsonObject("data").getAsJsonArray("orderList").get(0).getAsJsonObject();
        // isPay 3 with a remark is what the detail screen shows as rejected, with the remark after
        // its label.
        order600.addProperty("isPay", "3");
        order600.addProperty("remark", "凭证不清晰");
        // The detail is started from an Intent carrying the edited record, turned into a
        // UserRecord with Gson.
        Activity rejected = open(new Intent(records, MyRecordDetailActivity.class)
                .putExtra("userRecord", new Gson().fromJson(order600, UserRecord.class)));
        assertEquals("审核不通过原因：凭证不清晰", text(rejected, R.id.my_record_order_status_remark));
        // Confirm before a new picture is chosen is refused.
        click(view(rejected, R.id.btn_confirm));
        assertEquals("未获取图像信息，请重新拍照或选择照片", toast());
        click(view(rejected, R.id.my_record_order_pic_upload));
        pickImage(rejected);
        click(view(rejected, R.id.btn_confirm));
        settle();
        assertEquals("充值凭证已提交，审核通过，金额已到账", toast());
        // After a successful resend the detail sets result code 909 and finishes.
        assertEquals(909, shadowOf(rejected).getResultCode());
        assertTrue(rejected.isFinishing());
        // The resent voucher is credited at once: the allowance now holds this order's 600.
        assertEquals("600.00", asset().get("allowanceMoney").getAsString());
    }
}
