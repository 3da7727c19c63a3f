/*
 * 后端替身(stand-in of the shop's server, not part of the app): assets and their logs, recharges (by
 * transfer with a voucher image, or from the sell-on-behalf balance), withdrawals, points conversion,
 * the voucher-grab activity and the vouchers, the exchange-account upload, and the workroom income.
 * Balances: allowanceMoney is the spendable balance (recharges add to it, purchases pay from it),
 * money is the sell-on-behalf balance (代卖余额); withdrawType 1 takes from money, 2 from allowanceMoney.
 * A transfer recharge is credited when its voucher image is given (no back office reviews it here).
 */
package com.zc.shop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.zc.shop.server.ShopServer.*;

final class MoneyRoutes {

    private MoneyRoutes() {
    }

    static void register(ShopServer s) {
        Map<String, Route> m = s.routes;

        // ---------------------------------------------------------------- 资产与明细

        m.put("/money/getUserAsset", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject a = new JsonObject();
            for (String k : new String[]{"money", "allowanceMoney", "integral", "quota", "frozenMoney", "frozenQuota", "goldNumber",
                    "commissionRobNumber", "isWorkroomUser"}) {
                a.addProperty(k, str(u, k) == null ? "0" : str(u, k));
            }
            a.addProperty("frozengoldNumber", money(dec(u, "frozenGoldNumber")));
            a.addProperty("deliveryIngegral", money(dec(u, "deliveryIntegral")));
            a.addProperty("goodsIngegral", money(dec(u, "goodsIntegral")));
            a.addProperty("passcardIngegral", money(dec(u, "passcardIntegral")));
            a.addProperty("pickupVoucherNumber", String.valueOf(filter(s.pickupVouchers, v -> mine(v, u) && "0".equals(str(v, "status"))).size()));
            a.addProperty("commissionVoucherNumber", String.valueOf(filter(s.commissionVouchers, v -> mine(v, u) && "1".equals(str(v, "voucherStatus"))).size()));
            BigDecimal income = BigDecimal.ZERO;
            for (JsonObject w : s.workroomFlows) if (mine(w, u) && !"2".equals(flowStatus(w))) income = income.add(dec(w, "workroomImcome"));
            a.addProperty("sumWorkroomImcome", money(income));
            a.addProperty("WorkroomOpentime", str(u, "workroomOpentime"));
            return ok(a);
        });

        // amountType: the wallet's detailType (1 money, 2 allowanceMoney, 3 goldNumber, 4 frozen gold, 5 integral, 6 passcard points)
        m.put("/money/getUserMoneyLog", r -> ok(of("moneyLogList", logs(s, s.user(r.p("userId")), r.p("amountType")))));

        m.put("/goodsv1/getUserDeliveryIntegralLog", r -> ok(of("integralLogList", logs(s, s.user(r.p("userId")), "7"))));

        m.put("/goodsv1/getUserGoodsIntegralLog", r -> ok(of("integralLogList", logs(s, s.user(r.p("userId")), "8"))));

        // 交割积分转易货通
        m.put("/goodsv1/convertDeliveryIntegral", r -> {
            JsonObject u = s.user(r.p("userId"));
            BigDecimal n = amount(r.p("convertNumber"), "数量");
            checkPay(u, r.p("payPsw"));
            checkBalance(u, "deliveryIntegral", n, "可用交割积分");
            s.change(u, "deliveryIntegral", n.negate(), "转入易货通");
            s.change(u, "goodsIntegral", n, "交割积分转入");
            return ok("充值易货通成功", null);
        });

        // ---------------------------------------------------------------- 充值

        m.put("/money/getRechageBankInfo", r -> {
            s.user(r.p("userId"));
            return ok(s.data.getAsJsonObject("rechargeBank").deepCopy());
        });

        // isPay: 0 waiting for the voucher, 1 in review, 2 credited, 3 rejected
        m.put("/money/createRechargeOrder", r -> {
            JsonObject u = s.user(r.p("userId"));
            BigDecimal amount = amount(r.p("rechargeAmount"), "充值金额");
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id());
            o.addProperty("userId", str(u, "id"));
            o.addProperty("rechargeOrderCode", s.code("CZ"));
            o.addProperty("rechargeMoney", money(amount));
            o.addProperty("isPay", "0");
            o.addProperty("createTime", now());
            s.recharges.add(o);
            if (!r.p("voucherImgUrl").isEmpty()) return ok(credit(s, o, r.p("voucherImgUrl")), of("order", o));
            return ok("充值订单已生成，请转账后上传凭证", of("order", o));
        });

        m.put("/money/uploadRechageOrderVoucher", r -> {
            JsonObject o = null;
            for (JsonObject x : s.recharges) if (str(x, "id").equals(r.p("rechargeOrderId"))) o = x;
            need(o != null, "充值订单不存在");
            need("0".equals(str(o, "isPay")) || "3".equals(str(o, "isPay")), "该充值订单已处理");
            need(!r.p("voucherImgUrl").isEmpty(), "请上传转账凭证");
            return ok(credit(s, o, r.p("voucherImgUrl")), of("order", o));
        });

        // 代卖余额充值: paid at once from the sell-on-behalf balance with the pay password
        m.put("/money/createRechargeOrderByMoney", r -> {
            JsonObject u = s.user(r.p("userId"));
            BigDecimal amount = amount(r.p("rechargeAmount"), "充值金额");
            checkPay(u, r.p("payPsw"));
            checkBalance(u, "money", amount, "代卖余额");
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id());
            o.addProperty("userId", str(u, "id"));
            o.addProperty("rechargeOrderCode", s.code("CZ"));
            o.addProperty("rechargeMoney", money(amount));
            o.addProperty("realRechargeMoney", money(amount));
            o.addProperty("isPay", "2");
            o.addProperty("remark", "代卖余额充值");
            o.addProperty("createTime", now());
            s.recharges.add(o);
            s.change(u, "money", amount.negate(), "代卖余额充值");
            s.change(u, "allowanceMoney", amount, "代卖余额充值");
            return ok("充值成功，金额已到账", of("order", o));
        });

        m.put("/money/getRechargeOrderList", r -> {
            JsonObject u = s.user(r.p("userId"));
            return ok(of("orderList", array(newest(filter(s.recharges, o -> mine(o, u))), o -> o)));
        });

        // ---------------------------------------------------------------- 提现

        m.put("/money/createWithdrawOrder", r -> {
            JsonObject u = s.user(r.p("userId"));
            BigDecimal amount = amount(r.p("withDrawMoney"), "提现金额");
            String type = r.p("withdrawType");
            need("1".equals(type) || "2".equals(type), "提现类型错误");
            need(str(u, "bankCard") != null && !str(u, "bankCard").isEmpty(), "请先绑定提现的银行卡信息");
            checkPay(u, r.p("payPsw"));
            String field = "1".equals(type) ? "money" : "allowanceMoney";
            checkBalance(u, field, amount, "1".equals(type) ? "代卖余额" : "津贴余额");
            BigDecimal fee = amount.multiply(new BigDecimal("1".equals(type) ? "0.01" : "0.05"));
            s.change(u, field, amount.negate(), "提现");
            JsonObject w = new JsonObject();
            w.addProperty("id", s.id());
            w.addProperty("userId", str(u, "id"));
            w.addProperty("withdrawType", type);
            w.addProperty("withdrawMoney", money(amount));
            w.addProperty("feeMoney", money(fee));
            w.addProperty("realMoney", money(amount.subtract(fee)));
            w.addProperty("bankName", str(u, "openBank"));
            w.addProperty("bankCard", str(u, "bankCard"));
            // 0 审核中
            w.addProperty("status", "0");
            w.addProperty("changeReason", "提现");
            w.addProperty("incomeFlag", 0);
            w.addProperty("amount", money(amount));
            w.addProperty("createTime", now());
            s.withdrawals.add(w);
            return ok("提现申请已提交", of("order", w));
        });

        // withdrawflag: the withdrawType ("1" / "2"), anything else all
        m.put("/money/getWithdrawOrderList", r -> {
            JsonObject u = s.user(r.p("userId"));
            String flag = r.p("withdrawflag");
            List<JsonObject> list = newest(filter(s.withdrawals,
                    w -> mine(w, u) && (!"1".equals(flag) && !"2".equals(flag) || flag.equals(str(w, "withdrawType")))));
            JsonObject pageList = of("total", String.valueOf(list.size()));
            pageList.add("list", array(new ArrayList<>(page(list, r)), w -> w));
            return ok(of("pageList", pageList));
        });

        // ---------------------------------------------------------------- 提货券、认证、文交所

        // userFlag 0: unused pickup vouchers, 1: used ones
        m.put("/money/getVoucherList", r -> {
            JsonObject u = s.user(r.p("userId"));
            String status = "1".equals(r.p("userFlag")) ? "1" : "0";
            return ok(of("voucherList", array(newest(filter(s.pickupVouchers, v -> mine(v, u) && status.equals(str(v, "status")))), v -> v)));
        });

        m.put("/money/getUserAuthInfo", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject a = new JsonObject();
            for (String k : new String[]{"realName", "idCardName", "idCard", "idCardPhone", "isAuth"}) a.addProperty(k, str(u, k));
            a.addProperty("idCardFront", str(u, "idCartFront"));
            a.addProperty("idCardBack", str(u, "idCartBack"));
            return ok(of("authInfo", a));
        });

        // the exchange-account SMS screenshot: isRegWjs 1 = submitted, in review
        m.put("/money/uploadWjsMsgImg", r -> {
            JsonObject u = s.user(r.p("userId"));
            need(!r.p("wjsMsgImg").isEmpty(), "请上传开户短信截图");
            u.addProperty("wjsMsgImg", r.p("wjsMsgImg"));
            u.addProperty("isRegWjs", "1");
            return ok("上传成功，等待审核", null);
        });

        // ---------------------------------------------------------------- 抢券

        m.put("/voucher/getCommissionVoucherActivity", r -> {
            s.user(r.p("userId"));
            return ok(of("voucherRule", ruleOut(s, currentRule(s))));
        });

        m.put("/voucher/getCommissionVoucherNumber", r -> {
            s.user(r.p("userId"));
            JsonObject rule = currentRule(s);
            return ok(of("robNumber", String.valueOf(rule == null ? 0 : robbed(s, rule).size())));
        });

        m.put("/voucher/robCommissionVoucher", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject rule = currentRule(s);
            need(rule != null && "1".equals(str(rule, "isHanding")) && str(rule, "id").equals(r.p("ruleId")), "抢券活动未开始或已结束");
            List<JsonObject> robbed = robbed(s, rule);
            need(robbed.size() < Integer.parseInt(str(rule, "robLimitNumber")), "本场拼券已抢完，明日早点来哦");
            need(filter(robbed, v -> mine(v, u)).isEmpty(), "您已抢过本场拼券");
            int chances = Integer.parseInt(str(u, "commissionRobNumber"));
            need(chances > 0, "抢券次数不足，邀请好友可获得抢券机会");
            u.addProperty("commissionRobNumber", String.valueOf(chances - 1));
            JsonObject v = new JsonObject();
            v.addProperty("id", s.id());
            v.addProperty("userId", str(u, "id"));
            v.addProperty("ruleId", str(rule, "id"));
            v.addProperty("day", today());
            v.addProperty("voucherType", str(rule, "voucherType"));
            // 1 unused, 2 used
            v.addProperty("voucherStatus", "1");
            v.addProperty("receiveTime", now());
            v.addProperty("createTime", now());
            s.commissionVouchers.add(v);
            return ok("抢券成功", of("voucher", v));
        });

        m.put("/voucher/getCommissionVoucherList", r -> {
            JsonObject u = s.user(r.p("userId"));
            return ok(of("voucherList", array(newest(filter(s.commissionVouchers, v -> mine(v, u))), v -> v)));
        });

        // ---------------------------------------------------------------- 工作室

        m.put("/agent/getWorkroomImcomeFlow", r -> {
            JsonObject u = s.user(r.p("userId"));
            need("1".equals(str(u, "isWorkroomUser")), "您还不是工作室用户");
            return ok(of("workroomIncomeList", array(newest(filter(s.workroomFlows, w -> mine(w, u))), w -> {
                JsonObject o = w.deepCopy();
                o.addProperty("withdrawStatus", flowStatus(w));
                return o;
            })));
        });

        // 工作室收益转余额: a settled week's income goes to the balance
        m.put("/agent/withdrawWorkroomImcomeFlow", r -> {
            JsonObject w = null;
            for (JsonObject x : s.workroomFlows) if (str(x, "id").equals(r.p("workroomFlowId"))) w = x;
            need(w != null, "收益记录不存在");
            need("1".equals(flowStatus(w)), "该收益尚未结算或已提现");
            JsonObject u = s.user(str(w, "userId"));
            s.change(u, "allowanceMoney", dec(w, "workroomImcome"), "工作室收益转余额");
            w.addProperty("withdrawStatus", "2");
            w.addProperty("lastUpdatetime", now());
            return ok("提现申请成功", null);
        });
    }

    private static boolean mine(JsonObject o, JsonObject u) {
        return str(u, "id").equals(str(o, "userId"));
    }

    private static com.google.gson.JsonArray logs(ShopServer s, JsonObject u, String amountType) {
        return array(newest(filter(s.logs, l -> mine(l, u) && amountType.equals(str(l, "amountType")))), l -> {
            JsonObject o = l.deepCopy();
            o.addProperty("withdrawMoney", str(l, "amount"));
            o.addProperty("status", "1");
            return o;
        });
    }

    /** Credits a transfer recharge once its voucher image is given. */
    private static String credit(ShopServer s, JsonObject o, String voucherImg) {
        o.addProperty("voucherImg", voucherImg);
        o.addProperty("isPay", "2");
        o.addProperty("realRechargeMoney", str(o, "rechargeMoney"));
        o.addProperty("payTime", now());
        s.change(s.user(str(o, "userId")), "allowanceMoney", dec(o, "rechargeMoney"), "充值");
        return "充值凭证已提交，审核通过，金额已到账";
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    private static long todayAt(String hhmm) {
        Calendar c = Calendar.getInstance();
        String[] p = hhmm.split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(p[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(p[1]));
        c.set(Calendar.SECOND, p.length > 2 ? Integer.parseInt(p[2]) : 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Today's grab session: the rule whose daily window holds now (isHanding "1"), else the next one
     * still to come today (isHanding "0"), else none.
     */
    private static JsonObject currentRule(ShopServer s) {
        long now = System.currentTimeMillis();
        JsonObject next = null;
        for (JsonElement e : s.data.getAsJsonArray("voucherRules")) {
            JsonObject rule = e.getAsJsonObject();
            long start = todayAt(str(rule, "robStartTime"));
            long end = todayAt(str(rule, "robEndTime"));
            if (start <= now && now <= end) {
                JsonObject c = rule.deepCopy();
                c.addProperty("isHanding", "1");
                return c;
            }
            if (now < start && (next == null || start < todayAt(str(next, "robStartTime")))) next = rule;
        }
        if (next == null) return null;
        JsonObject c = next.deepCopy();
        c.addProperty("isHanding", "0");
        return c;
    }

    private static List<JsonObject> robbed(ShopServer s, JsonObject rule) {
        return filter(s.commissionVouchers, v -> str(rule, "id").equals(str(v, "ruleId")) && today().equals(str(v, "day")));
    }

    /** VoucherRule: the window as epoch milliseconds of today, robLimitNumber as the vouchers still left. */
    private static JsonObject ruleOut(ShopServer s, JsonObject rule) {
        if (rule == null) return null;
        JsonObject o = rule.deepCopy();
        o.addProperty("robStartTime", String.valueOf(todayAt(str(rule, "robStartTime"))));
        o.addProperty("robEndTime", String.valueOf(todayAt(str(rule, "robEndTime"))));
        o.addProperty("robLimitNumber", String.valueOf(Math.max(0, Integer.parseInt(str(rule, "robLimitNumber")) - robbed(s, rule).size())));
        return o;
    }
}
