/*
 * Tests MyInfoActivity from the Me tab: a bank card change with its branch check, then an avatar
 * change through the popup. Each result is checked twice, in the server's user record through
 * userOf and in the logged-in user held by ZcApplication, so both the saved data and the local
 * copy must change.
 */
package com.zc.shop.activity.user.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.bean.User;
import com.zc.shop.fragment.MeTabTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyInfoActivityTest extends MeTabTest {

    /**
     * Fetches the user from the server on each call, so repeated calls inside waitUntil see fields
     * as they arrive.
     */
    private static JsonObject userOf(final User user) throws Exception {
        return reply(cb -> UserApi.Instance().getUserInfo(user.getId(), cb)).getAsJsonObject("data").getAsJsonObject("user");
    }

    /** The popup's button, in a new popup opened from the avatar. */
    private static void popupClick(Activity info, int id) {
        // Every click works on a newly opened popup: the avatar is tapped first and the latest
        // popup is taken.
        click(view(info, R.id.c_headPortrait));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(id));
    }

    @Test
    public void myInfoShowsTheDataChangesTheBankCardAndTheAvatar() throws Exception {
        User user = member("13740000011");
        Activity main = meTab("13740000011", "123456");
        click(view(main, R.id.my_info));
        Activity info = opened(main, MyInfoActivity.class);
        assertEquals("13740000011", ((TextView) view(info, R.id.my_info_mobile)).getText().toString());
        assertEquals("62166000000000011", ((EditText) view(info, R.id.bank_no)).getText().toString());

        // 银行卡: the branch is required, then the new card is kept
        type(view(info, R.id.bank_branch_name), " ");
        click(view(info, R.id.change_bankcard_info));
        assertEquals("请输入支行信息", toast());
        type(view(info, R.id.bank_branch_name), "越秀支行");
        type(view(info, R.id.bank_no), "6217000000000000099");
        click(view(info, R.id.change_bankcard_info));
        waitUntil(() -> "修改成功".equals(toast()));
        assertEquals("6217000000000000099", userOf(user).get("bankCard").getAsString());
        // The branch is kept in the logged-in user's bank remark.
        assertEquals("越秀支行", ZcApplication.getInstance().getLoginUser().getBankRemark());

        // 头像: saving before an upload is refused; a picked picture is uploaded and saved
        popupClick(info, R.id.me_photo_save);
        // Saving before any picture is chosen is refused.
        assertEquals("未获取图像信息，请重新拍照或选择照片", toast());
        popupClick(info, R.id.me_photo);
        pickPicture(info);
        popupClick(info, R.id.me_photo_save);
        // Waits for both the toast and headImg on the server user, so the check does not run
        // before the saved path is there.
        waitUntil(() -> "修改成功".equals(toast()) && userOf(user).has("headImg"));
        String headImg = userOf(user).get("headImg").getAsString();
        // The path is passed as the message, so a failure shows the stored value.
        assertTrue(headImg, headImg.contains("/upload/"));
        assertEquals(headImg, ZcApplication.getInstance().getLoginUser().getHeadImg());
    }
}
