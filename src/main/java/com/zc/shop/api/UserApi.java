/*
 * Wraps the shop backend's HTTP endpoints as one method per call. Each method builds a POST
 * request through OkHttpUtils and hands the reply to the caller's StringCallback. Callers get the
 * single instance through Instance(). Its constructor stores ZcApplication.getInstance() in the
 * context field inherited from BaseApi, and every request is tagged with that context. Each method
 * passes its endpoint path to getSpcyUrl for the address and copies its arguments, or a bean's
 * getters, into request parameters. It then returns "" at once, so the server's answer reaches the
 * caller only through the callback. The methods share no state but context, so they can be called
 * in any order.
 */
package com.zc.shop.api;

import com.zc.shop.ZcApplication;
import com.zc.shop.bean.RegisterUser;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.bean.remote.UserAuthInfo;
import com.zc.shop.bean.remote.UserBankInfo;
import com.zc.shop.bean.remote.UserInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

public class UserApi extends BaseApi {

    /**
     * The one shared instance; it stays null until the first Instance() call.
     */
    private static UserApi _Instance;

    public static UserApi Instance() {
        // The instance is built only on the first call; later calls return that same object, so
        // context is read only once.
        if (_Instance == null) {
            _Instance = new UserApi();
        }

        return _Instance;
    }

    private UserApi() {
        // Every request below is tagged with this context, so it must be set before any method
        // runs. The private constructor sets it, which makes that so.
        context = ZcApplication.getInstance();
    }

    public String getDictBankInfo(StringCallback callback) {
        // With no parameters the endpoint path is the whole request. The list arrives in callback;
        // the returned "" carries nothing, as in every method here.
        OkHttpUtils.post().url(getSpcyUrl("/common/getDictBankInfo")).tag(context).build().execute(callback);
        return "";
    }

    public String getNoticeList(StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/common/getNoticeList")).tag(context).build().execute(callback);
        return "";
    }

    public String getNoticeNew(StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/common/getNoticeNew")).tag(context).build().execute(callback);
        return "";
    }


    public String getNoticeDetail(String noticeId,StringCallback callback) {
        // noticeId is the only form field; it goes as given.
        OkHttpUtils.post().url(getSpcyUrl("/common/getNoticeDetail")).addParams("noticeId",noticeId)
                .tag(context).build().execute(callback);
        return "";
    }


    public String uploadPic(File file, StringCallback callback) {
        // Sends a multipart body whose file part is named "file" and takes the name from
        // file.getName(). A null file therefore throws NullPointerException before any request is
        // built.
        OkHttpUtils.post().url(getSpcyUrl("/common/uploadPicture"))
                .addFile("file", file.getName(), file)
                .tag(context).build().execute(callback);
        return "";
    }


    /**
     * Both this and sendForgetPswMsg send the number under the same "phone" key and differ only in
     * endpoint path.
     */
    public String SendMSGApi(String phone, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/user/sendMsg")).addParams("phone", phone)
                .tag(context).build().execute(callback);
        return "";
    }

    public String sendForgetPswMsg(String phone, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/user/sendForgetPswMsg")).addParams("phone", phone)
                .tag(context).build().execute(callback);
        return "";
    }

    public String LoginApi(String mobile, String password, StringCallback callback) {

        // The credentials travel as plain form fields in the POST body, keyed mobile and password.
        OkHttpUtils.post().url(getSpcyUrl("/user/login")).addParams("mobile", mobile)
                .addParams("password", password)
                .tag(context).build().execute(callback);
        return "";
    }

    public String RegisterApi(RegisterUser registerUser, StringCallback callback) {

        // Maps RegisterUser getters to server field names: getTel to mobile, getPass to password,
        // getCode to verifyCode, getMember to inviteMobile and getTradePass to payPassword. A
        // login password and a pay password are both set in this one call.
        OkHttpUtils.post().url(getSpcyUrl("/user/register"))
                .addParams("mobile", registerUser.getTel())
                .addParams("password", registerUser.getPass())
                .addParams("verifyCode", registerUser.getCode())
                .addParams("inviteMobile", registerUser.getMember())
                .addParams("payPassword", registerUser.getTradePass())
                .tag(context).build().execute(callback);
        return "";
    }


    /**
     * Returns the user's address list through callback; getUserDefaultLocation below asks only for
     * the default one.
     */
    public String getUserLocation(String userId, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/user/getUserAddressList"))
                .addParams("userId", userId)
                .tag(context).build().execute(callback);
        return "";
    }


    public String getUserDefaultLocation(String userId, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/user/getUserDefaultAddress"))
                .addParams("userId", userId)
                .tag(context).build().execute(callback);
        return "";
    }


    public String addUserLocation(UserAddressRemote userAddressRemote, StringCallback callback) {
        // Sends the receiver and the province, city and area ids together with the detail text
        // from the bean. Nothing from getId is sent, since the server side has not yet assigned
        // the new address.
        OkHttpUtils.post().url(getSpcyUrl("/user/addUserAddress"))
                .addParams("userId", userAddressRemote.getUserId())
                .addParams("receiver", userAddressRemote.getReceiver())
                .addParams("receiveMobile", userAddressRemote.getReceiveMobile())
                .addParams("provinceId", userAddressRemote.getProvinceId())
                .addParams("cityId", userAddressRemote.getCityId())
                .addParams("areaId", userAddressRemote.getAreaId())
                .addParams("detailAddress", userAddressRemote.getDetailAddress())
                .tag(context).build().execute(callback);
        return "";
    }

    public String delUserLocation(UserAddressRemote userAddressRemote, StringCallback callback) {
        // Only getId of the bean is sent, as userAddressId; the other fields of the address are
        // ignored here and in setUserDefaultLocation.
        OkHttpUtils.post().url(getSpcyUrl("/user/deleteUserAddress"))
                .addParams("userAddressId", userAddressRemote.getId())
                .tag(context).build().execute(callback);
        return "";
    }

    public String setUserDefaultLocation(UserAddressRemote userAddressRemote, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/user/setUserDefaultAddress"))
                .addParams("userAddressId", userAddressRemote.getId())
                .tag(context).build().execute(callback);
        return "";
    }

    public String uploadUserAuthInfo(UserAuthInfo userAuthInfo, StringCallback callback) {
        // The identity card images go as the text values from getIdCardFrontURL and
        // getIdCardBackURL, not as file parts. Unlike uploadPic, this request carries no files.
        OkHttpUtils.post().url(getSpcyUrl("/user/uploadUserAuthInfo"))
                .addParams("userId", userAuthInfo.getUserId())
                .addParams("idCardName", userAuthInfo.getIdCardName())
                .addParams("idCard", userAuthInfo.getIdCard())
                .addParams("idCardPhone", userAuthInfo.getIdCardPhone())
                .addParams("idCardFront", userAuthInfo.getIdCardFrontURL())
                .addParams("idCardBack", userAuthInfo.getIdCardBackURL())
                .tag(context).build().execute(callback);
        return "";
    }

    public String bandUserBankInfo(UserBankInfo userBankInfo, StringCallback callback) {
        // Sends both bank card fields and alipayAccount in one request, keyed by userId.
        OkHttpUtils.post().url(getSpcyUrl("/user/bandUserBankInfo"))
                .addParams("userId", userBankInfo.getUserId())
                .addParams("realName", userBankInfo.getRealName())
                .addParams("bankCard", userBankInfo.getBankCard())
                .addParams("openBank", userBankInfo.getOpenBank())
                .addParams("alipayAccount", userBankInfo.getAlipayAccount())
                .tag(context).build().execute(callback);
        return "";
    }

    public String getUserInfo(String userId, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/user/getUserInfo"))
                .addParams("userId", userId)
                .tag(context).build().execute(callback);
        return "";
    }

    public String updateLoginPassword(String mobile, String oldPassword, String newPassword, StringCallback callback) {
        // The account is named by mobile, and the old password must match. forgetLoginPassword
        // instead takes a verifyCode in place of the old password.
        OkHttpUtils.post().url(getSpcyUrl("/user/updateLoginPassword"))
                .addParams("newPassword", newPassword)
                .addParams("oldPassword", oldPassword)
                .addParams("mobile", mobile)
                .tag(context).build().execute(callback);
        return "";
    }

    public String updatePayPassword(String userId, String verifyCode, String payPassword, StringCallback callback) {
        // The pay password is keyed by userId rather than mobile and needs a verifyCode from the
        // caller.
        OkHttpUtils.post().url(getSpcyUrl("/user/updatePayPassword "))
                .addParams("payPassword", payPassword)
                .addParams("verifyCode", verifyCode)
                .addParams("userId", userId)
                .tag(context).build().execute(callback);
        return "";
    }

    public String forgetLoginPassword(String mobile, String verifyCode, String password, StringCallback callback) {
        // The same three-field shape as updateLoginPassword, with verifyCode in place of
        // oldPassword and the new value sent as password.
        OkHttpUtils.post().url(getSpcyUrl("/user/forgetLoginPassword"))
                .addParams("password", password)
                .addParams("verifyCode", verifyCode)
                .addParams("mobile", mobile)
                .tag(context).build().execute(callback);
        return "";
    }


    /**
     * The image comes back through callback in whatever form the server returns. This class does
     * not decode it.
     */
    public String getUserInviteQrcodeImg(String userId, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/user/getUserInviteQrcodeImg"))
                .addParams("userId", userId)
                .tag(context).build().execute(callback);
        return "";
    }


    public String getAdervitiseImg(StringCallback callback) {
        // A request with no parameters, like the index lists that follow.
        OkHttpUtils.post().url(getSpcyUrl("/index/getAdervitiseImg "))
                .tag(context).build().execute(callback);
        return "";
    }


    public String getIndexBannerList(StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/index/getIndexBannerList"))
                .tag(context).build().execute(callback);
        return "";
    }


    public String getGoodsBannerImgList(String flag, StringCallback callback) {
        // flag is forwarded unchanged; this class gives it no meaning.
        OkHttpUtils.post().url(getSpcyUrl("/index/getGoodsBannerImgList"))
                .addParams("flag", flag)
                .tag(context).build().execute(callback);
        return "";
    }


    public String getFastEnterList(StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/index/getFastEnterList"))
                .tag(context).build().execute(callback);
        return "";
    }


    public String getFastCategoryList(StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/index/getFastCategoryList"))
                .tag(context).build().execute(callback);
        return "";
    }


    public String getFastEnterGoodsList(String groupId, String offset, String limit, StringCallback callback) {
        // offset and limit are strings passed through unchanged, so the caller formats them. For
        // example, the caller passes "0" and "10" rather than ints.
        OkHttpUtils.post().url(getSpcyUrl("/index/getFastEnterGoodsList"))
                .addParams("groupId", groupId)
                .addParams("offset", offset)
                .addParams("limit", limit)
                .tag(context).build().execute(callback);
        return "";
    }


    public String updateUserInfo(String userId, String nickName, String headImg, StringCallback callback) {
        // All three fields are sent on every call, so a caller changing only nickName must still
        // pass the current headImg.
        OkHttpUtils.post().url(getSpcyUrl("/user/updateUserInfo"))
                .addParams("userId", userId)
                .addParams("nickName", nickName)
                .addParams("headImg", headImg)
                .tag(context).build().execute(callback);
        return "";
    }


    public String updateWjsInfo(UserInfo userInfo, StringCallback callback){
        // Copies twelve UserInfo getters into form fields of the same name, from userId through
        // bankRemark. Unlike updateUserBankInfo, no value is converted with +"", so each goes as
        // the getter returns it.
        OkHttpUtils.post().url(getSpcyUrl("/user/updateWjsInfo"))
                .addParams("userId",userInfo.getUserId())
                .addParams("realName",userInfo.getRealName())
                .addParams("customType",userInfo.getCustomType())
                .addParams("openBank",userInfo.getOpenBank())
                .addParams("bankCard",userInfo.getBankCard())
                .addParams("idCardType",userInfo.getIdCardType())
                .addParams("idCard",userInfo.getIdCard())
                .addParams("corporateAgent",userInfo.getCorporateAgent())
                .addParams("email",userInfo.getEmail())
                .addParams("detailAddress",userInfo.getDetailAddress())
                .addParams("inviterMobile",userInfo.getInviterMobile())
                .addParams("bankRemark",userInfo.getBankRemark())
                .tag(context)
                .build().execute(callback);
        return "";
    }


    public String updateUserBankInfo(String userId, String openBank,String bankCard, String bankRemark, StringCallback callback) {
        // Appending "" makes each of the three bank values a String. A null argument becomes the
        // literal text "null" rather than null. userId is sent as given.
        OkHttpUtils.post().url(getSpcyUrl("/user/updateWjsBankInfo"))
                .addParams("userId", userId)
                .addParams("openBank", openBank+"")
                .addParams("bankCard", bankCard+"")
                .addParams("bankRemark", bankRemark+"")
                .tag(context).build().execute(callback);
        return "";
    }


    public String getCommissionVoucherActivity(String userId, StringCallback callback) {
        // This and the next two voucher calls need only userId; robCommissionVoucher adds the
        // ruleId of the activity.
        OkHttpUtils.post().url(getSpcyUrl("/voucher/getCommissionVoucherActivity"))
                .addParams("userId",userId)
                .tag(context).build().execute(callback);
        return "";
    }


    public String getCommissionVoucherNumber(String userId, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/voucher/getCommissionVoucherNumber"))
                .addParams("userId",userId)
                .tag(context).build().execute(callback);
        return "";
    }



    public String robCommissionVoucher(String userId,String ruleId, StringCallback callback) {
        // ruleId picks which voucher rule the request is for. Both ids go as given.
        OkHttpUtils.post().url(getSpcyUrl("/voucher/robCommissionVoucher"))
                .addParams("userId",userId)
                .addParams("ruleId",ruleId)
                .tag(context).build().execute(callback);
        return "";
    }



    public String getCommissionVoucherList(String userId, StringCallback callback) {
        OkHttpUtils.post().url(getSpcyUrl("/voucher/getCommissionVoucherList"))
                .addParams("userId",userId)
                .tag(context).build().execute(callback);
        return "";
    }


    public String getWorkroomImcomeFlow(String userId,StringCallback callback) {
        // Returns the flow list through callback. withdrawWorkroomImcomeFlow then acts on one
        // entry of it by id.
        OkHttpUtils.post().url(getSpcyUrl("/agent/getWorkroomImcomeFlow"))
                .addParams("userId",userId)
                .tag(context).build().execute(callback);
        return "";
    }


    public String withdrawWorkroomImcomeFlow(String workroomFlowId, StringCallback callback) {
        // Only the flow entry id is sent; no userId goes with this request.
        OkHttpUtils.post().url(getSpcyUrl("/agent/withdrawWorkroomImcomeFlow"))
                .addParams("workroomFlowId",workroomFlowId)
                .tag(context).build().execute(callback);
        return "";
    }








}
