/*
 * Shows one list of wallet records in a RecyclerView. init reads detailType, amountType and
 * incomeFlag from the arguments, relabels the header for withdraw views, and picks one of two
 * requests. Both requests replace the adapter's rows with UserMoneyLog items on success.
 * changeType lets the host switch amountType later and reload through the same choice.
 */
package com.zc.shop.fragment.item;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.UserMoneyLogAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.remote.UserMoneyLog;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Shows money records. incomeFlag "0" loads withdraw orders; any other value loads the money log
 * for amountType.
 */
public class MyWalletItemFragment extends BaseFragment implements UserMoneyLogAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title4)
    TextView title4;

    UserMoneyLogAdapter adapter;
    List<UserMoneyLog> userMoneyLogList = new ArrayList<>();
    /**
     * Read with getInt, so an absent value becomes 0; it only matters for the header labels and
     * the withdraw query.
     */
    private int detailType;
    private String amountType;
    /**
     * Must be in the arguments, since init and changeType call equals on it.
     */
    private String incomeFlag;

    @Override
    protected int getContentResourseId() {
        return R.layout.item_mywallet_fragment;
    }

    @Override
    protected void init() {
        detailType = getArguments().getInt("detailType");
        amountType = getArguments().getString("amountType");
        incomeFlag = getArguments().getString("incomeFlag");

        // The header is relabelled only for withdraw lists (incomeFlag "0") with detailType 1 or
        // 2; otherwise the layout's own titles stay.
        if ((detailType == 1 || detailType == 2) && incomeFlag.equals("0")) {
            title1.setText("时间");
            title2.setText("金额");
            title4.setText("状态");
        }
        //创建布局管理
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager1);
        // incomeFlag also goes to the adapter.
        adapter = new UserMoneyLogAdapter(getContext(), userMoneyLogList, incomeFlag);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        Log.d("devtag3333", incomeFlag + ">....");
        if (incomeFlag.equals("0")) {
            initUserMoneyLog();
        } else {
            initGoods();
        }
    }

    /**
     * amountType is only sent by initGoods, so when incomeFlag is "0" this reloads the withdraw
     * list with the same query.
     */
    public void changeType(String amountType) {

        this.amountType = amountType;
        if (incomeFlag.equals("0")) {
            initUserMoneyLog();
        } else {
            initGoods();
        }
    }

    private void initGoods() {
        // Sends the amountType and incomeFlag the host put (amountType changes with changeType).
        MoneyApi.Instance().getUserMoneyLog(ZcApplication.getInstance().getLoginUser().getId(), amountType, incomeFlag, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    // The money log reply keeps its rows under data.moneyLogList, unlike the
                    // withdraw reply's data.pageList.list.
                    UserMoneyLog[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("moneyLogList"), UserMoneyLog[].class);
                    List<UserMoneyLog> arrayList = Arrays.asList(array);
                    userMoneyLogList = new ArrayList<>(arrayList);
                    adapter.setLists(userMoneyLogList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initUserMoneyLog() {
        // Asks for start "1" and size "500" in one call; detailType 1 sends "1" and any other
        // value, including the default 0, sends "2".
        MoneyApi.Instance().getWithdrawOrderList(ZcApplication.getInstance().getLoginUser().getId(), "1", "500", (detailType == 1) ? "1" : "2", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                // As in initGoods, a success other than "true" leaves the current rows in place.
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    UserMoneyLog[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("pageList").getAsJsonObject().get("list"), UserMoneyLog[].class);
                    List<UserMoneyLog> arrayList = Arrays.asList(array);
                    userMoneyLogList = new ArrayList<>(arrayList);
                    adapter.setLists(userMoneyLogList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, UserMoneyLog entity) {

    }
}
