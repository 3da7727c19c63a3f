/*
 * Shows four Goods, with only their names set, in a vertical list using OnceFansItemAdapter, and
 * registers itself for row clicks. Because the adapter casts its context to MyFansOldActivity,
 * this fragment works only while attached to that activity. init also relies on mRecyclerView
 * being bound before it runs.
 */
package com.zc.shop.activity.user.fansOld.onceFans;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class OnceFansItemFragment extends BaseFragment implements OnceFansItemAdapter.OnItemClickListener{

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
        // getContext() is the host activity, which the adapter needs for the dialog it opens from
        // each row's button.
        OnceFansItemAdapter adapter = new OnceFansItemAdapter(getContext(),
                getData());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Builds a fresh list on every call, and rows appear in add order, with g1 first.
     */
    private List<Goods> getData(){
        List<Goods> goodsList = new ArrayList<>();

        Goods g1 = new Goods();
        g1.setName("商品1");

        Goods g2 = new Goods();
        g2.setName("商品12");

        Goods g3 = new Goods();
        g3.setName("商品13");

        Goods g4 = new Goods();
        g4.setName("商品14");

        goodsList.add(g1);
        goodsList.add(g2);
        goodsList.add(g3);
        goodsList.add(g4);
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
