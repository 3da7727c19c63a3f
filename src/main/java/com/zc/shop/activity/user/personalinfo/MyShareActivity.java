/*
 * Shows the logged-in user's invite QR image and invite code, and lets the user copy the invite
 * link to the clipboard. init gets the clipboard service, then asks UserApi for the invite data.
 * On a successful reply the handler loads the image, fills the code text and stores inviteUrl.
 * copyUrl reads that stored URL, so a tap before a successful reply finds it null and shows the
 * failure toast.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MyShareActivity extends BaseActivity {


    @BindView(R.id.my_code)
    TextView my_code;
    @BindView(R.id.share_img)
    ImageView share_img;
    @BindView(R.id.btn_copy)
    Button btn_copy;


    String imgUrl;

    /**
     * Set in init and used only by copyUrl.
     */
    ClipboardManager mClipboardManager;
    String inviteUrl;
    String inviteCode;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_share;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏浅色模式
        StatusBarUtil.setStatusBarDark(this);

        //获取系统剪贴板
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Requires a logged-in user, since the id comes from getLoginUser.
        UserApi.Instance().getUserInviteQrcodeImg(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows the exception text, leaving inviteUrl null.
                MyToast.show(MyShareActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jp = new JsonParser();
                JsonObject root = (JsonObject) jp.parse(response);
                // A reply whose success is not "true" changes nothing, leaving the code text and
                // inviteUrl unset.
                if (root.get("success").getAsString().trim().equals("true")) {
                    imgUrl = root.get("data").getAsJsonObject().get("inviteQrcodeImg").getAsString();

                    // Loads the image with the application context rather than the activity.
                    GlideUtils.load(ZcApplication.sContext, imgUrl, share_img);


                    inviteCode = root.get("data").getAsJsonObject().get("inviteCode").getAsString();

                    // A code that is blank after trimming, such as three spaces, is shown as empty
                    // text.
                    if(inviteCode!=null && inviteCode.trim().length()>0){

                        my_code.setText(inviteCode);
                    }else{
                        my_code.setText("");
                    }


                    inviteUrl = root.get("data").getAsJsonObject().get("inviteUrl").getAsString();

                }
            }
        });

    }

    @OnClick(R.id.btn_copy)
    public void copyUrl() {
        // A null, empty or blank URL is not copied, and the user gets the failure message instead
        // of the success one.
        if(inviteUrl!=null && inviteUrl.trim().length()>0) {
            //创建ClipData对象
            ClipData clipData = ClipData.newPlainText("copy from demo", inviteUrl);
            //添加ClipData对象到剪切板中
            mClipboardManager.setPrimaryClip(clipData);
            MyToast.show(this,"推广链接复制成功！");
        }else{
            MyToast.show(this,"推广链接为空，复制失败！");
        }
    }



    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }
}
