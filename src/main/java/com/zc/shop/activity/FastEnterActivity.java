/*
 * Shows a two-column grid of goods for one group, fetched from the server ten at a time with
 * pull-to-refresh and load-more. init reads the title and group id from the intent, wires the
 * refresh layout and adapter, then fetches page 1. Every later fetch goes through initSearchGoods,
 * whose callback hands the parsed goods to handlerList. The refresh listener and the callbacks
 * share page and isLoadMore: refresh resets them, load-more advances page, and a short page clears
 * isLoadMore. Tapping a cell opens the goods detail screen.
 */
package com.zc.shop.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.activity.commodity.CommodityDetailsActivity;
import com.zc.shop.adapter.HotGoodsRecyclerAdapter;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.StatusBarUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class FastEnterActivity extends BaseActivity implements HotGoodsRecyclerAdapter.OnItemClickListener{
	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerView;
	@BindView(R.id.refresh_view)
	MaterialRefreshLayout mRefreshLaout;
	@BindView(R.id.title)
	TextView title_view;
	HotGoodsRecyclerAdapter adapter;
	private List<GoodsRemote> goodsRemoteList = new ArrayList<GoodsRemote>();
	/**
	 * Becomes false when a fetch returns fewer than limit items; while it is false, a pull-up only
	 * closes the load-more indicator.
	 */
	private boolean isLoadMore = true;
	/**
	 * page is 1-based; limit is both the request size and the threshold that marks a short, final
	 * page.
	 */
	int page = 1,limit=10;
	String title,groupId;

	@Override
	protected void init() {
		StatusBarUtil.setRootViewFitsSystemWindows(this, false);
		StatusBarUtil.setStatusBarDark(this);
		title = getIntent().getStringExtra("title");
		title_view.setText(title);
		groupId = getIntent().getStringExtra("groupId");

		GridLayoutManager manager = new GridLayoutManager(this,2);
		mRecyclerView.setLayoutManager(manager);
		manager.setOrientation(GridLayoutManager.VERTICAL);
		mRefreshLaout.setLoadMore(isLoadMore);
		mRefreshLaout.setMaterialRefreshListener(new MaterialRefreshListener(){
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Going back to page 1 makes handlerList replace the list rather than append to
				// it, and load-more starts again.
				page = 1;
				isLoadMore = true;
				initSearchGoods();
			}
			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				super.onRefreshLoadMore(materialRefreshLayout);
				if (isLoadMore) {
					// Advanced before the request so the callback's page check sees the page being
					// fetched; onError rolls it back.
					page++;
					initSearchGoods();
				}
				else {
					mRefreshLaout.finishRefreshLoadMore();
				}
			}
		});
		adapter = new HotGoodsRecyclerAdapter(this,goodsRemoteList,"0");
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		initSearchGoods();
	}

	private void initSearchGoods(){
		// The start argument is a 1-based item index: page 1 sends 1, page 3 sends (3 - 1) * 10 +
		// 1 = 21.
		UserApi.Instance().getFastEnterGoodsList(groupId, "" + ((page - 1)* limit +1), ""+limit ,new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				MyToast.show(FastEnterActivity.this, "网络异常，请重试尝试！");
				if (page == 1) {
					mRefreshLaout.finishRefresh();
				} else {
					// Undoing the increment lets the next pull-up ask for the same page again.
					page--;
					mRefreshLaout.finishRefreshLoadMore();
				}
			}

			@Override
			public void onResponse(String response, int id) {
				JsonParser parser = new JsonParser();
				JsonObject jsonObject = (JsonObject) parser.parse(response);
				String success = jsonObject.get("success").getAsString();
				List<GoodsRemote> list = new ArrayList<>();
				// Any other success value leaves list empty, which handlerList treats as a short
				// page, so load-more ends.
				if (success.trim().equals("true")) {
					Gson gson = new Gson();
					// The goods array sits three levels deep, under data.goodsList.data.
					GoodsRemote[] remoteArray = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("goodsList").getAsJsonObject().get("data"), GoodsRemote[].class);
					List<GoodsRemote> remoteList = Arrays.asList(remoteArray);
					list = new ArrayList<>(remoteList);
				}

				handlerList(list);
			}
		});
	}

	private void handlerList(List<GoodsRemote> list){
		// Example: a page of 7 goods ends load-more. A final page of exactly 10 does not, so one
		// more request returns 0 items and ends it then.
		if (list.size() < limit) {
			isLoadMore = false;
		}
		// Page 1 replaces the adapter's list and later pages append to it; each branch closes its
		// own indicator.
		if (page == 1) {
			adapter.setLists(list);
			mRefreshLaout.finishRefresh();
		} else {
			adapter.addLists(list);
			mRefreshLaout.finishRefreshLoadMore();
		}
	}

	@Override
	protected int getContentResourseId() {
		return R.layout.activity_fast_enter;
	}

	@OnClick(R.id.ll_back)
	public void OnClick(View view){
		switch (view.getId()) {
			case R.id.ll_back:
				finish();
				break;
		}
	}

	@Override
	public void onItemClick(int position, GoodsRemote remote) {
		Intent intent = new Intent(this, CommodityDetailsActivity.class);
		intent.putExtra("goodsId", remote.getId());
		intent.putExtra("goodsRemote",remote);
		startActivity(intent);
	}
}
