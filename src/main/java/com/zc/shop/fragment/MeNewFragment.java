/*
 * Shows the signed-in user's profile on a screen of shortcuts and opens the matching activity for
 * each tapped item. On each onResume, initUserInfo requests the profile for the logged-in user id.
 * A successful reply is parsed into userRemote and written to the bound views by fileUserInfo,
 * while status code 900 posts MessageEvent(999) and backs out of the activity. The click handlers,
 * bound through MeNewFragment_ViewBinding, start activities, and several pass userRemote along as
 * an extra. goReplenish branches on the user's isRegWjs state, either opening recharge directly or
 * raising a dialog built by showwjs.
 */
package com.zc.shop.fragment;

import android.content.Context;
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
import com.zc.shop.activity.section.DialogOneKey;
import com.zc.shop.activity.user.fans.MyTeamActivity;
import com.zc.shop.activity.user.money.MyReplenishActivity;
import com.zc.shop.activity.user.personalinfo.MyInfoActivity;
import com.zc.shop.activity.user.personalinfo.MyShareActivity;
import com.zc.shop.activity.user.personalinfo.MyWalletNewActivity;
import com.zc.shop.activity.user.personalinfo.SettingActivity;
import com.zc.shop.activity.user.personalinfo.UploadWJSActivity;
import com.zc.shop.activity.user.personalinfo.UploadWJSstausActivity;
import com.zc.shop.activity.user.personalinfo.UserAuthActivity;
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

public class MeNewFragment extends BaseFragment {
    /**
     * These fields are filled by MeNewFragment_ViewBinding and set back to null by its unbind, so
     * they hold views only while the fragment is bound.
     */
    @BindView(R.id.user_head_img)
    ImageView user_head_img;
    @BindView(R.id.userinfo_active_status)
    TextView userinfo_active_status;
    @BindView(R.id.userinfo_nickname)
    TextView userinfo_nickname;
    @BindView(R.id.user_money)
    TextView user_money;
    @BindView(R.id.userinfo_id)
    TextView userinfo_id;
    @BindView(R.id.userinfo_vip_level)
    ImageView userinfo_vip_level;
    @BindView(R.id.user_level)
    TextView user_level;
    @BindView(R.id.user_agent)
    TextView user_agent;
    /**
     * This is null until the first successful response. goReplenish does nothing until it is
     * loaded; the dialog's right button is only reached through goReplenish. The other handlers
     * pass it on as an extra, possibly still null.
     */
    User userRemote;
    /**
     * Context cached in init and used by the network callback and the dialog listeners to show
     * toasts and build intents.
     */
    private Context con;

    @Override
    protected int getContentResourseId() {
        return R.layout.me_new_2_fragment;
    }

    @Override
    protected void init() {
        con = getContext();
    }
    boolean isForstLoading = true;

    /**
     * 网络加载用户信息
     */
    private void initUserInfo() {
        // The request is asynchronous: the callback runs later, so the views change only after the
        // reply arrives, and a new request is made on every onResume.
        UserApi.Instance().getUserInfo(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure is shown as the raw exception text, and userRemote keeps
                // whatever value it had before.
                ToastUtils.showSafeToast(con, e.toString());

            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is read as a JSON object whose success field, taken as a string and
                // trimmed, picks the branch. For example, success "true" with data.user present
                // replaces userRemote wholesale and refills the views.
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                if (jsonObject.get("success").getAsString().trim().equals("true")) {
                    userRemote = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("user"), User.class);
                    fileUserInfo();
                } else if (jsonObject.get("statusCode").getAsString().trim().equals("900") && getActivity() != null && !getActivity().isFinishing()){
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
        // Needs userRemote to be non-null and the views to be bound; it is called only right after
        // userRemote has been set from a reply.
        userinfo_nickname.setText(userRemote.getNickName());
        user_money.setText(userRemote.getConsumeAmount());
        userinfo_id.setText("邀请码："+userRemote.getUnionId());
        // Rank strings "1" to "4" each pick one of four fixed labels; for example, rank "3"
        // selects the third. Any other rank leaves user_level showing whatever it had before.
        if (userRemote.getUserRank().equals("1")) {
            user_level.setText("白银会员");
        } else if (userRemote.getUserRank().equals("2")) {
            user_level.setText("黄金会员");
        } else if (userRemote.getUserRank().equals("3")) {
            user_level.setText("铂金会员");
        } else if (userRemote.getUserRank().equals("4")) {
            user_level.setText("钻石会员");
        }
        // Agent level "0" hides user_agent. Levels "1" to "4" set its label without changing its
        // visibility, and any other value changes nothing.
        if (userRemote.getAgentLever().equals("0")) {
            user_agent.setVisibility(View.GONE);
        } else if (userRemote.getAgentLever().equals("1")) {
            user_agent.setText("区代理");
        } else if (userRemote.getAgentLever().equals("2")) {
            user_agent.setText("市代理");
        } else if (userRemote.getAgentLever().equals("3")) {
            user_agent.setText("省代理");
        } else if (userRemote.getAgentLever().equals("4")) {
            user_agent.setText("分公司代理");
        }
        // A null head image skips loading and leaves the current image in place. The image is
        // loaded with the application context held by ZcApplication rather than with con.
        if (userRemote.getHeadImg() != null) {
            GlideUtils.load(ZcApplication.sContext, userRemote.getHeadImg(), user_head_img);
        }
    }

    /**
     * 我的赞帐户
     */
    @OnClick(R.id.my_wallet)
    public void goMyWallet() {
        // Started for a result with request code 105.
        Intent intent = new Intent(getActivity(), MyWalletNewActivity.class);
        intent.putExtra("userRemote", userRemote);
        super.startActivityForResult(intent, 105);
    }

    /**
     * Both listeners read userRemote when a button is tapped, not when the dialog opens. The first
     * listener opens recharge with request code 101, the same target goReplenish uses for state
     * "2".
     */
    private void showwjs(String title, String message, String leftButton, String rightButton) {
        DialogOneKey.show(getActivity(), title, message, leftButton, rightButton,
                new DialogOneKey.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        Intent intent = new Intent(con, MyReplenishActivity.class);
                        intent.putExtra("userRemote", userRemote);
                        startActivityForResult(intent, 101);
                    }
                }, new DialogOneKey.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        // State "0" opens the upload form. State "1" opens the status screen with
                        // payFlag 0. State "3" opens the status screen with payFlag 1 plus the
                        // reject reason, where +"" turns a null reason into the text "null". Any
                        // other state does nothing.
                        if (userRemote.getIsRegWjs().equals("0")) {
                            Intent intent = new Intent(con, UploadWJSActivity.class);
                            startActivity(intent);
                        } else if (userRemote.getIsRegWjs().equals("1")) {
                            Intent intent = new Intent(con, UploadWJSstausActivity.class);
                            intent.putExtra("payFlag", 0);
                            startActivity(intent);
                        } else if (userRemote.getIsRegWjs().equals("3")) {
                            Intent intent = new Intent(con, UploadWJSstausActivity.class);
                            intent.putExtra("message", userRemote.getWjsRejectReason()+"");
                            intent.putExtra("payFlag", 1);
                            startActivity(intent);
                        }
                    }
                }
        );
    }

    /**
     * 我的学点订单
     */
    @OnClick(R.id.my_order_point)
    public void goMyPointOrder(View view) {
        // All three order handlers open the same activity and differ only in the index extra: 0
        // here, 1 for my_order_th and 2 for my_order_lp.
        Intent intent = new Intent(getActivity(), MyOrderImprovedActivity.class);
        // The binding calls this only with the my_order_point view, so the id test passes and
        // index 0 is set on every call made through it.
        if (view.getId() == R.id.my_order_point) {
            intent.putExtra("index", 0);
        }
        super.startActivity(intent);
    }
    @OnClick(R.id.my_order_th)
    public void goMyTHOrder(View view) {
        Intent intent = new Intent(getActivity(), MyOrderImprovedActivity.class);
        if (view.getId() == R.id.my_order_th) {
            intent.putExtra("index", 1);
        }
        super.startActivity(intent);
    }
    @OnClick(R.id.my_order_lp)
    public void goMyLPOrder(View view) {
        Intent intent = new Intent(getActivity(), MyOrderImprovedActivity.class);
        if (view.getId() == R.id.my_order_lp) {
            intent.putExtra("index", 2);
        }
        super.startActivity(intent);
    }

    /**
     * 设置页面
     */
    @OnClick(R.id.userinfo_setting)
    public void goSetting() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        super.startActivity(intent);
    }

    /**
     * 分享页面
     */
    @OnClick(R.id.my_share)
    public void goShare() {
        Intent intent = new Intent(getActivity(), MyShareActivity.class);
        super.startActivity(intent);
    }

    /**
     * 我的团队
     */
    @OnClick(R.id.my_team)
    public void goMyTeam() {
        Intent intent = new Intent(getActivity(), MyTeamActivity.class);
        intent.putExtra("userRemote", userRemote);
        super.startActivity(intent);
    }

    /**
     * 我的信息
     */
    @OnClick({R.id.my_info, R.id.user_head_img})
    public void goMyInfo() {
        // Bound to both the info row and the head image, so tapping either one opens this screen
        // with request code 103.
        Intent intent = new Intent(getActivity(), MyInfoActivity.class);
        intent.putExtra("userRemote", userRemote);
        super.startActivityForResult(intent, 103);
    }

    /**
     * 认证
     */
    @OnClick(R.id.my_auth)
    public void goMyAuth() {
        Intent intent = new Intent(getActivity(), UserAuthActivity.class);
        intent.putExtra("userRemote", userRemote);
        super.startActivity(intent);
    }

    /**
     * 我要充值
     */
    @OnClick(R.id.my_replenish)
    public void goReplenish() {
        // Only state "2" goes straight to recharge. States "0", "1" and "3" show the same prompt,
        // and any other value, or a profile not loaded yet, does nothing.
        if (userRemote == null) return;
        if (userRemote.getIsRegWjs().equals("2")){
            Intent intent = new Intent(getActivity(), MyReplenishActivity.class);
            intent.putExtra("userRemote", userRemote);
            super.startActivityForResult(intent, 101);
        }else if (userRemote.getIsRegWjs().equals("0")) {
            // The three prompt branches pass identical text. The states differ only when the
            // dialog's second button is tapped, which showwjs handles.
            showwjs("提示", "您还未开通文交所账户，只能向统一财务账户转账充值。", "查看开户情况", "确认");
        } else if (userRemote.getIsRegWjs().equals("1")) {
            showwjs("提示", "您还未开通文交所账户，只能向统一财务账户转账充值。", "查看开户情况", "确认");
        } else if (userRemote.getIsRegWjs().equals("3")) {
            showwjs("提示", "您还未开通文交所账户，只能向统一财务账户转账充值。", "查看开户情况", "确认");
        }
    }

    /**
     * 系统通知
     */
    @OnClick(R.id.system_notice)
    public void goSystemNotice() {
        Intent intent = new Intent(getActivity(), SysNoticeActivity.class);
        // Request code 101 is shared with the recharge screen; nothing here tells the two apart.
        super.startActivityForResult(intent, 101);
    }
    /**
     * 跳转返回信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code gets its own handling here; changes made on the started screens show up
        // through the reload in onResume.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume rather than in init means the profile is fetched again after
        // returning from any activity this fragment started.
        initUserInfo();
    }


}
