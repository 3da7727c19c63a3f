/*
 * Recharge screen that loads two receiving bank accounts from the money API, lets the user copy
 * names and card numbers to the clipboard, pick one image, upload it, and submit an amount with
 * the uploaded image path. The image flow runs choosePic, the picker result in onActivityResult,
 * uploadPic, then commitMoney, which refuses to send until an upload has succeeded. A successful
 * submit opens a confirmation screen and finishes the host activity with result 100. The user
 * passed to newInstance decides whether the second account section is shown.
 */
package com.zc.shop.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zc.shop.activity.user.money.ArtificialReplenishApplyActivity;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.User;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.MyImageDialog;
import com.zc.shop.widget.ProgressDialogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class ReplenishLeftFragment extends BaseFragment {
    /**
     * Account fields stay null until fillBankInfo's response arrives; the card-copy buttons check
     * for that.
     */
    String unionUserName;
    String unionBankCard;
    String unionBankAddress;

    String wjsUserName;
    String wjsBankCard;
    String wjsBankAddress;

    ClipboardManager mClipboardManager;
    @BindView(R.id.unionUserName)
    TextView unionUserName_tv;

    @BindView(R.id.wjsUserName)
    TextView wjsUserName_tv;
    @BindView(R.id.unionBankCard)
    TextView unionBankCard_tv;

    @BindView(R.id.wjsBankCard)
    TextView wjsBankCard_tv;
    @BindView(R.id.unionBankAddress)
    TextView unionBankAddress_tv;

    @BindView(R.id.wjsBankAddress)
    TextView wjsBankAddress_tv;
    @BindView(R.id.worn_title_ll)
    LinearLayout worn_title_ll;
    @BindView(R.id.btn_copy_one)
    Button btn_copy_one;
    @BindView(R.id.btn_copy_two)
    Button btn_copy_two;

    @BindView(R.id.sss_view)
    View sss_view;
    @BindView(R.id.money_title_one_ll)
    LinearLayout money_title_one_ll;

    @BindView(R.id.money_title_two_ll)
    LinearLayout money_title_two_ll;

    @BindView(R.id.money_title_one)
    TextView money_title_one;
    @BindView(R.id.money_title_two)
    TextView money_title_two;
    private Context context;

    private Dialog dialog;

    @BindView(R.id.money_num)
    EditText money_num;
    @BindView(R.id.money_pic_view)
    ImageView money_pic_view;
    String money;

    /**
     * picURl is the local file chosen in the picker; netPicUrl is the path the server returned for
     * the upload, and only netPicUrl is sent with the order.
     */
    String picURl;
    String netPicUrl;


    /**
     * The user is stored as a Serializable argument, so it survives fragment re-creation, and init
     * reads it back under the same key.
     */
    public static ReplenishLeftFragment newInstance(User user){
        ReplenishLeftFragment replenishLeftFragment = new ReplenishLeftFragment();
        Bundle b = new Bundle();
        b.putSerializable("userRemote",user);
        replenishLeftFragment.setArguments( b );
        return replenishLeftFragment;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.replenish_left_fragment;
    }

    @Override
    protected void init() {
        Bundle args = getArguments();
        // init assumes the fragment was built through newInstance; without arguments or without
        // isRegWjs this line or the check below throws.
        User userRemote = (User) args.getSerializable("userRemote");
        mClipboardManager = (ClipboardManager) mContext
                .getSystemService(mContext.CLIPBOARD_SERVICE);

        // Any value other than "2" hides the second account's rows and warning; its data is still
        // fetched and filled in.
        if (!userRemote.getIsRegWjs().equals("2")) {
            money_title_two_ll.setVisibility( View.GONE );
            money_title_two.setVisibility( View.GONE );
            sss_view.setVisibility( View.GONE );
            worn_title_ll .setVisibility( View.GONE );
        }

        dialog = new MyImageDialog(mContext, 2);

        fillBankInfo();
    }

    @OnClick(R.id.btn_copy_one)
    public void copyOne() {
        ClipData data = ClipData.newPlainText("copy from demo", unionUserName);
        mClipboardManager.setPrimaryClip(data);

        MyToast.show(mContext, "统一财务账户，收款人复制成功！");
    }

    @OnClick(R.id.btn_copy_one_new)
    public void copyOne_new() {
        if (unionBankCard != null) {
            // Spaces are removed before copying, so a displayed "6222 0000 1111" is copied as
            // "622200001111".
            ClipData data = ClipData.newPlainText("copy from demo", unionBankCard.replace(" ",""));
            mClipboardManager.setPrimaryClip(data);
            MyToast.show(mContext, "统一财务账户，银行账户复制成功！");
        }
    }

    @OnClick(R.id.btn_copy_two)
    public void copyTwo() {
        ClipData data = ClipData.newPlainText("copy from demo", wjsUserName);
        mClipboardManager.setPrimaryClip(data);

        MyToast.show(mContext, "文交所个人电子账户，收款人复制成功！");
    }
    @OnClick(R.id.btn_copy_two_new)
    public void copyTwoNew() {
        if (wjsBankCard != null) {
            ClipData data = ClipData.newPlainText("copy from demo", wjsBankCard.replace(" ",""));
            mClipboardManager.setPrimaryClip(data);
            MyToast.show(mContext, "文交所个人电子账户，银行账户复制成功！");
        }
    }

    @OnClick(R.id.money_pic_view)
    public void showPic(){
        dialog.show();
    }


    /**
     * Filled once from init; on error or a non-success reply the text views keep their layout
     * defaults.
     */
    private void fillBankInfo() {
        MoneyApi.Instance().getRechageBankInfo(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(mContext,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject state = (JsonObject) new JsonParser().parse(response);
                if (state.get("success").getAsString().trim().equals("true")) {
                    Gson gson = new Gson();
                    // Each value is read by key from the "data" object; a key absent from the
                    // reply gives null for that field.
                    wjsBankCard = gson.fromJson(state.get("data").getAsJsonObject().get("wjsBankCard"), String.class);
                    unionBankAddress = gson.fromJson(state.get("data").getAsJsonObject().get("unionBankAddress"), String.class);
                    unionUserName = gson.fromJson(state.get("data").getAsJsonObject().get("unionUserName"), String.class);
                    unionBankCard = gson.fromJson(state.get("data").getAsJsonObject().get("unionBankCard"), String.class);
                    wjsUserName = gson.fromJson(state.get("data").getAsJsonObject().get("wjsUserName"), String.class);
                    wjsBankAddress = gson.fromJson(state.get("data").getAsJsonObject().get("wjsBankAddress"), String.class);
                    unionUserName_tv.setText(unionUserName);
                    unionBankCard_tv.setText(unionBankCard);
                    unionBankAddress_tv.setText(unionBankAddress);

                    wjsBankCard_tv.setText(wjsBankCard);
                    wjsUserName_tv.setText(wjsUserName);
                    wjsBankAddress_tv.setText(wjsBankAddress);
                }
            }
        });
    }


    @OnClick(R.id.btn_choose_pic)
    public void choosePic(){
        photoAndCamera();
    }

    @OnClick(R.id.btn_delete_pic)
    public void delPic(){
        // Clearing netPicUrl makes commitMoney reject the order until a new image is uploaded.
        picURl = "";
        netPicUrl = "";
        GlideUtils.load(ZcApplication.sContext, "", money_pic_view);
    }

    /**
     * 选择照片或者拍照
     */
    public void photoAndCamera() {
        // Single-image selection; the result comes back to this fragment's onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum( 1 )
                .selectionMode( PictureConfig.SINGLE)
                .forResult( PictureConfig.CHOOSE_REQUEST );
    }


    @OnClick(R.id.money_commit)
    public void commitMoney(){
        // The amount is sent as typed, untrimmed; only emptiness is checked here.
        String money_num_str = money_num.getText().toString();
        if (TextUtils.isEmpty(money_num_str)){
            ToastUtils.showSafeToast(mContext,"请输入充值金额！");
        }else if (TextUtils.isEmpty(netPicUrl)){
            ToastUtils.showSafeToast(mContext,"未获取图像信息，请重新拍照或选择照片");

        }else {
            MoneyApi.Instance().createRechargeOrder(ZcApplication.getInstance().getLoginUser().getId(),money_num_str,netPicUrl, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(mContext,e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonObject state = (JsonObject) new JsonParser().parse(response);
                    if (state.get("success").getAsString().trim().equals("true")) {
                        String message = state.get("message").getAsString();
                        // The amount shown next comes from the server's order, not from the text
                        // the user typed.
                        String money_str = state.get("data").getAsJsonObject().get("order").getAsJsonObject().get("rechargeMoney").getAsString();
                        Intent intent = new Intent(mContext, ArtificialReplenishApplyActivity.class);
                        intent.putExtra("rechargeMoney",money_str);
                        intent.putExtra("message",message);
                        intent.putExtra("bankInfo","");
                        startActivity(intent);
                        ((Activity)mContext).setResult(100);
                        ((Activity)mContext).finish();
                    }
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only a confirmed pick is handled; with one image allowed, the first entry is the chosen
        // file.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            picURl = mSelectList.get( 0 ).getPath();
            uploadPic();
        }
    }

    private void uploadPic() {

        // The local file is previewed at once and the earlier upload's path is dropped. onError
        // clears the preview; only a successful response sets netPicUrl.
        netPicUrl = "";
        GlideUtils.load(ZcApplication.sContext, picURl, money_pic_view);
        ProgressDialogUtil.showProgressDialog(mContext,"上传图片中");
        // The upload reads the local file at picURl.
        UserApi.Instance().uploadPic(new File(picURl),new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressDialogUtil.dismiss();
                MyToast.show( mContext,"图片上传失败，请重试尝试" );
                GlideUtils.load(ZcApplication.sContext, "", money_pic_view);
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressDialogUtil.dismiss();
                JsonObject state = (JsonObject) new JsonParser().parse(response);
                if (state.get("success").getAsString().trim().equals("true")) {
                    Gson gson = new Gson();
                    // On success netPicUrl gets the server's "filepath"; a non-success reply
                    // leaves it empty, so commit stays blocked.
                    netPicUrl = gson.fromJson(state.get("data").getAsJsonObject().get("filepath"), String.class);
                }
            }
        });
    }
}
