/*
 * Covers two-step registration end to end. openRegister walks from the guide to the register tab,
 * fills the form and requests an SMS code, which the test server exposes. Step 2 fills the details
 * screen, picks a region, accepts the agreement and finishes with result 909, after which the
 * log-in screen opens the main screen. A second test checks that an empty phone and a wrong code
 * start no screen and leave no user.
 */
package com.zc.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.bean.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Registration, step 1 (RegisterFragment on the log-in screen) and step 2 (RegisterDetailActivity). */
public class RegisterTest extends SignedInTest {

    /** From the launcher: guide, log-in screen, 注册 tab; the form filled but for the SMS code, which is sent. */
    private LoginActivity openRegister(String mobile) throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) view(guide, R.id.viewpager)).setCurrentItem(2, false);
        click(view(guide, R.id.btn_start));
        LoginActivity login = (LoginActivity) next(guide);
        click(view(login, R.id.login_tab_register));
        type((EditText) view(login, R.id.register_tel), mobile);
        // The code arrives asynchronously, so the helper waits for the server's record of it.
        // Callers then read the same code back with server.smsCode.
        click(view(login, R.id.btn_reSend));
        waitUntil(() -> server.smsCode(mobile) != null);
        type((EditText) view(login, R.id.register_pass), "123456");
        type((EditText) view(login, R.id.register_tradepass), "123456");
        type((EditText) view(login, R.id.register_member), SEEDED_MOBILE);
        return login;
    }

    @Test
    public void newUserRegistersCompletesStepTwoAndLandsOnTheMainScreen() throws Exception {
        LoginActivity login = openRegister("13700000001");
        type((EditText) view(login, R.id.register_code), server.smsCode("13700000001"));
        click(view(login, R.id.btn_register));
        RegisterDetailActivity detail = (RegisterDetailActivity) next(login);
        settle();
        assertEquals("13700000001", ((TextView) view(detail, R.id.user_tel)).getText().toString());
        // Closes the dialog the details screen shows once settled, before the form is typed into.
        ShadowDialog.getLatestDialog().dismiss();

        type((EditText) view(detail, R.id.user_real_name), "张三");
        type((EditText) view(detail, R.id.id_card), "440106199001011234");
        type((EditText) view(detail, R.id.bank_no), "6222000011112222");
        type((EditText) view(detail, R.id.bank_branch_name), "天河支行");
        // the region picker (all.json): the first province, city and area
        click(view(detail, R.id.add_location_area));
        // Accepting the picker without moving it keeps its first province, city and area. These
        // come back joined by two spaces.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("广东省  广州市  天河区", ((TextView) view(detail, R.id.add_location_area)).getText().toString());
        type((EditText) view(detail, R.id.add_location_address), "体育西路1号");

        click(view(detail, R.id.btn_register));
        assertEquals("请选择用户协议!", toast());
        // Tapping the agreement text only opens a web screen on the bundled asset. The check box
        // is separate and must still be set before registering succeeds.
        click(view(detail, R.id.aggree_xieyi_tv));
        assertEquals("file:///android_asset/readMessage.html",
                shadowOf(((WebView) view(next(detail), R.id.web_view))).getLastLoadedUrl());
        ((CheckBox) view(detail, R.id.register_tongyi)).setChecked(true);
        click(view(detail, R.id.btn_register));
        waitUntil(detail::isFinishing);
        assertEquals("注册成功", toast());
        assertEquals(909, shadowOf(detail).getResultCode());

        // the bank shown first (never picked) and the region went out with the details
        User user = ZcApplication.getInstance().getLoginUser();
        assertEquals("0", user.getIsRegWjs());
        assertEquals("中国工商银行", user.getOpenBank());
        // The stored address is the region text followed directly by the street, with no
        // separator.
        assertEquals("广东省  广州市  天河区体育西路1号", user.getDetailAddress());

        // Feeds the step-2 result back to the log-in screen, which then opens the main screen and
        // finishes. Assigning main keeps SignedInTest's field set.
        shadowOf(login).receiveResult(detail.getIntent(), 909, null);
        main = (MainNewActivity) next(login);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registrationRejectsAnEmptyPhoneAndAWrongCode() throws Exception {
        // This is a fresh log-in screen with no phone typed, so the send-code tap may only raise a
        // toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(view(login, R.id.login_tab_register));
        click(view(login, R.id.btn_reSend));
        assertEquals("请输入手机号码", toast());

        // a wrong code: the stand-in says so and nothing is registered
        login = openRegister("13700000002");
        // Picks a code certain to differ from the real one: 111111 only when the real code is
        // 000000.
        type((EditText) view(login, R.id.register_code), "000000".equals(server.smsCode("13700000002")) ? "111111" : "000000");
        click(view(login, R.id.btn_register));
        settle();
        assertEquals("验证码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ZcApplication.getInstance().getLoginUser());
        assertFalse(login.isFinishing());
    }
}
