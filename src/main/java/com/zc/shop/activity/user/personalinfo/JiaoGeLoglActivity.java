/*
 * Shows the logged-in user's integral log with the balance passed in the "deliveryIngegral" intent
 * extra. init attaches a vertical list whose adapter starts on an empty list, then asks the server
 * for the log. A successful response is parsed with Gson from the "integralLogList" array under
 * "data" into a new list, and that list replaces the adapter's contents. init reads the bound
 * views, so ButterKnife must have bound them before it runs.
 */
package com.zc.shop.activity.user.personalinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.UserMoneyLogAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserMoneyLog;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class JiaoGeLoglActivity extends BaseActivity {
    @BindView(R.id.jiaoge_recyclerview)
    RecyclerView jiaogeRecyclerview;
    @BindView(R.id.jiaoge_canuse_tv)
    TextView jiaogeCanuseTv;
    /**
     * Replaced as a whole on each successful response, so the adapter must be handed the new list
     * through setLists.
     */
    private List<UserMoneyLog> userMoneyLogList;
    private UserMoneyLogAdapter adapter;
    /**
     * Starts empty so the adapter built in init has a non-null list before any response arrives.
     */
    public JiaoGeLoglActivity() {
        userMoneyLogList=new ArrayList<>();
    }

    @Override
    protected void init() {
        StatusBarUtil.setStatusBarDark(this);
        // Concatenating with "" turns a missing extra into the text "null" instead of passing null
        // to setText.
        jiaogeCanuseTv.setText(getIntent().getStringExtra("deliveryIngegral")+"");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        jiaogeRecyclerview.setLayoutManager(linearLayoutManager);
        adapter=new UserMoneyLogAdapter(this,userMoneyLogList,"-1");
        jiaogeRecyclerview.setAdapter(adapter);
        // Started only after the adapter is attached, because the response callback updates that
        // adapter.
        initJiaogeLogList();
    }

    /**
     * 获取用户的交割积分明细
     */
    private void initJiaogeLogList(){
        MoneyApi.Instance().getUserJiaoGeList(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error only the exception text is shown, and the list keeps whatever it held
                // before.
                ToastUtils.showSafeToast(JiaoGeLoglActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser=new JsonParser();
                JsonObject jsonObject= (JsonObject) jsonParser.parse(response);
                String success=jsonObject.get("success").getAsString();
                // The check trims but is case-sensitive, so "True" or "false" both return silently
                // and leave the list unchanged.
                if(TextUtils.isEmpty(success) ||!success.trim().equals("true")){
                    return;
                }
                JsonObject responseData=jsonObject.get("data").getAsJsonObject();
                JsonElement integralLogList=responseData.get("integralLogList");
                Gson gson=new Gson();
                // Gson yields an array, and Arrays.asList gives a fixed-size view of it, so it is
                // copied into an ArrayList.
                List<UserMoneyLog> temp=Arrays.asList(gson.fromJson(integralLogList,UserMoneyLog[].class));
                userMoneyLogList=new ArrayList<>(temp);
                // notifyDataSetChanged is needed after setLists, or the RecyclerView keeps drawing
                // the old rows.
                adapter.setLists(userMoneyLogList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate so the layout's views exist when they are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_jiaogelog;
    }
}
