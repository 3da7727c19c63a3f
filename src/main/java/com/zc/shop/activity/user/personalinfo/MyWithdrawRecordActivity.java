/*
 * Screen that loads the logged-in user's withdrawal requests from the server and shows them in a
 * vertical RecyclerView. init starts the request and then builds the adapter around an initially
 * empty list. When a successful response arrives, the list is replaced with the parsed records and
 * the adapter is refreshed. Tapping a record opens a detail screen that receives that record as an
 * intent extra.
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
import com.zc.shop.activity.user.money.MyWithdrawRecordDetailActivity;
import com.zc.shop.adapter.UserWithdrawRecordAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserWithdrawRecord;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class MyWithdrawRecordActivity extends BaseActivity implements UserWithdrawRecordAdapter.OnItemClickListener {

    @BindView(R.id.record_list)
    RecyclerView mRecyclerView;

    /**
     * The callback swaps in a new list rather than changing this one, so the adapter is given the
     * new list explicitly.
     */
    List<UserWithdrawRecord> withdrawRecordList = new ArrayList<>();
    /**
     * page and limit give the row offset of the request: start = (page - 1) * limit + 1, so page 1
     * with limit 10 sends start "1" and page 2 would send "11"; page is not changed anywhere here.
     */
    int page = 1;
    int limit = 10;

    private UserWithdrawRecordAdapter userRecordAdapter;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void init() {

        // The request starts before the adapter is created; onResponse uses userRecordAdapter, so
        // it relies on the response being handled after init has returned.
        initWithdrawRecordList();

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        userRecordAdapter = new UserWithdrawRecordAdapter(this, withdrawRecordList);
        mRecyclerView.setAdapter(userRecordAdapter);

        userRecordAdapter.setOnItemClickListener(this);
    }


    /**
     * 获取个人提现申请记录
     */
    private void initWithdrawRecordList() {
        String user_id = ZcApplication.getInstance().getLoginUser().getId();
        String start = "" + ((page - 1) * limit + 1);
        MoneyApi.Instance().getWithdrawOrderList(user_id, start, "" + limit, "",
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows the exception text in a toast; the list
                        // stays as it was.
                        ToastUtils.showSafeToast(MyWithdrawRecordActivity.this, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonParser parser = new JsonParser();  //创建JsonParser
                        JsonObject object = (JsonObject) parser.parse(response);  //创建JsonObject对象
                        // Only a "success" value that reads "true" after trimming updates the
                        // list; any other value leaves the screen unchanged without a message.
                        String success = object.get("success").getAsString();
                        if (success.trim().equals("true")) {
                            Gson gson = new Gson();
                            // Records are read from data.pageList.list; a missing level makes one
                            // of these get calls fail.
                            UserWithdrawRecord[] recordArray = gson.fromJson(object.get("data").getAsJsonObject().get("pageList").getAsJsonObject().get("list"), UserWithdrawRecord[].class); //页面集合
                            List<UserWithdrawRecord> tempList = Arrays.asList(recordArray);
                            // Arrays.asList returns a fixed-size list backed by the array, so it
                            // is copied into an ArrayList that can grow or shrink.
                            withdrawRecordList = new ArrayList<>(tempList);
                            userRecordAdapter.setLists(withdrawRecordList);
                            userRecordAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(int position, UserWithdrawRecord data) {
        Intent intent = new Intent(MyWithdrawRecordActivity.this, MyWithdrawRecordDetailActivity.class);
        intent.putExtra("userRecord", data);
        startActivity(intent);
    }
}
