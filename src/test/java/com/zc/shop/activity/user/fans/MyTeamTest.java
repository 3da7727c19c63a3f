/*
 * Exercises the my-team screen on a small invite tree built per test: me invited by the seeded
 * user, b and c invited by me, d invited by c. Fans are acted on through the 操作 dialog of their
 * row on the page whose activeFlag is "0". Each row is found by mobile after the list is laid out.
 * Each action's outcome is awaited through its toast and then checked through user-info or
 * fans-list API calls. The second test walks the refusals met by a user with no codes or retail
 * vouchers, then the refusal for an already active fan. The helpers sign in through the login API,
 * open the team from the Me tab and find views by tag or by laying out lists.
 */
package com.zc.shop.activity.user.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zc.shop.R;
import com.zc.shop.ShopTest;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.user.fans.fans.FansFragment;
import com.zc.shop.activity.user.fans.performance.FansYJFragment;
import com.zc.shop.activity.user.fans.performance.PerformanceItemFragment;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.bean.User;
import com.zc.shop.widget.FragmentTabHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** My team, its fans lists with the give-code / activate actions, and the performance tab. */
public class MyTeamTest extends ShopTest {

    @Test
    public void fansShowWithTheirTotalsAndTheActionsReachTheTappedFan() throws Exception {
        // Mobiles 1375000xxxx keep these accounts apart; the second argument of newUser is the
        // mobile of the inviter.
        final User me = newUser("13750000001", SEEDED_MOBILE);
        // Two codes are given: one is spent activating b and one is handed to c, which leaves me
        // with 0 as checked below.
        giveCode(me.getInviterUserId(), me.getId());
        giveCode(me.getInviterUserId(), me.getId());
        User b = newUser("13750000002", "13750000001");
        User c = newUser("13750000003", "13750000001");
        User d = newUser("13750000004", "13750000003");

        final MyTeamActivity team = openTeam("13750000001");
        // Before any activation there are 0 consumers and 2 common members, b and c; d is c's fan,
        // not mine.
        assertEquals("消费者：0人", ((TextView) view(team, R.id.fans_consume_num)).getText().toString());
        assertEquals("普通会员：2人", ((TextView) view(team, R.id.fans_common_num)).getText().toString());

        // 普通会员 page: activate b, give c a code
        Dialog dialog = operate(team, "0", "13750000002");
        // fans_op_3 activates the fan, and the dialog must close once the action is done.
        click(dialog.findViewById(R.id.fans_op_3));
        waitForToast("用户激活成功！");
        assertFalse(dialog.isShowing());
        click(operate(team, "0", "13750000003").findViewById(R.id.fans_op_1));
        waitForToast("激活码发放成功！");

        // 2 codes given, minus 1 spent on b, minus 1 handed to c, gives 0.
        assertEquals("0", user(me.getId()).get("inviteCodeNumber").getAsString());
        assertEquals("1", user(b.getId()).get("isActive").getAsString());
        assertEquals("1", user(c.getId()).get("inviteCodeNumber").getAsString());
        // With "1" in the flag position the list holds only the activated b, hence a total of 1.
        JsonObject consumers = reply(cb -> MoneyApi.Instance().getFansList(me.getId(), "1", "1", "10", cb));
        assertEquals("1", consumers.getAsJsonObject("data").getAsJsonObject("pageList").get("total").getAsString());

        // c activates d with that code; opening c's row lists c's active fans
        reply(cb -> MoneyApi.Instance().activeTheUser(c.getId(), d.getId(), cb));
        ExpandableListView list = fansList(team, "0");
        View cRow = row(list, R.id.fans_item_mobile, "13750000003");
        // performItemClick takes the flat position: the first visible position plus the row's
        // index among the laid-out children.
        list.performItemClick(cRow, list.getFirstVisiblePosition() + list.indexOfChild(cRow), 0);
        // fansList is called inside each poll, so every check lays out the list's current rows
        // afresh until d's mobile shows as a child row.
        waitUntil(() -> row(fansList(team, "0"), R.id.fans_child_item_mobile, "13750000004") != null);

        // 业绩 tab, after b's purchase of 89.00 today
        assertEquals("true", buy(b, "123456").get("success").getAsString());
        click(view(team, R.id.team_fans_yj));
        settle();
        // The fan-count header is hidden while the performance tab shows.
        assertEquals(View.GONE, view(team, R.id.ll_fans_num).getVisibility());
        Fragment yj = team.getSupportFragmentManager().findFragmentByTag(FansYJFragment.class.getName());
        assertTrue(yj.isVisible());
        // The first child fragment of the performance page must be the figures page.
        Fragment performance = yj.getChildFragmentManager().getFragments().get(0);
        assertTrue(performance instanceof PerformanceItemFragment);
        RecyclerView figures = laidOut(performance.getView().findViewById(R.id.recyclerview));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < figures.getChildCount(); i++) {
            rows.add(((TextView) figures.getChildAt(i).findViewById(R.id.performance_name)).getText().toString());
        }
        // 粉丝人数 2 counts b and c, 活跃粉丝 1 is b, and both money figures are b's 89.00.
        assertEquals(Arrays.asList("粉丝人数：2", "活跃粉丝：1", "团队业绩：89.00", "今日新增：89.00"), rows);
    }

    @Test
    public void actionsFailWithoutCodesAndOnAnActiveFan() throws Exception {
        final User me = newUser("13750000011", SEEDED_MOBILE);
        User fan = newUser("13750000012", "13750000011");
        MyTeamActivity team = openTeam("13750000011");

        // A fresh user has no activation codes and no retail vouchers, so each of the three
        // actions is refused and the fan stays inactive.
        Dialog dialog = operate(team, "0", "13750000012");
        click(dialog.findViewById(R.id.fans_op_2));
        waitForToast("您的零售券不足");
        assertFalse(dialog.isShowing());
        click(operate(team, "0", "13750000012").findViewById(R.id.fans_op_1));
        waitForToast("您的激活码不足");
        click(operate(team, "0", "13750000012").findViewById(R.id.fans_op_3));
        waitForToast("您的激活码不足");
        assertEquals("0", user(fan.getId()).get("isActive").getAsString());

        // One code from the inviter allows exactly one activation, so the second attempt hits the
        // already-active check instead of the code check.
        giveCode(me.getInviterUserId(), me.getId());
        click(operate(team, "0", "13750000012").findViewById(R.id.fans_op_3));
        waitForToast("用户激活成功！");
        click(operate(team, "0", "13750000012").findViewById(R.id.fans_op_3));
        waitForToast("该用户已激活");
    }

    /** Signs the user in (a new account would first be sent to register step 2) and opens 我的团队 from the Me tab. */
    private static MyTeamActivity openTeam(String mobile) throws Exception {
        // Logs in through the API, not the login screen; the returned user and access_token are
        // installed as the session.
        JsonObject data = reply(cb -> UserApi.Instance().LoginApi(mobile, "123456", cb)).getAsJsonObject("data");
        ZcApplication.getInstance().putUser(new Gson().fromJson(data.get("user"), User.class), data.get("access_token").getAsString());
        // Index 3 of the main tab host is the Me tab, which holds the my_team entry.
        Activity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        ((FragmentTabHost) view(main, R.id.main_tabhost)).setCurrentTab(3);
        settle();
        click(view(main, R.id.my_team));
        MyTeamActivity team = (MyTeamActivity) next(main);
        settle();
        return team;
    }

    /** The user's inviter hands them one activation code. */
    private static void giveCode(String from, String to) throws Exception {
        // The reply's success field must equal the string "true"; the count passed is "1".
        assertEquals("true", reply(cb -> MoneyApi.Instance().giveActiveCodeToUser(from, to, "1", cb)).get("success").getAsString());
    }

    private static JsonObject user(String id) throws Exception {
        // Returns the data.user object of the info reply, whose fields are read as strings by the
        // callers.
        return reply(cb -> UserApi.Instance().getUserInfo(id, cb)).getAsJsonObject("data").getAsJsonObject("user");
    }

    /** The laid-out list of the fans page with the given activeFlag. */
    private static ExpandableListView fansList(FragmentActivity team, String activeFlag) {
        // FansFragment is found by its class-name tag; each child page carries an activeFlag
        // argument, and when several match, the last one's list is used.
        Fragment fans = team.getSupportFragmentManager().findFragmentByTag(FansFragment.class.getName());
        ExpandableListView list = null;
        for (Fragment page : fans.getChildFragmentManager().getFragments()) {
            if (activeFlag.equals(page.getArguments().getString("activeFlag"))) {
                list = page.getView().findViewById(R.id.fans_list_exp);
            }
        }
        // Fails here, not with a null pointer later, when no page has that flag.
        assertNotNull(list);
        return laidOut(list);
    }

    /** The view measured and laid out on a 1080 x 1920 screen, so that its rows exist. */
    private static <T extends View> T laidOut(T view) {
        // EXACTLY specs fix the list at 1080 x 1920 whatever its layout params; only rows fitting
        // that height become children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The list's row whose text view mobileId shows the mobile, or null. */
    private static View row(ExpandableListView list, int mobileId, String mobile) {
        // Only laid-out children are searched, so a fan row below 1920 pixels returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rowMobile = list.getChildAt(i).findViewById(mobileId);
            // Rows without this id, such as group rows when looking for a child mobile, are
            // skipped by the null check.
            if (rowMobile != null && mobile.equals(rowMobile.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps 操作 on the fan's row of the fans page with the given activeFlag; returns the dialog it opens. */
    private static Dialog operate(FragmentActivity team, String activeFlag, String mobile) throws Exception {
        View row = row(fansList(team, activeFlag), R.id.fans_item_mobile, mobile);
        assertNotNull("no row for " + mobile, row);
        // Clears earlier toasts so that a repeated text, such as the second 您的激活码不足, is matched
        // only when this action shows it.
        ShadowToast.reset();
        // Keeping the previous dialog proves that a new dialog opened, not that an old one is
        // still showing.
        Dialog before = ShadowDialog.getLatestDialog();
        click(row.findViewById(R.id.btn_operation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != before && dialog.isShowing());
        return dialog;
    }

    private static void waitForToast(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares with the latest toast on each poll until the text matches.
                return text.equals(toast());
            }
        });
    }
}
