/*
 * Drives the settings screen reached from the Me tab. One test checks the version text, logs out
 * through the exit intent sent to the main screen, and logs back in. The other writes a junk file
 * into the cache, clears it through the confirm dialog, and checks that a second clear reports
 * nothing left. Both tests share the main field of SignedInTest, which mainScreen fills and the
 * log-out test replaces.
 */
package com.zc.shop.activity.user.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;


import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.LoginActivity;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.SignedInTest;
import com.zc.shop.widget.FragmentTabHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Settings (from the Me tab): version, clear the cache, log out; then log back in. */
public class SettingActivityTest extends SignedInTest {

    /**
     * Switches the tab host straight to index 3, the Me tab, without clicking. It settles so the
     * tab's views exist before the setting entry is clicked, then returns the screen started from
     * main.
     */
    private Activity openSettings() throws Exception {
        ((FragmentTabHost) view(main, R.id.main_tabhost)).setCurrentTab(3);
        settle();
        click(view(main, R.id.userinfo_setting));
        return next(main);
    }

    @Test
    public void logsOutFromSettingsAndLogsBackIn() throws Exception {
        mainScreen("13700000041");
        Activity setting = openSettings();
        assertEquals("1.0", ((TextView) view(setting, R.id.my_setting_version)).getText().toString());

        click(view(setting, R.id.btn_confirm));
        // Confirm finishes the settings screen itself, and the log-out goes on through the intent
        // it starts.
        assertTrue(setting.isFinishing());
        // MAIN_TAG = EXIT_TAG reaches the main screen already open (single task)
        Intent exit = shadowOf(setting).getNextStartedActivity();
        assertEquals("EXIT_TAG", exit.getStringExtra("MAIN_TAG"));
        // The exit intent is handed to the existing main screen, as a single-task launch would do.
        // Handling it clears the logged-in user and finishes main.
        newIntent(main, exit);
        assertNull(ZcApplication.getInstance().getLoginUser());
        assertTrue(main.isFinishing());

        // The finishing main screen starts the log-in screen, which is driven by hand here.
        LoginActivity login = (LoginActivity) next(main);
        type((EditText) view(login, R.id.login_tel), "13700000041");
        type((EditText) view(login, R.id.login_pass), "123456");
        click(view(login, R.id.btn_login));
        // main is replaced so that it now points to the screen opened after logging in again.
        main = (MainNewActivity) next(login);
        assertEquals("13700000041", ZcApplication.getInstance().getLoginUser().getMobile());
    }

    @Test
    public void clearsTheCacheOnceThenHasNoneLeft() throws Exception {
        mainScreen("13700000042");
        // Writes 4096 zero bytes into the app's cache directory so the cache size shown cannot be
        // 0K.
        File junk = new File(ZcApplication.sContext.getCacheDir(), "job7-junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        Activity setting = openSettings();
        TextView size = view(setting, R.id.setting_cache_size);
        assertFalse("0K".equals(size.getText().toString()));

        click(view(setting, R.id.setting_clean_cache));
        // The clean entry asks for confirmation first. The positive button of the latest dialog
        // does the clearing.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(junk.exists());
        // The same TextView found before the clear is updated in place, so there is no need to
        // look it up again.
        assertEquals("0K", size.getText().toString());
        click(view(setting, R.id.setting_clean_cache));
        // A second clear with the cache already empty shows this toast.
        assertEquals("没有缓存可以清除了！", toast());
    }
}
