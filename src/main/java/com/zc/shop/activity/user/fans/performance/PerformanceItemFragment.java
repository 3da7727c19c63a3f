/*
 * Makes two server requests in sequence and turns their replies into four text rows of a vertical
 * list. init installs an adapter over an empty list. initData asks for the fan info first and,
 * only when that reply succeeds, for the daily figure. The second callback builds the rows from
 * both replies and hands them to the adapter, so an error or an unsuccessful reply leaves the list
 * empty.
 */
package com.zc.shop.activity.user.fans.performance;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.Goods;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Shows the signed-in user's team figures, one row each: fans, active fans and team performance
 * from getFansInfo, then today's new fan sales from getFansDailyNewRetailMoney. Row taps come
 * back to onItemClick.
 */
public class PerformanceItemFragment extends BaseFragment implements PerformanceItemAdapter.OnItemClickListener {
    private String categoryKey;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_view)
    MaterialRefreshLayout mRefreshLaout;

    @Override
    protected int getContentResourseId() {
        return R.layout.item_fragment;
    }

    @Override
    protected void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list starts empty, so no rows appear until both requests succeed.
        final PerformanceItemAdapter mAdapter = new PerformanceItemAdapter(getContext(), new ArrayList<Goods>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        initData(mAdapter);
    }

    private void initData(final PerformanceItemAdapter mAdapter) {
        // A logged-in user is required here, and the same id is sent with both requests.
        final String userId = ZcApplication.getInstance().getLoginUser().getId();
        MoneyApi.Instance().getFansInfo(userId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String s, int i) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(s);
                // success is compared as trimmed text, so a JSON boolean true and the string "
                // true " both pass; anything else stops here and the second request is never sent.
                if (!jsonObject.get("success").getAsString().trim().equals("true")) {
                    return;
                }
                // This is kept final so the nested callback can read fansNumber, activeFansNumber
                // and teamPerformance when the second reply arrives.
                final JsonObject info = jsonObject.get("data").getAsJsonObject();
                MoneyApi.Instance().getFansDailyNewRetailMoney(userId, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        JsonObject jsonObject = (JsonObject) new JsonParser().parse(s);
                        if (jsonObject.get("success").getAsString().trim().equals("true")) {
                            // The rows appear in this order: fans, active fans, team performance,
                            // then data.money from the second reply, and each value is read as a
                            // string.
                            mAdapter.setData(getData("粉丝人数：" + info.get("fansNumber").getAsString(),
                                    "活跃粉丝：" + info.get("activeFansNumber").getAsString(),
                                    "团队业绩：" + info.get("teamPerformance").getAsString(),
                                    "今日新增：" + jsonObject.get("data").getAsJsonObject().get("money").getAsString()));
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds one Goods a row, with only the name set.
     */
    private List<Goods> getData(String... names) {
        List<Goods> data = new ArrayList<>();
        for (String name : names) {
            Goods goods = new Goods();
            goods.setName(name);
            data.add(goods);
        }
        return data;
    }

    @Override
    public void onItemClick(int position, Goods data) {
    }
}
