/*
 * Lets the user search goods by keyword within one goods type taken from the launching intent, and
 * shows the results in a two-column grid with pull-to-refresh and paged load-more. The keyboard
 * search action and the search button both reset paging and call initSearchGoods. initSearchGoods
 * requests one page and passes the parsed list to handlerList. The refresh listener reuses the
 * same request to reload the list or fetch the next page. The fields page, limit, isLoadMore and
 * searchKeyWord carry the paging state between these calls. Tapping a result opens a detail screen
 * chosen by goodsType.
 */
package com.zc.shop.activity.commodity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.adapter.HotGoodsRecyclerAdapter;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.utils.KeyboardUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class SearchActivity extends BaseActivity implements HotGoodsRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    MaterialRefreshLayout mRefreshLaout;
    @BindView(R.id.edit_search_word)
    EditText edit_search_word;
    HotGoodsRecyclerAdapter adapter;
    /**
     * Backing list given to the adapter when it is built. Later pages reach the adapter through
     * setLists and addLists instead.
     */
    private List<GoodsRemote> goodsRemoteList = new ArrayList<>();
    /**
     * Whether another page may exist. It is cleared when a page returns fewer than limit items,
     * and set again by every new search or refresh.
     */
    private boolean isLoadMore = true;
    /**
     * Last accepted keyword. Refresh and load-more reuse it, so editing the box without submitting
     * does not change what is fetched.
     */
    String searchKeyWord = "";
    String goodsType;
    /**
     * 1-based page number, which the request turns into a 1-based start index.
     */
    int page = 1;
    int limit = 10;

    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        edit_search_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search action or to a hardware Enter key-down. Any
                // other event, including Enter key-up, falls through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String wordKey = edit_search_word.getText().toString();
                    // Blank or whitespace-only input is ignored and not consumed, so no request is
                    // sent.
                    if (wordKey != null && wordKey.trim().length() > 0) {
                        searchKeyWord = wordKey;
                        page = 1;
                        isLoadMore = true;
                        KeyboardUtils.hideKeyboard(edit_search_word);
                        initSearchGoods();
                        return true;
                    }
                }

                return false;
            }
        });
        // Read once here. Every request and onItemClick depend on this value.
        goodsType = getIntent().getStringExtra("goodsType");
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(OrientationHelper.VERTICAL);
        // Load-more is switched on for the layout only here. After that, isLoadMore only decides
        // inside onRefreshLoadMore whether to fetch or just close the spinner.
        mRefreshLaout.setLoadMore(isLoadMore);
        mRefreshLaout.setMaterialRefreshListener(new MyRefreshListener());
        adapter = new HotGoodsRecyclerAdapter(this, goodsRemoteList, "0");
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 根据关键字搜索商品
     */
    private void initSearchGoods() {
        // Start index is (page - 1) * limit + 1, sent as text. For example, page 3 with limit 10
        // sends "21" and "10".
        GoodsApi.Instance().searchGoodsByKeywords(searchKeyWord, goodsType
                , (page - 1) * limit + 1 + ""
                , limit + "", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showSafeToast(SearchActivity.this, e.toString());
                        // A failed first page just stops the refresh spinner. A failed later page
                        // rolls page back, so the next load-more retries that same page.
                        if (page == 1) {
                            mRefreshLaout.finishRefresh();
                        } else {
                            page--;
                            mRefreshLaout.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = (JsonObject) parser.parse(response);
                        JsonElement success = jsonObject.get("success");
                        String succ = success.getAsString();
                        List<GoodsRemote> mList = new ArrayList<>();
                        // success is read as a string and compared after trimming. Any other value
                        // leaves mList empty.
                        if (succ.trim().equals("true")) {
                            JsonElement dataEl = jsonObject.get("data");
                            JsonObject dataObject = dataEl.getAsJsonObject();
                            JsonElement goodsListEl = dataObject.get("goodsList");
                            JsonObject goodsListObj = goodsListEl.getAsJsonObject();
                            JsonElement elementList = goodsListObj.get("list");
                            Gson gson = new Gson();
                            GoodsRemote[] array = gson.fromJson(elementList, GoodsRemote[].class);
                            mList = Arrays.asList(array);
                            // Copied into an ArrayList because Arrays.asList returns a fixed-size
                            // list that cannot grow or shrink.
                            mList = new ArrayList<>(mList);
                        }
                        // An unsuccessful reply arrives here as an empty list. On page 1 that
                        // empties the grid, and it always turns load-more off.
                        handlerList(mList);
                    }
                });
    }

    private void handlerList(List<GoodsRemote> mList) {
        // A short page marks the end. For example, 7 results with limit 10 sets isLoadMore to
        // false, while exactly 10 keeps it on, so the next pull fetches a page that may be empty.
        if (mList.size() < limit) {
            isLoadMore = false;
        }
        // Page 1 replaces the adapter contents and later pages are appended.
        if (page == 1) {
            adapter.setLists(mList);
            mRefreshLaout.finishRefresh();
        } else {
            adapter.addLists(mList);
            mRefreshLaout.finishRefreshLoadMore();
        }
    }


    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @OnClick({R.id.gosearch})
    public void searchByWord() {
        String wordKey = edit_search_word.getText().toString();

        // Applies the same reset as the keyboard action, except that here the request starts
        // before the keyboard is hidden.
        if (wordKey != null && wordKey.trim().length() > 0) {
            searchKeyWord = wordKey;
            page = 1;
            isLoadMore = true;
            initSearchGoods();
            KeyboardUtils.hideKeyboard(edit_search_word);
        }

    }

    @Override
    public void onItemClick(int position, GoodsRemote goodsRemote) {
        // "1" opens the commodity screen. "2" and "3" open their own screens and also pass
        // goodsType on. Any other value opens nothing.
        if (goodsType.equals("1")) {
            Intent intent = new Intent(SearchActivity.this, CommodityDetailsActivity.class);
            intent.putExtra("goodsId", goodsRemote.getId());
            intent.putExtra("goodsRemote", goodsRemote);
            startActivity(intent);
        } else if (goodsType.equals("2")) {
            Intent intent = new Intent(SearchActivity.this, ThDetailsActivity.class);
            intent.putExtra("goodsId", goodsRemote.getId());
            intent.putExtra("goodsRemote", goodsRemote);
            intent.putExtra("goodsType", goodsType);
            startActivity(intent);
        } else if (goodsType.equals("3")) {
            Intent intent = new Intent(SearchActivity.this, WholesaleDetailsActivity.class);
            intent.putExtra("goodsId", goodsRemote.getId());
            intent.putExtra("goodsRemote", goodsRemote);
            intent.putExtra("goodsType", goodsType);
            startActivity(intent);
        }
    }

    private class MyRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Pull-to-refresh always starts again from the first page, with load-more on again.
            page = 1;
            isLoadMore = true;
            initSearchGoods();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // When the last page was short, no request is made and the load-more spinner is just
            // closed.
            if (isLoadMore) {
                page += 1;
                initSearchGoods();
            } else {
                mRefreshLaout.finishRefreshLoadMore();
            }
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_search;
    }
}
