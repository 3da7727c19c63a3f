/*
 * Checks that a user and token stored through putUser are read back by a freshly created
 * application, and that storing null leaves the next instance with no user.
 */
package com.zc.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;

import com.zc.shop.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ZcApplicationTest {

    /** The application as Android creates it again after the app was closed. */
    private static ZcApplication restart() {
        // The new instance gets the running app's base context by reflection before onCreate, the
        // order Android uses, so it reads what the first instance stored.
        ZcApplication again = new ZcApplication();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, again, "attachBaseContext",
                ClassParameter.from(Context.class, ZcApplication.sContext));
        again.onCreate();
        return again;
    }

    @Test
    public void signedInUserSurvivesRestartUntilLogOut() {
        User user = new User();
        user.setId("7");
        user.setMobile("13800000000");
        ZcApplication.getInstance().putUser(user, "tok");

        ZcApplication again = restart();
        assertEquals("13800000000", again.getLoginUser().getMobile());
        assertEquals("tok", again.getToken());

        // Storing nulls acts as logging out, and the restart after it must find no signed-in user.
        again.putUser(null, null);
        assertNull(restart().getLoginUser());
    }
}
