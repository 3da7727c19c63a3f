/*
 * Lets the user pick one image from the gallery, uploads it straight away, then submits the
 * server's file path for the logged-in user. choosePic opens the picker, and onActivityResult
 * stores the local path, clears netPicUrl and calls uploadPic, whose success callback fills
 * netPicUrl from the response. commitMoney refuses to send anything while netPicUrl is empty, so
 * confirm only works after an upload has succeeded with no delete or new pick since. After a
 * successful submit it opens UploadWJSstausActivity with payFlag 0 and finishes, while delPic
 * resets both paths.
 */
package com.zc.shop.activity.user.personalinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.MyImageDialog;
import com.zc.shop.widget.ProgressDialogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class UploadWJSActivity extends BaseActivity {
    @BindView(R.id.money_pic_view)
    ImageView money_pic_view;
    /**
     * Local path of the last picked image, used for the preview and as the file to upload.
     */
    String picURl;
    /**
     * Server file path from the last successful upload; it is the only value commitMoney sends,
     * and empty means nothing is ready.
     */
    String netPicUrl;
    private ImageView mImageView;
    private Dialog dialog;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        // Built once here so showPic only has to show it.
        dialog = new MyImageDialog(this, 1);
    }

    @OnClick(R.id.show_pic)
    public void showPic() {
        dialog.show();
    }


    @OnClick(R.id.money_pic)
    public void choosePic() {
        photoAndCamera();
    }

    @OnClick(R.id.money_pic_del)
    public void delPic() {
        // Clearing netPicUrl as well makes a later confirm stop at the empty check instead of
        // sending an image the user removed.
        picURl = "";
        netPicUrl = "";
        GlideUtils.load(ZcApplication.sContext, "", money_pic_view);
    }


    @OnClick(R.id.btn_confirm)
    public void commitMoney() {
        if (TextUtils.isEmpty(netPicUrl)) {
            ToastUtils.showSafeToast(this, "未获取图像信息，请重新拍照或选择照片");
            return;
        }
        // Sends the logged-in user's id with the server path, not the local file.
        MoneyApi.Instance().uploadWjsMsgImg(ZcApplication.getInstance().getLoginUser().getId(),
                netPicUrl, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showSafeToast(UploadWJSActivity.this, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonObject object = (JsonObject) new JsonParser().parse(response);
                        // Only a success value of "true" (after trimming) moves on; any other
                        // value leaves the screen as it is with no message.
                        if (object.get("success").getAsString().trim().equals("true")) {
                            MyToast.show(UploadWJSActivity.this, "上传深圳文交所开户成功短信凭证成功！");

                            Intent intent = new Intent(UploadWJSActivity.this, UploadWJSstausActivity.class);
                            // payFlag 0 puts the status screen in its success mode.
                            intent.putExtra("payFlag", 0);
                            startActivity(intent);
                            UploadWJSActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Request code handed to the picker and matched again in onActivityResult.
     */
    private static final int PictureConfig_PIC_Code = PictureConfig.CHOOSE_REQUEST;

    //调用系统或拍照
    public void photoAndCamera() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig_PIC_Code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both stored paths as they were. A new pick clears the server
        // path until its own upload succeeds.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig_PIC_Code) {
                // The picker was limited to one item in single mode, so the first entry is the
                // chosen image.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                picURl = selectList.get(0).getPath();
                netPicUrl = "";
                uploadPic();
            }
        }
    }

    /**
     * The preview loads from the local file before the upload finishes. netPicUrl, cleared by the
     * pick, is set only when the server reports success.
     */
    private void uploadPic() {
        ProgressDialogUtil.showProgressDialog(this, "上传图片中");
        //Glide预览所选图片
        GlideUtils.load(ZcApplication.sContext, picURl, money_pic_view);
        UserApi.Instance().uploadPic(new File(picURl), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismisses the progress dialog first; netPicUrl stays empty from the pick, so
                // confirm is refused until a retry succeeds.
                ProgressDialogUtil.dismiss();
                MyToast.show(UploadWJSActivity.this, "图片上传失败，请重试尝试");
                GlideUtils.load(ZcApplication.sContext, "", money_pic_view);
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressDialogUtil.dismiss();
                JsonParser jsonParser = new JsonParser();
                JsonObject object = (JsonObject) jsonParser.parse(response);
                // When success is not "true", netPicUrl stays empty even though the preview shows
                // the local image.
                if (object.get("success").getAsString().trim().equals("true")) {
                    JsonElement element = object.get("data");
                    JsonObject jsonObject = element.getAsJsonObject();
                    // The filepath JSON value is converted to a plain Java string.
                    netPicUrl = new Gson().fromJson(jsonObject.get("filepath"), String.class);
                }
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.ll_back) {
            // Result code 100 is set only on this path; other exits, such as after a successful
            // submit, finish without setting one here.
            setResult(100);
            finish();
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_upload_wjs;
    }
}
