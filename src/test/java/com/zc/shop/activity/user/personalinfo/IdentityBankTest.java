/*
 * Walks the authentication screen from the Me tab: identity data with both ID pictures, then the
 * bank card, then reopens the screen after returning to the main activity to see the submitted
 * values. Each submission is awaited through its success toast before moving on, because later
 * screens show what was saved. The stored user is finally read through UserApi to check that both
 * pictures were uploaded.
 */
package com.zc.shop.activity.user.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zc.shop.R;
import com.zc.shop.api.UserApi;
import com.zc.shop.bean.User;
import com.zc.shop.fragment.MeTabTest;

import org.junit.Test;

public class IdentityBankTest extends MeTabTest {

    private static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    @Test
    public void identityPicturesAndBankCardAreSubmittedAndShownBack() throws Exception {
        final User user = member("13740000031");
        Activity main = meTab("13740000031", "123456");
        click(view(main, R.id.my_auth));
        Activity auth = opened(main, UserAuthActivity.class);
        // Before any change, the ID number shown is the one member() registered.
        assertEquals("440106199001010000", text(auth, R.id.id_card));

        // 身份认证: both pictures are needed
        click(view(auth, R.id.id_card));
        Activity identity = opened(auth, CheckIdentityActivity.class);
        type(view(identity, R.id.auth_real_name), "李四");
        type(view(identity, R.id.auth_id_code), "440106199202025678");
        type(view(identity, R.id.auth_id_mobile), "13740000031");
        click(view(identity, R.id.auth_id_front));
        pickPicture(identity);
        // Only the front picture is set, so submit is refused with a request for the back one.
        click(view(identity, R.id.auth_btn));
        assertEquals("请上传身份证背面照片", toast());
        click(view(identity, R.id.auth_id_back));
        pickPicture(identity);
        click(view(identity, R.id.auth_btn));
        waitUntil(() -> "上传认证资料成功".equals(toast()));

        // 绑定银行卡: filled from the user, the card number is required
        click(view(auth, R.id.bank_no));
        Activity bank = opened(auth, MyBankInfoActivity.class);
        // The bank form starts filled from the user, so the bank name is the member's current
        // bank.
        assertEquals("中国银行", text(bank, R.id.bank_bankname));
        // Clearing the prefilled number tests that the card number is required.
        type(view(bank, R.id.bank_bankno), "");
        click(view(bank, R.id.btn_confirm));
        assertEquals("请输入银行卡卡号", toast());
        type(view(bank, R.id.bank_bankname), "招商银行");
        type(view(bank, R.id.bank_bankno), "6225880000000000031");
        click(view(bank, R.id.btn_confirm));
        waitUntil(() -> "银行卡绑定成功".equals(toast()));

        // back on 我的 (the user is reloaded when the tab shows again) the card shows what was submitted
        backTo(main);
        click(view(main, R.id.my_auth));
        // The screen is opened again instead of reading the old instance, so the values come from
        // the reloaded user.
        auth = opened(main, UserAuthActivity.class);
        assertEquals("440106199202025678", text(auth, R.id.id_card));
        assertEquals("招商银行", text(auth, R.id.bank_name));
        assertEquals("6225880000000000031", text(auth, R.id.bank_no));
        JsonObject stored = reply(cb -> UserApi.Instance().getUserInfo(user.getId(), cb)).getAsJsonObject("data").getAsJsonObject("user");
        // Paths containing /upload/ show that the picked images were uploaded and their server
        // paths saved.
        assertTrue(stored.get("idCartFront").getAsString().contains("/upload/"));
        assertTrue(stored.get("idCartBack").getAsString().contains("/upload/"));
    }
}
