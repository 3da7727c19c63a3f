package com.zc.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zc.shop.ShopTest;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.bean.remote.UserInfo;


/** Base of the tests that go on from the main screen: a new user with step 2 done, logged in on the log-in screen. */
public abstract class SignedInTest extends ShopTest {

    protected MainNewActivity main;
    /** the notice pop-up the main screen opened */
    protected Intent noticePopUp;

    protected MainNewActivity mainScreen(String mobile) throws Exception {
        UserInfo info = new UserInfo();
        info.setUserId(newUser(mobile, SEEDED_MOBILE).getId());
        info.setRealName("测试");
        info.setCustomType("1");
        info.setOpenBank("中国工商银行");
        info.setBankCard("6222000000000000");
        info.setIdCardType("1");
        info.setIdCard("440106199001011234");
        info.setCorporateAgent("");
        info.setEmail("");
        info.setDetailAddress("");
        info.setInviterMobile("0051");
        info.setBankRemark("支行");
        reply(cb -> UserApi.Instance().updateWjsInfo(info, cb));
        ZcApplication.getInstance().putUser(null, null);
        main = (MainNewActivity) logIn(mobile, "123456");
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        noticePopUp = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeNoticeActivity.class.getName(), noticePopUp.getComponent().getClassName());
        return main;
    }
}
