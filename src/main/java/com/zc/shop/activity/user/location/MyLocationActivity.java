/*
 * Shows the logged-in user's addresses in a vertical list and refetches the whole list from the
 * server after every change. init sets up the list, the pull-to-refresh view and the adapter, then
 * calls initUserLocation. Later reloads also go through initUserLocation: a pull-down, a return
 * from the add screen with result code 1, and both the success and error replies of delete and
 * set-default. The adapter reports its item buttons back through OnItemButtonClick with a kind
 * string and an address id.
 */
package com.zc.shop.activity.user.location;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.UserLocationRecyclerAdapter;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Lists the user's saved addresses. Pull-down reloads the whole list. The adapter's item buttons
 * delete an address, make it the default or open the edit screen.
 */
public class MyLocationActivity extends BaseActivity implements UserLocationRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.wholesale_user_location_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.wholesale_user_location_view)
    MaterialRefreshLayout mRefreshLaout;

    UserLocationRecyclerAdapter adapter;
    /**
     * The list given to the adapter at construction. initUserLocation empties it, while each reply
     * passes a separate local list to setLists.
     */
    private List<UserAddressRemote> addressList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_location;
    }

    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyLocationActivity.this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Only pull-down refresh is used. Load-more is off, so onRefreshLoadMore below just calls
        // the listener's default.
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

        adapter = new UserLocationRecyclerAdapter(MyLocationActivity.this, addressList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // This is the first load; without it the list stays empty until the user pulls down.
        initUserLocation();
    }

    private void initUserLocation() {
        addressList.clear();
        // The request is keyed by the logged-in user's id, so this screen relies on a user being
        // logged in. Both the error and reply callbacks end the refresh animation.
        UserApi.Instance().getUserLocation(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(MyLocationActivity.this, e.toString());
                mRefreshLaout.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                // This local list shadows the field and stays empty unless success is true. A
                // reply with success "false" therefore hands the adapter an empty list and clears
                // what was shown.
                List<UserAddressRemote> addressList = new ArrayList<>();
                // The flag is read as text and trimmed, so both a JSON boolean true and the string
                // "true" count as success.
                if (success.trim().equals("true")) {
                    // Expects data.addressList to be a JSON array of address objects.
                    UserAddressRemote[] addresses = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("addressList"), UserAddressRemote[].class);
                    addressList = new ArrayList<>(Arrays.asList(addresses));
                }
                adapter.setLists(addressList);
                adapter.notifyDataSetChanged();
                mRefreshLaout.finishRefresh();
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.btn_add})
    public void onClick(View view) {
        int vid = view.getId();

        if (vid == R.id.btn_add) {
            Intent i = new Intent(this, AddLocationActivity.class);
            // Request code 901 links the add screen's result to onActivityResult below.
            startActivityForResult(i, 901);
        }

        if (vid == R.id.ll_back) {
            // Reports result code 901 to the screen that opened this one.
            setResult(901);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the add screen returns result code 1 for request 901; any other result
        // leaves the list as it is.
        if (requestCode == 901 && resultCode == 1) {
            initUserLocation();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnItemButtonClick(View view, String kind, String addressId) {
        // The kind strings come from the adapter; any other kind does nothing.
        if (kind.equals("del")) {
            UserAddressRemote remote = new UserAddressRemote();
            remote.setId(addressId);
            // Both the error and success replies reload the list, so the display follows the
            // server whether or not the delete worked.
            UserApi.Instance().delUserLocation(remote, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    initUserLocation();
                }

                @Override
                public void onResponse(String response, int id) {
                    initUserLocation();
                }
            });
        } else if (kind.equals("set")) {
            UserAddressRemote remote = new UserAddressRemote();
            remote.setId(addressId);
            UserApi.Instance().setUserDefaultLocation(remote, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    initUserLocation();
                }

                @Override
                public void onResponse(String response, int id) {
                    initUserLocation();
                }
            });
        } else if (kind.equals("edit")) {
            // Started without a request code, so returning from the edit screen does not trigger a
            // reload here.
            startActivity(new Intent(this, EditLocationActivity.class));
        }
    }
}
