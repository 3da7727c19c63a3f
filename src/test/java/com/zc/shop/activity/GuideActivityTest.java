/*
 * Drives the guide pager under Robolectric. The start button stays hidden until page index 2, and
 * tapping it opens the log-in screen for a visitor. For a signed-in user whose step 2 is pending,
 * it opens the step-2 screen instead. The guide opens the main screen and finishes only once that
 * screen's result arrives.
 */
package com.zc.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zc.shop.R;
import com.zc.shop.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuideActivityTest extends ShopTest {

    @Test
    public void newUserSwipesToTheLastPageAndStartOpensLogIn() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View start = view(guide, R.id.btn_start);
        assertEquals(View.GONE, start.getVisibility());

        ((ViewPager) view(guide, R.id.viewpager)).setCurrentItem(2, false);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);

        Activity next = next(guide);
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void aSignedInUserWithStepTwoPendingGoesThereAndThenToTheMainScreen() throws Exception {
        newUser("13700000061", SEEDED_MOBILE);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) view(guide, R.id.viewpager)).setCurrentItem(2, false);
        click(view(guide, R.id.btn_start));
        Activity detail = next(guide);
        assertEquals(RegisterDetailActivity.class, detail.getClass());
        assertFalse(guide.isFinishing());

        // 909 is the result code the step-2 screen finishes with, as RegisterTest asserts. The
        // guide moves on and finishes only after receiving it.
        shadowOf(guide).receiveResult(detail.getIntent(), 909, null);
        Activity main = next(guide);
        assertEquals(MainNewActivity.class, main.getClass());
        assertTrue(guide.isFinishing());
    }
}
