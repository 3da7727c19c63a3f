package com.zc.shop.activity.user.personalinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.zc.shop.R;
import com.zc.shop.fragment.MeTabTest;

import org.junit.Test;

public class UploadWJSActivityTest extends MeTabTest {

    @Test
    public void exchangeAccountScreenshotIsUploadedAndItsStatusShows() throws Exception {
        member("13740000041");
        Activity main = meTab("13740000041", "123456");
        // 我要充值 without an exchange account: the prompt's 查看开户情况 opens the upload
        click(view(main, R.id.my_replenish));
        click(dialogView(R.id.cancel));
        Activity upload = opened(main, UploadWJSActivity.class);
        click(view(upload, R.id.btn_confirm));
        assertEquals("未获取图像信息，请重新拍照或选择照片", toast());
        click(view(upload, R.id.money_pic));
        pickPicture(upload);
        // another picture whose upload fails: the first one's server path is not sent for it
        server.down = true;
        click(view(upload, R.id.money_pic));
        pickPicture(upload);
        server.down = false;
        click(view(upload, R.id.btn_confirm));
        assertEquals("未获取图像信息，请重新拍照或选择照片", toast());
        click(view(upload, R.id.money_pic));
        pickPicture(upload);
        click(view(upload, R.id.btn_confirm));
        Activity status = opened(upload, UploadWJSstausActivity.class);
        assertEquals("上传深圳文交所开户成功短信凭证成功！", toast());
        assertEquals(View.GONE, view(status, R.id.tv_ftip_reason).getVisibility());

        // now in review: the same prompt shows the status screen
        backTo(main);
        click(view(main, R.id.my_replenish));
        click(dialogView(R.id.cancel));
        status = opened(main, UploadWJSstausActivity.class);
        assertEquals(View.GONE, view(status, R.id.tv_ftip_reason).getVisibility());
    }
}
