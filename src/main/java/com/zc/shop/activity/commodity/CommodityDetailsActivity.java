/*
 * Shows one goods item's detail page and runs a buy-now flow from it. init starts three
 * independent requests: the user's default address, the goods detail and the user's asset. Their
 * callbacks fill the fields that later steps read: goodsRemoteInfo and mainPicUrl feed fillInfo
 * and the popup, userAsset gates showPop, and chooseUserAddress with userAddressId feed the
 * address rows and the order. The purchase button opens a bottom PopupWindow whose views are kept
 * in pop_* fields, so later address and total refreshes can reach them. Confirming leads to a
 * pay-password dialog, then an order request, then PaymentActivity with success or failure extras.
 */
package com.zc.shop.activity.commodity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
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
import com.zc.shop.activity.user.location.ChooseLocationActivity;
import com.zc.shop.activity.user.money.PaymentActivity;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.OrderApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.bean.remote.UserAsset;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideImageLoader;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class CommodityDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    BannerLayout bannerLayout;
    @BindView(R.id.goods_info_name)
    TextView goods_info_name;
    @BindView(R.id.goods_info_small_name)
    TextView goods_info_small_name;
    @BindView(R.id.goods_info_price)
    TextView goods_info_price;
    @BindView(R.id.goods_info_point)
    TextView goods_info_point;
    @BindView(R.id.goods_info_stock)
    TextView goods_info_stock;
    @BindView(R.id.detail_view)
    WebView detail_view;
    @BindView(R.id.goods_info_point_title)
    TextView goods_info_point_title;
    @BindView(R.id.goods_info_market_price)
    TextView goods_info_market_price;
    @BindView(R.id.goods_info_sale_num)
    TextView goods_info_sale_num;
    @BindView(R.id.goods_info_point_title_ll)
    LinearLayout goods_info_point_title_ll;
    @BindView(R.id.seallover_detail)
    ImageView sellOverDetail;
    @BindView(R.id.btn_purchase)
    Button clickBuy;

    /**
     * popupWindow 中View设置
     */
    Button btn_purchase;
    /**
     * Set by each showPop. closePopupWindow dismisses it and nulls it, but a dismissal by touching
     * outside leaves the reference set.
     */
    PopupWindow pop;
    /**
     * All pop_* views stay null until the first showPop. fillUserAddress tests the username view
     * for null to tell whether the popup views exist yet.
     */
    TextView pop_common_goods_num;
    //地址信息
    TextView pop_common_goods_address_username;
    TextView pop_common_goods_address_tel;
    TextView pop_common_goods_address_detail;

    TextView pop_common_goods_order_price;
    TextView pop_common_goods_order_point;
    TextView pop_common_user_point;
    //积分使用
    TextView pop_common_goods_point_use;

    /**
     * Purchase quantity in the popup, reset to 1 on every opening. The minus button lowers it only
     * while it is above 0, so it never goes below 0.
     */
    int goodsNum;


    /**
     * Read from the "goodsId" intent extra. It is sent with the detail request and again in each
     * order.
     */
    String goodsId;
    /**
     * Starts as the "goodsRemote" intent extra, then is replaced by the goods object from a
     * successful detail response.
     */
    GoodsRemote goodsRemoteInfo;

    /**
     * Set either by the default-address reply or by the address picked in onActivityResult, always
     * together with userAddressId. The popup's buy button refuses to continue while userAddressId
     * is null.
     */
    UserAddressRemote chooseUserAddress;
    /**
     * 用户默认地址信息
     */
    String userAddressId;
    /**
     * First entry of the goods image list, used as the popup's thumbnail.
     */
    String mainPicUrl;

    /**
     * One instance reused for every order. payDialog writes the password, and
     * createCommonGoodsOrder overwrites the other fields before each send.
     */
    OrderRemote orderRemote = new OrderRemote();

    //用户资产
    UserAsset userAsset;

    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);


        // Requested at start so the address is usually ready when the popup opens. Its callback
        // calls fillUserAddress, which does nothing until the popup views exist.
        refreshUserLocation();


        goodsId = getIntent().getStringExtra("goodsId");
        goodsRemoteInfo = (GoodsRemote) getIntent().getSerializableExtra("goodsRemote");

        // A reply counts only when its "success" field trims to "true". Any other reply is dropped
        // without a message, leaving the intent's goods object in place and fillInfo uncalled.
        GoodsApi.Instance().getGoodsDetail(goodsId, "1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(CommodityDetailsActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jo = (JsonObject) (new JsonParser()).parse(response);
                if (jo.get("success").getAsString().trim().equals("true")) {
                    JsonObject joProfile = (jo.get("data").getAsJsonObject());
                    goodsRemoteInfo = new Gson().fromJson(joProfile.get("goods"), GoodsRemote.class);

                    // Wraps the image array in an ArrayList so its first entry can be taken as the
                    // main picture.
                    List<String> listImage = new ArrayList<>(Arrays.asList(goodsRemoteInfo.getGoodsImgList()));
                    mainPicUrl = listImage.get(0);


                    //填充商品信息
                    fillInfo();
                }
            }
        });

        //获取用户资产
        initUserMoney();

    }

    /**
     * userAsset stays null after an error or an unsuccessful reply, and showPop then returns at
     * once, so the purchase popup cannot open.
     */
    private void initUserMoney() {
        MoneyApi.Instance().getUserAsset(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(CommodityDetailsActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jo = (JsonObject) (new JsonParser()).parse(response);
                if (jo.get("success").getAsString().trim().equals("true")) {
                    userAsset = new Gson().fromJson(jo.get("data"), UserAsset.class);
                }
            }
        });
    }


    /**
     * Reads the view's current text, so it must run after the market price is set. The span covers
     * the whole trimmed string: for "99" it strikes characters 0 to 2.
     */
    private void setStrikethroughSpan() {
        SpannableString ss = new SpannableString(goods_info_market_price.getText().toString().trim());
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        ss.setSpan(strikethroughSpan, 0, ss.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        goods_info_market_price.setText(ss);
    }

    /**
     * Called only from the goods-detail success callback, after goodsRemoteInfo has been replaced.
     */
    private void fillInfo() {
        bannerLayout.setImageLoader(new GlideImageLoader());

        bannerLayout.setViewUrls(new ArrayList<>(Arrays.asList(goodsRemoteInfo.getGoodsImgList())));
        goods_info_name.setText(goodsRemoteInfo.getGoodsName());
        goods_info_small_name.setText(goodsRemoteInfo.getGoodsSmallName());
        // With an integral of "5" the label reads "可抵用5购物积分".
        goods_info_point_title.setText("可抵用" + goodsRemoteInfo.getGoodsIntegral() + "购物积分");

        //市场价格,中间补一道删除线
        goods_info_market_price.setText(goodsRemoteInfo.getMarketPrice());
        setStrikethroughSpan();

        goods_info_sale_num.setText(goodsRemoteInfo.getRetailSaleNumber());

        goods_info_price.setText(goodsRemoteInfo.getGoodsPrice());
        goods_info_point
                .setVisibility(View.GONE);
        // A stock of 12 shows "12 套".
        goods_info_stock
                .setText(goodsRemoteInfo.getGoodsStock() + " 套");


        //是否卖完了

        if (goodsRemoteInfo.getGoodsStock() <= 0) {
            // At zero or negative stock the sold-out image shows and the buy button is disabled,
            // so showPop cannot be reached from it.
            sellOverDetail.setVisibility(View.VISIBLE);
            clickBuy.setEnabled(false);
        } else {
            sellOverDetail.setVisibility(View.GONE);
            clickBuy.setEnabled(true);
        }


        String content = goodsRemoteInfo.getGoodsDesc();
        // JavaScript must be on for the prepended onload script to run. That script sets every img
        // in the description to full width and automatic height, so images fit the WebView.
        detail_view.getSettings().setJavaScriptEnabled(true);
        detail_view.loadDataWithBaseURL(null, "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + content, "text/html", "UTF-8", null);

    }


    /**
     * ButterKnife's generated binding sends clicks on both ids to this one handler.
     */
    @OnClick({R.id.btn_purchase, R.id.ll_back})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_purchase:
                showPop();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }


    /**
     * 立即购买弹窗
     */
    private void showPop() {
        // Nothing opens until the user's assets have loaded. Each opening resets the quantity to 1
        // and inflates new views. The pop_* fields are re-pointed at this popup's views.
        if (userAsset == null) return;
        goodsNum = 1;
        View contentView = View.inflate(this, R.layout.pop_purchase, null);
        /**
         * 关闭pop
         */
        ImageView im_cancel = (ImageView) contentView.findViewById(R.id.iv_cancel);

        im_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });


        /**
         * 填商品信息
         */
        ImageView common_goods_pic = (ImageView) contentView.findViewById(R.id.pop_common_goods_pic);
        // mainPicUrl is set only by the detail callback. If that reply has not arrived, the
        // thumbnail loads with a null URL.
        GlideUtils.load(this, mainPicUrl, common_goods_pic);

        /**
         * 商品名字
         */
        TextView common_goods_name = (TextView) contentView.findViewById(R.id.pop_common_goods_name);
        common_goods_name.setText(goodsRemoteInfo.getGoodsName());

        /**
         * 商品价格
         */
        TextView common_goods_price = (TextView) contentView.findViewById(R.id.pop_common_goods_price);
        // The price string is shown as received, with "￥" in front: "20" shows "￥20".
        common_goods_price.setText("￥" + goodsRemoteInfo.getGoodsPrice());

        /**
         * 加减商品数量
         */
        ImageView common_goods_num_minus = (ImageView) contentView.findViewById(R.id.pop_common_goods_num_minus);
        ImageView common_goods_num_plus = (ImageView) contentView.findViewById(R.id.pop_common_goods_num_plus);

        /**
         * 加减后的商品数量
         */
        pop_common_goods_num = (TextView) contentView.findViewById(R.id.pop_common_goods_num);

        /**
         * 用户地址信息
         */
        pop_common_goods_address_username = (TextView) contentView.findViewById(R.id.pop_common_goods_address_username);
        pop_common_goods_address_tel = (TextView) contentView.findViewById(R.id.pop_common_goods_address_tel);
        pop_common_goods_address_detail = (TextView) contentView.findViewById(R.id.pop_common_goods_address_detail);

        /**
         * 点击用户地址 列表
         */
        LinearLayout common_goods_address_ll = (LinearLayout) contentView.findViewById(R.id.pop_common_goods_address_ll);
        /**
         * 订单合计
         */
        pop_common_goods_order_price = (TextView) contentView.findViewById(R.id.pop_common_goods_order_price);
        pop_common_goods_order_point = (TextView) contentView.findViewById(R.id.pop_common_goods_order_point);

        /**
         *  积分使用
         */
        pop_common_user_point = (TextView) contentView.findViewById(R.id.pop_common_user_point);
        pop_common_goods_point_use = (TextView) contentView.findViewById(R.id.pop_common_goods_point_use);


        //用户购物积分
        if (Double.parseDouble(userAsset.getIntegral()) > 0) {
            pop_common_user_point.setText("可使用消费积分：" + userAsset.getIntegral());
            // The asset integral is parsed as a number only to pick the branch; the raw string is
            // displayed. An integral of "12.5" shows "-12.5", and that exact text is later sent as
            // the order's userIntegral.
            pop_common_goods_point_use.setText("-" + userAsset.getIntegral());
        } else {
            pop_common_user_point.setText("可使用消费积分：0");
            pop_common_goods_point_use.setText("0");
        }

        /**
         * 立即购买
         */
        btn_purchase = (Button) contentView.findViewById(R.id.btn_purchase);

        btn_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delivery address is required before the password dialog opens.
                if (userAddressId == null) {
                    MyToast.show(CommodityDetailsActivity.this, "收货人地址不能为空,请选择收货地址！");
                } else {
                    payDialog();
                }
            }
        });

        /**
         * 选择收货地址
         */
        common_goods_address_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommodityDetailsActivity.this, ChooseLocationActivity.class);
                // Request code 109 is the one onActivityResult checks for.
                startActivityForResult(intent, 109);
            }
        });

        common_goods_num_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsNum > 0) {
                    goodsNum--;
                    culsOrder();
                }
            }
        });
        common_goods_num_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each change writes the new quantity to the popup and recomputes both totals.
                goodsNum++;
                culsOrder();
            }
        });


        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background together with outside-touch and focus lets a tap outside the
        // popup dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is open. The dismiss listener
        // restores it however the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.menu_dialog_anim);
        // Anchored to the decor view at the bottom, so the popup slides up over the detail page.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        /**
         * 地址信息
         */
        if (chooseUserAddress != null) {
            // A known address fills the rows at once. Otherwise the default address is fetched
            // again, and its callback fills the rows because the popup views now exist.
            fillUserAddress();
        } else {
            refreshUserLocation();
        }

        //计算订单金额
        culsOrder();
    }

    /**
     * 显示支付密码窗口
     */
    private void payDialog() {
        // Clearing the forget text hides that link. Only a finished password proceeds to the
        // order; close and forget just dismiss the dialog.
        final PayPassDialog mPayPassDialog = new PayPassDialog(this);
        PayPassView payViewPass = mPayPassDialog.getPayViewPass();
        payViewPass.setForgetText("");
        payViewPass.setPayClickListener(new com.lzj.pass.dialog.PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // Kept on the shared orderRemote and sent with the next order request.
                orderRemote.setPayPw(passContent);
                mPayPassDialog.dismiss();
                //生成积分订单
                createCommonGoodsOrder();
            }

            @Override
            public void onPayClose() {
                mPayPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                mPayPassDialog.dismiss();
            }
        });
    }

    private void createCommonGoodsOrder() {
        // The loading dialog stays up until one of the two callbacks hides it.
        showDialog();

        orderRemote.setUserId(ZcApplication.getInstance().getLoginUser().getId());
        orderRemote.setGoodsId(goodsId);
        // Quantity is sent as a string: 2 becomes "2".
        orderRemote.setGoodsNumber(goodsNum + "");
        orderRemote.setAddressId(userAddressId);
        // Sends whatever the popup's point-use view shows, "0" or a negative figure such as
        // "-12.5".
        orderRemote.setUserIntegral(pop_common_goods_point_use.getText().toString());

        OrderApi.Instance().createNormalSalesOrder(orderRemote, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideDialog();
                // On a network error the popup stays open, so the user can try again.
                MyToast.show(CommodityDetailsActivity.this, "积分订单创建失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                hideDialog();
                // Any reply closes the popup before it is parsed, whether the order succeeded or
                // not.
                closePopupWindow();
                JsonObject jo = (JsonObject) (new JsonParser()).parse(response);
                if (jo.get("success").getAsString().trim().equals("true")) {
                    MyToast.show(CommodityDetailsActivity.this, "积分订单创建成功！");
                    // On success, PaymentActivity receives payFlag 0 with the order code and money
                    // from data.order. On failure it receives payFlag 1 with the server's message.
                    OrderRemote order = new Gson().fromJson(jo.get("data").getAsJsonObject().get("order"), OrderRemote.class);
                    Intent intent = new Intent(CommodityDetailsActivity.this, PaymentActivity.class);
                    intent.putExtra("payFlag", 0);
                    intent.putExtra("orderNo", order.getOrderCode());
                    intent.putExtra("orderMoney", order.getOrderMoney());
                    startActivity(intent);
                } else {
                    String message = jo.get("message").getAsString();
                    Intent intent = new Intent(CommodityDetailsActivity.this, PaymentActivity.class);
                    intent.putExtra("payFlag", 1);
                    intent.putExtra("message", message);
                    startActivity(intent);

                }

            }
        });
    }

    /**
     * 计算订单金额
     */
    private void culsOrder() {
        // Example: price "20", quantity 2, integral "15" gives "￥25.0". Goods integral "5" gives
        // "10.0积分". Double concatenation always adds ".0". Points beyond the goods total leave
        // "￥0.0", as the points pay no more than the total.
        pop_common_goods_num.setText(goodsNum + "");

        // Parsed again on every call. showPop has already ensured userAsset is non-null.
        Double pointUse = Double.parseDouble(userAsset.getIntegral());
        if (pointUse > 0) {
            pop_common_goods_order_price.setText("￥" + Math.max(0, goodsNum * Double.parseDouble(goodsRemoteInfo.getGoodsPrice()) - pointUse));
        } else {
            pop_common_goods_order_price.setText("￥" + (goodsNum * Double.parseDouble(goodsRemoteInfo.getGoodsPrice())));
        }
        // The points total updates only when the goods has an integral. Otherwise the view keeps
        // its layout text.
        if (goodsRemoteInfo.getGoodsIntegral() != null)
            pop_common_goods_order_point.setText((goodsNum * Double.parseDouble(goodsRemoteInfo.getGoodsIntegral())) + "积分");


    }


    /**
     * Does nothing when no popup exists or it is already dismissed, so it can be called from both
     * the cancel icon and the order callback.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    @Override
    protected int getContentResourseId() {
        // Layout whose views the @BindView fields refer to.
        return R.layout.activity_commodity_details_new;
    }

    /**
     * 获取用户默认地址
     */
    private void refreshUserLocation() {
        // Each successful reply replaces both chooseUserAddress and userAddressId with the default
        // address. A failed reply leaves them unchanged and shows the exception text.
        UserApi.Instance().getUserDefaultLocation(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(CommodityDetailsActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jo = (JsonObject) (new JsonParser()).parse(response);
                if (jo.get("success").getAsString().trim().equals("true")) {
                    JsonObject joProfile = (jo.get("data").getAsJsonObject());
                    UserAddressRemote remoteAddress = new Gson().fromJson(joProfile.get("address"), UserAddressRemote.class);
                    userAddressId = remoteAddress.getId();
                    chooseUserAddress = remoteAddress;
                    fillUserAddress();
                }
            }
        });
    }

    /**
     * 填充用户地址
     */
    private void fillUserAddress() {
        // Skips filling when the popup views are not created yet, or when the address has no
        // province.
        if (pop_common_goods_address_username != null && chooseUserAddress.getProvince() != null) {
            pop_common_goods_address_username.setText(chooseUserAddress.getReceiver());
            pop_common_goods_address_tel.setText(chooseUserAddress.getReceiveMobile());
            // The four parts are joined with no separators: "GD"+"SZ"+"NS"+"Rd 1" gives "GDSZNSRd
            // 1".
            pop_common_goods_address_detail.setText(chooseUserAddress.getProvince() + chooseUserAddress.getCity() + chooseUserAddress.getArea() + chooseUserAddress.getDetailAddress());
        }

    }

    /**
     * 选择用户地址
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only request 109 with result 901, reading the "chooseAddress" extra. A null
        // extra leaves the current address as it is.
        if (requestCode == 109 && resultCode == 901) {
            if (resultCode == 901) {
                UserAddressRemote remoteAddress = (UserAddressRemote) data.getSerializableExtra("chooseAddress");
                if (remoteAddress != null) {
                    chooseUserAddress = remoteAddress;
                    userAddressId = chooseUserAddress.getId();
                    fillUserAddress();
                }
            }
        }
        // Runs after the address handling, for every request and result code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
