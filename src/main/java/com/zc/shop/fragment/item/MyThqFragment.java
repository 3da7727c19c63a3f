/*
 * Shows the logged-in user's vouchers in a vertical RecyclerView. init reads userFlag from the
 * arguments and hands it to MyThqAdapter. initGoods sends the same flag to getVoucherList and, on
 * success, replaces the adapter's rows with data.voucherList. The click callbacks are empty.
 */
package com.zc.shop.fragment.item;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.MyThqAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.remote.Voucher;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class MyThqFragment extends BaseFragment implements MyThqAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    MyThqAdapter adapter;
    /**
     * Starts empty so the adapter can be built before the reply; the reply assigns a new list here
     * rather than filling this one.
     */
    List<Voucher> tempList = new ArrayList<>();
    private int userFlag;

    @Override
    protected int getContentResourseId() {
        return R.layout.item_my_thq_fragment;
    }

    @Override
    protected void init() {

        // Bundle.getInt gives 0 when "userFlag" is absent, so a missing argument queries with "0".
        userFlag = getArguments().getInt("userFlag");

        //创建布局管理
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager1);

        mRecyclerView.setLayoutManager(layoutManager1);
        adapter = new MyThqAdapter(getContext(), tempList, userFlag);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The adapter and listener are in place before the request, so the reply can fill the list
        // directly.
        initGoods();
    }

    private void initGoods() {
        // The int flag is sent as text, so userFlag 2 goes out as "2".
        MoneyApi.Instance().getVoucherList(ZcApplication.getInstance().getLoginUser().getId(), "" + userFlag, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                // On any success value other than "true", the previous rows stay and nothing is
                // shown to the user.
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    Voucher[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("voucherList"), Voucher[].class);
                    List<Voucher> arrayList = Arrays.asList(array);
                    tempList = new ArrayList<>(arrayList);
                    adapter.setLists(tempList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, Voucher entity) {

    }

    @Override
    public void onItemViewClick(int position, int viewId, Voucher entity) {

    }
}
