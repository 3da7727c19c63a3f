package com.zc.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zc.shop.R;
import com.zc.shop.ShopTest;
import com.zc.shop.ZcApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A forgotten log-in password, reset from the log-in screen; log-in with the old and the new one. */
public class LoginActivityTest extends ShopTest {

    @Test
    public void resetsTheLoginPasswordWithTheSmsCodeAndLogsInWithTheNewOne() throws Exception {
        String mobile = "13700000031";
        newUser(mobile, SEEDED_MOBILE);
        ZcApplication.getInstance().putUser(null, null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(view(login, R.id.btn_login));
        assertEquals("请输入手机号码", toast());
        click(view(login, R.id.forget_pwd));
        ForgetLoginActivity forget = (ForgetLoginActivity) next(login);

        click(view(forget, R.id.btn_reSend));
        assertEquals("请输入手机号码", toast());
        type((EditText) view(forget, R.id.forget_login_tel), mobile);
        click(view(forget, R.id.btn_reSend));
        waitUntil(() -> server.smsCode(mobile) != null);
        String code = server.smsCode(mobile);
        type((EditText) view(forget, R.id.forget_login_pass), "654321");
        type((EditText) view(forget, R.id.forget_login_pass_com), "654320");
        click(view(forget, R.id.btn_confirm));
        assertEquals("请输入验证码", toast());
        type((EditText) view(forget, R.id.forget_login_code), code);
        click(view(forget, R.id.btn_confirm));
        assertEquals("两次输入密码不一致", toast());
        type((EditText) view(forget, R.id.forget_login_pass_com), "654321");

        // a wrong code changes nothing and the form stays open
        type((EditText) view(forget, R.id.forget_login_code), "000000".equals(code) ? "111111" : "000000");
        click(view(forget, R.id.btn_confirm));
        settle();
        assertFalse(forget.isFinishing());

        type((EditText) view(forget, R.id.forget_login_code), code);
        click(view(forget, R.id.btn_confirm));
        waitUntil(forget::isFinishing);
        assertEquals("修改密码成功", toast());

        // back on the log-in screen: the old password no longer opens the app, the new one does
        type((EditText) view(login, R.id.login_tel), mobile);
        type((EditText) view(login, R.id.login_pass), "123456");
        click(view(login, R.id.btn_login));
        settle();
        assertEquals("手机号或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        type((EditText) view(login, R.id.login_pass), "654321");
        click(view(login, R.id.btn_login));
        // the details of step 2 are still to be filled: registration step 2 opens
        assertEquals(RegisterDetailActivity.class, next(login).getClass());
        assertEquals(mobile, ZcApplication.getInstance().getLoginUser().getMobile());
    }
}
