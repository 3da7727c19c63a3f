package com.zc.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zc.shop.ShopTest;
import com.zc.shop.ZcApplication;

/** Base of the tests that go on from the main screen: a new user with step 2 done, logged in on the log-in screen. */
public abstract class SignedInTest extends ShopTest {

    protected MainNewActivity main;
    /** the notice pop-up the main screen opened */
    protected Intent noticePopUp;

    protected MainNewActivity mainScreen(String mobile) throws Exception {
        member(mobile);
        ZcApplication.getInstance().putUser(null, null);
        main = (MainNewActivity) logIn(mobile, "123456");
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        noticePopUp = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeNoticeActivity.class.getName(), noticePopUp.getComponent().getClassName());
        return main;
    }
}
