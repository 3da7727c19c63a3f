/*
 * Lists orders fetched with order type 3 in a vertical list that pages by pull-to-refresh and
 * load-more. It also turns the buttons inside each row into server requests or screen changes.
 * init binds the notice text, the list and the refresh listener, creates the adapter and then
 * loads page 1 through initGoods. The refresh listener and initGoods share page, limit and
 * isLoadMore: a refresh resets page to 1, a load-more raises it, and each reply either replaces
 * the rows or appends to them depending on the page. Each successful queue, cancel or pick-up
 * reply sets page back to 1 and reloads, so the list shows the states the server now holds.
 */
package com.zc.shop.fragment.item;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zc.shop.activity.section.DialogOneKey;
import com.zc.shop.activity.user.money.MythqActivity;
import com.zc.shop.activity.user.personalinfo.MyWalletDetailActivity;
import com.zc.shop.adapter.ComminssionOrderItemAdapter;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.OrderApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 佣金专区
 */
public class ComminssionFragment extends BaseFragment implements ComminssionOrderItemAdapter.OnItemClickListener {
    /**
     * Starts true and is set false once a page comes back shorter than limit. A pull-to-refresh
     * sets it back to true.
     */
    private boolean isLoadMore = true;
    /**
     * Pull-to-refresh container that drives both the refresh and the load-more callbacks; it is
     * filled in by ComminssionFragment_ViewBinding.
     */
    @BindView(R.id.commonssion_goods_view)
    MaterialRefreshLayout mRefreshLaout;
    @BindView(R.id.commonssion_goods_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.scoll_text)
    TextView scollText;
    /**
     * Taken once in init, before any request is sent; every toast in the callbacks uses it.
     */
    private Context con;
    /**
     * 1-based page index that initGoods turns into a 1-based start row; onError steps it back when
     * a later page fails.
     */
    int page = 1;
    /**
     * Page size, and also the threshold that ends paging when a reply holds fewer rows.
     */
    int limit = 10;
    ComminssionOrderItemAdapter adapter;

    /**
     * Given to the adapter in init; later pages reach the screen through adapter.setLists and
     * adapter.addLists, not through this field.
     */
    private List<OrderRemote> orderRemoteList = new ArrayList<>();//订单列表

    @Override
    protected int getContentResourseId() {
        return R.layout.comminssion_fragment;
    }

    //订单状态
    private int orderType = 3;


    /**
     * The adapter is created before the first initGoods call because the response callback writes
     * straight into it.
     */
    protected void init() {
        con = getContext();

        scollText.setText("温馨提示：本专区商品代售期间，商品代售成功或者代售失败是由市场决定，并不由平台来保证代售的状态。发货客服电话13000000000，文交所交割产品物流查询电话13000000001");
        // Android's marquee scrolling only runs while the TextView is selected, so this line lets
        // the notice scroll.
        scollText.setSelected(true);
        //设置RecyclerView 布局管理器为垂直布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Load-more is switched on for good; the listener below decides on each pull whether a
        // request is actually sent.
        mRefreshLaout.setLoadMore(isLoadMore);
        mRefreshLaout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh starts again from page 1 and turns paging back on, so a list that had
                // run out can page again.
                page = 1;
                isLoadMore = true;
                initGoods();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Once a short page has been seen, later pulls only close the spinner and send no
                // request.
                if (isLoadMore) {
                    page++;
                    initGoods();
                } else {
                    mRefreshLaout.finishRefreshLoadMore();
                }
            }
        });


        adapter = new ComminssionOrderItemAdapter(con, orderRemoteList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);


        initGoods();
    }


    //获取订单列表
    private void initGoods() {
        // The start row comes from page: with limit 10, page 1 sends "1" and page 3 sends
        // (3-1)*10+1 = "21". Both values go out as strings.
        GoodsApi.Instance().getMyOrder(0, orderType, (page - 1) * limit + 1 + "", limit + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(con, e.toString());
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
                JsonParser jsonParser = new JsonParser();
                JsonObject json = (JsonObject) jsonParser.parse(response);//将json字符串转换为json对象
                // success is read as a string and trimmed before the compare, so a JSON boolean
                // true and the string "true" both count as success.
                String success = json.get("success").getAsString();

                // Stays empty when success is not true, so the reply counts as a short page and
                // paging stops.
                List<OrderRemote> list = new ArrayList<>();
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    JsonObject data = json.get("data").getAsJsonObject();

                    // The rows are read from data.orderList.data in the reply.
                    JsonObject result = data.get("orderList").getAsJsonObject();
                    JsonElement orderList = result.get("data");

                    OrderRemote[] orderRemotes = gson.fromJson(orderList, OrderRemote[].class);

                    list = new ArrayList<OrderRemote>(Arrays.asList(orderRemotes));
                    for (OrderRemote orderRemote : list
                            ) {
                        // Each row's goods count is set to "1" before the rows are shown.
                        orderRemote.setGoodsNumber("1");
                    }


                }

                // With limit 10, a reply of 7 rows sets isLoadMore false. A reply of exactly 10
                // keeps it true, so the next pull may come back with 0 rows.
                if (list.size() < limit) {
                    isLoadMore = false;
                }

                // Page 1 replaces all rows, whether it comes from a refresh or from a reload after
                // an action. Later pages are appended to the rows already shown.
                if (page == 1) {
                    adapter.setLists(list);
                    mRefreshLaout.finishRefresh();
                } else {
                    adapter.addLists(list);
                    mRefreshLaout.finishRefreshLoadMore();

                }

            }
        });
    }

    //事件处理
    @OnClick({R.id.ll_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                //使用EventBus 在主界面刷新
                EventBus.getDefault().post(new MessageEvent(900));
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Tapping a row does nothing; only the buttons inside a row reach onItemViewClick.
     */
    @Override
    public void onItemClick(int position, OrderRemote orderRemote) {

    }

    @Override
    public void onItemViewClick(int position, int viewId, OrderRemote orderRemote) {

        // viewId is matched as a plain code from the adapter. Codes 101, 102, 301, 302, 103 and
        // 104 each have a branch here, and 302 does nothing.
        if (viewId == 101) {
            //申请代卖排队
            OrderApi.Instance().createCommissionSalesOrder(orderRemote.getId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    MyToast.show(con, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject json = (JsonObject) jsonParser.parse(response);//将json字符串转换为json对象
                    String success = json.get("success").getAsString();

                    if (success.trim().equals("true")) {
                        MyToast.show(con, "代卖订单申请排队成功");

                        // Going back to page 1 makes initGoods replace the whole list with the
                        // updated order states.
                        page = 1;
                        initGoods();
                    }
                }
            });
        } else if (viewId == 102) {
            //取消排队
            showwjs("提示", "确认取消排队后可以重新申请排队或申请提货。确认取消本次排队？", "否", "是", 1, orderRemote);
        } else if (viewId == 301) {
            //申请提货
            showwjs("提示", "确认提货后赠票将转为等额提货券您可到提货专区选择您需要的商品提货，是否继续？", "否", "是", 2, orderRemote);
        } else if (viewId == 302) {
            //不做处理
        } else if (viewId == 103) {
            //钱包明细
            Intent intent = new Intent(mContext, MyWalletDetailActivity.class);
            intent.putExtra("detailType", 1);

            super.startActivity(intent);
        }else if(viewId == 104){

            super.startActivity(new Intent(mContext,MythqActivity.class));
        }
    }

    /**
     * @param opType 1取消排队  2申请提货
     */
    private void showwjs(String title, String text, String cancelText, String confirmText, int opType, OrderRemote model) {
        // Only the confirm listener acts. It picks the request from opType, and any other value
        // sends nothing.
        DialogOneKey.show(getActivity(), title, text,
                cancelText, confirmText,
                new DialogOneKey.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        if (opType == 1) {
                            //取消排队
                            OrderApi.Instance().cancelCommissionOrder(model.getId(), new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    MyToast.show(con, e.toString());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    JsonParser jsonParser = new JsonParser();
                                    JsonObject json = (JsonObject) jsonParser.parse(response);//将json字符串转换为json对象
                                    String success = json.get("success").getAsString();

                                    if (success.trim().equals("true")) {
                                        MyToast.show(con, "代卖订单取消排队成功");
                                        page = 1;
                                        initGoods();
                                    }
                                }
                            });
                        } else if (opType == 2) {
                            //申请提货
                            OrderApi.Instance().applyCommissionOrderReceiveGoods(model.getId(), new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    MyToast.show(con, e.toString());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    JsonParser jsonParser = new JsonParser();
                                    JsonObject json = (JsonObject) jsonParser.parse(response);//将json字符串转换为json对象
                                    String success = json.get("success").getAsString();

                                    // Of the two dialog actions, only pick-up shows the server's
                                    // message field on failure; a failed cancel shows nothing.
                                    if (success.trim().equals("true")) {
                                        MyToast.show(con, "代卖订单申请提货成功");

                                        page = 1;
                                        initGoods();
                                    }else {
                                        String message = json.get("message").getAsString();
                                        MyToast.show(con, message);
                                    }
                                }
                            });
                        }
                    }
                },
                new DialogOneKey.OnConfirmListener() {
                    // The cancel listener is empty, so dismissing the dialog sends no request.
                    @Override
                    public void onConfirmClick() {

                    }
                });
    }

    /**
     * onStart and onStop only pass through to BaseFragment.
     */
    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
