/*
 * Sends the order-related requests to the server as asynchronous form POSTs through OkHttpUtils,
 * with one method per endpoint. Each method copies its arguments into named form fields and
 * resolves a path from ServerApi through getSpcyUrl. It tags the request with the shared context
 * and hands the reply to the caller's StringCallback. Every method returns an empty string at
 * once, so the server's answer reaches the caller only through the callback. Callers get the
 * single shared object from Instance() rather than constructing it.
 */
package com.zc.shop.api;

import com.zc.shop.ZcApplication;
import com.zc.shop.bean.remote.OrderRemote;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Extends BaseApi, which supplies the context field and getSpcyUrl used by every request method
 * below.
 */
public class OrderApi extends BaseApi {

    /**
     * The one shared instance; it stays null until the first call to Instance() creates it.
     */
    private static OrderApi _Instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OrderApi Instance() {
        if(_Instance == null)
            _Instance = new OrderApi();
        return _Instance;
    }

    /**
     * Private, so Instance() is the only way to obtain an OrderApi. The context set here becomes
     * the tag of every request, so cancelling by that tag in OkHttpUtils affects requests from all
     * methods at once.
     */
    private OrderApi() {
        super();
        this.context = ZcApplication.getInstance();
    }

    /**
     * 创建经销订单
     */
    public String createNormalSalesOrder(OrderRemote remote, StringCallback callback) {
        // Reads every field from the OrderRemote getters; the address getter's value is sent under
        // the name userAddressId, matching the other order-creating methods.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_CREATE_NORMAL_SALESORDER))
                .addParams("userId", remote.getUserId())
                .addParams("goodsId", remote.getGoodsId())
                .addParams("goodsNumber", remote.getGoodsNumber())
                .addParams("payPw", remote.getPayPw())
                .addParams("userAddressId", remote.getAddressId())
                .addParams("userIntegral", remote.getUserIntegral()) // 用户交割积分数量
                .tag(context)
                .build()
                .execute(callback);
        // execute queues the call and returns right away, so this empty string never carries a
        // result.
        return "";
    }

    /**
     * 购物车订单创建接口
     */
    public String createOrder(String userId, String addressId, String payPw, String remark, StringCallback callback) {
        // Sends no goods id or quantity, only the user, address, pay password and remark.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_CREATEORDER))
                .addParams("userId", userId)
                .addParams("userAddressId", addressId)
                .addParams("payPw", payPw)
                .addParams("remark", remark)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 结算接口
     */
    public String gotoBalance(String userId, StringCallback callback) {
        // Posts only the user id; any balance data comes back in the callback's response string.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_GOTO_BALANCE))
                .addParams("userId", userId)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 自提订单创建接口
     */
    public String createTHOrder( String userId, String userPickupVoucherId, String goodsId, String goodsNumber, String payPw, String addressId, String remark, StringCallback callback) {
        // Unlike the cart order, this pickup order names the goods and quantity and also sends a
        // pickup voucher id.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_CREATE_PICKUP_ORDER))
                .addParams("userId", userId)
                .addParams("userPickupVoucherId", userPickupVoucherId)
                .addParams("goodsId", goodsId)
                .addParams("goodsNumber", goodsNumber)
                .addParams("payPw", payPw)
                .addParams("userAddressId", addressId)
                .addParams("remark", remark)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }


    /**
     * 绞股订单创建接口
     */
    public String createjiaoGeOrder( String userId,  String goodsId, String goodsNumber, String payPw, String addressId, String remark,String orderType, StringCallback callback) {
        // GREAT_JIAOGE_ORDER holds the same path as CREATED_YIHUOTONG_ORDER. This call forwards
        // the caller's orderType, whereas creatYHTOrder always sends "2".
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.GREAT_JIAOGE_ORDER))
                .addParams("userId", userId)
                .addParams("orderType", orderType)
                .addParams("goodsId", goodsId)
                .addParams("goodsNumber", goodsNumber)
                .addParams("payPw", payPw)
                .addParams("userAddressId", addressId)
                .addParams("remark", remark)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }


    /**
     * 一货通 - 创建自提订单接口
     */
    public String creatYHTOrder( String userId, String goodsId, String goodsNumber, String userPickupVoucherId, String payPw, String addressId, String remark, StringCallback callback) {
        // orderType is fixed at "2" here, and the path is shared with createjiaoGeOrder.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.CREATED_YIHUOTONG_ORDER))
                .addParams("userId", userId)
                .addParams("orderType", "2")
                .addParams("goodsId", goodsId)
                .addParams("goodsNumber", goodsNumber)
                .addParams("payPw", payPw)
                .addParams("userAddressId", addressId)
                .addParams("remark", remark)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 领券订单创建接口
     */
    public String createLQOrder( String userId, String ticketId, String payPw, String remark, StringCallback callback) {
        // Identifies the goods by ticketId alone, with no goods id, quantity or address.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_CREATE_TICKET_ORDER))
                .addParams("userId", userId)
                .addParams("ticketId", ticketId)
                .addParams("payPw", payPw)
                .addParams("remark", remark)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 创建立即购买订单接口
     */
    public String immediatePurchase(String userId, String goodsId, String goodsNumber, String goodsType, StringCallback callback) {
        // The only creation-style call here that sends goodsType and no pay password.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_IMMEDIATE_PURCHASE))
                .addParams("userId", userId)
                .addParams("goodsId", goodsId)
                .addParams("goodsNumber", goodsNumber)
                .addParams("goodsType", goodsType)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 取消批发佣金订单
     */
    public String cancelCommissionOrder(String ticketOrderId, StringCallback callback) {
        // Uses the /neworder ticket cancel path, not ORDER_CANCEL_COMMISSION_ORDER under /order.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_CANCEL_TICKET_COMMISSON_ORDER))
                .addParams("ticketOrderId", ticketOrderId)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }


    /**
     * 确认经销订单
     */
    public String confrimNormalOrder(String orderId, StringCallback callback) {
        // Sends only the orderId; the normal and retail confirmations differ only in their
        // endpoint.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_CONFRIM_NORMAL_ORDER))
                .addParams("orderId", orderId)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 确认零售订单 ---上缴定金 预算定金
     */
    public String confrimRetailOrder(String orderId, StringCallback callback) {
        // Same single orderId field as confrimNormalOrder, posted to the retail confirmation path.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_CONFRIM_RETAIL_ORDER))
                .addParams("orderId", orderId)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 获取订单详情
     */
    public String getOrderDetail(String orderId, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_GET_ORDER_DETAIL))
                .addParams("orderId", orderId)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    //获取物流信息
    public String getDeliveryInfo(String deliveryNo, String deliveryCompanyCode, StringCallback callback) {
        // The form fields are keyed by name, so adding the company code before the number, the
        // reverse of the parameter order, does not change what the server reads.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.COMMON_GET_DELIVERYINFO))
                .addParams("deliveryCompanyCode", deliveryCompanyCode)
                .addParams("deliveryNo", deliveryNo)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 批发佣金订单领取
     */
    public String applyCommissionOrderReceiveGoods(String ticketOrderId, StringCallback callback) {
        // Takes the same ticketOrderId as cancelCommissionOrder and createCommissionSalesOrder;
        // only the endpoint decides which action is taken.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_APPLY_COMMISSION_ORDER_RECEIVE_GOODS))
                .addParams("ticketOrderId", ticketOrderId)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 调用批发佣金购买
     */
    public String createCommissionSalesOrder(String ticketOrderId, StringCallback callback) {
        // The constant's name splits the words differently from its path,
        // /neworder/createTicketCommissonOrder.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_CREATEC_OMMISSION_SALES_ORDER))
                .addParams("ticketOrderId", ticketOrderId)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }

    /**
     * 获取商品拥有的优惠券
     */
    public String getAvailableVoucherByGoodsId(String userId, String goodsId, StringCallback callback) {
        // Both fields are chained on one line; the server receives goodsId and userId as separate
        // form fields.
        OkHttpUtils.post().url(getSpcyUrl(ServerApi.ORDER_GET_AVAILABLE_VOUCHER_BY_GOODSID))
                .addParams("goodsId", goodsId).addParams("userId",userId)
                .tag(context)
                .build()
                .execute(callback);
        return "";
    }
}
