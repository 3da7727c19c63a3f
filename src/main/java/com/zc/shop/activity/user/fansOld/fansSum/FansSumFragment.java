/*
 * Shows a vertical list of three Goods, with only their names set, using FansSumItemAdapter in the
 * recycler view of the item_fragment layout. It registers itself for row clicks. init relies on
 * mRecyclerView already being bound when it runs, since it uses the field directly.
 */
package com.zc.shop.activity.user.fansOld.fansSum;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class FansSumFragment extends BaseFragment implements FansSumItemAdapter.OnItemClickListener{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    MaterialRefreshLayout mRefreshLaout;

    @Override
    protected void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        FansSumItemAdapter adapter = new FansSumItemAdapter(getContext(),
                getData());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Builds a new list on every call, and the order of the add calls sets the row order, so g1 is
     * at position 0.
     */
    private List<Goods> getData(){
        List<Goods> goodsList = new ArrayList<>();

        Goods g1 = new Goods();
        g1.setName("商品1");

        Goods g2 = new Goods();
        g2.setName("商品12");

        Goods g3 = new Goods();
        g3.setName("商品13");

        goodsList.add(g1);
        goodsList.add(g2);
        goodsList.add(g3);
        return goodsList;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.item_fragment;
    }

    @Override
    public void onItemClick(int position, Goods goods) {

    }

}
