/*
 * Sends money, asset, withdrawal, recharge, transfer, fan and voucher requests to the server as
 * form POSTs through OkHttpUtils. It is a lazily created single instance that uses the application
 * object as context, both to build URLs from the server_url resource and to tag requests. Each
 * method forwards its string arguments as form fields, starts the request with the given
 * StringCallback and returns an empty string at once, so callers read results only from the
 * callback. Several methods post under /goodsv1 or /index instead of /money.
 */
package com.zc.shop.api;

import android.util.Log;

import com.zc.shop.ZcApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

// 钱、交易、传送币、易货通股权
public class MoneyApi  extends BaseApi{
    private static MoneyApi _Instance;

    /**
     * The first call builds the instance; later calls get the same object back.
     */
    public static MoneyApi Instance() {
        if (_Instance == null) {
            _Instance = new MoneyApi();
        }

        return _Instance;
    }

    private MoneyApi() {
        context = ZcApplication.getInstance();
    }

    // 提交充值订单凭证
    public String uploadRechageOrderVoucher(String rechargeOrderId,String voucherImgUrl,StringCallback stringCallback){
        // Sends only rechargeOrderId and voucherImgUrl. createRechargeOrder instead sends the
        // voucher URL together with userId and the amount.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/uploadRechageOrderVoucher"))
                .addParams("rechargeOrderId", rechargeOrderId)
                .addParams("voucherImgUrl", voucherImgUrl)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 充值
    public String createRechargeOrder(String userId,String rechargeAmount,String voucherImgUrl,StringCallback stringCallback){
        // rechargeAmount is sent as text exactly as passed; no range or format check happens here.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/createRechargeOrder"))
                .addParams("userId", userId)
                .addParams("rechargeAmount", rechargeAmount)
                .addParams("voucherImgUrl", voucherImgUrl)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    //代卖功能
    public String createRechargeOrderDaiMai(String userId,String rechargeAmount,String payPsw,StringCallback stringCallback){
        // Unlike createRechargeOrder, sends payPsw in place of a voucher image and posts to the
        // createRechargeOrderByMoney path.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/createRechargeOrderByMoney"))
                .addParams("userId", userId)
                .addParams("rechargeAmount", rechargeAmount)
                .addParams("payPsw", payPsw)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 提现
    // userId withDrawMoney withdrawType payPsw
    public String createWithdrawOrder(String userId,String withDrawMoney,String withdrawType,String payPsw,StringCallback stringCallback){
        // The amount goes under the key withDrawMoney and the type under withdrawType, both
        // unchanged from the caller's strings.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/createWithdrawOrder"))
                .addParams("userId", userId)
                .addParams("withDrawMoney", withDrawMoney)
                .addParams("withdrawType",withdrawType)
                .addParams("payPsw", payPsw)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 收款银行账户信息
    public String getRechageBankInfo(String userId, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getRechageBankInfo"))
                .addParams("userId", userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";

    }

    // 激活用户
    public String activeTheUser(String userId,String toUserId,StringCallback stringCallback) {
        // Sends both the acting userId and toUserId. giveActiveCodeToUser posts the same pair plus
        // giveFlag.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/activeTheUser"))
                .addParams("userId", userId)
                .addParams("toUserId", toUserId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";

    }

    //转账
    public String giveActiveCodeToUser(String userId,String toUserId,String giveFlag,StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/giveActiveCodeToUser"))
                .addParams("userId", userId)
                .addParams("toUserId", toUserId)
                .addParams("giveFlag", giveFlag) //0转账awi 1转账易货豆 2转账传送币
                .tag(context)
                .build()
                .execute(stringCallback);
        return "";
    }

    // 获取用户资产
    public String getUserAsset(String userId,StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getUserAsset"))
                .addParams("userId", userId)
                .tag(context)
                .build()
                .execute(stringCallback);
        return "";
    }

    // 获取个人流水
    public String getUserMoneyLog(String userId,String amountType,String incomeFlag,StringCallback stringCallback){
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getUserMoneyLog"))
                .addParams("userId",userId)
                .addParams("amountType",amountType) // 0:awi 1:传送币 2:易货通股权
                .addParams("incomeFlag",incomeFlag) // 资金是增加还是减少 1:增加 0:减少
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    /**
     * Sends only userId, with no paging fields, unlike getWithdrawOrderList.
     */
    public String getRechargeOrderList(String userId,StringCallback stringCallback){

        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getRechargeOrderList"))
                .addParams("userId",userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 易货通交割
    public String startRecharge(String userId,String payPsw,String convertNumber,StringCallback stringCallback){

        // Posts to the /goodsv1 delivery-integral conversion path, with the amount as
        // convertNumber and the pay password as payPsw.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goodsv1/convertDeliveryIntegral"))
                .addParams("userId", userId)
                .addParams("convertNumber", convertNumber)
                .addParams("payPsw",payPsw)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    //获取自己的用户提现订单
    public String getWithdrawOrderList(String userId,String offset,String limit,String withdrawflag,StringCallback stringCallback){
        // withdrawflag is already a String, so prefixing it with "" leaves its value unchanged; a
        // null would be sent as the text "null".
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getWithdrawOrderList"))
                .addParams("userId", userId)
                .addParams("offset", offset)
                .addParams("limit",limit)
                .addParams("withdrawflag",""+withdrawflag)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 易货通交割流水
    public String getUserJiaoGeList(String userId,StringCallback stringCallback){
        // Reads from the /goodsv1 delivery-integral log path with userId only.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goodsv1/getUserDeliveryIntegralLog"))
                .addParams("userId",userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    //易货通记录
    public String getYiHuoTongRecordList(String userId,StringCallback stringCallback){
        // Reads from the /goodsv1 goods-integral log path; no paging or filter fields are sent.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goodsv1/getUserGoodsIntegralLog"))
                .addParams("userId", userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    //易货通
    public String getYiHuoTongBannerList(String userId,String flag,StringCallback stringCallback){

        // Posts to the /index banner path rather than a /money one, passing flag through
        // unchanged.
        OkHttpUtils.post()
                .url(getSpcyUrl("/index/getGoodsBannerImgList"))
                .addParams("userId",userId)
                .addParams("flag",flag)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 易货通
    public String getYiHuoTongTabList(String userId,String categoryId,StringCallback stringCallback){
        OkHttpUtils.post()
                .url(getSpcyUrl("/goodsv1/getNormalCagegory"))
                .addParams("userId",userId)
                .addParams("categoryId","0")
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 获取我的粉丝
    public String getFansList(String userId,String consumeFlag,String offset,String limit,StringCallback stringCallback){
        // Writes userId to logcat under the tag devlog221 before the request is sent.
        Log.d("devlog221","userId="+userId);
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getFansListV1"))
                .addParams("userId",userId)  // 查看是谁的粉丝
                .addParams("consumeFlag",consumeFlag)  // 是否查看消费者 0 表示显示普通会员 1表示是显示消费者(报单)
                .addParams("offset",offset)
                .addParams("limit",limit)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }


    // 获取用户实名认证信息
    public String getUserAuthInfo(String userId,StringCallback stringCallback) {
        // Sends userId alone; the authentication details come back through stringCallback.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getUserAuthInfo"))
                .addParams("userId",userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 查询粉丝信息
    public String getFansInfo(String userId,StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getFansInfo"))
                .addParams("userId",userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }


    //上传微信群图片
    public String uploadWjsMsgImg(String userId, String wjsMsgImg, StringCallback stringCallback) {

        // wjsMsgImg is forwarded as given, together with userId.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/uploadWjsMsgImg"))
                .addParams("userId",userId)
                .addParams("wjsMsgImg",wjsMsgImg)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 获取凭证列表
    public String getVoucherList(String userId,String userFlag,StringCallback stringCallback) {
        // userFlag is forwarded unchanged alongside userId.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getVoucherList"))
                .addParams("userId",userId)
                .addParams("userFlag",userFlag)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 粉丝产生的收益
    public String getFansDailyNewRetailMoney(String userId,StringCallback stringCallback) {

        // Takes only userId and posts it to the fans' daily new-retail money path.
        OkHttpUtils.post()
                .url(getSpcyUrl("/money/getFansDailyNewRetailMoney"))
                .addParams("userId",userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }
}
