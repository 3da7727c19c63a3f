/*
 * Fills a vertical list through RecommendFansItemAdapter with four fixed Goods entries that have
 * only their names set. Row taps arrive in onItemClick, which does nothing with them.
 */
package com.zc.shop.activity.user.fans.fans;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class RecommendFansItemFragment extends BaseFragment implements RecommendFansItemAdapter.OnItemClickListener {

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
        // Orientation is set after the manager is installed; VERTICAL is also
        // LinearLayoutManager's default.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter casts getContext() to MyFansActivity, so this fragment has to be hosted by
        // that activity.
        RecommendFansItemAdapter mAdapter = new RecommendFansItemAdapter(getContext(), getData());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Each call returns a new list of four entries in the order they are added.
     */
    private List<Goods> getData() {
        List<Goods> data = new ArrayList<>();
        Goods goods1 =  new Goods();
        goods1.setName("商品1");
        Goods goods2 =  new Goods();
        goods2.setName("商品12");
        Goods goods3 =  new Goods();
        goods3.setName("商品13");
        Goods goods4 =  new Goods();
        goods4.setName("商品14");
        data.add(goods1);
        data.add(goods2);
        data.add(goods3);
        data.add(goods4);
        return data;
    }

    @Override
    public void onItemClick(int position, Goods data) {
    }
}
