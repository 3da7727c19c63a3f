package com.zc.shop.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TabHost;

import com.zc.shop.R;
import com.zc.shop.ShopTest;
import com.zc.shop.activity.MainNewActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Helpers of the profile tests: the main screen on its 我的 tab, and the screen a click opens.
 */
public abstract class MeTabTest extends ShopTest {

    /** Logs in on the log-in screen and shows the 我的 tab of the main screen. */
    protected static Activity meTab(String mobile, String password) throws Exception {
        Activity main = opened(logInScreen(mobile, password), MainNewActivity.class);
        TabHost tabs = view(main, R.id.main_tabhost);
        tabs.setCurrentTab(3);
        settle();
        return main;
    }

    /** The screen of class cls that `from` started (skipping others, e.g. the home notice), created and shown. */
    protected static Activity opened(final Activity from, final Class<? extends Activity> cls) throws Exception {
        final Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        Activity a = open(found[0]);
        settle();
        return a;
    }

    /** Answers the picture picker that `a` has just opened with a small picture file. */
    protected static void pickPicture(Activity a) throws Exception {
        // the newest start of the screen
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        File file = new File(a.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        out.close();
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** A view of the dialog shown last (e.g. DialogOneKey's confirm / cancel). */
    protected static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }
}
