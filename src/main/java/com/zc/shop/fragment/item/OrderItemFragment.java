/*
 * Shows one paged list of the user's orders, filtered by the orderStatus and orderType the
 * fragment is created with, and lets each row start order actions. init wires the RecyclerView to
 * an OrderItemAdapter and a MaterialRefreshLayout, then initGoods fetches a page from the server;
 * pull-to-refresh resets page to 1 and load-more moves it forward. Each reply either replaces the
 * adapter's rows (page 1) or appends to them, and closes the matching spinner. Row buttons arrive
 * through onItemViewClick, which calls OrderApi at once or after a confirm dialog from showwjs,
 * and a successful action reloads the list from page 1.
 */
package com.zc.shop.fragment.item;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.activity.order.TrackingActivity;
import com.zc.shop.activity.section.DialogOneKey;
import com.zc.shop.activity.user.money.MythqActivity;
import com.zc.shop.activity.user.personalinfo.MyWalletDetailActivity;
import com.zc.shop.adapter.OrderItemAdapter;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.OrderApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.userdefined.MyToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its adapter's click listener, so row taps and row button taps are routed back here.
 */
public class OrderItemFragment extends BaseFragment implements OrderItemAdapter.OnItemClickListener {

    /**
     * Set to false once a page returns fewer than limit rows. A pull-to-refresh sets it back to
     * true.
     */
    private boolean isLoadMore = true;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    MaterialRefreshLayout mRefreshLaout;

    /**
     * 1-based page number; together with limit it sets the start row that initGoods sends to the
     * server.
     */
    int page = 1;
    /**
     * Rows per request, and also the cut-off: a reply shorter than this ends load-more.
     */
    int limit = 10;

    OrderItemAdapter adapter;
    /**
     * Handed to the adapter when it is built; after that the fragment feeds rows through setLists
     * and addLists instead of touching this list.
     */
    private List<OrderRemote> orderRemoteList = new ArrayList<>();

    /**
     * Both are read from the fragment arguments in init and sent with every order request;
     * orderType also picks which confirm-receipt call a row uses (0 or 1).
     */
    private int orderStatus;
    private int orderType;

    @Override
    protected int getContentResourseId() {
        return R.layout.item_order_fragment;
    }

    @Override
    protected void init() {
        // getArguments() must be non-null, so the fragment has to be created with a Bundle; a
        // missing key reads as 0.
        orderType = getArguments().getInt("orderType");
        orderStatus = getArguments().getInt("orderStatus");
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLayoutManager(manager);
        // Load-more is switched on once here; after that isLoadMore only decides whether a
        // load-more gesture fetches or just stops the spinner.
        mRefreshLaout.setLoadMore(isLoadMore);
        mRefreshLaout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting isLoadMore lets a list that had reached its end page again after a
                // refresh.
                page = 1;
                isLoadMore = true;
                initGoods();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                if (isLoadMore) {
                    page += 1;
                    initGoods();
                } else {
                    // There is nothing left to fetch, but the gesture started the spinner, so it
                    // still has to be closed.
                    mRefreshLaout.finishRefreshLoadMore();
                }
            }
        });
        // The adapter is built before the first initGoods so it exists when the asynchronous reply
        // arrives.
        adapter = new OrderItemAdapter(getContext(), orderRemoteList,orderType);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initGoods();
    }

    private void initGoods() {
        // The third argument is a 1-based start row, not the page: page 3 with limit 10 sends (3 -
        // 1) * 10 + 1 = "21", with "10" as the count, both as strings.
        GoodsApi.Instance().getMyOrder(orderStatus,orderType, (page - 1) * limit + 1 + "", limit + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(mContext, e.toString());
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
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                // The server reports the outcome in a "success" field, compared as trimmed text
                // against "true".
                String success = jsonObject.get("success").getAsString();
                List<OrderRemote> remotesdata = new ArrayList<>();

                if (success.trim().equals("true")) {
                    try {
                        OrderRemote[] OrderRemotes = {};
                        if (orderType == 1 || orderType == 2) {
                            // Rows sit at data.orderList.data; a parse failure is caught below and
                            // leaves remotesdata empty.
                            OrderRemotes = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("orderList").getAsJsonObject().get("data"), OrderRemote[].class);
                        } else{
                            OrderRemotes = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("orderList").getAsJsonObject().get("data"), OrderRemote[].class);
                        }
                        List<OrderRemote> templist = Arrays.asList(OrderRemotes);
                        // Arrays.asList gives a fixed-size view of the array, so it is copied into
                        // a growable ArrayList.
                        remotesdata = new ArrayList<>(templist);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A short or failed reply ends paging: 7 rows with limit 10, or 0 rows when
                // success is not "true", clears isLoadMore until the next pull-to-refresh.
                if (remotesdata.size() < limit) {
                    isLoadMore = false;
                }
//              添加数据
                if (page == 1) {
                    // Page 1 replaces the shown rows and closes the pull-to-refresh spinner; later
                    // pages append and close the load-more spinner.
                    adapter.setLists(remotesdata);
                    mRefreshLaout.finishRefresh();
                } else {
                    adapter.addLists(remotesdata);
                    mRefreshLaout.finishRefreshLoadMore();
                }

            }
        });
    }

    @Override
    public void onItemClick(int position, OrderRemote goods) {

    }

    @Override
    public void onItemViewClick(int position, int type, OrderRemote planOrderModel) {
        // Type codes come from the adapter's row buttons; this chain handles 1 and 2 and the chain
        // below handles the rest, so at most one branch runs per call.
        if (type == 1) { // 查看物流
            Intent intent = new Intent(mContext, TrackingActivity.class);
            intent.putExtra("orderId", planOrderModel.getId());
            startActivity(intent);
        } else if (type == 2) { // 确认收货 （积分订单和提货订单）
            // Confirming receipt uses a different endpoint for each orderType; any other orderType
            // does nothing here.
            if (orderType == 0) {
                OrderApi.Instance().confrimNormalOrder(planOrderModel.getId(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                        String success = jsonObject.get("success").getAsString();
                        if (success.trim().equals("true")) {
                            MyToast.show(mContext, "积分订单确认成功");
                            // A successful action reloads from page 1, so the reply replaces the
                            // rows and shows the order's new state.
                            page = 1;
                            initGoods();
                        }
                    }
                });
            } else if (orderType == 1) {
                OrderApi.Instance().confrimRetailOrder(planOrderModel.getId(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                        String success = jsonObject.get("success").getAsString();
                        if (success.trim().equals("true")) {
                            MyToast.show(mContext, "提货订单确认成功");
                            page = 1;
                            initGoods();
                        }
                    }
                });
            }
        }
        if (type == 101) {        // 申请排队
            // Unlike 102 and 301, this request is sent at once, with no confirm dialog.
            OrderApi.Instance().createCommissionSalesOrder(planOrderModel.getId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                    String success = jsonObject.get("success").getAsString();
                    if (success.trim().equals("true")) {
                        MyToast.show(mContext, "代卖订单申请排队成功");
                        page = 1;
                        initGoods();
                    }
                }
            });
        } else if (type == 102) {   // 取消排队

            // opType 1 makes showwjs cancel the queued order once the user confirms.
            showwjs("提示", "确认取消排队后可以重新申请排队或申请提货。确认取消本次排队？", "否", "是", 1, planOrderModel);
        } else if (type == 301) {
            // opType 2 makes showwjs apply for goods receipt once the user confirms.
            showwjs("提示", "确认提货后赠票将转为等额提货券您可到提货专区选择您需要的商品提货，是否继续？", "否", "是", 2, planOrderModel);
        } else if (type == 302) {
        } else if (type == 103) {
            Intent intent = new Intent(mContext, MyWalletDetailActivity.class);
            // detailType 1 is passed on to MyWalletDetailActivity; no order data goes with it.
            intent.putExtra("detailType", 1);
            super.startActivity(intent);
        } else if (type == 104) {
            super.startActivity(new Intent(mContext, MythqActivity.class));
        }
    }


    /**
     * Shows a two-button DialogOneKey and runs the request chosen by opType only from the first
     * listener; the second listener passed in is empty. opType and model are final so the
     * anonymous listeners can capture them.
     */
    private void showwjs(String title, String msg, String cancle, String confirm, final int opType, final OrderRemote model) {
        DialogOneKey.show(getActivity(), title, msg, cancle, confirm, new DialogOneKey.OnConfirmListener() {
            @Override
            public void onConfirmClick() {
                if (opType == 1) {    //取消排队
                    OrderApi.Instance().cancelCommissionOrder(model.getId(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            MyToast.show(mContext, e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                            String success = jsonObject.get("success").getAsString();
                            if (success.trim().equals("true")) {
                                MyToast.show(mContext, "代卖订单取消排队成功");
                                page = 1;
                                initGoods();
                            }
                        }
                    });
                } else if (opType == 2) { // 申请提货
                    OrderApi.Instance().applyCommissionOrderReceiveGoods(model.getId(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            MyToast.show(mContext, e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                            String success = jsonObject.get("success").getAsString();
                            if (success.trim().equals("true")) {
                                MyToast.show(mContext, "代卖订单申请提货成功");
                                page = 1;
                                initGoods();
                            } else {
                                // Only this request shows the server's "message" text when success
                                // is not "true".
                                String msg = jsonObject.get("message").getAsString();
                                MyToast.show(mContext, msg);
                            }
                        }
                    });
                }
            }
        }, new DialogOneKey.OnConfirmListener() {
            @Override
            public void onConfirmClick() {

            }
        });
    }

}
