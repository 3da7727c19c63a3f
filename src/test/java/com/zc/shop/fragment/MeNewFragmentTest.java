/*
 * Tests the Me tab. One test logs in and checks the profile values shown. The other builds the
 * main screen through a Robolectric controller and covers three paths: with the server down,
 * recharge opens nothing; with no user, a screen that needs log-in goes to the log-in screen and
 * its intent is kept; and with a session the server no longer knows, the main screen is destroyed
 * before the profile reply arrives.
 */
package com.zc.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.LoginActivity;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.user.personalinfo.MyInfoActivity;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MeNewFragmentTest extends MeTabTest {

    @Test
    public void meTabShowsTheUsersData() throws Exception {
        member("13740000001");
        Activity main = meTab("13740000001", "123456");
        assertEquals("用户0001", ((TextView) view(main, R.id.userinfo_nickname)).getText().toString());
        // The invite code is the member's mobile.
        assertEquals("邀请码：13740000001", ((TextView) view(main, R.id.userinfo_id)).getText().toString());
        assertEquals("白银会员", ((TextView) view(main, R.id.user_level)).getText().toString());
        assertEquals("0.00", ((TextView) view(main, R.id.user_money)).getText().toString());
        // agent level 0: no agent label
        assertEquals(View.GONE, view(main, R.id.user_agent).getVisibility());
    }

    /** Recharge waits for the profile; a screen needing a user opens the log-in screen; a session over after leaving is let be. */
    @Test
    public void meTabWithoutProfileUserOrScreen() throws Exception {
        newUser("13712700001", SEEDED_MOBILE);
        // Built with a controller instead of by logging in, so the test can drive pause, resume
        // and destroy itself below.
        ActivityController<MainNewActivity> controller = Robolectric.buildActivity(MainNewActivity.class).setup();
        MainNewActivity main = controller.get();
        settle();
        // Clears the screens started during setup, so the null check below sees only what the
        // recharge click started.
        shadowOf(main).clearNextStartedActivities();
        // With the server down the profile never loads, and recharge is then expected to open
        // nothing.
        server.down = true;
        ((TabHost) view(main, R.id.main_tabhost)).setCurrentTab(3);
        settle();
        click(view(main, R.id.my_replenish));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Clears the logged-in user, so the fragment's startActivity(intent, true) must send the
        // user to log in first.
        ZcApplication.getInstance().putUser(null, null);
        Intent info = new Intent(main, MyInfoActivity.class);
        ((BaseFragment) main.getSupportFragmentManager().findFragmentByTag("我的")).startActivity(info, true);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The application keeps the very Intent passed in, not a copy.
        assertSame(info, ZcApplication.getInstance().getIntent());

        // the server no longer knows the user (statusCode 900), and the main screen is closed before the profile's reply
        server.down = false;
        // A user with id "0" and a token stands for a session the server does not know.
        User gone = new User();
        gone.setId("0");
        ZcApplication.getInstance().putUser(gone, "token");
        // Pausing and resuming triggers the profile request that gets statusCode 900.
        controller.pause().resume();
        controller.pause().stop().destroy();
        // settle lets that reply arrive after destroy. The test passes as long as nothing throws.
        settle();
    }
}
