package com.zc.shop.activity.user.fans.performance;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows performance rows built from a fixed local list. Row taps come back to onItemClick.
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
        // VERTICAL is already the default orientation of LinearLayoutManager.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        PerformanceItemAdapter mAdapter = new PerformanceItemAdapter(getContext(), getData());
        mRecyclerView.setAdapter(mAdapter);
        // The listener is set after setAdapter. This is fine because taps can only arrive once the
        // rows are laid out.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Builds three Goods with only the name set. Every other field keeps the default given by
     * Goods.
     */
    private List<Goods> getData() {
        List<Goods> data = new ArrayList<>();
        Goods goods1 =  new Goods();
        goods1.setName("商品1");
        Goods goods2 =  new Goods();
        goods2.setName("商品12");
        Goods goods3 =  new Goods();
        goods3.setName("商品13");
        data.add(goods1);
        data.add(goods2);
        data.add(goods3);
        return data;
    }

    @Override
    public void onItemClick(int position, Goods data) {
    }
}
