/*
 * Shows the details of one delivery item and lets the user place a delivery order for it. init
 * takes goodsId and goodsType from the intent, starts loading the default address and requests the
 * item details; on success fillInfo renders the screen and initUserInfo loads the user. The buy
 * button opens a bottom popup (showPop); its confirm button needs an address, then asks for the
 * payment password, which feeds createTHOrder. The order response either opens PaymentActivity and
 * finishes, or shows a dialog chosen by the shared state field. The address fields are written by
 * refreshUserLocation and onActivityResult, and fillUserAddress only writes to the popup once its
 * views exist.
 */
package com.zc.shop.activity.commodity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.section.DialogOneKey;
import com.zc.shop.activity.user.location.ChooseLocationActivity;
import com.zc.shop.activity.user.money.MyReplenishActivity;
import com.zc.shop.activity.user.money.PaymentActivity;
import com.zc.shop.activity.user.personalinfo.ChanagePayPwdActivity;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.OrderApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.bean.remote.RetailOrderCart;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideImageLoader;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Description: 交割商品详情
 */
public class ThDetailsActivity extends BaseActivity {
    @BindView(R.id.goods_info_name)
    TextView goods_info_name;//商品名称
    @BindView(R.id.goods_info_small_name)
    TextView goods_info_small_name;
    @BindView(R.id.goods_info_price)
    TextView goods_info_price;//商品价格
    @BindView(R.id.goods_info_point)
    TextView goods_info_point;//配额
    @BindView(R.id.goods_info_stock)
    TextView goods_info_stock;//库存
    @BindView(R.id.goods_info_point_title)
    TextView goods_info_point_title;
    @BindView(R.id.goods_info_market_price)
    TextView goods_info_market_price;//划线市场价
    @BindView(R.id.goods_info_sale_num)
    TextView goods_info_sale_num;//已售数量
    @BindView(R.id.sell_over_image)
    ImageView sellOverImag;
    @BindView(R.id.btn_purchase)
    Button clickBuy;//下一步
    @BindView(R.id.goods_info_point_title_ll)
    LinearLayout goods_info_point_title_ll;
    @BindView(R.id.banner)
    BannerLayout bannerLayout;//标题图片轮播
    @BindView(R.id.detail_view)
    WebView detail_view;//详情页面
    /**
     * Sent with goodsType to the detail request.
     */
    String goodsId;
    /**
     * "1" selects the received-quota display in fillInfo; any other value shows the consumed
     * quota.
     */
    String goodsType;
    /**
     * Starts as the intent's extra and is replaced by the server copy on success. Onclick ignores
     * the buy button while it is null.
     */
    GoodsRemote goodsRemoteInfo;
    /**
     * Only ever receives the payment password in payDialog.
     */
    OrderRemote orderRemote = new OrderRemote();
    private RetailOrderCart orderCart;
    /**
     * First image of the item, shown as the thumbnail in the popup.
     */
    String mainPicUrl;
    /**
     * Null until the default address loads or one is chosen. The popup's confirm button refuses to
     * continue while it is null.
     */
    String userAddressId;
    /**
     * Holds the full address that fillUserAddress renders.
     */
    UserAddressRemote chooseUserAddress;
    int isFirstOrder;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_thgoods_details_new;
    }

    /**
     * Null until initUserInfo succeeds. The popup then says no delivery points are available, and
     * the null is passed on to the recharge and password screens.
     */
    User userRemote;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        // Read before the detail request, which needs it.
        goodsType = getIntent().getStringExtra("goodsType");
        //获得商品详情
        goodsId = getIntent().getStringExtra("goodsId");
        goodsRemoteInfo = (GoodsRemote) getIntent().getSerializableExtra("goodsRemote");
        // Runs alongside the detail request with no ordering between them. If the popup is not
        // built yet, fillUserAddress writes nothing, and showPop fills or re-requests the address
        // later.
        refreshUserLocation();
        GoodsApi.Instance().getGoodsDetail(goodsId, goodsType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject result = (JsonObject) new JsonParser().parse(response);
                // "success" is read as a string and compared after trimming, so both a JSON
                // boolean true and the string "true" count as success.
                boolean success = result.get("success").getAsString().trim().equals("true");
                if (success) {
                    goodsRemoteInfo = new Gson().fromJson(result.get("data").getAsJsonObject().get("goods"), GoodsRemote.class);
                    List<String> goodsImageList = new ArrayList<>(Arrays.asList(goodsRemoteInfo.getGoodsImgList()));
                    // The banner gets the full list, while only the first entry is kept for the
                    // popup thumbnail.
                    mainPicUrl = goodsImageList.get(0);
                    fillInfo();
                    // The user is only fetched after the item loads successfully, so userRemote
                    // stays null if the detail request fails.
                    initUserInfo();
                }
            }
        });
    }

    private void initUserInfo() {
        UserApi.Instance().getUserInfo(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(ThDetailsActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject result = (JsonObject) new JsonParser().parse(response);
                boolean success = result.get("success").getAsString().trim().equals("true");
                if (success) {
                    userRemote = new Gson().fromJson(result.get("data").getAsJsonObject().get("user"), User.class);
                }
            }
        });
    }

    /**
     * 获得默认收货地址
     */
    private void refreshUserLocation() {
        UserApi.Instance().getUserDefaultLocation(ZcApplication.getInstance().getLoginUser().getId(),
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showSafeToast(ThDetailsActivity.this, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonObject result = (JsonObject) new JsonParser().parse(response);
                        boolean success = result.get("success").getAsString().trim().equals("true");
                        if (success) {
                            // The address comes from data.address. The id and the object are
                            // stored together so the popup and the order request agree.
                            UserAddressRemote userAddressRemote = new Gson().fromJson(result.get("data").getAsJsonObject().get("address"), UserAddressRemote.class);
                            userAddressId = userAddressRemote.getId();
                            chooseUserAddress = userAddressRemote;
                            // Only visible if the popup is already open.
                            fillUserAddress();
                        }
                    }
                });
    }

    private void setStrikethroughSpan() {
        // Strikes through the whole trimmed text, so it must run after the market price is set.
        // For example, "199.00" gets the span over all 6 characters.
        SpannableString ss = new SpannableString(goods_info_market_price.getText().toString().trim());
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        ss.setSpan(strikethroughSpan, 0, ss.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        goods_info_market_price.setText(ss);
    }


    private void fillInfo() {
        // Banner and text are refreshed from goodsRemoteInfo each time this runs.
        bannerLayout.setImageLoader(new GlideImageLoader());
        bannerLayout.setViewUrls(new ArrayList<>(Arrays.asList(goodsRemoteInfo.getGoodsImgList())));

        goods_info_name.setText(goodsRemoteInfo.getGoodsName());//商品名称
        goods_info_small_name.setText(goodsRemoteInfo.getGoodsSmallName());//商品小名称
        goods_info_point_title_ll.setVisibility(View.GONE);
        goods_info_market_price.setText(goodsRemoteInfo.getMarketPrice());//市场价
        setStrikethroughSpan();
        // Retail items ("1") show the quota the buyer receives; others show the quota consumed. A
        // quota of "5" becomes 5.00 via setScale(2) and reads "赠送5.00配额". A null or zero quota
        // hides the line.
        if (goodsType.equals("1")) {
            goods_info_price.setText(goodsRemoteInfo.getGoodsPrice());//商品交割价
            BigDecimal bigDecimal = new BigDecimal(goodsRemoteInfo.getRetailReceiveQuota() == null ? "0" : goodsRemoteInfo.getRetailReceiveQuota());
            if (bigDecimal.doubleValue() > 0) {
                goods_info_point.setText("赠送" + bigDecimal.setScale(2) + "配额");//点数
            } else {
                goods_info_point.setVisibility(View.GONE);
            }
            // Both branches show the retail sale number.
            goods_info_sale_num.setText(goodsRemoteInfo.getRetailSaleNumber());
        } else {
            goods_info_price.setText(goodsRemoteInfo.getGoodsPrice());//商品交割价
            BigDecimal bigDecimal = new BigDecimal(goodsRemoteInfo.getWholesaleConsumeQuota() == null ? "0" : goodsRemoteInfo.getWholesaleConsumeQuota());
            if (bigDecimal.doubleValue() > 0) {
                goods_info_point.setText("消耗" + bigDecimal.setScale(2) + "配额");//点数
            } else {
                goods_info_point.setVisibility(View.GONE);
            }
            goods_info_sale_num.setText(goodsRemoteInfo.getRetailSaleNumber());
        }
        goods_info_stock.setText(goodsRemoteInfo.getGoodsStock() + " 套");
        // Zero or negative stock shows the sold-out image and disables the buy button. Otherwise
        // both states are reset, because the same views are reused.
        if (goodsRemoteInfo.getGoodsStock() <= 0) {
            sellOverImag.setVisibility(View.VISIBLE);
            clickBuy.setEnabled(false);
        } else {
            sellOverImag.setVisibility(View.GONE);
            clickBuy.setEnabled(true);
        }
        String des = goodsRemoteInfo.getGoodsDesc();
        // JavaScript is required for the injected onload script, which stretches every image to
        // full width with auto height.
        detail_view.getSettings().setJavaScriptEnabled(true);
        //图片宽度适配屏幕
        String cssTag = "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>";
        String newContent = cssTag + des;
        // The description is loaded as HTML data with the script prepended.
        detail_view.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
    }


    @OnClick({R.id.btn_purchase, R.id.ll_back})
    public void Onclick(View view) {
        int id = view.getId();
        // Both ids are handled by the same method, which the binding class wires up.
        if (id == R.id.btn_purchase) {
            if (goodsRemoteInfo == null) {
                return;
            }
            showPop();
        }
        if (id == R.id.ll_back) {
            finish();
        }
    }

    /**
     * 显示确定交割订单popupWindow
     */
    PopupWindow pop;
    /**
     * Popup views are kept as fields so that fillUserAddress and createTHOrder can reach them
     * after showPop returns. They stay null until the first popup is built.
     */
    TextView pop_common_goods_address_username, pop_common_goods_address_tel, pop_common_goods_address_detail, pop_common_goods_num;
    TextView pop_common_goods_order_price, pop_common_goods_order_point;
    Button btn_purchase;
    EditText pop_common_goods_remark;

    /**
     * Inflates a new popup view each time the buy button is pressed, and rebinds the fields above
     * to it.
     */
    private void showPop() {
        View v = View.inflate(this, R.layout.pop_purchase_th, null);
        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });
        ImageView pop_common_goods_pic = v.findViewById(R.id.pop_common_goods_pic);
        GlideUtils.load(this, mainPicUrl, pop_common_goods_pic);
        TextView pop_common_goods_name = v.findViewById(R.id.pop_common_goods_name);
        pop_common_goods_name.setText(goodsRemoteInfo.getGoodsName());
        TextView pop_common_goods_price = v.findViewById(R.id.pop_common_goods_price);
        pop_common_goods_price.setText("￥" + goodsRemoteInfo.getGoodsPrice());
        pop_common_goods_num = v.findViewById(R.id.pop_common_goods_num);

        pop_common_goods_address_username = v.findViewById(R.id.pop_common_goods_address_username);
        pop_common_goods_address_tel = v.findViewById(R.id.pop_common_goods_address_tel);
        pop_common_goods_address_detail = v.findViewById(R.id.pop_common_goods_address_detail);
        LinearLayout pop_common_goods_address_ll = v.findViewById(R.id.pop_common_goods_address_ll);

        pop_common_goods_order_price = v.findViewById(R.id.pop_common_goods_order_price);
        pop_common_goods_order_point = v.findViewById(R.id.pop_common_goods_order_point);

        // The order price is shown as a fixed amount, while thg_amount below shows the item price
        // as a deduction.
        pop_common_goods_order_price.setText("¥0.00");
        btn_purchase = v.findViewById(R.id.btn_purchase);

        pop_common_goods_remark = v.findViewById(R.id.pop_common_goods_remark);

        btn_purchase.setText("确认交割");
        LinearLayout thqLayout = v.findViewById(R.id.thq_ll);
        LinearLayout info_th = v.findViewById(R.id.info_th);
        TextView thg_info = v.findViewById(R.id.thg_info);
        TextView thg_amount = v.findViewById(R.id.thg_amount);
        // Shows the user's delivery points, or a no-points message when the user is missing or the
        // value is empty.
        if (userRemote != null && !TextUtils.isEmpty(userRemote.getDeliveryIntegral())) {
            thg_info.setText("可用交割积分: " + userRemote.getDeliveryIntegral());
        } else {
            thg_info.setText("您没有可用交割积分");
        }
        thg_amount.setText("-¥" + goodsRemoteInfo.getGoodsPrice());
        // info_th is shown only when the item's first-order flag is "1".
        if (goodsRemoteInfo.getIsFirstOrder().equals("1")) {
            info_th.setVisibility(View.VISIBLE);
        } else {
            info_th.setVisibility(View.GONE);
        }
        btn_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address check comes before the password prompt, so no password is asked for
                // until an address exists.
                if (userAddressId == null) {
                    MyToast.show(ThDetailsActivity.this, "收货人地址不能为空,请选择收货地址！");
                    return;
                }
                payDialog();
            }
        });
        pop_common_goods_address_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThDetailsActivity.this, ChooseLocationActivity.class);
                // Request code 109 is the one onActivityResult matches.
                startActivityForResult(intent, 109);
            }
        });
        //设置宽，高
        pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background plus outside-touchable and focusable lets taps outside and the
        // back key dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //设置背景为非全黑色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity to half opacity while the popup is open; the dismiss listener
        // restores 1.0.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        //关闭popupWindow，取消黑影，放开全黑色
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.menu_dialog_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // A known address fills the new views right away. Otherwise the address is fetched again,
        // and the response fills these views.
        if (chooseUserAddress != null) {
            fillUserAddress();
        } else {
            refreshUserLocation();
        }
    }

    /**
     * 密码验证对话框
     */
    private void payDialog() {
        // Opens the password dialog. Only a completed password goes on to order creation; close
        // and forget just dismiss it.
        final PayPassDialog dialog = new PayPassDialog(this);
        PayPassView payViewPass = dialog.getPayViewPass();
        payViewPass.setForgetText("");
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {

            @Override
            public void onPassFinish(String passWord) {
                // The password is kept in payPw, which is what createTHOrder sends.
                orderRemote.setPayPw(passWord);
                payPw = passWord;
                dialog.dismiss();
                createTHOrder();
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

    String payPw;
    String remark;

    /**
     * 创建交割订单
     */
    private void createTHOrder() {
        // The remark is read from the current popup when the order is sent.
        remark = pop_common_goods_remark.getText().toString();
        showDialog();
        // Sends the user id, the item id, the payment password, the address id and the remark,
        // together with two fixed "1" arguments.
        OrderApi.Instance().createjiaoGeOrder(ZcApplication.getInstance().getLoginUser().getId(),
                goodsRemoteInfo.getId(),
                "1",
                payPw,
                userAddressId,
                remark, "1",
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The progress dialog from showDialog is hidden on both the error and the
                        // response path.
                        hideDialog();
                        MyToast.show(ThDetailsActivity.this, "交割订单创建失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideDialog();
                        JsonObject result = (JsonObject) new JsonParser().parse(response);
                        boolean success = result.get("success").getAsString().trim().equals("true");
                        if (success) {
                            // On success, PaymentActivity gets payFlag 0, orderType 1, and the
                            // order code and money, and this screen finishes.
                            OrderRemote order = new Gson().fromJson(result.get("data").getAsJsonObject().get("order"), OrderRemote.class);
                            Intent intent = new Intent(ThDetailsActivity.this, PaymentActivity.class);
                            intent.putExtra("payFlag", 0);
                            intent.putExtra("orderType", 1);
                            intent.putExtra("orderNo", order.getOrderCode());
                            intent.putExtra("orderMoney", order.getOrderMoney());
                            startActivity(intent);
                            finish();
                        } else {
                            // Saved in a field because the confirm listener in showwjs reads it
                            // later to pick its action.
                            state = result.get("state").getAsString();
                            if (state.equals("88")) {
                                showwjs("提示", "账户可用余额不足，请核实后再试", "取消", "去充值");
                            } else if (state.equals("99")) {
                                showwjs("提示", "支付密码错误，请重试", "重新输入", "忘记密码");
                            } else {
                                // Any other failure opens PaymentActivity with payFlag 1 and the
                                // server message, then finishes.
                                String message = result.get("message").getAsString();
                                Intent intent = new Intent(ThDetailsActivity.this, PaymentActivity.class);
                                intent.putExtra("payFlag", 1);
                                intent.putExtra("orderType", 1);
                                intent.putExtra("message", message);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * 显示提示框
     */
    private void showwjs(String title, String content, String cancelText, String confirmText) {
        // The first listener handles confirm. The second handles cancel and does nothing, so
        // cancelling just closes the dialog.
        DialogOneKey.show(ThDetailsActivity.this, title, content, cancelText, confirmText,
                new DialogOneKey.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        // State "88" (low balance) confirms to the recharge screen, and "99"
                        // (wrong password) to the pay-password screen. Both carry userRemote.
                        if (state.equals("88")) {
                            Intent intent = new Intent(ThDetailsActivity.this, MyReplenishActivity.class);
                            intent.putExtra("userRemote", userRemote);
                            startActivity(intent);
                        } else if (state.equals("99")) {
                            Intent intent = new Intent(ThDetailsActivity.this, ChanagePayPwdActivity.class);
                            intent.putExtra("userRemote", userRemote);
                            startActivity(intent);
                        }
                    }
                }, new DialogOneKey.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {

                    }
                });
    }

    String state;

    public void closePopupWindow() {
        // Nulling after dismiss keeps a second call from acting on an old popup.
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    private void fillUserAddress() {
        // A null username view means no popup has been built yet. A null province leaves all three
        // address views unchanged.
        if (pop_common_goods_address_username != null) {
            if (chooseUserAddress.getProvince() != null) {
                pop_common_goods_address_username.setText(chooseUserAddress.getReceiver());
                pop_common_goods_address_tel.setText(chooseUserAddress.getReceiveMobile());
                pop_common_goods_address_detail.setText(chooseUserAddress.getProvince() + chooseUserAddress.getCity()
                        + chooseUserAddress.getArea() + chooseUserAddress.getDetailAddress());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from the address chooser (109) with code 901 and a non-null address
        // replaces the stored address. super is called in every case.
        if (requestCode == 109) {
            if (resultCode == 901) {
                if (resultCode == 901) {
                    UserAddressRemote chooseAddress = (UserAddressRemote) data.getSerializableExtra("chooseAddress");
                    if (chooseAddress != null) {
                        chooseUserAddress = chooseAddress;
                        userAddressId = chooseUserAddress.getId();
                        fillUserAddress();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
