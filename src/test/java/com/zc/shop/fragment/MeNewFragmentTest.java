package com.zc.shop.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zc.shop.R;

import org.junit.Test;

public class MeNewFragmentTest extends MeTabTest {

    @Test
    public void meTabShowsTheUsersData() throws Exception {
        member("13740000001");
        Activity main = meTab("13740000001", "123456");
        assertEquals("用户0001", ((TextView) view(main, R.id.userinfo_nickname)).getText().toString());
        assertEquals("邀请码：13740000001", ((TextView) view(main, R.id.userinfo_id)).getText().toString());
        assertEquals("白银会员", ((TextView) view(main, R.id.user_level)).getText().toString());
        assertEquals("0.00", ((TextView) view(main, R.id.user_money)).getText().toString());
        // agent level 0: no agent label
        assertEquals(View.GONE, view(main, R.id.user_agent).getVisibility());
    }
}
