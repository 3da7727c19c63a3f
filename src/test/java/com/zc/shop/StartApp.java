package com.zc.shop;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zc.shop.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (see README), not a test: starts the backend stand-in and, under Robolectric (the phone here),
 * the application and the launcher activity, then prints what the screen shows; then, as a user goes on, the
 * log-in screen that the guide's start button opens and the main screen after the seeded account logs in.
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends ShopTest {

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(GuideActivity.class).setup().get();
        show(launcher);
        ((ViewPager) view(launcher, R.id.viewpager)).setCurrentItem(2, false);
        click(view(launcher, R.id.btn_start));
        show(next(launcher));
        Activity main = logIn(SEEDED_MOBILE, SEEDED_PASSWORD);
        settle();
        show(main);
    }

    private static void show(Activity activity) {
        StringBuilder screen = new StringBuilder();
        texts(activity.getWindow().getDecorView(), screen);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:" + screen);
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            out.append("\n  [").append(((EditText) view).getHint()).append("]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        } else if (view.getClass() != View.class) {
            out.append("\n  (").append(view.getClass().getSimpleName()).append(")");
        }
    }
}
