/*
 * Shows a goods item's detail page and runs its buy flow. init reads the goods type and id from
 * the launching Intent and asks the server for the user's default address and for the goods
 * detail. When the detail arrives, it fills the banner, prices, quota line, stock and HTML
 * description, then loads the user record. The purchase button opens a bottom popup, whose own buy
 * button opens a payment-password dialog; the entered password is stored and sent with the order
 * request. A successful order, or any failure other than states 88 and 99, hands off to
 * PaymentActivity and finishes this screen, while 88 and 99 open a prompt whose confirm action
 * reads the shared state field to pick the next screen.
 */
package com.zc.shop.activity.commodity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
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
import com.zc.shop.activity.section.DialogOneKey;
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

import okhttp3.Call;

public class WholesaleDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)//轮播图
            BannerLayout bannerLayout;
    @BindView(R.id.goods_info_name)//商品名称
            TextView goods_info_name;
    @BindView(R.id.goods_info_small_name)//商品副标题
            TextView goods_info_small_name;
    @BindView(R.id.goods_info_price)//商品价格
            TextView goods_info_price;
    @BindView(R.id.goods_info_point)//赠送/消耗配额
            TextView goods_info_point;
    @BindView(R.id.goods_info_stock)//库存
            TextView goods_info_stock;
    @BindView(R.id.goods_info_point_title)//配额名称
            TextView goods_info_point_title;
    @BindView(R.id.goods_info_market_price)//原价
            TextView goods_info_market_price;
    @BindView(R.id.goods_info_sale_num)//销量
            TextView goods_info_sale_num;
    @BindView(R.id.goods_info_point_title_ll)//配额名称所在的线性布局
            LinearLayout goods_info_point_title_ll;
    @BindView(R.id.detail_view)//商品详情
            WebView detail_view;
    @BindView(R.id.seallover_detail)//是否售罄
            ImageView sellOverDetail;
    @BindView(R.id.btn_purchase)
            Button clickBuy;

    /**
     * Starts as the serialized goods passed in the Intent and is replaced by the server copy in
     * the detail callback; fillInfo, showPop and createLQOrder all read it, so showPop uses the
     * Intent copy if the detail has not arrived yet.
     */
    GoodsRemote goodsRemoteInfo;
    String userAddressId;
    String goodsId;
    /**
     * Holds the password from the last onPassFinish; createLQOrder reads this field instead of
     * taking a parameter, so it must be set before that call.
     */
    String payPw;
    /**
     * Compared against "1" in fillInfo to choose between the gift-quota and the consume-quota
     * display.
     */
    String goodsType;
    /**
     * Server state code of the last failed order; it is written in createLQOrder before showwjs so
     * that the prompt's confirm callback can branch on it.
     */
    String state;

    /**
     * Filled by initUserInfo and forwarded as an extra to the top-up or password screens; it is
     * still null there if the user request has not succeeded.
     */
    User userRemote;

    /**
     * Current purchase popup; showPop builds a new one on each call, and closePopupWindow
     * dismisses and clears it.
     */
    PopupWindow pop;
    Button btn_purchase;
    /**
     * Taken from the fetched goods' main image and used as the popup thumbnail; it stays null
     * until the detail response arrives.
     */
    String mainPicUrl;//套装代表图
    private RetailOrderCart orderCart;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_wholesale_details_new;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setStatusBarDark(this);

        // goodsType and goodsId both come from the launching Intent and are both sent to
        // getGoodsDetail.
        goodsType = getIntent().getStringExtra("goodsType");
        goodsId = getIntent().getStringExtra("goodsId");//套装商品ID
        goodsRemoteInfo = (GoodsRemote) getIntent().getSerializableExtra("goodsRemote");//套装

        // Runs alongside the detail request; the two callbacks write different fields, so the
        // order in which they arrive does not matter.
        refreshUserLocation();

        GoodsApi.Instance().getGoodsDetail(goodsId, goodsType,new StringCallback() {
            @Override
            public void onError(Call call, Exception e,  int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                // Only a success flag of "true", after trimming, replaces the goods and fills the
                // page; any other response leaves the views unfilled.
                if (jsonObject.get("success").getAsString().trim().equals("true")) {
                    goodsRemoteInfo = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("goods"), GoodsRemote.class);

                    // fillInfo and initUserInfo run only here, after the goods is parsed, so the
                    // user record is requested only once the page has been drawn.
                    mainPicUrl = goodsRemoteInfo.getGoodsImg();
                    //填充信息
                    fillInfo();

                    //获取用户信息
                    initUserInfo();
                }
            }
        });

    }

    /**
     * Loads the logged-in user's full record into userRemote, which the balance and password
     * prompts later forward; a failed request only shows a toast.
     */
    private void initUserInfo() {

        UserApi.Instance().getUserInfo(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e,  int id) {
                ToastUtils.showSafeToast(WholesaleDetailsActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                if (jsonObject.get("success").getAsString().trim().equals("true")) {
                    userRemote = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("user"), User.class);
                }
            }
        });
    }


    /**
     * Fetches the logged-in user's default address and keeps its id in userAddressId; a failed
     * request only shows a toast.
     */
    private void refreshUserLocation() {
        UserApi.Instance().getUserDefaultLocation(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                ToastUtils.showSafeToast(WholesaleDetailsActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                if (jsonObject.get("success").getAsString().trim().equals("true")) {
                    UserAddressRemote address = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("address"), UserAddressRemote.class);
                    userAddressId = address.getId();
                }
            }
        });
    }
    /**
     * Wraps the market-price text already on the view in a span that strikes through every
     * character, from 0 to its length, so it must run after that text is set.
     */
    private void setStrikethroughSpan() {
        SpannableString spannableString = new SpannableString(goods_info_market_price.getText().toString().trim());
        // 删除线
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        goods_info_market_price.setText(spannableString);
    }

    /**
     * Copies the fetched goods onto the views; it needs goodsRemoteInfo and goodsType to be set
     * and runs from the detail response.
     */
    private void fillInfo() {
        bannerLayout.setImageLoader(new GlideImageLoader());
        // The image array is copied into an ArrayList to suit the banner's list setter.
        bannerLayout.setViewUrls(new ArrayList<>(Arrays.asList(goodsRemoteInfo.getGoodsImgList())));
        goods_info_name.setText(goodsRemoteInfo.getGoodsName());
        goods_info_small_name.setText(goodsRemoteInfo.getGoodsSmallName());
        //不显示配额名称
        goods_info_point_title_ll.setVisibility(View.GONE);

        goods_info_market_price.setText(goodsRemoteInfo.getMarketPrice());
        setStrikethroughSpan();//原价设置删除线

        // Type "1" shows the retail gift quota, and any other type shows the wholesale consume
        // quota; both branches show the same price and the retail sale count.
        if(goodsType.equals("1")){
            goods_info_price.setText(goodsRemoteInfo.getGoodsPrice());
            // A null quota counts as "0", and 0 or less hides the quota line; setScale(2) pads to
            // two decimals, so "5" prints as 5.00 and "1.5" as 1.50.
            BigDecimal bigDecimal = new BigDecimal(goodsRemoteInfo.getRetailReceiveQuota()==null?"0":goodsRemoteInfo.getRetailReceiveQuota());
            if(bigDecimal.doubleValue()>0){
                goods_info_point.setText("赠送" + bigDecimal.setScale(2) + "配额");
            }else{
                goods_info_point.setVisibility(View.GONE);
            }
            goods_info_sale_num.setText(goodsRemoteInfo.getRetailSaleNumber());
        }else{
            goods_info_price.setText(goodsRemoteInfo.getGoodsPrice());
            // Same null-as-zero rule for the wholesale consume quota, with the label worded as
            // consumption instead of a gift.
            BigDecimal bigDecimal = new BigDecimal(goodsRemoteInfo.getWholesaleConsumeQuota()==null?"0":goodsRemoteInfo.getWholesaleConsumeQuota());
            if(bigDecimal.doubleValue()>0){
                goods_info_point.setText("消耗" + bigDecimal.setScale(2) + "配额");
            }else{
                goods_info_point.setVisibility(View.GONE);
            }
            goods_info_sale_num.setText(goodsRemoteInfo.getRetailSaleNumber());
        }
        goods_info_stock.setText(goodsRemoteInfo.getGoodsStock()+" 套");//库存

        // A stock of zero or below shows the sold-out image and disables buying; the else branch
        // resets both, so a positive stock re-enables the button.
        if (goodsRemoteInfo.getGoodsStock() <= 0) {
            sellOverDetail.setVisibility(View.VISIBLE);
            clickBuy.setEnabled(false);
        }else{
            sellOverDetail.setVisibility(View.GONE);
            clickBuy.setEnabled(true);
        }
        String content = goodsRemoteInfo.getGoodsDesc();
        WebSettings settings = detail_view.getSettings();
        // JavaScript is needed for the injected onload script, which sets every img in the
        // description to full width and automatic height; the description HTML is appended after
        // that script and loaded with a null base URL.
        settings.setJavaScriptEnabled(true); // 启用 JavaScript
        //通过监听jide回调img宽高，动态适配手机分辨率（weview自动宽度）
        detail_view.loadDataWithBaseURL(null, "<script type='text/javascript'> " +
                "window.onload = function(){var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; $img[p].style.height ='auto'" +
                "}}" +
                "</script>" + content, "text/html", "UTF-8", null);


    }

    /**
     * 点击方法
     *
     * @param v
     */
    @OnClick({R.id.btn_purchase, R.id.ll_back})
    public void Onclick(View v) {
        // Both bound ids share this handler: the buy button opens the purchase popup, and the back
        // row closes the screen.
        switch (v.getId()) {
            case R.id.btn_purchase://立即购买
                showPop();
                break;
            case R.id.ll_back://返回
                finish();
                break;

        }
    }

    /**
     * 弹出购买窗口
     */
    private void showPop() {
        // Inflates a fresh popup layout on each call; the name and both price lines are read from
        // goodsRemoteInfo at the moment the popup opens.
        View view = View.inflate(this, R.layout.pop_purchase_lq, null);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        ImageView pop_common_goods_pic = (ImageView) view.findViewById(R.id.pop_common_goods_pic);//图片
        GlideUtils.load(this, mainPicUrl, pop_common_goods_pic);
        TextView pop_common_goods_name = (TextView) view.findViewById(R.id.pop_common_goods_name);//套装名称
        pop_common_goods_name.setText(goodsRemoteInfo.getGoodsName());
        TextView pop_common_goods_price = (TextView) view.findViewById(R.id.pop_common_goods_price);//套装价格
        pop_common_goods_price.setText(goodsRemoteInfo.getGoodsPrice());
        TextView pop_common_goods_order_price = (TextView) view.findViewById(R.id.pop_common_goods_order_price);//订单价格
        pop_common_goods_order_price.setText(goodsRemoteInfo.getGoodsPrice());
        // Reassigns the btn_purchase field to the popup's own button, which is a different view
        // from the bound clickBuy even though both use the same id.
        btn_purchase = (Button) view.findViewById(R.id.btn_purchase);

        //关闭弹窗
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        //点击购买
        btn_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog();
            }
        });
        // Full width and content height; a transparent background with outside touch enabled lets
        // a tap outside the popup dismiss it.
        pop = new PopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        //设置点击Pop其他区域时消失
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        //获取焦点
        pop.setFocusable(true);
        //设置pop进入屏幕时背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is up; the dismiss listener
        // restores 1.0, so every way of dismissing, including outside taps and closePopupWindow,
        // undoes the dimming.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //设置pop退出屏幕时背景恢复
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        pop.setAnimationStyle(R.style.menu_dialog_anim);
        // Anchored to the decor view at the bottom with no offset.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets up the password pad; only onPassFinish goes on to create the order, while close and
     * forget just dismiss the dialog.
     */
    private void payDialog() {
        PayPassDialog payPassDialog = new PayPassDialog(this);
        PayPassView payPassView = payPassDialog.getPayViewPass();

        payPassView.setForgetText("");
        payPassView.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String password) {
                // Stored before the dialog closes and the order starts, because createLQOrder
                // reads payPw from this field.
                payPw = password;
                payPassDialog.dismiss();
                createLQOrder();
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                payPassDialog.dismiss();
            }
        });
    }

    /**
     * Sends the user id, goods id and stored password, with an empty string as the fourth
     * argument; the progress dialog opened here is hidden first in both callbacks.
     */
    private void createLQOrder() {
        showDialog();
        OrderApi.Instance().createLQOrder(ZcApplication.getInstance().getLoginUser().getId(), goodsRemoteInfo.getId(), payPw, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideDialog();
                MyToast.show(WholesaleDetailsActivity.this, "领券订单创建失败！");

            }

            @Override
            public void onResponse(String response, int id) {
                hideDialog();
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                // On success, the order code and amount go to PaymentActivity with payFlag 0 and
                // orderType 2, and this screen finishes.
                if (jsonObject.get("success").getAsString().trim().equals("true")) {
                    //需跳转
                    OrderRemote order = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("order"), OrderRemote.class);
                    Intent intent = new Intent(WholesaleDetailsActivity.this, PaymentActivity.class);

                    intent.putExtra("payFlag", 0);//领券支付成功
                    intent.putExtra("orderType", 2);//领券订单
                    intent.putExtra("orderNo", order.getOrderCode());
                    intent.putExtra("orderMoney", order.getOrderMoney());
                    startActivity(intent);
                    finish();
                } else {
                    // state is kept in the field because the prompt's confirm callback reads it
                    // later; 88 shows the low-balance prompt, 99 the wrong-password prompt, and
                    // any other state goes to PaymentActivity with payFlag 1 and the server
                    // message.
                    state = jsonObject.get("state").getAsString();
                    if (state.equals("88")) {
                        showwjs("提示","账户可用余额不足，请核实后再试", "取消", "去充值");
                    } else if (state.equals("99")) {
                        showwjs("提示","支付密码错误，请重试", "重新输入", "忘记密码");
                    } else {
                        String message = jsonObject.get("message").getAsString();
                        //需跳转
                        Intent intent = new Intent(WholesaleDetailsActivity.this, PaymentActivity.class);

                        intent.putExtra("payFlag", 1);//领券支付失败
                        intent.putExtra("orderType", 2);//领券订单
                        intent.putExtra("message", message);
                        startActivity(intent);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Shows a two-button prompt; confirm opens MyReplenishActivity for state 88 or
     * ChanagePayPwdActivity for state 99, passing userRemote, does nothing for any other state,
     * and cancel does nothing.
     */
    private void showwjs(String title, String content, String cancelText, String confirmText) {

        DialogOneKey.show(this, title, content, cancelText, confirmText, new DialogOneKey.OnConfirmListener() {
            @Override
            public void onConfirmClick() {
                if (state.equals("88")) {
                    Intent intent = new Intent(WholesaleDetailsActivity.this, MyReplenishActivity.class);
                    intent.putExtra("userRemote", userRemote);
                    startActivity(intent);
                } else if (state.equals("99")) {
                    Intent intent = new Intent(WholesaleDetailsActivity.this, ChanagePayPwdActivity.class);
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
    /**
     * 关闭弹窗
     */
    public void closePopupWindow() {
        // The guard makes a second call, or a call before any popup exists, do nothing; dismiss
        // also fires the listener that restores the window alpha.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

}
