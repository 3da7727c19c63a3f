/*
 * Shows the user's available balance, which comes from the launching intent, then fetches the
 * logged-in user's record entries from MoneyApi and lists them. The recharge button opens the
 * recharge screen with request code 1005. When that screen returns RESULT_OK, the balance is
 * fetched again through getUserAsset and the record list is reloaded, so both reflect the
 * recharge. Successful callbacks replace the adapter's list and redraw the RecyclerView; failures
 * only show a toast with the exception text.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.YiHuoTongRecordAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserAsset;
import com.zc.shop.bean.remote.UserMoneyLog;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 易货通
 */
public class YiHuoTonglActivity extends BaseActivity {

    /**
     * Created in init over the empty starting list; later loads hand it a new list through
     * setLists.
     */
    private YiHuoTongRecordAdapter adapter;
    private List<UserMoneyLog> userMoneyLogList = new ArrayList<>();

    @BindView(R.id.yihuotong_canuse_tv)
    TextView yihuotongCanuseTv;
    @BindView(R.id.yihuotong_recyclerview)
    RecyclerView yihuotongRecyclerview;

    /**
     * Taken from the launching intent only so it can be forwarded unchanged to the recharge
     * screen.
     */
    private String deliveryIngegral;

    @Override
    protected void init() {

        StatusBarUtil.setStatusBarDark(this);

        // Prefixing "" turns a missing extra into the text "null" instead of passing null to
        // setText.
        yihuotongCanuseTv.setText("" + getIntent().getStringExtra("goodsIngegral"));
        deliveryIngegral = getIntent().getStringExtra("deliveryIngegral");

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        yihuotongRecyclerview.setLayoutManager(manager);

        adapter = new YiHuoTongRecordAdapter(this, userMoneyLogList);
        yihuotongRecyclerview.setAdapter(adapter);

        initYihuotongRecordList();
    }

    /**
     * Requests the record list for the logged-in user; the response is read as {"success": ...,
     * "data": {"integralLogList": [...]}}.
     */
    private void initYihuotongRecordList(){

        MoneyApi.Instance().getYiHuoTongRecordList(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(YiHuoTonglActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                // Only "true", ignoring surrounding whitespace, counts as success; any other value
                // leaves the current list on screen.
                if(!TextUtils.isEmpty(success) && success.trim().equals("true")){

                    List<UserMoneyLog> data = Arrays.asList(new Gson().fromJson(jsonObject.get("data").getAsJsonObject()
                            .get("integralLogList"), UserMoneyLog[].class));

                    // Arrays.asList is fixed-size over the array, so the entries are copied into
                    // an ArrayList to give the adapter a growable list.
                    userMoneyLogList = new ArrayList<>(data);

                    adapter.setLists(userMoneyLogList);
                    // Explicit redraw so the RecyclerView shows the new entries.
                    adapter.notifyDataSetChanged();

                }

            }
        });

    }

    /**
     * Handles the three clickable views; each id maps to one navigation action.
     */
    @OnClick({ R.id.ll_back, R.id.yihuotong_charge, R.id.go_yihuotongproduct})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.yihuotong_charge:
                // 跳转充值界面
                Intent intent = new Intent();
                intent.setClass(this, YiHuoTRechargeActivity.class);
                intent.putExtra("deliveryIngegral", deliveryIngegral);
                // Request code 1005 is matched in onActivityResult to refresh the balance and the
                // records after a recharge.
                startActivityForResult(intent, 1005);
                break;
            case R.id.go_yihuotongproduct:
                // 跳转产品界面
                Intent intent1 = new Intent();
                intent1.setClass(this, YiHuoTongProductActivity.class);
                // Started without a result, so returning from the product screen triggers no
                // reload.
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or other results skip the reload and keep the current balance and list.
        if(requestCode == 1005 && resultCode == RESULT_OK){
            initUserMoney();
            initYihuotongRecordList();
        }

    }

    /**
     * Fetches the user's asset record and shows its goodsIngegral value, replacing the figure init
     * took from the intent.
     */
    private void initUserMoney(){

        MoneyApi.Instance().getUserAsset(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(YiHuoTonglActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                if(success.trim().equals("true")) {
                    UserAsset userAsset = new Gson().fromJson(jsonObject.get("data"), UserAsset.class);
                    yihuotongCanuseTv.setText("" + userAsset.getGoodsIngegral());
                }

            }
        });

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_yihuotong;
    }
}
