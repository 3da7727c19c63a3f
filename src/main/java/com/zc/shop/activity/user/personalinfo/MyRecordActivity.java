/*
 * Lists the logged-in user's recharge orders in a vertical RecyclerView and opens a detail screen
 * for a tapped order. init starts the request, then builds the adapter over the still empty
 * userRecordList. When the reply arrives, the handler replaces that list and hands it to the
 * adapter. A detail screen closing with result code 909 closes this screen as well. The back view
 * finishes the activity, and the record button opens ReplenishActivity.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.user.money.MyRecordDetailActivity;
import com.zc.shop.activity.user.money.ReplenishActivity;
import com.zc.shop.adapter.UserRecordAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserRecord;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class MyRecordActivity extends BaseActivity implements UserRecordAdapter.OnItemClickListener {

    @BindView(R.id.record_list)
    RecyclerView mRecyclerView;
    private UserRecordAdapter userRecordAdapter;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏浅色模式
        StatusBarUtil.setStatusBarDark(this);
        // The request starts before the adapter exists, and the response handler uses
        // userRecordAdapter, so this depends on the reply arriving after init has returned.
        initUserRecordList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter starts with the empty list; the reply later swaps in a new one through
        // setLists.
        userRecordAdapter = new UserRecordAdapter(MyRecordActivity.this, userRecordList);
        mRecyclerView.setAdapter(userRecordAdapter);
        userRecordAdapter.setOnItemClickListener(this);
    }
    /**
     * This is a field initializer, so the list exists before init runs even though it is declared
     * below it.
     */
    List<UserRecord> userRecordList = new ArrayList<UserRecord>();

    private void initUserRecordList() {
        // Needs a logged-in user, since the id comes from getLoginUser.
        MoneyApi.Instance().getRechargeOrderList(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows the exception text; the list keeps whatever it held.
                ToastUtils.showSafeToast(MyRecordActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jp = new JsonParser();
                JsonObject root = (JsonObject) jp.parse(response);
                // Only a success value of "true" after trimming updates the list; any other value
                // leaves the empty or earlier list in place.
                if (root.get("success").getAsString().trim().equals("true")) {
                    Gson gs =  new Gson();
                    // Arrays.asList returns a fixed-size view of the array, so it is copied into
                    // an ArrayList below; for example, an orderList of three objects becomes a
                    // three-element list.
                    List<UserRecord> records = Arrays.asList(gs.fromJson(root.get("data").getAsJsonObject().get("orderList"),UserRecord[].class));//把JSONArray转换成对应对象的List

                    userRecordList = new ArrayList<UserRecord>(records);
                    // Gives the adapter the new list object, because replacing the field alone
                    // does not reach it, then redraws every row.
                    userRecordAdapter.setLists(userRecordList);
                    userRecordAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();

        }
    }

    @OnClick(R.id.record_btn)
    public void goMoney() {
        super.startActivity(new Intent(this, ReplenishActivity.class));
    }

    @Override
    public void onItemClick(int position, UserRecord data) {
        Intent intent = new Intent(this, MyRecordDetailActivity.class);
        intent.putExtra("userRecord", data);
        // Request code 101 marks this launch so onActivityResult can react to it alone.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 101 and 909 closes this screen; any other result returns to the list
        // unchanged.
        if (requestCode == 101 && resultCode == 909) {
            finish();
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_myrecord;
    }
}
