/*
 * Shows the user's voucher-grab count and the current grab campaign, and drives a single action
 * button whose meaning is held in flag. init reads the grab count from the UserAsset passed in the
 * intent and then fetches the campaign rule. handlerVoucher turns the rule's isHanding state and
 * end time into one of four screen states and starts the countdown where time remains. doResult
 * reads flag when the button is pressed: 0 opens the share screen, 2 sends a grab request and
 * opens the success screen on success, and any other value does nothing.
 */
package com.zc.shop.activity.user.money;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.section.UseRobSuccessActivity;
import com.zc.shop.activity.user.personalinfo.MyShareActivity;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserAsset;
import com.zc.shop.bean.remote.VoucherRule;
import com.zc.shop.userdefined.MyToast;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MykqqActivity extends BaseActivity {


    @BindView(R.id.countdownView)
    CountDownView countdownView;
    @BindView(R.id.kqq_times)
    TextView kqq_times;
    @BindView(R.id.btn_my_kqq_one)
    Button btn_my_kqq_one;

    @BindView(R.id.rl_zero)
    RelativeLayout rl_zero;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.kqq_title_tv)
    TextView kqq_title_tv;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.ll_kqq_title)
    LinearLayout ll_kqq_title;

    /**
     * Starts at 0 and is changed only by init and handlerVoucher; doResult acts only on 0 and 2.
     */
    Integer flag = 0; //0邀请用户开启拢客活动，1 平台活动关闭，2 立即抢券，3 活动结束


    UserAsset userAsset;
    VoucherRule voucherRule; //活动配置信息

    Integer robNumber; //拢客次数
    @Override
    protected void init() {
        // The caller must put a Serializable UserAsset under "userAsset", because the next line
        // dereferences it.
        userAsset = (UserAsset) getIntent().getSerializableExtra("userAsset");
        // The count arrives as text and is parsed to a number; non-numeric text makes parseInt
        // throw.
        robNumber =  Integer.parseInt(userAsset.getCommissionRobNumber());
        if(robNumber == null){
            robNumber = 0;
        }
        kqq_times.setText(robNumber+"次");

        // With no grabs left, the button invites friends instead. When the count is above 0, the
        // button keeps its layout text and flag stays 0 until the rule arrives. handlerVoucher
        // later overwrites flag whatever the count is.
        if(robNumber == 0){
            flag = 0;
            btn_my_kqq_one.setText("立即邀请好友领抢券机会");
            btn_my_kqq_one.setBackgroundResource(R.drawable.bg_btn_style_red3);
        }
        initUserActivity();
    }

    private void initUserActivity(){
        // Fetches the campaign for the logged-in user. On a failed envelope nothing changes, so
        // the screen keeps the state init gave it.
        UserApi.Instance().getCommissionVoucherActivity(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyToast.show(MykqqActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                JsonParser parser= new JsonParser();
                JsonObject jsonObject = (JsonObject) parser.parse(response);
                String  success = jsonObject.get("success").getAsString().trim();
                if(success.equals("true")){
                    JsonObject jdata = jsonObject.get("data").getAsJsonObject();
                    // voucherRule ends up null when the data carries no voucherRule, and
                    // handlerVoucher treats that as an ended campaign.
                    voucherRule =   new Gson().fromJson(jdata.get("voucherRule"), VoucherRule.class);
                    handlerVoucher(); //处理voucher
                }
            }
        });
    }

    /**
     * Maps the rule to a screen state. isHanding "0" gives flag 1, a disabled grey button and a
     * countdown to robEndTime. "1" gives flag 2, or flag 3 when robEndTime is already past. No
     * rule gives flag 3. Any other isHanding value leaves both the screen and flag unchanged.
     */
    private  void  handlerVoucher(){
        if(voucherRule != null){
            if(voucherRule.getIsHanding().equals("0")) { //活动开始
                // robEndTime is treated as epoch milliseconds in text form, and the remaining time
                // is its difference from now. For example, an end 90,000 ms away gives 90,000,
                // which setDownTime turns into 90 seconds.
                setDownTime(Long.parseLong(voucherRule.getRobEndTime())-System.currentTimeMillis());
                flag = 1;
                btn_my_kqq_one.setText("马上开抢");
                btn_my_kqq_one.setEnabled(false);
                btn_my_kqq_one.setBackgroundResource(R.drawable.bg_btn_style_gray);

                rl_zero.setVisibility(View.GONE);//数字0
                title2.setText(voucherRule.getRobLimitNumber());
                rl_time.setVisibility(View.VISIBLE);//活动倒计时
            }else if(voucherRule.getIsHanding().equals("1")){//活动进行中

                flag = 2;
                btn_my_kqq_one.setText("立即抢券");
                // The remaining time decides between running and ended. For instance, an end 5,000
                // ms in the past gives -5,000, which takes the ended branch.
                long times = Long.parseLong(voucherRule.getRobEndTime())-System.currentTimeMillis();
                //活动过期
                if(times < 0){
                    // Ended as when there is no rule: flag 3 and the disabled button send no grab.
                    flag = 3;
                    btn_my_kqq_one.setEnabled(false);
                    rl_zero.setVisibility(View.VISIBLE);//数字0
                    rl_time.setVisibility(View.GONE);//活动倒计时
                    btn_my_kqq_one.setText("活动已结束");
                    kqq_title_tv.setText("抢券已结束");
                    title2.setText("0");
                    kqq_title_tv.setTextColor(Color.parseColor("#333333"));
                    ll_kqq_title.setBackgroundResource(R.drawable.bg_kqq_title_2);
                    btn_my_kqq_one.setBackgroundResource(R.drawable.bg_btn_style_gray);
                }else{
                    rl_zero.setVisibility(View.GONE);//数字0
                    rl_time.setVisibility(View.VISIBLE);//活动倒计时
                    title2.setText(voucherRule.getRobLimitNumber());
                    // Only this branch starts the countdown while leaving the button enabled and
                    // red.
                    setDownTime(times);
                    btn_my_kqq_one.setBackgroundResource(R.drawable.bg_btn_style_red3);
                }

            }
        }else{
            flag = 3;
            rl_zero.setVisibility(View.VISIBLE);//数字0
            rl_time.setVisibility(View.GONE);//活动倒计时
            kqq_title_tv.setText("抢券已结束");
            ll_kqq_title.setBackgroundResource(R.drawable.bg_kqq_title_2);
            btn_my_kqq_one.setText("活动已结束");
            kqq_title_tv.setTextColor(Color.parseColor("#333333"));
            title2.setText("0");
            btn_my_kqq_one.setEnabled(false);
            btn_my_kqq_one.setBackgroundResource(R.drawable.bg_btn_style_gray);
        }
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_kqq;
    }


    @OnClick({ R.id.ll_back})
    public  void  OnClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Single handler for the action button. flag 1 and 3 fall through here, and the button is also
     * disabled in those states.
     */
    @OnClick({ R.id.btn_my_kqq_one})
    public  void  doResult(){

        if(flag==0){ //立即邀请好友领抢券机会
            super.startActivity(new Intent(this, MyShareActivity.class));
        }else if(flag == 2){ //立即开抢
            // flag 2 is set only inside handlerVoucher's non-null voucherRule branch, so
            // voucherRule is present here.
            UserApi.Instance().robCommissionVoucher(ZcApplication.getInstance().getLoginUser().getId(), voucherRule.getId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    MyToast.show(MykqqActivity.this,e.toString());
                }

                @Override
                public void onResponse(String response, int i) {
                    JsonParser parser= new JsonParser();
                    JsonObject jsonObject = (JsonObject) parser.parse(response);
                    String  success = jsonObject.get("success").getAsString().trim();
                    // Only a success envelope opens the success screen; any other response leaves
                    // this screen as it is.
                    if(success.equals("true")){
                        Intent intent = new Intent();
                        intent.setClass(MykqqActivity.this,UseRobSuccessActivity.class);
                        MykqqActivity.this.startActivity(intent);
                    }
                }
            });

       }



    }

    /**
     * hao is in milliseconds and is divided by 1000, so the view gets whole seconds; for example,
     * 3,725,400 ms becomes 3725. The builder styles the hour, minute and second cells and their
     * colons, then starts counting.
     */
    private void setDownTime(Long hao) {
        countdownView.setCountTime(hao/1000)
                // 小时部分
                .setHourTvBackgroundRes(R.mipmap.red_new_fk)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(21)
                // 冒号部分
                .setHourColonTvBackgroundColorHex("#00FFFFFF")
                .setHourColonTvSize(18, 0)
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextColorHex("#FF7198")
                .setHourColonTvTextSize(21)
                // 分钟部分
                .setMinuteTvBackgroundRes(R.mipmap.red_new_fk)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(21)
                // 冒号部分
                .setMinuteColonTvSize(18, 0)
                .setMinuteColonTvTextColorHex("#FF7198")
                .setMinuteColonTvTextSize(21)
                // 秒 部分
                .setSecondTvBackgroundRes(R.mipmap.red_new_fk)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(21)
                .startCountDown()
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    // The end listener has an empty body, so reaching zero leaves flag and the
                    // button as they were.
                    @Override
                    public void onCountDownEnd() {

                    }
                });
    }
}
