/*
 * Shows the logged-in user's workroom income records in a vertical list and lets the user request
 * a withdrawal for one record. init gives the adapter the empty workHouseList and then loads the
 * records. Each successful load replaces the list and pushes the new one into the adapter. An
 * item's withdraw button opens a confirmation dialog. A confirmed request that the server answers
 * with success reloads the whole list, so the shown records follow the server state. Each response
 * is parsed by hand from a JSON envelope whose "success" field decides the branch.
 */
package com.zc.shop.activity.user.money;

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
import com.zc.shop.activity.section.DialogOneKey;
import com.zc.shop.adapter.MyWorkHouseAdapter;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserWorkHouse;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class MyWorkHouseActivity extends BaseActivity implements MyWorkHouseAdapter.OnItemClickListener{
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    MyWorkHouseAdapter adapter;


    /**
     * Starts empty so the adapter has a list before the first load. initWorkHouse later swaps in a
     * new list rather than filling this one, so the adapter must receive each new list through
     * setLists.
     */
    private List<UserWorkHouse> workHouseList = new ArrayList<>();


    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets the application context, not the activity, together with the
        // still-empty list.
        adapter = new MyWorkHouseAdapter(getApplicationContext(), workHouseList);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // The load runs last, after the adapter and its listener exist, so the response handler
        // always finds the adapter set.
        initWorkHouse();
    }

    /**
    * 获取工作室奖励流水
    * */
    private void initWorkHouse(){
        // Requests the income records for the logged-in user's id; the callbacks run later and
        // touch both the adapter and the activity.
        UserApi.Instance().getWorkroomImcomeFlow(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A network failure only shows the exception text; the list keeps whatever it
                // already held.
                ToastUtils.showSafeToast(MyWorkHouseActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                JsonParser parser= new JsonParser();
                JsonObject jsonObject = (JsonObject) parser.parse(response);
                // The success field is read as text and compared to "true", so both a JSON boolean
                // true and the string "true" count as success.
                String  success = jsonObject.get("success").getAsString().trim();
                if(success.equals("true")){
                    JsonObject jdata = jsonObject.get("data").getAsJsonObject();
                    // workroomIncomeList is read as an array and wrapped by Arrays.asList, which
                    // gives a fixed-size view, so it is copied into a new ArrayList before it
                    // becomes the adapter's list.
                    List<UserWorkHouse> incomeList =  Arrays.asList(new Gson().fromJson(jdata.get("workroomIncomeList"), UserWorkHouse[].class));
                    workHouseList = new ArrayList<>(incomeList);
                    adapter.setLists(workHouseList);
                    adapter.notifyDataSetChanged();
                }else{
                    // On a failed envelope the server's message text is shown and the list is left
                    // as it was.
                    String msg = jsonObject.get("message").getAsString();
                    MyToast.show(MyWorkHouseActivity.this,msg);
                }
            }
        });
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_workhouse;
    }

    /**
     * Any id other than the back button falls through to default and does nothing.
     */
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
     * Row clicks have no action; only the in-row button handled below does anything.
     */
    @Override
    public void onItemClick(int position, UserWorkHouse model) {


    }

    @Override
    public void onItemViewClick(int position, int opType, UserWorkHouse model) {

        // 101: withdraw button of an item
        if(opType == 101){
            // Passes opType 1, the only value the dialog helper acts on; the item's model travels
            // along so the confirm step knows which record to withdraw.
            showwjs("确认提现","提交提现申请后，财务核对数据无误，将在2-3个工作日将收益转入至您的提现银行账户内。","取消","确认",1,model);
        }
    }


    /**
     * Shows a two-button dialog in which opType selects what the confirm button does and model
     * supplies the record id. Both parameters are final because the anonymous listener captures
     * them.
     */
    private void showwjs(String title, String message,String cancelText,String  confirmText,final int opType,final  UserWorkHouse model){


        DialogOneKey.show(this, title, message, cancelText, confirmText, new DialogOneKey.OnConfirmListener() {
            @Override
            public void onConfirmClick() {

                if(opType == 1){

                    // Sends the withdrawal for this one record's id.
                    UserApi.Instance().withdrawWorkroomImcomeFlow(model.getId(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            MyToast.show(MyWorkHouseActivity.this,e.toString());
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            JsonParser parser= new JsonParser();
                            JsonObject jsonObject = (JsonObject) parser.parse(response);
                            String  success = jsonObject.get("success").getAsString().trim();
                            if(success.equals("true")){
                                MyToast.show(MyWorkHouseActivity.this,"提现申请成功");
                                // Reloads the records from the server so the list reflects the
                                // submitted withdrawal.
                                initWorkHouse();
                            }
                        }
                    });

                }

            }
        }, new DialogOneKey.OnConfirmListener() {
            // The second listener, given after the confirm one, has an empty body, so that button
            // does nothing beyond what DialogOneKey itself does.
            @Override
            public void onConfirmClick() {

            }
        });
    }


}
