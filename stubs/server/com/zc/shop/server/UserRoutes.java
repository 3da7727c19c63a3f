/*
 * 后端替身(stand-in of the shop's server, not part of the app): accounts (SMS codes, register, log in,
 * passwords, details, identity and bank data), addresses, notices, the home page's banners / fast entries
 * / advert, picture upload, and the fans (list, give codes, activate).
 */
package com.zc.shop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static com.zc.shop.server.ShopServer.*;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(ShopServer s) {
        Map<String, Route> m = s.routes;

        // ---------------------------------------------------------------- 短信、注册、登录、密码

        m.put("/user/sendMsg", r -> {
            s.sendCode(r.p("phone"));
            return ok("验证码已发送", null);
        });

        m.put("/user/sendForgetPswMsg", r -> {
            need(s.byMobile(r.p("phone")) != null, "该手机号未注册");
            s.sendCode(r.p("phone"));
            return ok("验证码已发送", null);
        });

        m.put("/user/register", r -> {
            String mobile = r.p("mobile");
            need(!mobile.isEmpty() && !r.p("password").isEmpty() && !r.p("payPassword").isEmpty(), "请填写完整的注册信息");
            need(s.byMobile(mobile) == null, "该手机号已注册");
            JsonObject inviter = s.byMobile(r.p("inviteMobile"));
            need(inviter != null, "邀请人不存在，请核对邀请码");
            s.checkCode(mobile, r.p("verifyCode"));
            JsonObject u = new JsonObject();
            u.addProperty("id", s.id());
            u.addProperty("mobile", mobile);
            u.addProperty("userName", mobile);
            u.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            u.addProperty("loginPsw", r.p("password"));
            u.addProperty("payPsw", r.p("payPassword"));
            u.addProperty("inviterMobile", str(inviter, "mobile"));
            u.addProperty("inviterUserId", str(inviter, "id"));
            u.addProperty("userRank", "1");
            u.addProperty("agentLever", "0");
            u.addProperty("isActive", "0");
            u.addProperty("isAuth", "0");
            // -1: the registration details (step 2) are still to be filled
            u.addProperty("isRegWjs", "-1");
            u.addProperty("isWorkroomUser", "0");
            for (String[] a : ASSETS) u.addProperty(a[0], "0.00");
            u.addProperty("frozenMoney", "0.00");
            u.addProperty("frozenQuota", "0.00");
            u.addProperty("consumeAmount", "0.00");
            u.addProperty("commissionRobNumber", "0");
            u.addProperty("inviteCodeNumber", "0");
            u.addProperty("retailVoucherNumber", "0");
            u.addProperty("createTime", now());
            u.addProperty("updateTime", now());
            s.users.put(str(u, "id"), u);
            // 邀请好友得一次抢券机会
            inviter.addProperty("commissionRobNumber", String.valueOf(Integer.parseInt(str(inviter, "commissionRobNumber")) + 1));
            JsonObject data = of("user", s.userOut(u));
            data.addProperty("access_token", token());
            return ok("注册成功", data);
        });

        m.put("/user/login", r -> {
            JsonObject u = s.byMobile(r.p("mobile"));
            need(u != null && r.p("password").equals(str(u, "loginPsw")), "手机号或密码错误");
            u.addProperty("lastLoginTime", now());
            JsonObject data = of("user", s.userOut(u));
            data.addProperty("access_token", token());
            return ok("登录成功", data);
        });

        m.put("/user/forgetLoginPassword", r -> {
            JsonObject u = s.byMobile(r.p("mobile"));
            need(u != null, "该手机号未注册");
            need(!r.p("password").isEmpty(), "请输入新密码");
            s.checkCode(r.p("mobile"), r.p("verifyCode"));
            u.addProperty("loginPsw", r.p("password"));
            return ok("密码重置成功", null);
        });

        m.put("/user/updateLoginPassword", r -> {
            JsonObject u = s.byMobile(r.p("mobile"));
            need(u != null, "用户不存在");
            need(r.p("oldPassword").equals(str(u, "loginPsw")), "原密码错误");
            need(!r.p("newPassword").isEmpty(), "请输入新密码");
            u.addProperty("loginPsw", r.p("newPassword"));
            return ok("密码修改成功", null);
        });

        m.put("/user/updatePayPassword", r -> {
            JsonObject u = s.user(r.p("userId"));
            need(!r.p("payPassword").isEmpty(), "请输入新交易密码");
            s.checkCode(str(u, "mobile"), r.p("verifyCode"));
            u.addProperty("payPsw", r.p("payPassword"));
            return ok("交易密码修改成功", null);
        });

        // ---------------------------------------------------------------- 资料

        m.put("/user/getUserInfo", r -> ok(of("user", s.userOut(s.user(r.p("userId"))))));

        m.put("/user/updateUserInfo", r -> {
            JsonObject u = s.user(r.p("userId"));
            set(u, r, "nickName", "nickName");
            set(u, r, "headImg", "headImg");
            return ok("修改成功", of("user", s.userOut(u)));
        });

        // 注册第二步:个人、银行与地址资料
        m.put("/user/updateWjsInfo", r -> {
            JsonObject u = s.user(r.p("userId"));
            need(!r.p("realName").isEmpty() && !r.p("idCard").isEmpty(), "请填写姓名和证件号");
            for (String k : new String[]{"realName", "customType", "openBank", "bankCard", "idCardType", "idCard",
                    "corporateAgent", "email", "detailAddress", "bankRemark"}) {
                set(u, r, k, k);
            }
            if ("-1".equals(str(u, "isRegWjs"))) u.addProperty("isRegWjs", "0");
            u.addProperty("updateTime", now());
            return ok("资料提交成功", of("user", s.userOut(u)));
        });

        m.put("/user/updateWjsBankInfo", r -> {
            JsonObject u = s.user(r.p("userId"));
            need(!r.p("bankCard").isEmpty() && !"null".equals(r.p("bankCard")), "请输入银行账号");
            set(u, r, "openBank", "openBank");
            set(u, r, "bankCard", "bankCard");
            set(u, r, "bankRemark", "bankRemark");
            return ok("修改成功", of("user", s.userOut(u)));
        });

        m.put("/user/bandUserBankInfo", r -> {
            JsonObject u = s.user(r.p("userId"));
            need(!r.p("bankCard").isEmpty() && !r.p("realName").isEmpty(), "请填写持卡人和银行卡号");
            for (String k : new String[]{"realName", "bankCard", "openBank", "alipayAccount"}) set(u, r, k, k);
            return ok("绑定成功", of("user", s.userOut(u)));
        });

        m.put("/user/uploadUserAuthInfo", r -> {
            JsonObject u = s.user(r.p("userId"));
            need(!r.p("idCardName").isEmpty() && !r.p("idCard").isEmpty(), "请填写身份证姓名和号码");
            set(u, r, "idCardName", "idCardName");
            set(u, r, "idCard", "idCard");
            set(u, r, "idCardPhone", "idCardPhone");
            set(u, r, "idCardFront", "idCartFront");
            set(u, r, "idCardBack", "idCartBack");
            u.addProperty("isAuth", "1");
            return ok("认证信息已提交", of("user", s.userOut(u)));
        });

        m.put("/user/getUserInviteQrcodeImg", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject data = new JsonObject();
            data.addProperty("inviteQrcodeImg", "pics/qrcode-" + str(u, "mobile") + ".png");
            data.addProperty("inviteCode", str(u, "mobile"));
            data.addProperty("inviteUrl", r.base + "/api/invite?inviteMobile=" + str(u, "mobile"));
            return ok(data);
        });

        // ---------------------------------------------------------------- 收货地址

        m.put("/user/addUserAddress", r -> {
            JsonObject u = s.user(r.p("userId"));
            need(!r.p("receiver").isEmpty() && !r.p("receiveMobile").isEmpty() && !r.p("detailAddress").isEmpty(), "请填写完整的收货信息");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.id());
            a.addProperty("userId", str(u, "id"));
            for (String k : new String[]{"receiver", "receiveMobile", "provinceId", "cityId", "areaId", "detailAddress"}) {
                a.addProperty(k, r.p(k));
            }
            a.addProperty("province", s.region(r.p("provinceId")));
            a.addProperty("city", s.region(r.p("cityId")));
            a.addProperty("area", s.region(r.p("areaId")));
            // the first address becomes the default one
            a.addProperty("isDefault", addressesOf(s, u).isEmpty() ? "1" : "0");
            a.addProperty("createTime", now());
            s.addresses.add(a);
            return ok("添加成功", of("address", a));
        });

        m.put("/user/getUserAddressList", r -> ok(of("addressList", array(addressesOf(s, s.user(r.p("userId"))), a -> a))));

        m.put("/user/getUserDefaultAddress", r -> {
            for (JsonObject a : addressesOf(s, s.user(r.p("userId")))) {
                if ("1".equals(str(a, "isDefault"))) return ok(of("address", a));
            }
            throw new Fail("400", "请先添加收货地址");
        });

        m.put("/user/setUserDefaultAddress", r -> {
            JsonObject a = addressById(s, r.p("userAddressId"));
            for (JsonObject o : s.addresses) {
                if (str(o, "userId").equals(str(a, "userId"))) o.addProperty("isDefault", o == a ? "1" : "0");
            }
            return ok("设置成功", of("address", a));
        });

        m.put("/user/deleteUserAddress", r -> {
            JsonObject a = addressById(s, r.p("userAddressId"));
            s.addresses.remove(a);
            if ("1".equals(str(a, "isDefault"))) {
                for (JsonObject o : s.addresses) {
                    if (str(o, "userId").equals(str(a, "userId"))) {
                        o.addProperty("isDefault", "1");
                        break;
                    }
                }
            }
            return ok("删除成功", null);
        });

        // ---------------------------------------------------------------- 公告、图片、字典

        m.put("/common/getNoticeList", r -> ok(of("noticeList", array(notices(s), n -> n))));

        m.put("/common/getNoticeNew", r -> ok(of("notice", notices(s).isEmpty() ? null : notices(s).get(0))));

        m.put("/common/getNoticeDetail", r -> {
            for (JsonObject n : notices(s)) if (str(n, "id").equals(r.p("noticeId"))) return ok(of("notice", n));
            throw new Fail("400", "公告不存在");
        });

        m.put("/common/getDictBankInfo", r -> ok(of("banklist", s.data.getAsJsonArray("banks"))));

        m.put("/common/uploadPicture", r -> {
            need(r.file != null, "请选择图片");
            String name = r.fileName == null ? "" : r.fileName;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String key = s.id() + ext;
            s.files.put(key, r.file);
            s.fileTypes.put(key, r.fileType);
            return ok("上传成功", of("filepath", r.base + "/upload/" + key));
        });

        // ---------------------------------------------------------------- 首页

        m.put("/index/getIndexBannerList", r -> ok(of("bannerList", s.data.getAsJsonArray("indexBanners"))));

        m.put("/index/getGoodsBannerImgList", r -> {
            JsonElement list = s.data.getAsJsonObject("goodsBanners").get(r.p("flag"));
            return ok(of("bannerList", list == null ? new JsonArray() : list));
        });

        m.put("/index/getFastEnterList", r -> ok(of("fastEnterList", s.data.getAsJsonArray("fastEnters"))));

        m.put("/index/getFastCategoryList", r -> ok(of("fastCategoryList", s.data.getAsJsonArray("fastCategories"))));

        m.put("/index/getAdervitiseImg", r -> ok(of("adervitise", s.data.getAsJsonObject("advert"))));

        // ---------------------------------------------------------------- 粉丝

        // consumeFlag (the fans screen's activeFlag): "1" activated fans, "0" not yet activated, else all
        m.put("/money/getFansListV1", r -> {
            JsonObject u = s.users.get(r.p("userId"));
            if (u == null) {
                // the caller reads data.pageList.total even on failure
                JsonObject pageList = of("total", "0");
                pageList.add("list", new JsonArray());
                throw new Fail("900", "用户不存在或登录已过期，请重新登录", of("pageList", pageList));
            }
            String flag = r.p("consumeFlag");
            List<JsonObject> fans = newest(filter(s.fans(str(u, "id")),
                    f -> flag.equals("1") ? "1".equals(str(f, "isActive")) : !flag.equals("0") || !"1".equals(str(f, "isActive"))));
            JsonObject pageList = of("total", String.valueOf(fans.size()));
            pageList.add("list", array(page(fans, r), s::userOut));
            return ok(of("pageList", pageList));
        });

        m.put("/money/getFansInfo", r -> {
            JsonObject u = s.user(r.p("userId"));
            List<JsonObject> fans = s.fans(str(u, "id"));
            JsonObject data = new JsonObject();
            data.addProperty("fansNumber", String.valueOf(fans.size()));
            data.addProperty("activeFansNumber", String.valueOf(filter(fans, f -> "1".equals(str(f, "isActive"))).size()));
            data.addProperty("teamPerformance", str(s.userOut(u), "teamPerformance"));
            return ok(data);
        });

        // 粉丝今日新增的消费额
        m.put("/money/getFansDailyNewRetailMoney", r -> {
            JsonObject u = s.user(r.p("userId"));
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(java.util.Calendar.HOUR_OF_DAY, 0);
            c.set(java.util.Calendar.MINUTE, 0);
            c.set(java.util.Calendar.SECOND, 0);
            c.set(java.util.Calendar.MILLISECOND, 0);
            long today = c.getTimeInMillis();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject o : s.orders) {
                JsonObject buyer = s.users.get(str(o, "userId"));
                if (buyer != null && str(u, "id").equals(str(buyer, "inviterUserId")) && Long.parseLong(str(o, "createTime")) >= today) {
                    sum = sum.add(dec(o, "orderMoney"));
                }
            }
            return ok(of("money", money(sum)));
        });

        // giveFlag 1: one activation code, 2: one retail voucher, from the user to the fan
        m.put("/money/giveActiveCodeToUser", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject fan = fan(s, u, r.p("toUserId"));
            String field = "1".equals(r.p("giveFlag")) ? "inviteCodeNumber" : "2".equals(r.p("giveFlag")) ? "retailVoucherNumber" : null;
            need(field != null, "赠送类型错误");
            int have = Integer.parseInt(str(u, field) == null ? "0" : str(u, field));
            need(have > 0, "1".equals(r.p("giveFlag")) ? "您的激活码不足" : "您的零售券不足");
            u.addProperty(field, String.valueOf(have - 1));
            fan.addProperty(field, String.valueOf(Integer.parseInt(str(fan, field) == null ? "0" : str(fan, field)) + 1));
            return ok("赠送成功", null);
        });

        // activating a fan uses one of the user's activation codes
        m.put("/money/activeTheUser", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject fan = fan(s, u, r.p("toUserId"));
            need(!"1".equals(str(fan, "isActive")), "该用户已激活");
            int have = Integer.parseInt(str(u, "inviteCodeNumber") == null ? "0" : str(u, "inviteCodeNumber"));
            need(have > 0, "您的激活码不足");
            u.addProperty("inviteCodeNumber", String.valueOf(have - 1));
            fan.addProperty("isActive", "1");
            return ok("激活成功", null);
        });
    }

    /** Sets the user's field from the parameter when one was sent (the app sends "null" for an empty value). */
    private static void set(JsonObject u, Req r, String param, String field) {
        String v = r.p(param);
        if (!v.isEmpty() && !"null".equals(v)) u.addProperty(field, v);
    }

    private static List<JsonObject> addressesOf(ShopServer s, JsonObject u) {
        return filter(s.addresses, a -> str(a, "userId").equals(str(u, "id")));
    }

    private static JsonObject addressById(ShopServer s, String id) {
        for (JsonObject a : s.addresses) if (str(a, "id").equals(id)) return a;
        throw new Fail("400", "收货地址不存在");
    }

    private static List<JsonObject> notices(ShopServer s) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("notices")) list.add(e.getAsJsonObject());
        return newest(list);
    }

    /** A user whose inviter is u. */
    private static JsonObject fan(ShopServer s, JsonObject u, String fanId) {
        JsonObject fan = s.users.get(fanId);
        need(fan != null && str(u, "id").equals(str(fan, "inviterUserId")), "该用户不是您的粉丝");
        return fan;
    }
}
