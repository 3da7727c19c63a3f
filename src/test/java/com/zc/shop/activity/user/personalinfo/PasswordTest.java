/*
 * Drives the two password screens under 我的 -> 我的信息: changing the log-in password, and resetting
 * the pay password with an SMS code. Each test first enters a confirmation that does not match,
 * then a wrong old password or code, and then the right input. It ends by proving the new password
 * works: by logging in with it while the old one is refused, or by paying from the balance with
 * it.
 */
package com.zc.shop.activity.user.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.bean.User;
import com.zc.shop.fragment.MeTabTest;

import org.junit.Test;

public class PasswordTest extends MeTabTest {

    /** 我的 -> 我的信息 -> the password row. */
    private static Activity passwordScreen(String mobile, int row, Class<? extends Activity> screen) throws Exception {
        Activity main = meTab(mobile, "123456");
        click(view(main, R.id.my_info));
        Activity info = opened(main, MyInfoActivity.class);
        click(view(info, row));
        return opened(info, screen);
    }

    /**
     * Types texts[i] into field ids[i] in order, then presses confirm. texts needs at least
     * ids.length entries, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(Activity a, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) type(view(a, ids[i]), texts[i]);
        click(view(a, R.id.btn_confirm));
    }

    @Test
    public void loginPasswordIsChangedAndTheNewOneLogsIn() throws Exception {
        member("13740000021");
        Activity screen = passwordScreen("13740000021", R.id.my_info_login_pwd, ChanageLoginPwdActivity.class);
        int[] ids = {R.id.login_old_pwd, R.id.login_new_pwd, R.id.login_new_pwd_com};

        fill(screen, ids, "123456", "654321", "654320");
        assertEquals("两次输入密码不一致", toast());
        fill(screen, ids, "111111", "654321", "654321");
        // settle lets the refused request finish. assertNotEquals only proves that no success
        // toast came, whatever error text was shown.
        settle();
        assertNotEquals("登录密码修改成功", toast());
        fill(screen, ids, "123456", "654321", "654321");
        // The success toast comes only after the server answers, so it is polled for.
        waitUntil(() -> "登录密码修改成功".equals(toast()));

        opened(logInScreen("13740000021", "654321"), MainNewActivity.class);
        // The old password must now be refused.
        logInScreen("13740000021", "123456");
        waitUntil(() -> "手机号或密码错误".equals(toast()));
    }

    @Test
    public void payPasswordIsResetWithAnSmsCodeAndThenPays() throws Exception {
        final User user = member("13740000022");
        Activity screen = passwordScreen("13740000022", R.id.my_info_pay_pwd, ChanagePayPwdActivity.class);
        assertEquals("13740000022", ((TextView) view(screen, R.id.pay_mobile)).getText().toString());
        int[] ids = {R.id.pay_mobile_code, R.id.pay_new_pwd, R.id.pay_new_pwd_com};

        click(view(screen, R.id.btn_reSend));
        // The code can be read only once the request has reached the server.
        waitUntil(() -> server.smsCode("13740000022") != null);
        // The resend button stays disabled after a send.
        assertFalse(view(screen, R.id.btn_reSend).isClickable());
        fill(screen, ids, server.smsCode("13740000022"), "222222", "222223");
        assertEquals("两次输入密码不一致", toast());
        fill(screen, ids, "000000", "222222", "222222");
        settle();
        assertNotEquals("交易密碼修改成功", toast());
        // The code is read from the server again when it is used, not kept from the first read.
        fill(screen, ids, server.smsCode("13740000022"), "222222", "222222");
        waitUntil(() -> "交易密碼修改成功".equals(toast()));

        // a purchase paid from the balance takes the new pay password only
        assertEquals("99", buy(user, "123456").get("statusCode").getAsString());
        assertEquals("true", buy(user, "222222").get("success").getAsString());
    }
}
