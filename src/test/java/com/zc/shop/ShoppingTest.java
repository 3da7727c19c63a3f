package com.zc.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zc.shop.activity.MainNewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the shopping tests (home, categories, search, goods pages, section screen, cart): the
 * main screen of a signed-in user, its tabs, list rows, the pay-password dialog and the list gestures.
 */
public abstract class ShoppingTest extends ShopTest {

    /** The main screen after the seeded account logs in on the log-in screen (the notice pop-up it opens is dropped). */
    protected static MainNewActivity seededMain() throws Exception {
        MainNewActivity main = (MainNewActivity) logIn(SEEDED_MOBILE, SEEDED_PASSWORD);
        settle();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The main screen of the signed-in user, opened as after the log-in (the notice pop-up it opens is dropped). */
    protected static MainNewActivity mainScreen() throws Exception {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        settle();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Switches the main screen's tab as a tap on it does. */
    protected static void tab(MainNewActivity main, int index) throws Exception {
        ((TabHost) view(main, R.id.main_tabhost)).setCurrentTab(index);
        settle();
    }

    /** The section screen (专区) opened from the main screen, on its tab (0 retail, 1 wholesale, 2 commission). */
    protected static Activity section(MainNewActivity main, int tab) throws Exception {
        click(view(main, R.id.main_section));
        Activity social = next(main);
        ((TabHost) view(social, R.id.social_tabhost)).setCurrentTab(tab);
        settle();
        return social;
    }

    /** The goods list of the page shown in a section tab's pager. */
    protected static RecyclerView pageList(Activity social, int pagerId) {
        ViewPager pager = view(social, pagerId);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.recyclerview);
    }

    /** The content of the popup window shown last (the buy popups). */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** One of the signed-in user's assets, as the server has it now. */
    protected static BigDecimal asset(String key) throws Exception {
        return new BigDecimal(asset().get(key).getAsString());
    }

    /** The text of view id in each shown row of the list. */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The view id in the row at position. */
    protected static View inRow(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Types the pay password into the pay-password dialog that is showing. */
    protected static void payWith(String password) throws Exception {
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(find(content, EditText.class), password);
        settle();
    }

    /** Scrolls the list to its end, which asks the refresh layout around it for more. */
    protected static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollBy(0, 100000);
        settle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
