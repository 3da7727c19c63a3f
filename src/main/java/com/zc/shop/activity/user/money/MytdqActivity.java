/*
 * Lists the logged-in user's vouchers in a vertical list and opens the usage-rules screen on
 * request. init gives the adapter the empty tempList, then initGoods fetches the voucher list. A
 * successful fetch replaces tempList with the server's entries and pushes it into the adapter.
 * Item clicks are received but have no action.
 */
package com.zc.shop.activity.user.money;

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
import com.zc.shop.adapter.MyTdqAdapter;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.VoucherKQ;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class MytdqActivity extends BaseActivity implements MyTdqAdapter.OnItemClickListener{
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;


    MyTdqAdapter adapter;

    /**
     * Starts empty for the adapter; each successful load replaces the whole list instead of
     * appending to it.
     */
    List<VoucherKQ>  tempList  = new ArrayList<>();


    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets the application context, not the activity, along with the still-empty
        // list.
        adapter = new MyTdqAdapter(getApplicationContext(), tempList);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // The fetch runs after the adapter exists, so the response handler always finds it set.
        initGoods();
    }


    private void  initGoods(){

        // A network error shows the exception text, while a failed envelope is ignored and the
        // list keeps its contents.
        UserApi.Instance().getCommissionVoucherList(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showSafeToast(MytdqActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                JsonParser parser= new JsonParser();
                JsonObject jsonObject = (JsonObject) parser.parse(response);
                String  success = jsonObject.get("success").getAsString().trim();
                if(success.equals("true")){
                    JsonObject jdata = jsonObject.get("data").getAsJsonObject();
                    // Arrays.asList gives a fixed-size view of the parsed array, so it is copied
                    // into a new ArrayList before being handed to the adapter.
                    List<VoucherKQ> vouchers =  Arrays.asList(new Gson().fromJson(jdata.get("voucherList"), VoucherKQ[].class));
                    tempList = new ArrayList<>(vouchers);
                    adapter.setLists(tempList);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_tdq;
    }
    /**
     * Opens UseRulerActivity with no extras.
     */
    @OnClick({ R.id.use_rule})
    public  void   showRule(){
        Intent intent = new Intent();
        intent.setClass(this,UseRulerActivity.class);
        this.startActivity(intent);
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
     * Row and in-row clicks are accepted as the adapter's listener but do nothing.
     */
    @Override
    public void onItemClick(int position, VoucherKQ kq) {

    }

    @Override
    public void onItemViewClick(int position, int opType, VoucherKQ kq) {

    }
}
