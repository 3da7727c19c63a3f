/*
 * Shows one category's goods in a grid that does not scroll, choosing the request, layout, adapter
 * and detail screen from the goodsType argument. Type "1" is the first-level market and "3" is
 * wholesale shown in one column. Type "2" is retail, whose rows carry an add-to-cart button. init
 * reads categoryKey and goodsType, starts a user-info request, builds the list and loads page 1.
 * The three request branches parse replies the same way and all end in handlerList. Tapping a row
 * opens the detail screen for the same goodsType.
 */
package com.zc.shop.fragment.item;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.commodity.CommodityDetailsActivity;
import com.zc.shop.activity.commodity.ThDetailsActivity;
import com.zc.shop.activity.commodity.WholesaleDetailsActivity;
import com.zc.shop.adapter.HotGoodsRecyclerAdapter;
import com.zc.shop.adapter.RetailGoodsRecyclerAdapter;
import com.zc.shop.api.CartApi;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ItemFragment extends BaseFragment implements HotGoodsRecyclerAdapter.OnItemClickListener, RetailGoodsRecyclerAdapter.OnItemClickListener {
    /**
     * Always created, and always the adapter that handlerList feeds, even when retailAdapter is
     * the one attached to the list.
     */
    HotGoodsRecyclerAdapter adapter;
    //零售商品列表 可加入购物车
    RetailGoodsRecyclerAdapter retailAdapter;
    /**
     * Filled from data.user when initUserInfo succeeds; it stays null before that and after a
     * failure.
     */
    User userRemote;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private List<GoodsRemote> goodsRemoteList = new ArrayList<>();
    private String categoryKey, goodsType;//goodsType 查询商品的类型   //1一级市场  2零售市场 3 批发商品
    /**
     * Starts at page 1 with limit 100, so the first request asks for rows 1 to 100. Nothing in
     * this class moves page past 1.
     */
    int page = 1;
    int limit = 100;
    private boolean isLoadMore = true;//当前页面只显示100条数据 不下拉加载刷新

    @Override
    protected int getContentResourseId() {
        return R.layout.item_fragment;
    }

    /**
     * The arguments must carry goodsType, because every branch below calls equals on it and a null
     * value would throw.
     */
    @Override
    protected void init() {
        //初始化数据
        initUserInfo();

        // categoryKey is passed on unchanged to whichever goods request goodsType selects.
        Bundle bundle = getArguments();
        categoryKey = bundle.getString("categoryKey");
        goodsType = bundle.getString("goodsType");

        //设置RecyclerView 布局管理器为2列垂直布局
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Wholesale goods get a one-column manager that keeps the same no-scroll rule, so its rows
        // show as a single list.
        if (goodsType.equals("3")) {
            //批发商品 展示为列表
            mLayoutManager = new GridLayoutManager(getContext(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }

        mRecyclerView.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // goodsType is handed to the adapter together with the shared list.
        adapter = new HotGoodsRecyclerAdapter(getContext(), goodsRemoteList, goodsType);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        // Retail goods are shown by the list with the add-to-cart button. It shows the same
        // goodsRemoteList, which handlerList fills through adapter.
        if (goodsType.equals("2")) {
            retailAdapter = new RetailGoodsRecyclerAdapter(getContext(), goodsRemoteList);
            mRecyclerView.setAdapter(retailAdapter);
            retailAdapter.setOnItemClickListener(this);
        }

        initCategoryGoods();
    }

    private void initUserInfo() {
        // Runs alongside the goods request and does not hold up the list. It needs a logged-in
        // user in ZcApplication for getId.
        UserApi.Instance().getUserInfo(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser = new JsonParser();
                JsonObject json = (JsonObject) jsonParser.parse(response);//将json字符串转换为json对象
                String success = json.get("success").getAsString();

                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    JsonObject data = json.get("data").getAsJsonObject();
                    userRemote = gson.fromJson(data.get("user"), User.class);
                } else {
                    //重新登录
                    String statusCode = json.get("statusCode").getAsString();
                    // Only statusCode "900" triggers any action: it posts event 999 and then
                    // leaves, once per screen (a detached fragment or a screen already leaving
                    // does nothing). Other failures are silently ignored.
                    if (statusCode.trim().equals("900") && getActivity() != null && !getActivity().isFinishing()) {
                        //使用EventBus 在主界面刷新
                        EventBus.getDefault().post(new MessageEvent(999));
                        //返回上一页面
                        getActivity().onBackPressed();
                    }
                }

            }
        });
    }

    //获取产品列表
    private void initCategoryGoods() {

        // Every branch computes the same start row: page 1 with limit 100 sends "1" and "100".
        // Only type "1" also sends a fixed "1" as its second argument. Any other goodsType sends
        // no request.
        if (goodsType.equals("1")) {
            //获取商品类型的产品列表
            GoodsApi.Instance().getGoodsByCategory(categoryKey, 1 + "", (page - 1) * limit + 1 + "", limit + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(getContext(), e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = (JsonObject) jsonParser.parse(response);//将json字符串转换为json对象
                    String success = json.get("success").getAsString();

                    List<GoodsRemote> newGoodsList = new ArrayList<>();
                    if (success.trim().equals("true")) {
                        Gson gson = new Gson();
                        JsonObject data = json.get("data").getAsJsonObject();
                        // The rows are read from data.goodsList.data. A reply whose success is not
                        // true leaves newGoodsList empty, and handlerList still applies it, so
                        // page 1 is cleared.
                        JsonObject result = data.get("goodsList").getAsJsonObject();
                        JsonElement goods = result.get("data");

                        GoodsRemote[] goodsRemote = gson.fromJson(goods, GoodsRemote[].class);
                        newGoodsList = new ArrayList<GoodsRemote>(Arrays.asList(goodsRemote));
                    }
                    handlerList(newGoodsList);
                }
            });

        } else if (goodsType.equals("2")) {
            //获取零售商品的产品列表
            GoodsApi.Instance().getRetailGoodsList(categoryKey, (page - 1) * limit + 1 + "", limit + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(getContext(), e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = (JsonObject) jsonParser.parse(response);//将json字符串转换为json对象
                    String success = json.get("success").getAsString();

                    List<GoodsRemote> newGoodsList = new ArrayList<>();
                    if (success.trim().equals("true")) {
                        Gson gson = new Gson();
                        JsonObject data = json.get("data").getAsJsonObject();
                        // Same parsing as the first-level branch; only the request differs.
                        JsonObject result = data.get("goodsList").getAsJsonObject();
                        JsonElement goods = result.get("data");

                        GoodsRemote[] goodsRemote = gson.fromJson(goods, GoodsRemote[].class);
                        newGoodsList = new ArrayList<GoodsRemote>(Arrays.asList(goodsRemote));
                    }
                    handlerList(newGoodsList);
                }
            });
        } else if (goodsType.equals("3")) {
            //获取批发商品的产品列表
            GoodsApi.Instance().getWholesaleGoodsList(categoryKey, (page - 1) * limit + 1 + "", limit + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(getContext(), e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = (JsonObject) jsonParser.parse(response);//将json字符串转换为json对象
                    String success = json.get("success").getAsString();

                    List<GoodsRemote> newGoodsList = new ArrayList<>();
                    if (success.trim().equals("true")) {
                        Gson gson = new Gson();
                        JsonObject data = json.get("data").getAsJsonObject();
                        // Same parsing again, for the wholesale request.
                        JsonObject result = data.get("goodsList").getAsJsonObject();
                        JsonElement goods = result.get("data");

                        GoodsRemote[] goodsRemote = gson.fromJson(goods, GoodsRemote[].class);
                        newGoodsList = new ArrayList<GoodsRemote>(Arrays.asList(goodsRemote));
                    }
                    handlerList(newGoodsList);
                }
            });
        }
    }

    //处理商品列表
    private void handlerList(List<GoodsRemote> goodsRemotes) {
        // Fewer rows than limit, for example 40 out of 100, sets isLoadMore false.
        if (goodsRemotes.size() < limit) {
            isLoadMore = false;
        }

        // Page 1 replaces the adapter's rows and later pages append to them.
        if (page == 1) {
            adapter.setLists(goodsRemotes);
        } else {
            adapter.addLists(goodsRemotes);
        }

        // retailAdapter is notified too because, for goodsType "2", it is the adapter attached to
        // the RecyclerView, so only its notify redraws the screen.
        adapter.notifyDataSetChanged();
        if (retailAdapter != null) {
            retailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加入购物车
     */
    @Override
    public void onViewClick(View view, GoodsRemote remote) {
        // Both trailing string arguments are sent as "1". A reply whose success is not true shows
        // the server's message field.
        CartApi.Instance().addUserCart(ZcApplication.getInstance().getLoginUser().getId(), remote.getId(), "1", "1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject json = (JsonObject) new JsonParser().parse(response);
                if (json.get("success").getAsString().trim().equals("true")) {
                    ToastUtils.showSafeToast(getContext(), "加入购物车成功");
                } else {
                    ToastUtils.showSafeToast(getContext(), json.get("message").getAsString());
                }
            }
        });
    }


    @Override
    public void onItemClick(int position, GoodsRemote remote) {
        // Each type opens its own detail activity, passing the id and the whole GoodsRemote as
        // extras, which needs GoodsRemote to be Serializable or Parcelable. Only types "2" and "3"
        // also pass goodsType.
        if (goodsType.equals("1")) {
            //跳转到一级市场 商品的详情页面
            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
            intent.putExtra("goodsId", remote.getId());
            intent.putExtra("goodsRemote", remote);

            startActivity(intent);
        } else if (goodsType.equals("3")) {
            //跳转到批发市场 商品的详情页面
            Intent intent = new Intent(getActivity(), WholesaleDetailsActivity.class);
            intent.putExtra("goodsId", remote.getId());
            intent.putExtra("goodsRemote", remote);
            intent.putExtra("goodsType", goodsType);

            startActivity(intent);
        }else if (goodsType.equals("2")) {
            //跳转到零售市场 商品的详情页面
            Intent intent = new Intent(getActivity(), ThDetailsActivity.class);
            intent.putExtra("goodsId", remote.getId());
            intent.putExtra("goodsRemote", remote);
            intent.putExtra("goodsType", goodsType);
            startActivity(intent);
        }
    }

}
