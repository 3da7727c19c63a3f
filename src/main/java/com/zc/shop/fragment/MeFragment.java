/*
 * Shows the logged-in user's name, activation state and balances, and opens the personal screens
 * from its click handlers. Each onResume calls initUserInfo. Its asynchronous callback parses the
 * JSON reply, stores the user in userRemote and fills the views through fileUserInfo. Several
 * handlers pass userRemote as the "userRemote" extra. Until a load has succeeded, the field is
 * null, so those screens receive a null extra.
 */
package com.zc.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.order.MyOrderImprovedActivity;
import com.zc.shop.activity.user.fans.MyFansActivity;
import com.zc.shop.activity.user.fans.MyTeamActivity;
import com.zc.shop.activity.user.location.MyLocationActivity;
import com.zc.shop.activity.user.money.MyReplenishActivity;
import com.zc.shop.activity.user.money.WithdrawDepositActivity;
import com.zc.shop.activity.user.personalinfo.MyInfoActivity;
import com.zc.shop.activity.user.personalinfo.MyRecordActivity;
import com.zc.shop.activity.user.personalinfo.MyShareActivity;
import com.zc.shop.activity.user.personalinfo.MyWalletNewActivity;
import com.zc.shop.activity.user.personalinfo.SettingActivity;
import com.zc.shop.activity.user.personalinfo.systemNotice.SysNoticeActivity;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.User;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * "我的" 页面（旧版，新版为 MeNewFragment）：每次显示时重新加载用户信息，
 * 显示昵称、头像、激活状态、积分、余额、冻结额度、额度，并打开各个个人功能界面。
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.userinfo_nickname)
    TextView userinfo_nickname;
    @BindView(R.id.userinfo_vip_level)
    ImageView userinfo_vip_level;
    @BindView(R.id.user_head_img)
    ImageView user_head_img;
    @BindView(R.id.userinfo_active_status)
    TextView userinfo_active_status;
    @BindView(R.id.userinfo_money_point)
    TextView userinfo_money_point;
    @BindView(R.id.userinfo_money_account)
    TextView userinfo_money_account;
    @BindView(R.id.userinfo_money_frozenquota)
    TextView userinfo_money_frozenquota;
    @BindView(R.id.userinfo_money_quota)
    TextView userinfo_money_quota;

    /**
     * The last user object from a successful reply; it stays null until then and is replaced on
     * every later successful reload.
     */
    User userRemote;

    @Override
    protected int getContentResourseId() {
        return R.layout.me_fragment;
    }

    /**
     * Left empty because loading is done in onResume instead, so the data refreshes each time the
     * user returns from a screen opened here.
     */
    @Override
    protected void init() {
    }

    /**
     * 网络加载用户信息
     */
    private void initUserInfo() {
        // A logged-in user must exist, since its id is read before the request is sent.
        UserApi.Instance().getUserInfo(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows the exception's text (class name and message) as the toast.
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply must be a JSON object; the cast fails for an array or a primitive.
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                // "success" is read as trimmed text, so both the JSON boolean true and the string
                // "true" pass; false or "false" fall through to the statusCode check.
                if (jsonObject.get("success").getAsString().trim().equals("true")) {
                    // Only data.user is turned into a User; the rest of data is ignored.
                    userRemote = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("user"), User.class);
                    fileUserInfo();
                } else if (jsonObject.get("statusCode").getAsString().trim().equals("900")) {
                    EventBus.getDefault().post(new MessageEvent(999));
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * 填充用户信息
     */
    private void fileUserInfo() {
        userinfo_nickname.setText(userRemote.getNickName());
        // Only the exact string "1" counts as active, so a null or any other value shows 未激活.
        if ("1".equals(userRemote.getIsActive())) {
            userinfo_active_status.setText("已激活");
        } else {
            userinfo_active_status.setText("未激活");
        }
        userinfo_money_point.setText(userRemote.getIntegral());
        userinfo_money_account.setText(userRemote.getMoney());
        userinfo_money_frozenquota.setText(userRemote.getFrozenQuota());
        userinfo_money_quota.setText(userRemote.getQuota());
        // With no head image URL, the view keeps whatever image it already had.
        if (userRemote.getHeadImg() != null) {
            // The application context is passed, so Glide ties this load to the application's
            // lifecycle rather than the fragment's.
            GlideUtils.load(ZcApplication.sContext, userRemote.getHeadImg(), user_head_img);
        }
    }

    /**
     * 我的钱包
     */
    @OnClick(R.id.my_wallet)
    public void goMyWallet() {
        Intent intent = new Intent(getActivity(), MyWalletNewActivity.class);
        intent.putExtra("userRemote", userRemote);
        startActivity(intent);
    }

    /**
     * 充值记录
     */
    @OnClick(R.id.my_money_record)
    public void goMyMoneyRecord() {
        startActivity(new Intent(getActivity(), MyRecordActivity.class));
    }

    /**
     * 我的订单
     */
    @OnClick(R.id.my_order)
    public void goMyOrder(View view) {
        startActivity(new Intent(getActivity(), MyOrderImprovedActivity.class));
    }

    /**
     * 设置页面
     */
    @OnClick(R.id.userinfo_setting)
    public void goSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * 分享页面
     */
    @OnClick(R.id.userinfo_share)
    public void goShare() {
        startActivity(new Intent(getActivity(), MyShareActivity.class));
    }

    /**
     * 我的团队
     */
    @OnClick(R.id.my_team)
    public void goMyTeam() {
        Intent intent = new Intent(getActivity(), MyTeamActivity.class);
        intent.putExtra("userRemote", userRemote);
        startActivity(intent);
    }

    /**
     * 我的粉丝
     */
    @OnClick(R.id.my_fans)
    public void goMyFans() {
        Intent intent = new Intent(getActivity(), MyFansActivity.class);
        intent.putExtra("userRemote", userRemote);
        startActivity(intent);
    }

    /**
     * 我的信息
     */
    @OnClick(R.id.my_info)
    public void goMyInfo() {
        Intent intent = new Intent(getActivity(), MyInfoActivity.class);
        intent.putExtra("userRemote", userRemote);
        startActivity(intent);
    }

    /**
     * 我的地址
     */
    @OnClick(R.id.my_location)
    public void goMyLocation() {
        startActivity(new Intent(getActivity(), MyLocationActivity.class));
    }

    /**
     * 提现
     */
    @OnClick(R.id.btn_withdrawDeposit)
    public void goWithdrawDeposit() {
        Intent intent = new Intent(getActivity(), WithdrawDepositActivity.class);
        intent.putExtra("userRemote", userRemote);
        // This screen always opens withdrawal with withdrawType 1.
        intent.putExtra("withdrawType", 1);
        startActivity(intent);
    }

    /**
     * 充值
     */
    @OnClick(R.id.btn_replenish)
    public void goReplenish() {
        Intent intent = new Intent(getActivity(), MyReplenishActivity.class);
        intent.putExtra("userRemote", userRemote);
        startActivity(intent);
    }

    /**
     * 系统通知
     */
    @OnClick(R.id.ll_systemNotice)
    public void goSystemNotice() {
        startActivity(new Intent(getActivity(), SysNoticeActivity.class));
    }

    /**
     * Called on every resume, including returns from the screens opened above, so the profile and
     * balances are refetched each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        initUserInfo();
    }
}
