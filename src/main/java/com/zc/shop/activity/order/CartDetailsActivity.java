/*
 * Shows an order confirmation page for a cart and delivery address passed in through the intent,
 * lets the user change the address, and submits the order once a payment password is entered. init
 * reads the extras, attaches the two list adapters, fills in the address and the count and price
 * summary, then loads the retail and wholesale item lists. Tapping confirm opens the password
 * dialog. Finishing it stores the password in payPw and calls createOrder, whose server reply
 * opens PaymentActivity with payFlag 0 plus the order code and amount, or payFlag 1 plus the error
 * message. Address changes go through ChooseLocationActivity under request code 109.
 */
package com.zc.shop.activity.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.user.location.ChooseLocationActivity;
import com.zc.shop.activity.user.money.PaymentActivity;
import com.zc.shop.adapter.CartDetailAdapter;
import com.zc.shop.api.OrderApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.bean.remote.RetailOrderCart;
import com.zc.shop.bean.remote.RetailOrderItemCart;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.userdefined.MyToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CartDetailsActivity extends BaseActivity {
    /**
     * Shows retailList in cart_ls_goods_list; pfAdapter does the same for wholesaleList in
     * cart_pf_goods_list.
     */
    CartDetailAdapter lsAdapter;
    CartDetailAdapter pfAdapter;
    /**
     * These start empty so the adapters can be built in init. fillData later points these fields
     * at the cart's own lists and hands those lists to the adapters.
     */
    List<RetailOrderItemCart> retailList = new ArrayList<RetailOrderItemCart>();
    List<RetailOrderItemCart> wholesaleList = new ArrayList<RetailOrderItemCart>();
    @BindView(R.id.cart_pf_goods_list)
    RecyclerView cart_pf_goods_list;
    @BindView(R.id.cart_ls_goods_list)
    RecyclerView cart_ls_goods_list;
    @BindView(R.id.cart_details_address_username)
    TextView cart_details_address_username;
    @BindView(R.id.cart_details_address_tel)
    TextView cart_details_address_tel;
    @BindView(R.id.cart_details_address_detail)
    TextView cart_details_address_detail;
    @BindView(R.id.cart_details_address_detail_rl)
    RelativeLayout cart_details_address_detail_rl;

    @BindView(R.id.cart_ls_ll)
    LinearLayout cart_ls_ll;
    @BindView(R.id.cart_pf_ll)
    LinearLayout cart_pf_ll;
    @BindView(R.id.cart_details_remark)
    EditText cart_details_remark;
    @BindView(R.id.cart_details_num)
    TextView cart_details_num;

    @BindView(R.id.cart_details_price)
    TextView cart_details_price;
    //orderFlag确认订单标记  onekey为立即购买
    String orderFlag, goodsType;
    /**
     * Password typed into the pay dialog, held only so createOrder can send it.
     */
    String payPw;
    /**
     * The cart from the intent. Its lists feed both adapters, and its totals feed the summary
     * unless orderFlag is "onekey".
     */
    RetailOrderCart chooseOrderCart;
    /**
     * Starts as the intent's address. onActivityResult replaces it, and createOrder sends its id.
     */
    UserAddressRemote chooseUserAddress;
    /**
     * Set only on the "onekey" path: the single item being bought.
     */
    RetailOrderItemCart itemCart;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_cart_details;
    }

    @Override
    protected void init() {
        // Both extras must be non-null, because fillUserAddress and fillData dereference them
        // without checks.
        chooseOrderCart = (RetailOrderCart) getIntent().getSerializableExtra("chooseOrderCart");
        chooseUserAddress = (UserAddressRemote) getIntent().getSerializableExtra("chooseUserAddress");
        // orderFlag must be present because it is compared with equals. goodsType is read only on
        // the "onekey" path.
        orderFlag = getIntent().getStringExtra("orderFlag");
        goodsType = getIntent().getStringExtra("goodsType");
        LinearLayoutManager retailLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager wholesaleLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cart_pf_goods_list.setLayoutManager(wholesaleLayout);
        cart_ls_goods_list.setLayoutManager(retailLayout);
        //初始化适配器
        lsAdapter = new CartDetailAdapter(CartDetailsActivity.this, retailList);
        cart_ls_goods_list.setAdapter(lsAdapter);
        pfAdapter = new CartDetailAdapter(CartDetailsActivity.this, wholesaleList);
        cart_pf_goods_list.setAdapter(pfAdapter);
        fillUserAddress();
        // On the "onekey" path the summary shows one item: the first item of the retail list when
        // goodsType is "1", otherwise the first item of the wholesale list.
        if (orderFlag.equals("onekey")) {
            //立即购买  一键下单需要的字段
            if (goodsType.equals("1")) {
              itemCart = chooseOrderCart.getRetailList().get(0);
            } else {
              itemCart = chooseOrderCart.getWholesaleList().get(0);
            }
            // A missing quota counts as "0", so only a positive quota adds quota text to the
            // price.
            BigDecimal quota = new BigDecimal(itemCart.getGoodsQuota() == null ? "0" : itemCart
            .getGoodsQuota());
            // Retail items show the quota as given (赠送), and other items show it as consumed (消耗).
            // For example, price 12.5 and quota "3" on retail show "￥12.5+ 赠送3.00配额". setScale(2)
            // has no rounding mode, so a quota with more than two decimal places throws
            // ArithmeticException.
            if (quota.doubleValue() > 0) {
                if (goodsType.equals("1")) {
                    cart_details_price.setText("￥" + itemCart.getGoodsPrice() + "+ " + "赠送" +
                    quota.setScale(2) + "配额");
                } else {
                    cart_details_price.setText("￥" + itemCart.getGoodsPrice() + "+ " + "消耗" +
                    quota.setScale(2) + "配额");
                }
            } else {
                cart_details_price.setText("￥" + itemCart.getGoodsPrice());
            }
            cart_details_num.setText("共计 " + itemCart.getGoodsNumber() + " 件商品 小计：");
        } else {
            // On the cart path the totals come from the cart. Consumed quota is added only if
            // positive; gifted quota only if present and positive. For example, money 100, quota
            // "5" and gift quota "2" show "￥100+ 消耗5.0配额+ 赠送2.0配额". doubleValue prints 5.0, not
            // the two-place 5.00 of the onekey branch.
            cart_details_num.setText("共计 " + chooseOrderCart.getTotalNumber() + " " + "件商品 小计：");
            StringBuffer buffer = new StringBuffer("￥" + chooseOrderCart.getTotalMoney());
            BigDecimal quota = new BigDecimal(chooseOrderCart.getTotalQuota() == null ? "0" :
            chooseOrderCart.getTotalQuota());
            if (quota.doubleValue() > 0) {
                buffer.append("+ " + "消耗" + quota.doubleValue() + "配额");
            }
            if (chooseOrderCart.getTotalGetQuota() != null) {
                BigDecimal giftQuota = new BigDecimal(chooseOrderCart.getTotalGetQuota());
                if (giftQuota.doubleValue() > 0) {
                    buffer.append("+ " + "赠送" + giftQuota.doubleValue() + "配额");
                }
            }
            cart_details_price.setText(buffer);
        }
        // Runs after the adapters exist, because it calls setLists on both of them.
        fillData();
    }

    /**
     * Joins province, city, area and detail with no separators. It is called from init and again
     * after a new address is picked.
     */
    private void fillUserAddress() {
        //显示地址
        cart_details_address_username.setText(chooseUserAddress.getReceiver());
        cart_details_address_tel.setText(chooseUserAddress.getReceiveMobile());
        cart_details_address_detail.setText(chooseUserAddress.getProvince() + chooseUserAddress
        .getCity() + chooseUserAddress.getArea() + chooseUserAddress.getDetailAddress());
    }

    /**
     * Hides a section when its list is null or empty. Either way, it passes the list to its
     * adapter and refreshes it.
     */
    private void fillData() {
        //显示商品详细信息
        retailList = chooseOrderCart.getRetailList();
        wholesaleList = chooseOrderCart.getWholesaleList();
        if (retailList == null || retailList.size() == 0) {
            cart_ls_ll.setVisibility(View.GONE);
        }
        if (wholesaleList == null || wholesaleList.size() == 0) {
            cart_pf_ll.setVisibility(View.GONE);
        }
        lsAdapter.setLists(retailList);
        lsAdapter.notifyDataSetChanged();
        pfAdapter.setLists(wholesaleList);
        pfAdapter.notifyDataSetChanged();
    }

    //选择收货地址
    @OnClick({R.id.cart_details_address_detail_rl})
    public void chooseAddress() {
        Intent intent = new Intent(this, ChooseLocationActivity.class);
        // 109 must match the request code checked in onActivityResult.
        startActivityForResult(intent, 109);
    }

    /**
     * Builds a new dialog on every call, with the forget-password text blanked. Only finishing the
     * password entry leads to createOrder; closing and forgetting just dismiss the dialog.
     */
    private void payDialog() {
        //输入支付密码
        final PayPassDialog dialog;
        dialog = new PayPassDialog(this);
        PayPassView payViewPass = dialog.getPayViewPass();
        payViewPass.setForgetText("");
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // payPw must be set before createOrder, because createOrder reads the field rather
                // than taking a parameter.
                payPw = passContent;
                createOrder();
                dialog.dismiss();
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
            }
        });
    }

    //提交订单
    @OnClick({R.id.cart_details_confirm})
    public void confimOrder() {
        payDialog();
    }

    /**
     * Shows the progress dialog, then posts the user id, the current address id, payPw and the
     * remark text. Both callbacks hide the dialog before anything else.
     */
    private void createOrder() {
        showDialog();
        OrderApi.Instance().createOrder(ZcApplication.getInstance().getLoginUser().getId(), chooseUserAddress.getId(), payPw,
                cart_details_remark.getText().toString(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideDialog();
                MyToast.show(CartDetailsActivity.this, "订单创建失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                hideDialog();
                // The reply must be a JSON object whose "success" value, trimmed, reads "true". On
                // success, the order is parsed from data.order.
                JsonObject jo = (JsonObject) (new JsonParser()).parse(response);
                if (jo.get("success").getAsString().trim().equals("true")) {
                    OrderRemote order = new Gson().fromJson(jo.get("data").getAsJsonObject().get("order"), OrderRemote.class);
                    Intent intent = new Intent(CartDetailsActivity.this, PaymentActivity.class);
                    intent.putExtra("payFlag", 0);
                    intent.putExtra("orderNo", order.getOrderCode());
                    intent.putExtra("orderMoney", order.getOrderMoney());
                    startActivity(intent);
                    // Closes this page only on success. On failure it stays beneath the payment
                    // screen, so the user can return and confirm again.
                    finish();
                } else {
                    Intent intent = new Intent(CartDetailsActivity.this, PaymentActivity.class);
                    intent.putExtra("payFlag", 1);
                    intent.putExtra("message", jo.get("message").getAsString());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 901 with a non-null "chooseAddress" extra replaces the address. Any
        // other result keeps the current one.
        if (requestCode == 109) {
            if (resultCode == 901) {
                UserAddressRemote userAddress = (UserAddressRemote) data.getSerializableExtra
                ("chooseAddress");
                if (userAddress != null) {
                    chooseUserAddress = userAddress;
                    fillUserAddress();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({
        R.id.ll_back
    })
    public void Onclick(View v) {
        // Only the back row is routed here; it closes the page without submitting.
        switch (v.getId()) {
            case R.id.ll_back:// 返回
                finish();
                break;
            default:
                break;
        }
    }
}
