/*
 * Checks the share screen opened from the 我的 tab: it shows the member's mobile as the invite code
 * and loads the share picture. The copy button then gives a success toast and puts an invite link
 * ending in that mobile on the clipboard.
 */
package com.zc.shop.activity.user.personalinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.fragment.MeTabTest;

import org.junit.Test;

public class MyShareActivityTest extends MeTabTest {

    @Test
    public void shareScreenShowsTheInviteCodeAndPictureAndCopiesTheLink() throws Exception {
        member("13740000051");
        Activity main = meTab("13740000051", "123456");
        click(view(main, R.id.my_share));
        // opened skips any other screens the main screen started, such as a notice, until it finds
        // a MyShareActivity.
        final Activity share = opened(main, MyShareActivity.class);
        assertEquals("13740000051", ((TextView) view(share, R.id.my_code)).getText().toString());
        // The picture is polled for rather than asserted at once, because the screen sets it some
        // time after it opens.
        waitUntil(() -> ((ImageView) view(share, R.id.share_img)).getDrawable() != null);

        click(view(share, R.id.btn_copy));
        assertEquals("推广链接复制成功！", toast());
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the ending is checked, so the test does not depend on the server address at the
        // front of the link.
        assertEquals(true, link.endsWith("/api/invite?inviteMobile=13740000051"));
    }
}
