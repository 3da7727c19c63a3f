/*
 * Lets the user complete a recharge order by bank transfer. It shows the order passed in the
 * intent, fetches the receiving bank account, and has the user pick one proof image, which is
 * uploaded right away. The pick path runs photoAndCamera, then onActivityResult, then uploadPic,
 * which sets netPicUrl from the server reply. commitMoney sends that path with the order id. On
 * success it opens ArtificialReplenishApplyActivity with the returned amount and message plus
 * bankInfo, then finishes with result 100.
 */
package com.zc.shop.activity.user.money;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.MoneyOrder;
import com.zc.shop.utils.DateUtil;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class ArtificialReplenishActivity extends BaseActivity {

    @BindView(R.id.money_order_time)
    TextView money_order_time;
    @BindView(R.id.money_order_no)
    TextView money_order_no;
    @BindView(R.id.money_num)
    TextView money_num;
    @BindView(R.id.money_pic_view)
    ImageView money_pic_view;
    @BindView(R.id.replenish_bank_reciver)
    TextView replenish_bank_reciver;
    @BindView(R.id.replenish_bank_info)
    TextView replenish_bank_info;


    /**
     * Read from the "moneyOrder" serializable extra in init and used at once, so the caller must
     * supply it.
     */
    MoneyOrder moneyOrder;
    String bankReciver;//银行账户收款户名
    String bankNo;//银行卡号
    String bankInfo;//银行账户收款地址

    /**
     * netPicUrl is set only by a successful upload, and only netPicUrl is checked and sent on
     * submit. Picking an image is not enough: a new pick clears it until its own upload succeeds.
     */
    String picURl;//凭证的本地路径
    String netPicUrl;//凭证的网络路径

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_artificial_replenish;
    }

    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        // The create time is formatted by DateUtil.TimeStamp2Date; the order code and amount are
        // shown as received.
        moneyOrder = (MoneyOrder) getIntent().getSerializableExtra("moneyOrder");
        money_order_time.setText(DateUtil.TimeStamp2Date(moneyOrder.getCreateTime()));
        money_order_no.setText(moneyOrder.getRechargeOrderCode());
        money_num.setText(moneyOrder.getRechargeMoney());

        fillBankInfo();
    }

    private void fillBankInfo() {
        // Runs once when the screen opens. Until the reply arrives, bankInfo is null and
        // commitMoney would pass it on as null.
        MoneyApi.Instance().getRechageBankInfo(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(ArtificialReplenishActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                // A reply without success true leaves both labels and the bank fields unset and
                // shows no message.
                if (success.trim().equals("true")) {
                    bankReciver = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("userName"), String.class);
                    bankNo = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("bankCard"), String.class);
                    bankInfo = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("bankAddress"), String.class);

                    // Account name and card number share one line, separated by four spaces.
                    replenish_bank_reciver.setText(bankReciver + "    " + bankNo);
                    replenish_bank_info.setText(bankInfo);
                }
            }
        });
    }

    @OnClick(R.id.money_pic)
    public void choosePic() {
        photoAndCamera();
    }

    @OnClick(R.id.money_pic_del)
    public void delPic() {
        // Clearing netPicUrl makes commitMoney refuse to submit until another image is picked and
        // uploaded.
        picURl = "";
        netPicUrl = "";
        GlideUtils.load(ZcApplication.sContext, picURl, money_pic_view);
    }

    @OnClick(R.id.btn_confirm)
    public void commitMoney() {
        // Stays empty if no upload of the image shown has succeeded, such as while its upload is
        // still pending or after it fails.
        if (TextUtils.isEmpty(netPicUrl)) {
            ToastUtils.showSafeToast(ArtificialReplenishActivity.this, "未获取图像信息，请重新拍照或选择照片");
        } else {
            //提交图片
            MoneyApi.Instance().uploadRechageOrderVoucher(moneyOrder.getId(), netPicUrl, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(ArtificialReplenishActivity.this, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                    String success = jsonObject.get("success").getAsString();
                    // Any reply without success true leaves the user on this screen and shows no
                    // message.
                    if (success.trim().equals("true")) {
                        String message = jsonObject.get("message").getAsString();
                        // The amount on the next screen comes from data.order.rechargeMoney in
                        // this reply, not from the order passed in.
                        String rechargeMoney = jsonObject.get("data").getAsJsonObject().get("order").getAsJsonObject().get("rechargeMoney").getAsString();
                        Intent i = new Intent(ArtificialReplenishActivity.this, ArtificialReplenishApplyActivity.class);
                        i.putExtra("rechargeMoney", rechargeMoney);
                        i.putExtra("message", message);
                        i.putExtra("bankInfo", bankInfo);
                        startActivity(i);
                        // The caller sees result 100 once this screen closes.
                        setResult(100);
                        finish();
                    }
                }
            });
        }
    }

    public void photoAndCamera() {
        // Opens a single-image gallery pick; the result comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(ArtificialReplenishActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最多选择几张图片
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {// 结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Single selection mode is used, so the first entry is the picked image.
                    LocalMedia media = images.get(0);
                    picURl = media.getPath();
                    netPicUrl = "";
                    uploadPic();
                    break;
            }
        }
    }

    //上传照片
    private void uploadPic() {
        // The local file is previewed before the upload finishes, so the preview can show an image
        // whose upload later fails.
        GlideUtils.load(ZcApplication.sContext, picURl, money_pic_view);
        UserApi.Instance().uploadPic(new File(picURl), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An upload error only shows a toast. netPicUrl stays empty, so commit is refused
                // until a new image is picked.
                ToastUtils.showSafeToast(ArtificialReplenishActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                if (success.trim().equals("true")) {
                    // Only a success reply sets netPicUrl. On failure it stays empty, as the pick
                    // left it, so no earlier upload's path is sent for this image.
                    netPicUrl = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("filepath"), String.class);
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View v) {
        int vId = v.getId();
        if (vId == R.id.ll_back) {
            // This is the same result code as a successful submit, so the caller cannot tell back
            // from submit by the code alone.
            setResult(100);
            finish();
        }
    }
}
