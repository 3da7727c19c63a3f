/*
 * Runs the main screen for a freshly signed-in user. It checks the notice pop-up against the
 * newest notice from the API, walks tabs 1 to 3, and returns home through a MAIN_TAG intent. It
 * also opens category pages from home-page icons and ends the session through an EventBus event.
 * mainScreen from SignedInTest must run first, since it sets main and noticePopUp, which the tests
 * read.
 */
package com.zc.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.Category;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.widget.FragmentTabHost;


import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;

/** The main screen, its tabs, MAIN_TAG, the events 889 and 999; the notice pop-up. */
public class MainNewActivityTest extends SignedInTest {

    @Test
    public void tabsSwitchAndTheNoticePopsUp() throws Exception {
        mainScreen("13700000021");
        Activity notice = open(noticePopUp);
        // The newest notice is fetched straight from the API, so the pop-up title is compared with
        // server data rather than a fixed string.
        JsonObject newest = reply(cb -> UserApi.Instance().getNoticeNew(cb)).getAsJsonObject("data").getAsJsonObject("notice");
        assertEquals(newest.get("noticeTitle").getAsString(), ((TextView) view(notice, R.id.notice_title)).getText().toString());
        click(view(notice, R.id.notice_close));
        assertTrue(notice.isFinishing());

        FragmentTabHost tabs = view(main, R.id.main_tabhost);
        tabs.setCurrentTab(1);
        settle();
        assertTrue(((RecyclerView) view(main, R.id.recyclerview_category)).getAdapter().getItemCount() > 0);
        tabs.setCurrentTab(2);
        settle();
        view(main, R.id.cart_edit_info);
        tabs.setCurrentTab(3);
        settle();
        assertEquals(ZcApplication.getInstance().getLoginUser().getNickName(),
                ((TextView) view(main, R.id.userinfo_nickname)).getText().toString());

        // another screen sends the user home (MAIN_TAG = HOME_TAG) to the one main screen
        newIntent(main,
                new Intent(main, MainNewActivity.class).putExtra("MAIN_TAG", "HOME_TAG"));
        // The tabs object fetched earlier is read again, so the check shows this same screen
        // switched back to tab 0.
        assertEquals(0, tabs.getCurrentTab());
    }

    /** the goods names of the category in stubs/server/shop-data.json */
    private void showsCategory(int icon, String categoryId, String... goods) throws Exception {
        // The wait requires more than a non-empty list. The first row must be one of the wanted
        // goods, because on the second call the rows of the category shown before are still
        // present until the new reply arrives.
        click(view(main, icon));
        waitUntil(() -> {
            RecyclerView wares = main.findViewById(R.id.recyclerview_wares);
            return wares != null && wares.getAdapter() != null && wares.getAdapter().getItemCount() > 0
                    && Arrays.asList(goods).contains(((GoodsRemote) ((BaseQuickAdapter) wares.getAdapter()).getData().get(0)).getGoodsName());
        });
        settle();
        RecyclerView wares = view(main, R.id.recyclerview_wares);
        // Every listed goods name must be one of the names given for this category.
        for (Object g : ((BaseQuickAdapter) wares.getAdapter()).getData()) {
            assertTrue(Arrays.asList(goods).contains(((GoodsRemote) g).getGoodsName()));
        }
        assertEquals(1, ((FragmentTabHost) view(main, R.id.main_tabhost)).getCurrentTab());
        RecyclerView categories = view(main, R.id.recyclerview_category);
        // Exactly one category is checked: the one whose id matches. Every other category must be
        // unchecked.
        for (Object c : ((BaseQuickAdapter) categories.getAdapter()).getData()) {
            assertEquals(categoryId.equals(((Category) c).getId()), ((Category) c).isChecked());
        }
    }

    @Test
    public void aHomeCategoryIconOpensThatCategoryAndSessionOverLogsOut() throws Exception {
        mainScreen("13700000022");
        settle();
        // 889: a category icon of the home page; the category tab opens on that category (the tab's page, once
        // made, is kept)
        showsCategory(R.id.index_category_2, "2", "高山绿茶 250g", "纯牛奶 250ml×24盒");
        ((FragmentTabHost) view(main, R.id.main_tabhost)).setCurrentTab(0);
        settle();
        showsCategory(R.id.index_category_3, "3", "竹纤维毛巾 4条装", "不粘炒锅 32cm");

        // 999: the session is over; the user is dropped and the log-in screen opens
        EventBus.getDefault().post(new MessageEvent(999));
        // Checked straight after posting with no wait, so the user is already cleared and the
        // log-in screen started when post returns.
        assertNull(ZcApplication.getInstance().getLoginUser());
        assertEquals(LoginActivity.class, next(main).getClass());
        assertTrue(main.isFinishing());
    }
}
