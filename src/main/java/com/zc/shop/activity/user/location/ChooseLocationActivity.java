/*
 * Lists the logged-in user's saved addresses and lets one be chosen and handed back to the caller
 * with result code 901 and the extra "chooseAddress". The list is loaded at start, on
 * pull-to-refresh, after a failed default-address request, and when AddLocationActivity returns
 * result code 1. Tapping an item's "set" button first records that item as chosen, then asks the
 * server to make it the default; on success the activity finishes and returns that address.
 */
package com.zc.shop.activity.user.location;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.ChooseLocationRecyclerAdapter;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class ChooseLocationActivity extends BaseActivity implements ChooseLocationRecyclerAdapter.OnItemClickListener {

    private List<UserAddressRemote> addressList = new ArrayList<>();
    /**
     * The address last chosen through an item button; it is null until one is chosen and is used
     * to mark the matching row as checked after each reload.
     */
    UserAddressRemote chooseAddress;

    @BindView(R.id.wholesale_user_location_list)RecyclerView mRecyclerView;
    @BindView(R.id.wholesale_user_location_view) MaterialRefreshLayout mRefreshLaout;
    ChooseLocationRecyclerAdapter adapter;

    @BindView(R.id.btn_add)Button btn_add;

    @BindView(R.id.ll_back)LinearLayout ll_back;



    @Override
    protected int getContentResourseId() {
        return R.layout.activity_choose_location;
    }


    @Override
    protected void init() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Only pull-down refresh is used; loading more is turned off.
        mRefreshLaout.setLoadMore(false);
        mRefreshLaout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                initUserLocation();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });

        adapter = new ChooseLocationRecyclerAdapter(ChooseLocationActivity.this,addressList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(ChooseLocationActivity.this);

        initUserLocation();
    }

    private void initUserLocation() {

        // Clears the list the adapter was created with before the request goes out; the response
        // later hands the adapter a new list through setLists.
        addressList.clear();

        UserApi.Instance().getUserLocation(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(ChooseLocationActivity.this, e.toString());
                mRefreshLaout.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {

                JsonObject result = (JsonObject) new JsonParser().parse(response);
                String success = result.get("success").getAsString();
                List<UserAddressRemote> lists = new ArrayList<>();

                // If success is not "true", lists stays empty and the adapter is cleared.
                if(success.trim().equals("true")) {
                    JsonElement dataObj = result.get("data");
                    Gson gson = new Gson();
                    JsonElement listArray = dataObj.getAsJsonObject().get("addressList");
                    // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList.
                    lists = Arrays.asList(gson.fromJson(listArray, UserAddressRemote[].class));
                    lists = new ArrayList<>(lists);

                }

                // Rows are matched by id, so the chosen row is still marked even though each
                // reload yields new objects: if chooseAddress has id A, the row with id A gets "1"
                // and every other row gets "0".
                for(UserAddressRemote item: lists){
                    if(chooseAddress!=null && item.getId().equals(chooseAddress.getId())){
                        item.setIsChecked("1");//标记当前选中的地址
                    }else {
                        item.setIsChecked("0");
                    }
                }
                adapter.setLists(lists);
                adapter.notifyDataSetChanged();
                mRefreshLaout.finishRefresh();
            }
        });

    }

    @OnClick({R.id.btn_add,R.id.btn_add_new,
            R.id.ll_back
    })
    public void onClick(View v) {

        int id = v.getId();
        if(id == R.id.btn_add){ //选择地址并返回
            Intent intent = new Intent();
            // chooseAddress may still be null if no item was chosen, and the extra is then null.
            intent.putExtra("chooseAddress",chooseAddress);
            setResult(901,intent);
            finish();
        }
        if(id == R.id.btn_add_new){ //进入添加地址界面
            android.content.Intent addIntent = new Intent(this, AddLocationActivity.class);
            // Request code 901 pairs with the check in onActivityResult.
            startActivityForResult(addIntent,901);
        }
        if(id == R.id.ll_back){ //返回
            finish();
        }
    }

    @Override
    public void OnItemButtonClick(View view, String tag, final UserAddressRemote chooseAddress) {
        // Only the "set" tag is handled; any other tag from the adapter does nothing here.
        if(tag.equals("set")){
            // The address is stored before the request, so the reload after an error still marks
            // it as checked.
            this.chooseAddress = chooseAddress;
            UserAddressRemote remote = new UserAddressRemote();
            // Only the id is sent to the server.
            remote.setId(chooseAddress.getId());
            UserApi.Instance().setUserDefaultLocation(remote, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    initUserLocation();
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonObject result = (JsonObject) new JsonParser().parse(response);
                    String success = result.get("success").getAsString();
                    // When success is not "true", nothing happens and the screen stays open.
                    if(success.trim().equals("true")){
                        Intent intent = new Intent();
                        intent.putExtra("chooseAddress",ChooseLocationActivity.this.chooseAddress);
                        setResult(901,intent);
                        finish();
                    }
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is reloaded only when the add screen reports success; a cancelled result leaves
        // the list as it is.
        if(requestCode == 901 && resultCode == 1){
            initUserLocation();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
