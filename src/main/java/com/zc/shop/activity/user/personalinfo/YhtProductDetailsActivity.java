/*
 * Shows one exchange product and places an order for it. init reads the goods id from the intent
 * and starts two asynchronous requests: one for the default delivery address and one for the goods
 * detail, which fills the banner, texts, stock state and an HTML description. When the detail
 * succeeds, a third request refreshes the user record. The buy button opens a bottom popup with
 * the order summary, the user's available amount and the delivery address. Confirming requires an
 * address, asks for the pay password, creates the order, then opens PaymentActivity or shows a
 * dialog for response states 88 and 99. The popup views, address, password and state are fields
 * shared across these callbacks, and their values depend on which request has finished.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.OrderApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideImageLoader;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

public class YhtProductDetailsActivity extends BaseActivity {



    @BindView(R.id.goods_info_name)
    TextView goods_info_name;

    @BindView(R.id.goods_info_small_name)
    TextView goods_info_small_name;

    @BindView(R.id.goods_info_point_title)
    TextView goods_info_point_title;

    @BindView(R.id.goods_info_point)
    TextView goods_info_point;
    @BindView(R.id.goods_info_price)
    TextView goods_info_price;
    @BindView(R.id.goods_info_market_price)
    TextView goods_info_market_price;
    @BindView(R.id.goods_info_sale_num)
    TextView goods_info_sale_num;

    @BindView(R.id.goods_info_point_title_ll)
    LinearLayout goods_info_point_title_ll;
    @BindView(R.id.sell_over_image)
    ImageView sellOverImag;
    @BindView(R.id.detail_view)
    WebView detail_view;
    @BindView(R.id.banner)
    BannerLayout bannerLayout;
    @BindView(R.id.goods_info_stock)
    TextView goods_info_stock;
    @BindView(R.id.btn_purchase)
    Button clickBuy;

    /**
     * Comes from the intent and is sent both to the detail request and to order creation.
     */
    String goodsId;
    /**
     * First taken from the intent, then replaced by the server copy; a buy tap does nothing while
     * it is null.
     */
    GoodsRemote goodsRemoteInfo;
    String mainPicUrl;
    /**
     * The popup currently on screen, or null after closePopupWindow.
     */
    PopupWindow pop;
    EditText pop_common_goods_remark;
    /**
     * Assigned only in showPop and null until then; fillUserAddress checks the username view to
     * know whether the popup exists.
     */
    TextView pop_common_goods_num, pop_common_goods_order_price,pop_common_goods_order_point;
    TextView pop_common_goods_address_username, pop_common_goods_address_tel, pop_common_goods_address_detail;
    /**
     * Only the password is set on this object; the order request itself takes payPw.
     */
    OrderRemote orderRemote = new OrderRemote();
    UserAddressRemote chooseUserAddress;

    /**
     * Set together with chooseUserAddress; while it is null the confirm button refuses to
     * continue.
     */
    String userAddressId;
    Button btn_purchase;
    String remark;
    String payPw;
    String voucherNumber;
    User userRemote;
    /**
     * Set from a failed order response and read later by the dialog's confirm listener, so it must
     * stay a field.
     */
    String state;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_thgoods_details_new;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setStatusBarDark(this);
        goodsId = getIntent().getStringExtra("goodsId");
        goodsRemoteInfo = (GoodsRemote) getIntent().getSerializableExtra("goodsRemote");
        // The signed-in user until initUserInfo brings the fresh copy; the state-88/99 dialogs
        // forward it.
        userRemote = ZcApplication.getInstance().getLoginUser();
        // The address request starts before the goods request; either can finish first.
        refreshUserLocation();
        GoodsApi.Instance().getYhtGoodsDetail(goodsId,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                // The flag is read as a string and trimmed, so both a JSON true and the text
                // "true" count as success.
                if(jsonObject.get("success").getAsString().trim().equals("true")){
                    goodsRemoteInfo = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("goods"), GoodsRemote.class);
                    // Copies the image array into a list so an empty array can be checked before
                    // taking the first entry.
                    ArrayList<String> img = new ArrayList<>(Arrays.asList(goodsRemoteInfo.getGoodsImgList()));
                    // The first image becomes the popup thumbnail; with an empty image list the
                    // thumbnail stays blank.
                    mainPicUrl = img.isEmpty() ? "" : img.get(0);
                    // User info is requested only after the goods detail succeeds, so the popup
                    // may still show the signed-in user's stored balance.
                    fillInfo();
                    initUserInfo();
                }

            }
        });

    }

    private void initUserInfo() {
        // Uses the stored login user's id, not the userRemote field.
        UserApi.Instance().getUserInfo(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(YhtProductDetailsActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                if(jsonObject.get("success").getAsString().trim().equals("true")){
                    // userRemote is replaced only on success; on any other answer the previous
                    // copy stays.
                    userRemote = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("user"), User.class);
                }
            }
        });
    }

    private void refreshUserLocation() {
        UserApi.Instance().getUserDefaultLocation(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(YhtProductDetailsActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                if(jsonObject.get("success").getAsString().trim().equals("true")){
                    UserAddressRemote defaultAddress = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("address"), UserAddressRemote.class);
                    // The id gates the confirm button and the object feeds the popup's address
                    // texts, so both are updated together.
                    userAddressId = defaultAddress.getId();
                    chooseUserAddress = defaultAddress;
                    // If the popup has not been built yet this call returns early; showPop fills
                    // the address itself once its views exist.
                    fillUserAddress();
                }
            }
        });
    }

    private void setStrikethroughSpan() {
        // Reads the text just set by fillInfo, so it must run after the market price is written.
        SpannableString spannableString = new SpannableString(goods_info_market_price.getText().toString().trim());
        // The span covers the whole text, from 0 to its length, so the full price is struck
        // through.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        goods_info_market_price.setText(spannableString);
    }

    private void fillInfo() {
        bannerLayout.setImageLoader(new GlideImageLoader());
        // The banner gets every image, while the popup thumbnail uses only the first.
        bannerLayout.setViewUrls(new ArrayList<String>(Arrays.asList(goodsRemoteInfo.getGoodsImgList())));
        goods_info_name.setText(goodsRemoteInfo.getGoodsName());
        goods_info_small_name.setText(goodsRemoteInfo.getGoodsSmallName());
        goods_info_point_title_ll.setVisibility(View.GONE);
        // Concatenating with an empty string turns the price into a String whatever type the
        // getter returns.
        goods_info_price.setText("" + goodsRemoteInfo.getGoodsPrice());
        goods_info_market_price.setText(goodsRemoteInfo.getMarketPrice());
        setStrikethroughSpan();
        goods_info_stock.setText(goodsRemoteInfo.getGoodsStock() + " 件");
        // TextUtils.isEmpty also covers null, so a missing sale count shows "0 件".
        if (!TextUtils.isEmpty(goodsRemoteInfo.getRetailSaleNumber())) {
            goods_info_sale_num.setText(goodsRemoteInfo.getRetailSaleNumber() + "件");
        } else {
            goods_info_sale_num.setText("0 件");
        }
        clickBuy.setText("立刻兑换");
        // For example, stock 0 shows the sold-out image and disables the buy button; any positive
        // stock enables it.
        if (goodsRemoteInfo.getGoodsStock() <= 0) {
            sellOverImag.setVisibility(View.VISIBLE);
            clickBuy.setEnabled(false);
        } else {
            sellOverImag.setVisibility(View.GONE);
            clickBuy.setEnabled(true);
        }

        String goodsDesc = goodsRemoteInfo.getGoodsDesc();

        // JavaScript is enabled so the onload script prepended below can run.
        detail_view.getSettings().setJavaScriptEnabled(true);
        // The script runs after the page loads and sets every img to full width with automatic
        // height, so the description's images fit the view.
        String data = "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + goodsDesc;
        // The HTML is passed as a string with a null base URL and UTF-8 encoding.
        detail_view.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @OnClick({R.id.btn_purchase,R.id.ll_back})
    public void Onclick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_purchase:
                // Guards against a tap before any goods data exists from the intent or the server.
                if (goodsRemoteInfo == null) {
                    return;
                }
                showPop();
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }


    private void showPop() {
        //加载购买详情界面
        View pop_goods_info = View.inflate(this, R.layout.pop_purchase_th, null);

        ImageView iv_cancel = (ImageView) pop_goods_info.findViewById(R.id.iv_cancel);


        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });

        ImageView pop_common_goods_pic = (ImageView) pop_goods_info.findViewById(R.id.pop_common_goods_pic);
        // mainPicUrl is set only by the goods detail callback.
        GlideUtils.load(this, mainPicUrl, pop_common_goods_pic);

        TextView pop_common_goods_name = (TextView) pop_goods_info.findViewById(R.id.pop_common_goods_name);
        pop_common_goods_name.setText(goodsRemoteInfo.getGoodsName());
        TextView pop_common_goods_price = (TextView) pop_goods_info.findViewById(R.id.pop_common_goods_price);
        pop_common_goods_price.setText("￥" + goodsRemoteInfo.getGoodsPrice());


        // Kept in fields because fillUserAddress and createTHOrder read these views after showPop
        // returns.
        pop_common_goods_num = (TextView) pop_goods_info.findViewById(R.id.pop_common_goods_num);
        pop_common_goods_address_username = (TextView) pop_goods_info.findViewById(R.id.pop_common_goods_address_username);
        pop_common_goods_address_tel = (TextView) pop_goods_info.findViewById(R.id.pop_common_goods_address_tel);
        pop_common_goods_address_detail = (TextView) pop_goods_info.findViewById(R.id.pop_common_goods_address_detail);



        LinearLayout pop_common_goods_address_ll = (LinearLayout) pop_goods_info.findViewById(R.id.pop_common_goods_address_ll);

        pop_common_goods_order_price = (TextView) pop_goods_info.findViewById(R.id.pop_common_goods_order_price);
        pop_common_goods_order_point = (TextView) pop_goods_info.findViewById(R.id.pop_common_goods_order_point);
        // The order price line always shows zero here; the deduction line below carries the goods
        // price.
        pop_common_goods_order_price.setText("¥0.00");

        TextView name =  (TextView) pop_goods_info.findViewById(R.id.pop_yihuoong_name);
        name.setText("易货通");

        btn_purchase = (Button) pop_goods_info.findViewById(R.id.btn_purchase);
        pop_common_goods_remark = (EditText) pop_goods_info.findViewById(R.id.pop_common_goods_remark);

        LinearLayout pop_common_goods_ll = (LinearLayout) pop_goods_info.findViewById(R.id.thq_ll);
        LinearLayout info_th = (LinearLayout) pop_goods_info.findViewById(R.id.info_th);
        TextView thg_info = (TextView)pop_goods_info.findViewById(R.id.thg_info);
        TextView thg_amount = (TextView)pop_goods_info.findViewById(R.id.thg_amount);
        btn_purchase.setText("确认兑换");

        // Shows the user's available amount when the record has one, otherwise a message that none
        // is available.
        if(userRemote != null && !TextUtils.isEmpty(userRemote.getGoodsIntegral())){

            thg_info.setText("可用易货通数量: "+ userRemote.getGoodsIntegral());
        }else{

            thg_info.setText("您还没有可用易货通");
        }

        // The deduction shown equals the full goods price.
        thg_amount.setText("-￥"+goodsRemoteInfo.getGoodsPrice());

        // Comparing from the literal side keeps a null isFirstOrder on the hidden branch.
        if ("1".equals(goodsRemoteInfo.getIsFirstOrder())){
            info_th.setVisibility(View.VISIBLE);
        }else{
            info_th.setVisibility(View.GONE);
        }

        btn_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An address must be known, either the default one or one chosen in
                // ChooseLocationActivity, before the password dialog opens.
                if(userAddressId == null){
                    MyToast.show(YhtProductDetailsActivity.this, "收货人地址不能为空,请选择收货地址！");
                    return;
                }

                payDialog();
            }
        });

        pop_common_goods_address_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(YhtProductDetailsActivity.this, ChooseLocationActivity.class);
                // Request code 109 is matched in onActivityResult.
                startActivityForResult(intent, 109);

            }
        });

        // Full width, height wrapping the content.
        pop = new PopupWindow(pop_goods_info, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside touch and focus lets taps outside the
        // popup, or the back key, dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;//设置屏幕透明度
        // The dismiss listener below restores full opacity, so every way of closing the popup
        // undoes the dimming.
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp); //设置回来
            }
        });
        pop.setAnimationStyle(R.style.menu_dialog_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Uses the address already loaded if there is one; otherwise fetches it again, and the
        // callback fills the new views.
        if (chooseUserAddress != null) {
            fillUserAddress();
        } else {
            refreshUserLocation();
        }

    }



    private void payDialog() {
        // A new dialog is built on each confirm tap.
        final PayPassDialog mPayPassDialog = new PayPassDialog(this);
        PayPassView payViewPass = mPayPassDialog.getPayViewPass();
        payViewPass.setForgetText("");

        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String pass) {

                // The password is stored both on orderRemote and in payPw; the order request reads
                // payPw.
                orderRemote.setPayPw(pass);
                payPw = pass;
                mPayPassDialog.dismiss();
                // The dialog is dismissed before the request starts, so a failed order shows its
                // dialog over the popup.
                createTHOrder();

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

    private void createTHOrder() {

        // The remark is read at submit time, so text typed after the popup opened is included.
        remark = pop_common_goods_remark.getText().toString();
        showDialog();
        // The quantity is taken from the popup's number view as text.
        OrderApi.Instance().creatYHTOrder(ZcApplication.getInstance().getLoginUser().getId(),goodsId,pop_common_goods_num.getText().toString(),"2", payPw,userAddressId, remark, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading dialog is hidden on both error and response before any other UI is
                // shown.
                hideDialog();
                MyToast.show(YhtProductDetailsActivity.this,"提货订单创建失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                hideDialog();
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                if(jsonObject.get("success").getAsString().trim().equals("true")){
                    OrderRemote order = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("order"), OrderRemote.class);
                    Intent intent = new Intent(YhtProductDetailsActivity.this, PaymentActivity.class);
                    // On success PaymentActivity gets payFlag 0 with the order code and money, and
                    // this screen closes.
                    intent.putExtra("payFlag", 0);
                    intent.putExtra("orderType",1);
                    intent.putExtra("orderNo", order.getOrderCode());
                    intent.putExtra("orderMoney", order.getOrderMoney());
                    startActivity(intent);
                    finish();
                }else {
                    // The state is kept in the field because the dialog's confirm listener reads
                    // it after this callback returns.
                    state = jsonObject.get("state").getAsString();
                    if (state.equals("88")) {
                        showwjs("提示", "账户可用余额不足，请核实后再试", "取消","去充值");
                    } else  if (state.equals("99")) {

                        showwjs("提示", "支付密码错误，请重试", "重新输入", "忘记密码");
                    } else{

                        // Any other failure state opens PaymentActivity with payFlag 1 and the
                        // server message, and this screen closes.
                        String message = jsonObject.get("message").getAsString();
                        Intent intent = new Intent(YhtProductDetailsActivity.this, PaymentActivity.class);
                        intent.putExtra("payFlag", 1);
                        intent.putExtra("orderType",1);
                        intent.putExtra("message",message);
                        startActivity(intent);
                        finish();
                    }

                }

            }
        });

    }


    private void showwjs(String title, String content, String dialogCancel, String dialogConfirm) {
        // The first listener handles the confirm button and the second the cancel button, which
        // does nothing.
        DialogOneKey.show(this, title, content, dialogCancel, dialogConfirm,
                new DialogOneKey.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        // State 88 leads to MyReplenishActivity and 99 to ChanagePayPwdActivity,
                        // each with userRemote as an extra.
                        if (state.equals("88")) {
                            Intent intent = new Intent(YhtProductDetailsActivity.this, MyReplenishActivity.class);
                            intent.putExtra("userRemote", userRemote);
                            startActivity(intent);

                        } else if (state.equals("99")){
                            Intent intent = new Intent(YhtProductDetailsActivity.this, ChanagePayPwdActivity.class);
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

    public void closePopupWindow() {
        // pop is nulled after dismissing, so a second call does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    //把用户地址填充到界面上
    private void fillUserAddress() {
        // Returns while the popup has not been built, because the address views are still null.
        if (pop_common_goods_address_username == null) {
            return;
        }
        // An address without a province leaves the popup texts unchanged.
        if (chooseUserAddress.getProvince() == null) {
            return;
        }

        pop_common_goods_address_username.setText(chooseUserAddress.getReceiver());
        pop_common_goods_address_tel.setText(chooseUserAddress.getReceiveMobile());
        // The parts are joined with no separators.
        pop_common_goods_address_detail.setText(chooseUserAddress.getProvince() + chooseUserAddress.getCity() + chooseUserAddress.getArea() + chooseUserAddress.getDetailAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 901 from the request with code 109 is handled; the chosen address comes
        // in the chooseAddress extra.
        if (requestCode == 109 && resultCode== 901 ) {
            if (resultCode == 901) {
                UserAddressRemote address = (UserAddressRemote) data.getSerializableExtra("chooseAddress");
                // A null address keeps the previous choice and id.
                if(address!=null){
                    chooseUserAddress = address;
                    userAddressId = chooseUserAddress.getId();
                    fillUserAddress();
                }
            }

        }
        // Other request codes fall through to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
