/*
 * Shows the logged-in user's cart as two lists, retail and wholesale, each through its own
 * CartItemAdapter, and keeps them in step with the server through CartApi and OrderApi. Each
 * change the user makes is sent to the server and then followed by a fresh initCart fetch. These
 * changes are selecting one item, selecting all, changing an item by -1 or 1, or deleting. That
 * fetch replaces the adapters' lists, the no-data view, section visibility and the price line. The
 * bottom button either deletes or fetches settlement data and opens CartDetailsActivity, depending
 * on isEdit, which changeMode flips. initCart also runs on every onResume.
 */
package com.zc.shop.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.order.CartDetailsActivity;
import com.zc.shop.adapter.CartItemAdapter;
import com.zc.shop.api.CartApi;
import com.zc.shop.api.OrderApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.RetailOrderCart;
import com.zc.shop.bean.remote.RetailOrderItemCart;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the item listener for both adapters, so onViewClick receives events from retail and
 * wholesale rows alike.
 */
public class CartFragment extends BaseFragment implements CartItemAdapter.OnItemClickListener {
    @BindView(R.id.cart_pf_goods_list)
    RecyclerView cart_pf_goods_list;
    @BindView(R.id.cart_ls_goods_list)
    RecyclerView cart_ls_goods_list;
    @BindView(R.id.cart_ls_ll)
    LinearLayout cart_ls_ll;
    @BindView(R.id.cart_pf_ll)
    LinearLayout cart_pf_ll;
    @BindView(R.id.cart_edit_info)
    TextView cart_edit_info;
    @BindView(R.id.cart_ls_rab)
    CheckBox cart_ls_rab;
    @BindView(R.id.cart_pf_rab)
    CheckBox cart_pf_rab;
    @BindView(R.id.cart_all_rab)
    CheckBox cart_all_rab;
    @BindView(R.id.btn_replenish)
    Button btn_replenish;
    @BindView(R.id.cart_price)
    TextView cart_price;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    /**
     * Cart from the latest successful getUserCart reply; changeCart reads its lists and totals, so
     * it must be set before changeCart runs.
     */
    private RetailOrderCart orderCart;
    /**
     * Lists handed to the adapters' constructors; initCart later gives the adapters new lists
     * through setLists and does not reassign these fields.
     */
    List<RetailOrderItemCart> retailList = new ArrayList<>();
    List<RetailOrderItemCart> wholesaleList = new ArrayList<>();

    CartItemAdapter lsAdapter;
    CartItemAdapter pfAdapter;

    /**
     * Chooses what the bottom button does: true settles through OrderApi.gotoBalance, false
     * deletes through CartApi.deleteUserCart. It starts false, but init calls changeMode once, so
     * the screen opens with it true.
     */
    boolean isEdit = false;
    /**
     * Mirrors cart_all_rab's checked state; chooseAll flips both together and sends the new value
     * to the server.
     */
    boolean chooseAllFlag = false;

    /**
     * Settlement data from gotoBalance, with its item lists and address, passed on to
     * CartDetailsActivity.
     */
    RetailOrderCart chooseOrderCart;
    UserAddressRemote chooseUserAddressRemote;

    @Override
    protected void init() {
        // The no-data view shows until a successful fetch decides between it and the lists.
        ll_noData.setVisibility(View.VISIBLE);
        initCart();
        // Flips isEdit from false to true and sets the settle labels.
        changeMode();
        // Vertical scrolling is switched off for both lists. Each list needs its own manager
        // instance, because a RecyclerView refuses a LayoutManager already attached to another
        // one.
        LinearLayoutManager lsLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager pfLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        cart_pf_goods_list.setLayoutManager(pfLayoutManager);
        cart_ls_goods_list.setLayoutManager(lsLayoutManager);
        lsAdapter = new CartItemAdapter(mContext, retailList);
        cart_ls_goods_list.setAdapter(lsAdapter);
        // Both adapters report to this fragment, so onViewClick handles rows of either list.
        lsAdapter.setOnItemClickListener(this);
        pfAdapter = new CartItemAdapter(mContext, wholesaleList);
        cart_pf_goods_list.setAdapter(pfAdapter);
        pfAdapter.setOnItemClickListener(this);

    }


    @Override
    protected int getContentResourseId() {
        return R.layout.cart_fragment;
    }

    /**
     * With isEdit true the header reads 编辑 and the button 结算 (settle); with false they read 完成 and
     * 删除 (delete), matching the branch orderOrDel takes.
     */
    @OnClick(R.id.cart_edit_info)
    public void changeMode() {
        if(!isEdit){
            isEdit = true;
            cart_edit_info.setText("编辑");
            btn_replenish.setText("结算");
        }else{
            isEdit = false;
            cart_edit_info.setText("完成");
            btn_replenish.setText("删除");
        }
    }

    @OnClick(R.id.btn_replenish)
    public void orderOrDel(){
        // isEdit false: delete branch for the login user's cart. The reply counts only when its
        // success field, trimmed, is the string true; then the cart is fetched again.
        if(!isEdit){
            CartApi.Instance().deleteUserCart(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(mContext, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject data = (JsonObject) jsonParser.parse(response);
                    String success = data.get("success").getAsString();
                    if (success.trim().equals("true")) {
                        ToastUtils.showSafeToast(mContext, "删除成功");
                        initCart();
                    }
                }
            });
        }else{
            // isEdit true: asks the server for the settlement of the user's cart.
            OrderApi.Instance().gotoBalance(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(mContext, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject data = (JsonObject) jsonParser.parse(response);
                    String success = data.get("success").getAsString();
                    if (success.trim().equals("true")) {
                        // The whole data object is parsed into RetailOrderCart, then the two item
                        // arrays and the address are parsed separately from the same object and
                        // the lists set on the cart.
                        chooseOrderCart = new Gson().fromJson(data.get("data"), RetailOrderCart.class);
                        if(chooseOrderCart != null){
                            RetailOrderItemCart[] retails = new Gson().fromJson(data.get("data").getAsJsonObject().get("retailList"), RetailOrderItemCart[].class);
                            RetailOrderItemCart[] wholes = new Gson().fromJson(data.get("data").getAsJsonObject().get("wholesaleList"), RetailOrderItemCart[].class);
                            chooseUserAddressRemote = new Gson().fromJson(data.get("data").getAsJsonObject().get("userAddress"), UserAddressRemote.class);
                            List reList = Arrays.asList(retails);
                            // Arrays.asList gives a fixed-size list backed by the array; copying
                            // into ArrayList yields lists that can grow or shrink.
                            List<RetailOrderItemCart> reLists = new ArrayList<>(reList);
                            List woList = Arrays.asList(wholes);
                            List<RetailOrderItemCart> woLists = new ArrayList<>(woList);
                            chooseOrderCart.setRetailList(reLists);
                            chooseOrderCart.setWholesaleList(woLists);

                            Intent intent = new Intent(mContext, CartDetailsActivity.class);
                            // putExtra with these objects compiles only if RetailOrderCart and
                            // UserAddressRemote are Serializable or Parcelable; the activity
                            // starts with request code 801.
                            intent.putExtra("chooseOrderCart", chooseOrderCart);
                            intent.putExtra("chooseUserAddress", chooseUserAddressRemote);
                            intent.putExtra("orderFlag", "cart");
                            CartFragment.this.startActivityForResult(intent, 801);
                        }
                    }
                }
            });
        }
    }

    /**
     * Only passes the result on; the cart is refreshed by onResume when this fragment comes back
     * into view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The click has already toggled the CheckBox; setting it from chooseAllFlag keeps box and flag
     * in step. Local items are marked first, then the server gets 1 or 0 and the cart is reloaded
     * on any reply, without checking success.
     */
    @OnClick(R.id.cart_all_rab)
    public void chooseAll() {
        if (!chooseAllFlag){
            cart_all_rab.setChecked(true);
            chooseAllFlag = true;
        }else{
            cart_all_rab.setChecked(false);
            chooseAllFlag = false;
        }
        chooseAllLSFlag(chooseAllFlag);
        chooseAllPFFlag(chooseAllFlag);
        CartApi.Instance().selectAllUserCart(ZcApplication.getInstance().getLoginUser().getId(), chooseAllFlag ? "1":"0", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(mContext, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                initCart();
            }
        });
    }

    /**
     * Sets isSelect to 1 or 0 on every item of wholesaleList and redraws pfAdapter;
     * chooseAllLSFlag does the same for retailList and lsAdapter.
     */
    private void chooseAllPFFlag(boolean flag) {
        for (RetailOrderItemCart retailOrderItemCart : wholesaleList) {
            retailOrderItemCart.setIsSelect(flag ? "1" : "0");
        }
        pfAdapter.notifyDataSetChanged();
    }

    private void chooseAllLSFlag(boolean flag) {
        for (RetailOrderItemCart retailOrderItemCart : retailList) {
            retailOrderItemCart.setIsSelect(flag ? "1" : "0");
        }
        lsAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the current user's cart and refreshes both adapters, the empty view and the totals.
     * A non-success reply with status 900 posts MessageEvent(999) and leaves the screen, unless the
     * fragment is detached or the screen is already leaving.
     */
    private void initCart() {
        CartApi.Instance().getUserCart(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(mContext, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply must be a JSON object with a success field; only the trimmed string
                // true counts as success.
                JsonParser jsonParser = new JsonParser();
                JsonObject data = (JsonObject) jsonParser.parse(response);
                String success = data.get("success").getAsString();
                if (success.trim().equals("true")) {
                    orderCart = new Gson().fromJson(data.get("data"), RetailOrderCart.class);
                    if(orderCart != null){
                        // retailList and wholesaleList are read again as arrays and copied into
                        // ArrayLists. These copies replace the lists Gson put on orderCart and
                        // become the adapters' data.
                        RetailOrderItemCart[] retails = new Gson().fromJson(data.get("data").getAsJsonObject().get("retailList"), RetailOrderItemCart[].class);
                        RetailOrderItemCart[] wholes = new Gson().fromJson(data.get("data").getAsJsonObject().get("wholesaleList"), RetailOrderItemCart[].class);
                        List reList = Arrays.asList(retails);
                        List<RetailOrderItemCart> reLists = new ArrayList<>(reList);
                        List woList = Arrays.asList(wholes);
                        List<RetailOrderItemCart> woLists = new ArrayList<>(woList);
                        orderCart.setRetailList(reLists);
                        orderCart.setWholesaleList(woLists);
                        lsAdapter.setLists(reLists);
                        lsAdapter.notifyDataSetChanged();
                        pfAdapter.setLists(woLists);
                        pfAdapter.notifyDataSetChanged();
                        // Example: 0 retail and 2 wholesale items hide the no-data view; it shows
                        // only when both lists are empty.
                        if(reLists.size() == 0 && woLists.size() ==0){
                            ll_noData.setVisibility(View.VISIBLE);
                        }else{
                            ll_noData.setVisibility(View.GONE);
                        }
                        // Runs only after orderCart holds the new lists, since changeCart reads
                        // them.
                        changeCart();
                    }
                } else {
                    // status 900: session no longer valid
                    if (data.get("statusCode").getAsString().trim().equals("900") && getActivity() != null && !getActivity().isFinishing()) {
                        EventBus.getDefault().post(new MessageEvent(999));
                        getActivity().onBackPressed();
                    }
                }
            }
        });
    }

    /**
     * Hides each section whose list is empty and writes the total line.
     */
    private void changeCart() {
        if(orderCart.getRetailList().size() == 0){
            cart_ls_ll.setVisibility(View.GONE);
        }else{
            cart_ls_ll.setVisibility(View.VISIBLE);
        }
        if(orderCart.getWholesaleList().size() == 0){
            cart_pf_ll.setVisibility(View.GONE);
        }else{
            cart_pf_ll.setVisibility(View.VISIBLE);
        }
        // The quota is shown only when positive. It is rounded half up to two decimal places,
        // while the money is appended as received.
        BigDecimal totalQuota = new BigDecimal(orderCart.getTotalQuota());
        // Example: money 100 and quota 12.345 give ￥100+12.35配额; quota 0 gives ￥100.
        String totalPriceMenu = totalQuota.doubleValue() > 0 ? "￥" + orderCart.getTotalMoney() + "+" + totalQuota.setScale(2, BigDecimal.ROUND_HALF_UP) + "配额" : "￥" + orderCart.getTotalMoney();
        cart_price.setText(totalPriceMenu);
    }


    /**
     * Type 1 selects and 2 deselects the item, sent as 1 or 0; types 3 and 4 send a change of -1
     * or 1 through modifyUserCart. Any other type does nothing. Each call reloads the cart on any
     * reply.
     */
    @Override
    public void onViewClick(int type, View view, RetailOrderItemCart retailOrderItemCart) {
        if(type == 1 || type == 2){
            CartApi.Instance().selectUserCart(retailOrderItemCart.getId(), type == 1 ? "1":"0", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(mContext, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    initCart();
                }
            });
        }
        if(type == 3 || type == 4){
            CartApi.Instance().modifyUserCart(retailOrderItemCart.getId(), type == 3 ? "-1":"1", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(mContext, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    initCart();
                }
            });
        }
    }

    /**
     * Plain row clicks are ignored.
     */
    @Override
    public void onItemClick(int position, RetailOrderItemCart retailOrderItemCart) {

    }

    /**
     * Fetches the cart each time the fragment resumes, so the lists reflect the server after
     * returning from CartDetailsActivity.
     */
    @Override
    public void onResume() {
        initCart();
        super.onResume();
    }
}
