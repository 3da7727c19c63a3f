/*
 * Shows one recharge record passed in the "userRecord" extra and lets the user send a new payment
 * voucher when its status is "3" (or any value other than "0" to "2"). init fills the date, order
 * code, amount and status from the record, and hides the upload controls and confirm button for
 * statuses "0", "1" and "2". A pick runs choosePic, then photoAndCamera, then onActivityResult,
 * then uploadPic, which stores the server path in netPicUrl. commitMoney submits that path with
 * the record id and closes with result 909 on success; delPic clears both paths.
 */
package com.zc.shop.activity.user.money;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserRecord;
import com.zc.shop.utils.DateUtil;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ProgressDialogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

public class MyRecordDetailActivity extends BaseActivity {
  @BindView(R.id.btn_confirm)
  Button btn_confirm;

  @BindView(R.id.my_record_order_no)
  TextView my_record_order_no;

  @BindView(R.id.my_record_order_num)
  TextView my_record_order_num;

  @BindView(R.id.my_record_order_pic)
  ImageView my_record_order_pic;

  @BindView(R.id.my_record_order_pic_del)
  ImageView my_record_order_pic_del;

  @BindView(R.id.my_record_order_pic_upload)
  Button my_record_order_pic_upload;

  @BindView(R.id.my_record_order_pic_upload_label)
  TextView my_record_order_pic_upload_label;

  @BindView(R.id.my_record_order_pic_upload_line)
  View my_record_order_pic_upload_line;

  @BindView(R.id.my_record_order_status)
  TextView my_record_order_status;

  @BindView(R.id.my_record_order_status_remark)
  TextView my_record_order_status_remark;

  @BindView(R.id.my_record_order_time)
  TextView my_record_order_time;

  /**
   * Server path returned by the last successful upload; commitMoney refuses to submit while it is
   * null or empty.
   */
  String netPicUrl;

  /**
   * Local path of the picked image, used for the preview and as the upload source.
   */
  String picURl;

  UserRecord userRecord;

  @Override
  protected int getContentResourseId() {
    return R.layout.activity_my_record_detail;
  }

  @Override
  protected void init() {
    StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    StatusBarUtil.setStatusBarDark(this);
    // The extra must be present and a UserRecord, because every later line dereferences it.
    userRecord = (UserRecord)getIntent().getSerializableExtra("userRecord");
    my_record_order_time.setText(DateUtil.TimeStamp2Date(userRecord.getCreateTime()));
    my_record_order_no.setText(userRecord.getRechargeOrderCode());
    // Status "2" shows the real recharged amount; the other statuses show the requested amount,
    // and only "3" turns on the remark line.
    if (userRecord.getIsPay().equals("2")) {
      this.my_record_order_status.setText("充值成功");
      my_record_order_num.setText(userRecord.getRealRechargeMoney());
      this.my_record_order_status.setTextColor(Color.parseColor("#999999"));
      my_record_order_pic_del.setVisibility(View.GONE);
      my_record_order_pic_upload.setVisibility(View.GONE);
      my_record_order_pic_upload_line.setVisibility(View.GONE);
      my_record_order_pic_upload_label.setVisibility(View.GONE);
      btn_confirm.setVisibility(View.GONE);
    } else if (userRecord.getIsPay().equals("0")) {
      this.my_record_order_status.setText("审核中");
      my_record_order_num.setText(userRecord.getRechargeMoney());
      my_record_order_pic_del.setVisibility(View.GONE);
      this.my_record_order_status.setTextColor(Color.parseColor("#108EE9"));
      my_record_order_pic_upload.setVisibility(View.GONE);
      my_record_order_pic_upload_line.setVisibility(View.GONE);
      my_record_order_pic_upload_label.setVisibility(View.GONE);
      btn_confirm.setVisibility(View.GONE);
    } else if (userRecord.getIsPay().equals("1")) {
      my_record_order_num.setText(userRecord.getRechargeMoney());
      this.my_record_order_status.setText("审核中");
      my_record_order_pic_del.setVisibility(View.GONE);
      this.my_record_order_status.setTextColor(Color.parseColor("#108EE9"));
      my_record_order_pic_upload.setVisibility(View.GONE);
      my_record_order_pic_upload_line.setVisibility(View.GONE);
      my_record_order_pic_upload_label.setVisibility(View.GONE);
      btn_confirm.setVisibility(View.GONE);
    } else if (userRecord.getIsPay().equals("3")) {
      this.my_record_order_status.setText("审核不通过");
      my_record_order_num.setText(userRecord.getRechargeMoney());
      my_record_order_pic_del.setVisibility(View.VISIBLE);
      this.my_record_order_status.setTextColor(Color.parseColor("#ff4040"));
      this.my_record_order_status_remark.setVisibility(View.VISIBLE);
      this.my_record_order_status_remark.setText("审核不通过原因：" + userRecord.getRemark());
    }
    // A null or whitespace-only voucher path skips loading, so the image view keeps its layout
    // default.
    if (userRecord.getVoucherImg() != null && userRecord.getVoucherImg().trim().length() > 0) {
      GlideUtils.load(ZcApplication.sContext, userRecord.getVoucherImg(), my_record_order_pic);
    }
  }

  @OnClick({R.id.my_record_order_pic_upload})
  public void choosePic() {
    photoAndCamera();
  }

  @OnClick({R.id.my_record_order_pic_del})
  public void delPic() {
    // With netPicUrl empty, commitMoney stops at its empty check until another upload succeeds.
    // Loading an empty path blanks the preview.
    this.picURl = "";
    this.netPicUrl = "";
    GlideUtils.load(ZcApplication.sContext, "", my_record_order_pic);
  }

  @OnClick({R.id.btn_confirm})
  public void commitMoney() {
    // Sends the newly uploaded voucher for this order, as ArtificialReplenishActivity does.
    if (TextUtils.isEmpty(this.netPicUrl)) {
      ToastUtils.showSafeToast(this, "未获取图像信息，请重新拍照或选择照片");
      return;
    }
    // The reply is parsed as a JSON object with "message" and "success" members. The message is
    // shown whatever the outcome, and only a success value of "true" ends the screen.
    MoneyApi.Instance().uploadRechageOrderVoucher(userRecord.getId(), this.netPicUrl, new StringCallback() {
          public void onError(Call call, Exception e, int id) {
            ToastUtils.showSafeToast(MyRecordDetailActivity.this, e.toString());
          }

          public void onResponse(String response, int id) {
            JsonObject jsonResult = (JsonObject)(new JsonParser()).parse(response);
            ToastUtils.showSafeToast(MyRecordDetailActivity.this, jsonResult.get("message").getAsString());
            if (jsonResult.get("success").getAsString().trim().equals("true")) {
              // The caller receives 909 only when the voucher was accepted.
              setResult(909);
              finish();
            }
          }
        });
  }

  /**
   * onActivityResult reads only index 0 of the picked list, which relies on this one-image limit.
   */
  public void photoAndCamera() {
    // single image picked from the gallery, result comes back with CHOOSE_REQUEST
    PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .selectionMode(PictureConfig.SINGLE).
            forResult(PictureConfig.CHOOSE_REQUEST);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves picURl unchanged and starts no upload.
    if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
      this.picURl = PictureSelector.obtainMultipleResult(data).get(0).getPath();
      uploadPic();
    }
  }

  private void uploadPic() {
    // The preview shows the local file at once, before the upload completes.
    GlideUtils.load(ZcApplication.sContext, this.picURl, this.my_record_order_pic);
    ProgressDialogUtil.showProgressDialog(this, "上传图片中");
    UserApi.Instance().uploadPic(new File(this.picURl), new StringCallback() {
          public void onError(Call call, Exception e, int id) {
            ProgressDialogUtil.dismiss();
            // On a network error the preview is blanked again.
            GlideUtils.load(ZcApplication.sContext, "", my_record_order_pic);
          }
          
          public void onResponse(String response, int id) {
            ProgressDialogUtil.dismiss();
            JsonObject jsonResult = (JsonObject)(new JsonParser()).parse(response);
            // The server path is read from data.filepath and stored only when success is "true".
            if (!jsonResult.get("success").getAsString().trim().equals("true"))
              return; 
              // Gson turns the JSON string element into a plain String, without the quotes its
              // toString would keep.
              MyRecordDetailActivity.this.netPicUrl = new Gson().fromJson(jsonResult.get("data").getAsJsonObject().get("filepath"), String.class);
          }
        });
  }

  @OnClick({R.id.ll_back})
  public void OnClick(View view) {
    // The id check passes for the back row, the only view bound to this handler.
    if (view.getId() == R.id.ll_back)
      finish(); 
  }
}
