package com.zc.shop.activity.user.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.ShopTest;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.HomeNoticeActivity;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.api.MoneyApi;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** What the wallet, recharge, withdrawal and voucher tests share (mobiles 1373000xxxx). */
public abstract class MoneyJobsTest extends ShopTest {

    /** Adds to the signed-in user's balance (allowanceMoney) by a transfer recharge with a voucher. */
    protected static void recharge(String amount) throws Exception {
        assertEquals("true", reply(cb -> MoneyApi.Instance().createRechargeOrder(
                ZcApplication.getInstance().getLoginUser().getId(), amount, "pics/voucher.png", cb)).get("success").getAsString());
    }

    /** Logs in and shows the Me tab of the main screen. */
    protected static Activity meTab(String mobile) throws Exception {
        Activity main = logIn(mobile, "123456");
        assertEquals(MainNewActivity.class, main.getClass());
        // the home notice pops up over the main screen first
        final Intent[] notice = new Intent[1];
        waitUntil(() -> (notice[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(HomeNoticeActivity.class.getName(), notice[0].getComponent().getClassName());
        ((TabHost) view(main, R.id.main_tabhost)).setCurrentTab(3);
        settle();
        return main;
    }

    /** Opens the wallet from the Me tab. */
    protected static Activity wallet(String mobile) throws Exception {
        Activity main = meTab(mobile);
        click(view(main, R.id.my_wallet));
        Activity wallet = next(main);
        settle();
        return wallet;
    }

    /** Clicks a view and returns the screen it opens, its replies arrived. */
    protected static Activity open(Activity from, int id) throws Exception {
        click(view(from, id));
        Activity next = next(from);
        settle();
        return next;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The shown dialog's view of this id. */
    protected static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    protected static String dialogText(int id) {
        return ((TextView) inDialog(id)).getText().toString();
    }

    /** Types the pay password into the pay-password dialog. */
    protected static void payPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(find(dialog.getWindow().getDecorView(), EditText.class), password);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers the image picker the screen (or its fragment) opened with a picture; waits for its upload. */
    protected static void pickImage(Activity activity) throws Exception {
        shadowOf(activity).getNextStartedActivity();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = File.createTempFile("voucher", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Uri picture = Uri.fromFile(file);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        settle();
    }

    /** The fragment (of this class) the activity shows as page `index` of that class. */
    protected static Fragment fragment(Activity activity, Class<? extends Fragment> cls, int index) {
        int n = 0;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && n++ == index) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName() + " " + index);
    }

    protected static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }
}
