/*
 * Shows one category of 一货通 goods as a two-column grid. init reads the categoryId argument,
 * attaches HotGoodsRecyclerAdapter over goodsRemoteList and requests the first page. The response
 * is parsed into GoodsRemote items and handed to handlerList, which replaces or appends the
 * adapter's data. Tapping an item opens its detail screen.
 */
package com.zc.shop.fragment.item;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.user.personalinfo.YhtProductDetailsActivity;
import com.zc.shop.adapter.HotGoodsRecyclerAdapter;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 *
 * 一货通商品
 */

public class YiHuoTongProductFragment extends BaseFragment implements  HotGoodsRecyclerAdapter.OnItemClickListener {

    private String categoryId;  //分类id
    private List<GoodsRemote> goodsRemoteList = new ArrayList<>(); //商品列表

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    HotGoodsRecyclerAdapter adapter;
    /**
     * Set to false once a page returns fewer than limit items.
     */
    private boolean isLoadMore = true;  //是否还有更多的数据

    /**
     * page is 1-based and the request's start value is (page - 1) * limit + 1, so page 2 with
     * limit 100 asks from 101.
     */
    int page = 1;
    int limit = 100;

    @Override
    protected int getContentResourseId() {
        return R.layout.item_fragment;
    }

    @Override
    protected void init() {
        // The creator must supply an arguments bundle holding categoryId; that id is sent with
        // every goods request.
        categoryId = getArguments().getString("categoryId");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new HotGoodsRecyclerAdapter(getContext(), goodsRemoteList,"2");
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initCategoryGoods();
    }

    private void initCategoryGoods() {
        GoodsApi.Instance().getYiHuoTongGoodsList(ZcApplication.getInstance().getLoginUser().getId(),categoryId, ((page - 1) * limit + 1) + "", limit + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser = new JsonParser();
                JsonObject rootObject = (JsonObject) jsonParser.parse(response);
                String success = rootObject.get("success").getAsString();
                // Items are read from data.goodsList.data; any other success value still reaches
                // handlerList with this empty list, which on page 1 empties the grid and stops
                // further loading.
                List<GoodsRemote> goodsList = new ArrayList<>();
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    goodsList = Arrays.asList(gson.fromJson(rootObject.get("data").getAsJsonObject().get("goodsList").getAsJsonObject().get("data"), GoodsRemote[].class));
                    goodsList = new ArrayList<>(goodsList);
                }
                handlerList(goodsList);
            }
        });

    }

    private void handlerList(List<GoodsRemote> list) {
        if (list.size() < limit) {
            isLoadMore = false;
        }

        // Page 1 replaces the adapter's items; later pages append to them.
        if (page == 1) {
            adapter.setLists(list);
        } else {
            adapter.addLists(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, GoodsRemote data) {
        // Both the id and the whole GoodsRemote are passed to the detail screen.
        Intent mIntent = new Intent(getActivity(), YhtProductDetailsActivity.class);
        mIntent.putExtra("goodsId", data.getId());
        mIntent.putExtra("goodsRemote",data);
        startActivity(mIntent);
    }
}
