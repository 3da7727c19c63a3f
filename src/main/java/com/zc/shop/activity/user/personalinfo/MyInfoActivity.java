/*
 * Shows and edits the user's profile. init fills nickname, mobile, id, branch, card and avatar
 * from the User passed as the "userRemote" extra, then loads the bank dictionary into a spinner.
 * Picking the saved bank restores the saved branch and card, picking another clears both, and the
 * chosen name is sent when the bank details are saved. The avatar flow has three steps: the popup
 * starts a camera or gallery pick, onActivityResult uploads the file and keeps the returned server
 * path in netPicUrl, and the popup's save button sends that path. Successful bank or avatar saves
 * store the updated user in the application with the current token.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.user.location.MyLocationActivity;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.BankInfo;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ClearEditText;
import com.zc.shop.widget.ProgressDialogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.my_info_nickName)
    TextView my_info_nickName;
    @BindView(R.id.my_info_mobile)
    TextView my_info_mobile;
    @BindView(R.id.my_info_id)
    TextView my_info_id;
    @BindView(R.id.c_headPortrait)
    ImageView c_headPortrait;
    /**
     * Replaced by the server's user after a bank save, and its avatar is updated in place after an
     * avatar save.
     */
    User userRemote;
    @BindView(R.id.bank_no)
    ClearEditText bankno;

    @BindView(R.id.spinner3)
    MaterialSpinner spinner3;

    @BindView(R.id.bank_branch_name)
    ClearEditText banBranch;

    /**
     * Holds the bank dictionary in spinner order, and fillSp overwrites each entry's id with its
     * position.
     */
    List<BankInfo> tempList;
    //图片本地路径
    String picURl;
    //网络图片路径
    String netPicUrl;
    /**
     * Each avatar tap creates a new popup here, and closePopupWindow dismisses it and sets this
     * back to null.
     */
    private PopupWindow pop;
    /**
     * Starts as the user's saved bank and then follows the spinner, so saving without touching the
     * spinner sends the saved bank.
     */
    private String chooseOpenBank;

    public MyInfoActivity() {
        tempList = new ArrayList<>();
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        // init dereferences this at once, so the extra must hold a User.
        userRemote = (User) getIntent().getSerializableExtra("userRemote");
        my_info_nickName.setText(userRemote.getNickName());
        my_info_mobile.setText(userRemote.getMobile());
        my_info_id.setText(userRemote.getUnionId());
        banBranch.setText(userRemote.getBankRemark());
        bankno.setText(userRemote.getBankCard());
        chooseOpenBank = userRemote.getOpenBank();
        // The avatar is loaded only when a head image is set, so a user without one keeps the
        // layout's default image.
        if (userRemote.getHeadImg() != null) {
            GlideUtils.load(ZcApplication.sContext, userRemote.getHeadImg(), c_headPortrait);
        }
        initBankInfo();
    }

    /**
     * 选择银行卡及支行名称
     */
    private void initBankInfo() {

        // Registered before the dictionary request, so the listener is already in place when the
        // spinner gets items.
        spinner3.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                String openBank=item;
                // Example: with a saved bank "A", choosing "A" restores the saved branch and card,
                // while choosing "B" clears both fields for new input.
                if(openBank.equals(userRemote.getOpenBank())){
                    banBranch.setText(userRemote.getBankRemark());
                    bankno.setText(userRemote.getBankCard());
                }else{
                    banBranch.setText("");
                    bankno.setText("");
                }
                chooseOpenBank=item;
            }
        });

        UserApi.Instance().getDictBankInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(MyInfoActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                boolean success = jsonObject.get("success").getAsString().trim().equals("true") ? true : false;
                if (success) {
                    JsonObject data = jsonObject.get("data").getAsJsonObject();
                    JsonElement banklist = data.get("banklist");
                    Gson gson = new Gson();
                    List<BankInfo> temp = Arrays.asList(gson.fromJson(banklist, BankInfo[].class));
                    tempList = new ArrayList<>(temp);
                    // An empty bank list leaves the spinner without items.
                    if (tempList != null && tempList.size() > 0) {
                        fillSp();
                    }
                }
            }
        });
    }

    private void fillSp() {
        // Names are added in dictionary order, so spinner index k matches tempList index k, and
        // ids become "0", "1", and so on.
        int index=0;
        List<String> bankNameList = new ArrayList<>();
        for (BankInfo tempBankInfo : tempList) {
            bankNameList.add(tempBankInfo.getBankName());
            tempBankInfo.setId(""+(index++));
        }
        spinner3.setItems(bankNameList);
        //选中默认的银行
        for(int k=0;k<bankNameList.size();k++){
            if(bankNameList.get(k).equals(userRemote.getOpenBank())){
                spinner3.setSelectedIndex(k);
            }
        }
    }

    @OnClick(R.id.rl_me_location)
    public void goMyLocation() {
        Intent intent = new Intent(this, MyLocationActivity.class);
        super.startActivity(intent);
    }

    //修改登录密码
    @OnClick({R.id.my_info_login_pwd})
    public void changeLoginPwd() {
        Intent intent = new Intent(this, ChanageLoginPwdActivity.class);
        // The current user is passed on so the password screen can read it.
        intent.putExtra("userRemote", userRemote);
        startActivity(intent);
    }

    //修改支付密码
    @OnClick({R.id.my_info_pay_pwd})
    public void changePayPwd() {
        Intent intent = new Intent(this, ChanagePayPwdActivity.class);
        intent.putExtra("userRemote", userRemote);
        startActivity(intent);
    }

    /**
     * 修改用户绑定的银行卡信息
     */
    @OnClick({R.id.change_bankcard_info})
    public void onChnageBankCard() {
        // The card number fails only when empty, while the branch also fails when it holds only
        // spaces. The chosen bank itself is not checked.
        String bankno_ = bankno.getText().toString();
        if (TextUtils.isEmpty(bankno_)) {
            MyToast.show(this, "请输入银行账号");
            return;
        }

        String bankRemark = banBranch.getText().toString();
        if (TextUtils.isEmpty(bankRemark) || TextUtils.isEmpty(bankRemark.trim())) {
            MyToast.show(this, "请输入支行信息");
            return;
        }
        // The id is taken from userRemote here, whereas the avatar save uses the application's
        // logged-in user.
        String userId = userRemote.getId();

        //开户行,账号,支行

        UserApi.Instance().updateUserBankInfo(userId, chooseOpenBank, bankno_, bankRemark, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(MyInfoActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                boolean success = jsonObject.get("success").getAsString().trim().equals("true") ? true : false;
                if (success) {
                    JsonObject data = jsonObject.get("data").getAsJsonObject();
                    JsonElement userJson = data.get("user");

                    Gson gson = new Gson();
                    // The server's copy replaces userRemote, so later saves and screens opened
                    // from here get the updated bank fields.
                    userRemote = gson.fromJson(userJson, User.class);
                    // The existing token is reused because only the stored user changes.
                    String token = ZcApplication.getInstance().getToken();
                    ZcApplication.getInstance().putUser(userRemote, token);
                    MyToast.show(MyInfoActivity.this, "修改成功");
                }
            }
        });
    }

    /**
     * 修改用户头像
     */
    @OnClick({R.id.c_headPortrait})
    public void headPortrait() {
        //设置contentView
        View contentView = View.inflate(this, R.layout.pop_head_portrait, null);
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        Button me_cam = (Button) contentView.findViewById(R.id.me_cam);
        Button me_photo = (Button) contentView.findViewById(R.id.me_photo);
        Button me_photo_save = (Button) contentView.findViewById(R.id.me_photo_save);
        // The popup is full width and sized to its content. With a background set and outside
        // touch enabled, a tap outside dismisses it.
        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The window is dimmed to half alpha while the popup shows. onDismiss restores full alpha,
        // so every way of closing undims it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        pop.setAnimationStyle(R.style.menu_dialog_anim);

        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); // 在窗口底部显示PopupWindow
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.me_cam:
                        // Camera and gallery both use PictureConfig.CHOOSE_REQUEST, which
                        // onActivityResult checks.
                        PictureSelector.create(MyInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .enableCrop(true)
                                .circleDimmedLayer(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.me_photo:
                        // Exactly one image can be chosen, which is why onActivityResult reads
                        // only index 0.
                        PictureSelector.create(MyInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .enableCrop(true)
                                .circleDimmedLayer(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.me_photo_save:
                        // This sends whatever path the last successful upload left in netPicUrl,
                        // then closes the popup whether or not the request succeeds.
                        saveUserPic();
                        closePopupWindow();
                        break;
                    default:
                        break;
                }
            }
        };
        me_photo_save.setOnClickListener(onClickListener);
        me_photo.setOnClickListener(onClickListener);
        me_cam.setOnClickListener(onClickListener);
    }

    /**
     * 保存用户头像
     */
    private void saveUserPic() {
        // netPicUrl is set only by a successful upload, and a failed upload leaves it unchanged.
        if (TextUtils.isEmpty(netPicUrl)) {
            ToastUtils.showSafeToast(this, "未获取图像信息，请重新拍照或选择照片");
            return;
        }
        String token = ZcApplication.getInstance().getToken();
        // The existing nickname is resent, so only the avatar changes.
        UserApi.Instance().updateUserInfo(ZcApplication.getInstance().getLoginUser().getId(), userRemote.getNickName(), netPicUrl, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(MyInfoActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                boolean success = jsonObject.get("success").getAsString().trim().equals("true") ? true : false;
                if (success) {
                    // The saved avatar is kept on the stored user, as the bank card save does.
                    userRemote.setHeadImg(netPicUrl);
                    ZcApplication.getInstance().putUser(userRemote, token);
                    MyToast.show(MyInfoActivity.this, "修改成功");
                }
            }
        });
    }

    public void closePopupWindow() {
        // Calling this with no popup, or with one already dismissed, does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_myinfo;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PictureConfig.CHOOSE_REQUEST with RESULT_OK is handled, so a cancelled pick leaves
        // the avatar as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Camera and single-selection gallery both return one item, read from index 0.
            LocalMedia localMedia = selectList.get(0);
            picURl = localMedia.getPath();
            uploadPic();
        }
    }

    /**
     * 上传图片
     */
    private void uploadPic() {
        // The local image is shown right away, before the upload finishes.
        GlideUtils.load(ZcApplication.sContext, picURl, c_headPortrait);
        File picFile = new File(picURl);
        // The progress dialog is dismissed in both callbacks.
        ProgressDialogUtil.showProgressDialog(this, "上传图片中");
        UserApi.Instance().uploadPic(picFile, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the avatar view is reloaded and netPicUrl keeps its previous value.
                ProgressDialogUtil.dismiss();
                GlideUtils.load(ZcApplication.sContext, "", c_headPortrait);
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressDialogUtil.dismiss();
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                boolean success = jsonObject.get("success").getAsString().trim().equals("true") ? true : false;
                if (success) {
                    JsonObject object = jsonObject.get("data").getAsJsonObject();
                    Gson gson = new Gson();
                    // The server's "filepath" becomes netPicUrl, which saveUserPic later sends to
                    // update the profile.
                    netPicUrl = gson.fromJson(object.get("filepath"), String.class);
                }
            }
        });
    }
}
