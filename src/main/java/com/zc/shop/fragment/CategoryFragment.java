/*
 * Shows a two-pane shop screen: a list of first-level categories loaded from the server, and a
 * paged list of goods for the chosen category with pull-to-refresh and load-more. initCategory
 * loads the categories and builds their adapter, then defaultClick selects the first one and
 * requests its goods. A tap on a category, or a call to changeCategory, resets paging and requests
 * goods for that id. requestWares shares page, limit, isLoadMore, state and chooseCategoryId with
 * the refresh listener, and showData uses state to either rebuild the goods list or append to it.
 */
package com.zc.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.activity.commodity.CommodityDetailsActivity;
import com.zc.shop.adapter.CategoryAdapter;
import com.zc.shop.adapter.SecondGoodsAdapter;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.Category;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CategoryFragment extends BaseFragment {

    @BindView(R.id.recyclerview_category)
   RecyclerView mRecyclerView;   //类别recyclerview
    @BindView(R.id.recyclerview_wares)
   RecyclerView mRecyclerviewWares;  //指定类别商品列表
    @BindView(R.id.refresh_layout)
   MaterialRefreshLayout mRefreshLaout;
   /**
    * Built in showCategoryData once categories arrive, so changeCategory needs the categories to
    * have loaded first.
    */
   private CategoryAdapter mCategoryAdapter;
    /**
     * Created by showData for page one and reused for later pages; STATE_MORE expects a page-one
     * response to have built it already.
     */
    private SecondGoodsAdapter mSecondGoodsAdapter;
    private Context con;
    /**
     * Goods from the latest response, handed by requestWares to showData.
     */
    private List<GoodsRemote> datas;
    private static final int STATE_NORMAL = 0;  //没有刷新
    private static final int STATE_REFREH = 1; //刷新
    private static final int STATE_MORE = 2;  //加载更多
    /**
     * Set by requestWares before each showData call: STATE_NORMAL for page one, STATE_MORE for
     * later pages.
     */
    private int state = STATE_NORMAL;
    private Gson mGson = new Gson();
    private List<Category> categoryFirst=new ArrayList<>();
    /**
     * Cleared when a page returns fewer than limit goods. Set back to true on refresh or a new
     * category; while false, load-more asks for no new page.
     */
    private boolean isLoadMore=true;
    /**
     * Page number starting at 1; together with limit it gives each request's start offset.
     */
    int page=1;
    int limit=10;
    /**
     * Category whose goods refresh and load-more ask for again; set by defaultClick, a tap or
     * changeCategory.
     */
    String chooseCategoryId;
    /**
     * Once true, defaultClick does nothing, so a tap or caller's choice is not replaced by the
     * first category.
     */
    private boolean isclick=false;  //是否点击了类别

    @Override
    protected void init() {
        // Kept for the category adapter and for toasts shown from callbacks.
        con = getContext();
        mRefreshLaout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh restarts at page one of the current category and enables load-more
                // again; the spinner is closed at once, not when the response arrives.
                page=1;
                isLoadMore=true;
                requestWares(chooseCategoryId);
                materialRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // After a short page no request is made, and the load-more spinner is just closed.
                if (isLoadMore){
                    page++;
                    requestWares(chooseCategoryId);
                }else {
                    mRefreshLaout.finishRefreshLoadMore();
                }
            }
        });
        initCategory();   //加载类别一级分类商品以及指定类型商品列表
    }



    /**
     * 加载类别一级目录列表
     */
    private void initCategory() {
        GoodsApi.Instance().getCommonCategory("0", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(con,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();  //由json字符串生成一个JsonObject对象
                JsonObject object = (JsonObject) parser.parse(response);
                // The body must be a JSON object whose success field reads true; data.categoryList
                // is then read as a Category array and copied into a mutable list, shown, and its
                // first entry selected.
                if (object.get("success").getAsString().trim().equals("true")){
                    Gson gson = new Gson();
                    List<Category> categories = Arrays.asList(gson.fromJson(object.get("data").getAsJsonObject().get("categoryList"), Category[].class));
                    categoryFirst = new ArrayList<>(categories);
                    showCategoryData();
                    defaultClick();
                }else {
                    String code = object.get("statusCode").getAsString().trim();
                    // Only status 900 reacts: it posts event 999 and leaves the screen (unless
                    // the fragment is detached or the screen already leaving); other failures
                    // are silent.
                    if (code.equals("900") && getActivity() != null && !getActivity().isFinishing()){
                        EventBus.getDefault().post(new MessageEvent(999));
                        getActivity().onBackPressed();
                    }
                }
            }
        });
    }

    /**
     * Attaches the category adapter with a vertical layout; its tap handler follows the same steps
     * as changeCategory.
     */
    private void showCategoryData() {
        mCategoryAdapter = new CategoryAdapter(categoryFirst, con);
        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data=adapter.getData();
                Category c = (Category) data.get(position);
                final String id=c.getId();  //获取点击的一级目录的category_id
                chooseCategoryId=id;
                //设置一级目录选中的效果
                for (Category category:categoryFirst) {
                    if (id.equals(category.getId())) {
                        category.setChecked(true);
                    }else {
                        category.setChecked(false);
                    }
                }
                // Redraws the rows so the new checked flags show.
                mCategoryAdapter.notifyDataSetChanged();
                //取消所有特殊状态 普通状态
                state = STATE_NORMAL;
                page=1;
                isLoadMore=true;
                // isclick is set before defaultClick, so that call returns without changing the
                // selection, and requestWares then loads page one of the tapped category.
                isclick=true;
                defaultClick();
                requestWares(id);
            }
        });
        mRecyclerView.setAdapter(mCategoryAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    /*
    * 设置默认选中
    *
    * */

    private void defaultClick() {
        // Runs its body only before any tap or changeCategory: it marks the first category checked
        // and loads its goods.
        if (!isclick){
            //获取第一条数据
            Category category = categoryFirst.get(0);
            category.setChecked(true);
            chooseCategoryId=category.getId();  //初始点击的id是默认点击的id
            mCategoryAdapter.notifyDataSetChanged();
            requestWares(category.getId());
        }
    }

    /**
     * 请求指定类型商品
     */
    private void  requestWares(String id){
         // Start offset is (page-1)*limit+1, so with limit 10 page 1 starts at 1 and page 3 at 21;
         // the "1" argument is the same on every request.
         GoodsApi.Instance().getGoodsByCategory(id, "1", (page-1)*limit+1+""
                ,limit+"", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(getContext(),e.toString());
                    // Closes this request's spinner; a failed later page is asked for again next time.
                    if (page == 1) {
                        mRefreshLaout.finishRefresh();
                    } else {
                        page--;
                        mRefreshLaout.finishRefreshLoadMore();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonParser parser = new JsonParser();  //由json字符串生成一个JsonObject对象
                    JsonObject object = (JsonObject) parser.parse(response);
                    String asString = object.get("success").getAsString();
                    List<GoodsRemote> recordList=new ArrayList<>();
                    // On success the goods are under data.goodsList.data; otherwise recordList
                    // stays empty.
                    if (asString.trim().equals("true")){
                        Gson gson = new Gson();
                        List<GoodsRemote> goodsRemotes =
                                Arrays.asList(gson.fromJson(object.get("data").getAsJsonObject()
                                        .get("goodsList").getAsJsonObject().get("data"), GoodsRemote[].class));

                         recordList = new ArrayList<>(goodsRemotes);
                    }
                    // A short page ends paging: 7 goods out of a limit of 10 stops further
                    // load-more, and so does a failed response with 0 goods.
                    if (recordList.size()<limit){
                        isLoadMore=false;
                    }
                    if (page==1){
                        state=STATE_NORMAL;
                    }else {
                        state=STATE_MORE;
                    }
                    datas = recordList;
                    showData();
                }
            });
    }

    private void showData() {
        switch (state) {
            case STATE_MORE:
                // Appends the new page after the current rows, then scrolls to the end.
                mSecondGoodsAdapter.addData(mSecondGoodsAdapter.getData().size(),datas);
                mRecyclerviewWares.scrollToPosition(mSecondGoodsAdapter.getData().size());   //滑动
                mRefreshLaout.finishRefreshLoadMore();
                break;
            case STATE_REFREH:
                break;
            case STATE_NORMAL:
                // Page one replaces the list with a new adapter, so rows from the previous
                // category or before a refresh are dropped.
                mSecondGoodsAdapter = new SecondGoodsAdapter(datas);
                mSecondGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        GoodsRemote remote= (GoodsRemote) adapter.getData().get(position);
                        Intent i=new Intent(getActivity(), CommodityDetailsActivity.class);
                        // The details screen gets both the id and the whole GoodsRemote object.
                        i.putExtra("goodsId",remote.getId());
                        i.putExtra("goodsRemote",remote);
                        startActivity(i);
                    }
                });
                mRecyclerviewWares.setAdapter(mSecondGoodsAdapter);
                mRecyclerviewWares.setLayoutManager(new LinearLayoutManager(getContext()));
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.category_fragment;
    }

   /**
    * Lets other code select a category. It follows the same steps as the tap handler: it updates
    * the checked flags, resets paging and loads page one for categoryId.
    */
   public  void changeCategory(String categoryId){
        chooseCategoryId=categoryId;
        //设置一级目录选中的效果
        for (Category category:categoryFirst) {
            if (categoryId.equals(category.getId())) {
                category.setChecked(true);
            }else {
                category.setChecked(false);
            }
        }
        mCategoryAdapter.notifyDataSetChanged();
        //取消所有特殊状态 普通状态
        state = STATE_NORMAL;
        page=1;
        isLoadMore=true;
        isclick=true;
        defaultClick();
        requestWares(categoryId);

    }
}
