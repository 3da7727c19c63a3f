/*
 * Collects identity verification data: real name, ID number, mobile number and photos of both
 * sides of the ID. Tapping a photo slot opens a single-image picker. onActivityResult records the
 * chosen image for that side, and uploadPic previews it and uploads the file, storing the server's
 * returned path. confimAuthInfo requires all three text fields and both stored server paths before
 * it builds a UserAuthInfo and submits it. Two shared fields tie the steps together: isUpload
 * blocks a new pick until the last one is cancelled or its upload returns, and choosePicType tells
 * the later callbacks which side they belong to.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.UserAuthInfo;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ClearEditText;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class CheckIdentityActivity extends BaseActivity {

    @BindView(R.id.auth_real_name) ClearEditText auth_real_name;
    @BindView(R.id.auth_id_code) ClearEditText auth_id_code;
    @BindView(R.id.auth_id_mobile) ClearEditText auth_id_mobile;
    @BindView(R.id.auth_id_front) ImageView auth_id_front;
    @BindView(R.id.auth_id_back) ImageView auth_id_back;


    /**
     * Read from the "userRemote" Intent extra; the submission itself takes the user id from the
     * application's logged-in user instead.
     */
    User userRemote;

    /**
     * Server-side paths returned by the upload; a null or empty value means that side has no
     * completed upload, which confimAuthInfo rejects.
     */
    String frontNetPicUrl, backNetPicUrl;
    /**
     * Local file paths of the picked images, used both for the preview and as the upload source.
     */
    String frontPicURl, backPicURl;
    /**
     * 1 for the front side, 2 for the back; set when a picker opens and read again when its result
     * and upload reply arrive.
     */
    int choosePicType;
    /**
     * Set when a picker opens, cleared on cancel, upload error or upload reply, so at most one
     * pick-and-upload runs at a time.
     */
    boolean isUpload = false;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        userRemote = (User) getIntent().getSerializableExtra("userRemote");
    }

    @OnClick(R.id.auth_id_front)
    public void chooseFront() {
        // A tap while another pick or upload is pending does nothing.
        if(!isUpload){
            isUpload = true;
            photoAndCamera(1);
        }
    }

    @OnClick(R.id.auth_id_back)
    public void chooseBack() {
        if(!isUpload){
            isUpload = true;
            photoAndCamera(2);
        }
    }

    //相册或者相机
    public void photoAndCamera(int type) {
        this.choosePicType = type;

        // With maxSelectNum(1) and SINGLE mode the result list holds one entry, which
        // onActivityResult reads at index 0.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // Index 0 is read without a size check, relying on the picker's
                    // single-selection mode.
                    if(choosePicType == 1){
                        frontPicURl = selectList.get(0).getPath();
                        // The side's earlier server path is dropped until this photo is uploaded.
                        frontNetPicUrl = "";
                        uploadPic();
                    }else if(choosePicType == 2){
                        backPicURl = selectList.get(0).getPath();
                        backNetPicUrl = "";
                        uploadPic();
                    }

                    break;
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // selection cancelled, allow choosing again
            isUpload = false;
        }
    }

    /**
     * Chooses the local path for the current side, shows it in that side's ImageView, then uploads
     * the file; if choosePicType is neither 1 nor 2 the path stays empty.
     */
    private void uploadPic() {
        String picPath = "";
        if(choosePicType == 1){
            GlideUtils.load(ZcApplication.sContext,frontPicURl,auth_id_front);
            picPath = frontPicURl;
        }else if(choosePicType == 2){
            GlideUtils.load(ZcApplication.sContext,backPicURl, auth_id_back);
            picPath = backPicURl;
        }

        // The reply arrives later and choosePicType is read only then; it still names the right
        // side because isUpload blocks a new pick meanwhile.
        UserApi.Instance().uploadPic(new File(picPath), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                isUpload = false;
                ToastUtils.showSafeToast(CheckIdentityActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();
                JsonObject json = (JsonObject) parser.parse(response);
                if(json.get("success").getAsString().trim().equals("true")) {
                    // Any value other than 1 counts as the back side here, unlike in uploadPic,
                    // which checks for 2 explicitly.
                    if(choosePicType == 1) {
                        // The path comes from data.filepath in the reply; converting it through
                        // Gson yields the JSON string's content.
                        frontNetPicUrl = new Gson()
                                .fromJson(json.get("data").getAsJsonObject().get("filepath"), String.class);
                    }else {
                        backNetPicUrl = new Gson()
                                .fromJson(json.get("data").getAsJsonObject().get("filepath"), String.class);
                    }
                }
                // Cleared whether or not the server reported success; after a failure the side's
                // server path stays empty, so submission is refused until a new upload succeeds.
                isUpload = false;
            }
        });
    }

    @OnClick(R.id.auth_btn)
    public void confimAuthInfo() {
        // Fields are checked in order and the first missing one produces the only toast; the
        // photos are checked after the text fields, front before back.
        String name = auth_real_name.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastUtils.showSafeToast(this,"请输入真实姓名");
            return;
        }
        String code = auth_id_code.getText().toString();
        if(TextUtils.isEmpty(code)){
            ToastUtils.showSafeToast(this,"请输入身份证号码");
            return;
        }
        String mobile = auth_id_mobile.getText().toString();
        if(TextUtils.isEmpty(mobile)){
            ToastUtils.showSafeToast(this,"请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(frontNetPicUrl)){
            ToastUtils.showSafeToast(this,"请上传身份证正面照片");
            return;
        }
        if(TextUtils.isEmpty(backNetPicUrl)){
            ToastUtils.showSafeToast(this,"请上传身份证背面照片");
            return;
        }

        UserAuthInfo userAuthInfo = new UserAuthInfo();
        // The user id comes from the application's logged-in user rather than from userRemote.
        userAuthInfo.setUserId(ZcApplication.getInstance().getLoginUser().getId());
        userAuthInfo.setIdCard(code);
        userAuthInfo.setIdCardBackURL(backNetPicUrl);
        userAuthInfo.setIdCardFrontURL(frontNetPicUrl);
        userAuthInfo.setIdCardName(name);
        userAuthInfo.setIdCardPhone(mobile);

        UserApi.Instance().uploadUserAuthInfo(userAuthInfo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(CheckIdentityActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();
                JsonObject json= (JsonObject) parser.parse(response);
                // Only a trimmed "true" shows a toast; other replies show nothing.
                if(json.get("success").getAsString().trim().equals("true")){
                    ToastUtils.showSafeToast(CheckIdentityActivity.this,"上传认证资料成功");
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View v) {
        if(v.getId() == R.id.ll_back){
            finish();
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_check_identity;
    }
}
