/*
 * 后端替身(stand-in of the shop's server, not part of the app): categories and goods of each kind
 * (goodsType 1 积分商品, 2 交割/提货商品, 3 赠票, 4 易货通), search, the cart and its settlement, and
 * the orders of each kind with their actions (confirm, queue / cancel the queue, pickup) and logistics.
 * Paid orders are shipped at once (no back office here), so they can be confirmed as received.
 */
package com.zc.shop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.zc.shop.server.ShopServer.*;

final class ShopRoutes {

    private ShopRoutes() {
    }

    private static final String[] KINDS = {"", "normal", "pickup", "ticket", "barter"};

    static void register(ShopServer s) {
        Map<String, Route> m = s.routes;

        // ---------------------------------------------------------------- 分类与商品

        m.put("/goods/getNormalCagegory", r -> ok(of("categoryList", children(s.data.getAsJsonArray("categories"), r.p("categoryId")))));

        m.put("/goodsv1/getNormalCagegory", r -> ok(of("categoryList", children(s.data.getAsJsonArray("barterCategories"), r.p("categoryId")))));

        m.put("/goods/getGoodsByCategoryId", r -> goodsList(s, r, kind(r.p("goodsType"), "normal"), r.p("categoryId"), "data"));

        m.put("/goods/getPickupGoodsList", r -> goodsList(s, r, "pickup", r.p("pickupCategory"), "data"));

        // the app sends the category as "caegoryId"
        m.put("/neworder/getTicketList", r -> goodsList(s, r, "ticket", r.p("caegoryId"), "data"));

        m.put("/goodsv1/getSampleGoodsByCategoryId", r -> goodsList(s, r, "barter", r.p("categoryId"), "data"));

        m.put("/index/getFastEnterGoodsList", r -> {
            List<JsonObject> list = filter(s.goods, g -> g.has("groups") && g.getAsJsonArray("groups").contains(new com.google.gson.JsonPrimitive(r.p("groupId"))));
            return goodsReply(list, r, "data");
        });

        m.put("/goods/searchGoodsByKeywords", r -> {
            String kind = kind(r.p("searchType"), null);
            String words = r.p("keywords");
            List<JsonObject> list = filter(s.goods, g -> (kind == null || kind.equals(str(g, "kind")))
                    && (str(g, "goodsName").contains(words) || (str(g, "goodsSmallName") != null && str(g, "goodsSmallName").contains(words))));
            return goodsReply(list, r, "list");
        });

        m.put("/goods/getGoodsDetail", r -> ok(of("goods", goodsOut(s.goods(r.p("goodsId"))))));

        m.put("/goodsv1/getSampleGoodsDetail", r -> ok(of("goods", goodsOut(s.goods(r.p("goodsId"))))));

        // ---------------------------------------------------------------- 购物车

        // addType "2" puts the goods in the wholesale list (批发宝), anything else in the retail list (拿货宝)
        m.put("/cart/addUserCart", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject g = s.goods(r.p("goodsId"));
            int n = count(r.p("addNum"), "数量");
            String list = "2".equals(r.p("addType")) ? "wholesale" : "retail";
            for (JsonObject c : cartOf(s, u)) {
                if (str(c, "goodsId").equals(str(g, "id")) && list.equals(str(c, "listType"))) {
                    c.addProperty("goodsNumber", String.valueOf(Integer.parseInt(str(c, "goodsNumber")) + n));
                    return ok("已加入购物车", of("cart", cartOut(s, c)));
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.id());
            c.addProperty("userId", str(u, "id"));
            c.addProperty("goodsId", str(g, "id"));
            c.addProperty("goodsNumber", String.valueOf(n));
            c.addProperty("listType", list);
            c.addProperty("isSelect", "1");
            c.addProperty("createTime", now());
            s.cart.add(c);
            return ok("已加入购物车", of("cart", cartOut(s, c)));
        });

        m.put("/cart/getUserCart", r -> ok(cartData(s, cartOf(s, s.user(r.p("userId"))))));

        m.put("/cart/selectUserCart", r -> {
            JsonObject c = cartItem(s, r.p("cartId"));
            c.addProperty("isSelect", "1".equals(r.p("isSelect")) ? "1" : "0");
            return ok(null);
        });

        m.put("/cart/selectAllUserCart", r -> {
            for (JsonObject c : cartOf(s, s.user(r.p("userId")))) c.addProperty("isSelect", "1".equals(r.p("selectFlag")) ? "1" : "0");
            return ok(null);
        });

        // modifyNumber is a change: "1" one more, "-1" one less
        m.put("/cart/modifyUserCart", r -> {
            JsonObject c = cartItem(s, r.p("cartId"));
            int n = Integer.parseInt(str(c, "goodsNumber")) + Integer.parseInt(r.p("modifyNumber"));
            need(n >= 1, "商品数量不能少于1件");
            need(n <= s.goods(str(c, "goodsId")).get("goodsStock").getAsInt(), "商品库存不足");
            c.addProperty("goodsNumber", String.valueOf(n));
            return ok(of("cart", cartOut(s, c)));
        });

        // deletes the selected items
        m.put("/cart/deleteUserCart", r -> {
            List<JsonObject> chosen = selected(s, s.user(r.p("userId")));
            need(!chosen.isEmpty(), "请选择要删除的商品");
            s.cart.removeAll(chosen);
            return ok("删除成功", null);
        });

        // settles the selected items into an order cart with the default address
        m.put("/order/gotoBalance", r -> {
            JsonObject u = s.user(r.p("userId"));
            List<JsonObject> chosen = selected(s, u);
            need(!chosen.isEmpty(), "请选择要结算的商品");
            JsonObject data = cartData(s, chosen);
            data.add("userAddress", defaultAddress(s, u));
            return ok(data);
        });

        // a one-item order cart for buy-now (goodsType "1" in the retail list)
        m.put("/order/immediatePurchase", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject g = s.goods(r.p("goodsId"));
            JsonObject c = new JsonObject();
            c.addProperty("id", "0");
            c.addProperty("goodsId", str(g, "id"));
            c.addProperty("goodsNumber", String.valueOf(count(r.p("goodsNumber"), "数量")));
            c.addProperty("listType", "1".equals(r.p("goodsType")) ? "retail" : "wholesale");
            c.addProperty("isSelect", "1");
            JsonObject data = cartData(s, Arrays.asList(c));
            data.add("userAddress", defaultAddress(s, u));
            return ok(data);
        });

        // the cart order: userId, userAddressId, payPw, remark; pays the selected items from the balance
        m.put("/order/createOrder", r -> {
            JsonObject u = s.user(r.p("userId"));
            List<JsonObject> chosen = selected(s, u);
            need(!chosen.isEmpty(), "请选择要结算的商品");
            JsonObject a = s.address(u, r.p("userAddressId"));
            checkPay(u, r.p("payPw"));
            JsonObject cartData = cartData(s, chosen);
            BigDecimal total = dec(cartData, "totalMoney");
            BigDecimal quotaUse = dec(cartData, "totalQuota");
            for (JsonObject c : chosen) {
                need(s.goods(str(c, "goodsId")).get("goodsStock").getAsInt() >= Integer.parseInt(str(c, "goodsNumber")), "商品库存不足");
            }
            need(dec(u, "quota").compareTo(quotaUse) >= 0, "配额不足");
            checkBalance(u, "allowanceMoney", total, "账户可用余额");
            JsonArray items = new JsonArray();
            for (JsonObject c : chosen) {
                JsonObject g = s.goods(str(c, "goodsId"));
                sell(g, Integer.parseInt(str(c, "goodsNumber")));
                items.add(item(g, str(c, "goodsNumber")));
            }
            s.cart.removeAll(chosen);
            s.change(u, "allowanceMoney", total.negate(), "购物车订单支付");
            s.change(u, "quota", quotaUse.negate(), "购物车订单消耗配额");
            s.change(u, "quota", dec(cartData, "totalGetQuota"), "购物车订单赠送配额");
            paid(s, u, total);
            JsonObject first = items.get(0).getAsJsonObject();
            JsonObject o = order(s, "normal", u, r.p("remark"), items);
            o.addProperty("orderType", "0");
            o.addProperty("goodsId", str(chosen.get(0), "goodsId"));
            o.addProperty("goodsName", str(first, "goodsName") + (items.size() > 1 ? " 等" + items.size() + "种商品" : ""));
            o.addProperty("goodsNumber", str(cartData, "totalNumber"));
            o.addProperty("orderMoney", money(total));
            o.addProperty("orderIntegral", "0.00");
            o.addProperty("goodsAmount", money(total));
            ship(s, o, a);
            return ok("订单创建成功", of("order", orderOut(o)));
        });

        // ---------------------------------------------------------------- 下单

        // 积分订单: the user's shopping points (integral) pay part, the balance the rest
        m.put("/order/createNormalSalesOrder", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject g = s.goods(r.p("goodsId"));
            int n = count(r.p("goodsNumber"), "商品数量");
            JsonObject a = s.address(u, r.p("userAddressId"));
            checkPay(u, r.p("payPw"));
            need(g.get("goodsStock").getAsInt() >= n, "商品库存不足");
            BigDecimal total = dec(g, "goodsPrice").multiply(new BigDecimal(n));
            BigDecimal want;
            try {
                want = new BigDecimal(r.p("userIntegral")).abs();
            } catch (NumberFormatException e) {
                want = BigDecimal.ZERO;
            }
            BigDecimal points = want.min(dec(u, "integral")).min(total);
            BigDecimal pay = total.subtract(points);
            checkBalance(u, "allowanceMoney", pay, "账户可用余额");
            sell(g, n);
            s.change(u, "integral", points.negate(), "积分订单抵扣");
            s.change(u, "allowanceMoney", pay.negate(), "购买" + str(g, "goodsName"));
            paid(s, u, pay);
            JsonObject o = order(s, "normal", u, "", items(item(g, String.valueOf(n))));
            o.addProperty("orderType", "0");
            o.addProperty("goodsId", str(g, "id"));
            o.addProperty("goodsName", str(g, "goodsName"));
            o.addProperty("goodsNumber", String.valueOf(n));
            o.addProperty("orderMoney", money(pay));
            o.addProperty("orderIntegral", money(points));
            o.addProperty("goodsAmount", money(total));
            ship(s, o, a);
            return ok("订单创建成功", of("order", orderOut(o)));
        });

        // 领券(赠票)订单: one ticket paid from the balance, consuming its quota
        m.put("/neworder/createTicketOrder", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject g = s.goods(r.p("ticketId"));
            checkPay(u, r.p("payPw"));
            need(g.get("goodsStock").getAsInt() >= 1, "商品库存不足");
            BigDecimal price = dec(g, "goodsPrice");
            BigDecimal quota = dec(g, "wholesaleConsumeQuota");
            need(dec(u, "quota").compareTo(quota) >= 0, "配额不足");
            checkBalance(u, "allowanceMoney", price, "账户可用余额");
            sell(g, 1);
            s.change(u, "allowanceMoney", price.negate(), "领券" + str(g, "goodsName"));
            s.change(u, "quota", quota.negate(), "领券消耗配额");
            paid(s, u, price);
            JsonObject o = order(s, "ticket", u, r.p("remark"), items(item(g, "1")));
            o.addProperty("orderType", "2");
            o.addProperty("orderStatus", "1");
            o.addProperty("commissionStatus", "1");
            o.addProperty("goodsId", str(g, "id"));
            o.addProperty("goodsName", str(g, "goodsName"));
            o.addProperty("goodsNumber", "1");
            o.addProperty("ticketAmount", money(price));
            o.addProperty("goodsAmount", money(price));
            o.addProperty("orderMoney", money(price));
            s.orders.add(o);
            return ok("领券成功", of("order", orderOut(o)));
        });

        // 交割(orderType 1, delivery points)或易货通(orderType 2, barter points)提货订单
        m.put("/goodsv1/createPickupOrderByIntegral", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject g = s.goods(r.p("goodsId"));
            int n = count(r.p("goodsNumber"), "商品数量");
            boolean barter = "2".equals(r.p("orderType"));
            JsonObject a = s.address(u, r.p("userAddressId"));
            checkPay(u, r.p("payPw"));
            need(g.get("goodsStock").getAsInt() >= n, "商品库存不足");
            BigDecimal total = dec(g, "goodsPrice").multiply(new BigDecimal(n));
            String field = barter ? "goodsIntegral" : "deliveryIntegral";
            checkBalance(u, field, total, barter ? "可用易货通" : "可用交割积分");
            sell(g, n);
            s.change(u, field, total.negate(), (barter ? "易货通兑换" : "交割") + str(g, "goodsName"));
            JsonObject o = order(s, "pickup", u, r.p("remark"), items(item(g, String.valueOf(n))));
            o.addProperty("orderType", barter ? "2" : "1");
            o.addProperty("goodsId", str(g, "id"));
            o.addProperty("goodsName", str(g, "goodsName"));
            o.addProperty("goodsNumber", String.valueOf(n));
            o.addProperty("goodsAmount", money(total));
            o.addProperty("orderIntegral", money(total));
            o.addProperty("orderMoney", "0.00");
            ship(s, o, a);
            return ok("订单创建成功", of("order", orderOut(o)));
        });

        // 提货券提货: the pickup voucher pays, the balance any rest
        m.put("/neworder/createPickupOrder", r -> {
            JsonObject u = s.user(r.p("userId"));
            JsonObject v = null;
            for (JsonObject x : s.pickupVouchers) {
                if (str(x, "id").equals(r.p("userPickupVoucherId")) && str(x, "userId").equals(str(u, "id")) && "0".equals(str(x, "status"))) v = x;
            }
            need(v != null, "提货券不存在或已使用");
            JsonObject g = s.goods(r.p("goodsId"));
            int n = count(r.p("goodsNumber"), "商品数量");
            JsonObject a = s.address(u, r.p("userAddressId"));
            checkPay(u, r.p("payPw"));
            need(g.get("goodsStock").getAsInt() >= n, "商品库存不足");
            BigDecimal total = dec(g, "goodsPrice").multiply(new BigDecimal(n));
            BigDecimal rest = total.subtract(dec(v, "voucherAmount").min(total));
            checkBalance(u, "allowanceMoney", rest, "账户可用余额");
            sell(g, n);
            v.addProperty("status", "1");
            v.addProperty("useTime", now());
            s.change(u, "allowanceMoney", rest.negate(), "提货券提货补差价");
            paid(s, u, rest);
            JsonObject o = order(s, "pickup", u, r.p("remark"), items(item(g, String.valueOf(n))));
            o.addProperty("orderType", "3");
            o.addProperty("goodsId", str(g, "id"));
            o.addProperty("goodsName", str(g, "goodsName"));
            o.addProperty("goodsNumber", String.valueOf(n));
            o.addProperty("goodsAmount", money(total));
            o.addProperty("orderMoney", money(rest));
            ship(s, o, a);
            return ok("订单创建成功", of("order", orderOut(o)));
        });

        m.put("/neworder/getAvailableVoucherByGoodsId", r -> {
            JsonObject u = s.user(r.p("userId"));
            return ok(of("voucherList", array(filter(s.pickupVouchers,
                    v -> str(v, "userId").equals(str(u, "id")) && "0".equals(str(v, "status"))), v -> v)));
        });

        // ---------------------------------------------------------------- 订单列表
        // orderStatus (the tab): 0 all, 1 待发货, 2 待收货(已发货), 3 已完成(已收货 / 已完成)

        m.put("/order/getNormalOrderList", r -> orderList(s, r, "normal", status(r.p("orderStatus"), "orderStatus",
                new String[][]{{}, {"1"}, {"2"}, {"3", "4"}})));

        m.put("/neworder/getPickupOrderList", r -> orderList(s, r, "pickup", status(r.p("orderStatus"), "orderStatus",
                new String[][]{{}, {"1"}, {"2"}, {"3", "4"}})));

        // tickets: 0 all, 1 待处理 (to queue / cancelled queue), 2 排队中, 3 已完成 (sold, picking up, picked up)
        m.put("/neworder/getTicketOrderList", r -> orderList(s, r, "ticket", status(r.p("orderStatus"), "commissionStatus",
                new String[][]{{}, {"1", "4"}, {"2"}, {"3", "5", "6"}})));

        m.put("/neworder/getTicketCommissonOrder", r -> orderList(s, r, "ticket", o -> true));

        m.put("/order/getOrderDetail", r -> ok(of("order", orderOut(order(s, r.p("orderId"), null)))));

        // ---------------------------------------------------------------- 订单操作

        m.put("/order/confrimNormalOrder", r -> confirm(s, order(s, r.p("orderId"), "normal")));

        m.put("/order/confrimRetailOrder", r -> confirm(s, order(s, r.p("orderId"), "pickup")));

        // 申请代卖排队
        m.put("/neworder/createTicketCommissonOrder", r -> {
            JsonObject o = order(s, r.p("ticketOrderId"), "ticket");
            need(Arrays.asList("1", "4").contains(str(o, "commissionStatus")), "当前订单不能申请排队");
            o.addProperty("commissionStatus", "2");
            o.addProperty("commissionTime", now());
            return ok("申请排队成功", of("order", orderOut(o)));
        });

        m.put("/neworder/cancelTicketCommissonOrder", r -> {
            JsonObject o = order(s, r.p("ticketOrderId"), "ticket");
            need("2".equals(str(o, "commissionStatus")), "当前订单不在排队中");
            o.addProperty("commissionStatus", "4");
            o.addProperty("cancelCommissionTime", now());
            return ok("取消排队成功", of("order", orderOut(o)));
        });

        // 申请提货: the ticket turns into a pickup voucher of the same amount
        m.put("/neworder/applyPickupCommissonOrder", r -> {
            JsonObject o = order(s, r.p("ticketOrderId"), "ticket");
            need(Arrays.asList("1", "4").contains(str(o, "commissionStatus")), "当前订单不能申请提货");
            o.addProperty("commissionStatus", "6");
            o.addProperty("completeCommissionTime", now());
            JsonObject v = new JsonObject();
            v.addProperty("id", s.id());
            v.addProperty("userId", str(o, "userId"));
            v.addProperty("orderId", str(o, "id"));
            v.addProperty("voucherAmount", str(o, "ticketAmount"));
            v.addProperty("status", "0");
            v.addProperty("createTime", now());
            s.pickupVouchers.add(v);
            return ok("申请提货成功，已转为提货券", of("voucher", v));
        });

        m.put("/common/getDeliveryInfo", r -> {
            for (JsonObject o : s.orders) {
                if (r.p("deliveryNo").equals(str(o, "deliveryNo"))) {
                    JsonObject data = new JsonObject();
                    for (String k : new String[]{"deliveryNo", "deliveryCompanyCode", "deliveryCompany", "orderCode", "receiver", "receiveMobile", "receiveAddress"}) {
                        data.addProperty(k, str(o, k));
                    }
                    JsonArray traces = new JsonArray();
                    traces.add(trace(str(o, "createTime"), "订单已提交，等待出库"));
                    traces.add(trace(str(o, "shipTime"), "商品已出库，" + str(o, "deliveryCompany") + " 运单号 " + str(o, "deliveryNo")));
                    if (str(o, "receiveTime") != null) traces.add(trace(str(o, "receiveTime"), "已签收"));
                    data.add("traces", traces);
                    return ok(data);
                }
            }
            throw new Fail("400", "没有该运单的物流信息");
        });
    }

    // ---------------------------------------------------------------- goods helpers

    private static String kind(String goodsType, String otherwise) {
        int t;
        try {
            t = Integer.parseInt(goodsType);
        } catch (NumberFormatException e) {
            return otherwise;
        }
        return t >= 1 && t < KINDS.length ? KINDS[t] : otherwise;
    }

    private static JsonArray children(JsonArray categories, String parentId) {
        String parent = parentId.isEmpty() ? "0" : parentId;
        JsonArray out = new JsonArray();
        for (JsonElement e : categories) if (parent.equals(str(e.getAsJsonObject(), "parentId"))) out.add(e);
        return out;
    }

    /** The goods of one kind in a category ("0" or none: all), including the sub-categories' goods. */
    private static JsonObject goodsList(ShopServer s, Req r, String kind, String categoryId, String key) {
        JsonArray categories = new JsonArray();
        categories.addAll(s.data.getAsJsonArray("categories"));
        categories.addAll(s.data.getAsJsonArray("barterCategories"));
        List<JsonObject> list = filter(s.goods, g -> kind.equals(str(g, "kind")) && (categoryId.isEmpty() || "0".equals(categoryId)
                || categoryId.equals(str(g, "categoryId")) || categoryId.equals(parentOf(categories, str(g, "categoryId")))));
        return goodsReply(list, r, key);
    }

    private static String parentOf(JsonArray categories, String id) {
        for (JsonElement e : categories) if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "parentId");
        return null;
    }

    /** data.goodsList.KEY: one page of goods ("data" for the lists, "list" for the search). */
    private static JsonObject goodsReply(List<JsonObject> list, Req r, String key) {
        JsonObject goodsList = of("total", String.valueOf(list.size()));
        goodsList.add(key, array(page(list, r), ShopRoutes::goodsOut));
        return ok(of("goodsList", goodsList));
    }

    static JsonObject goodsOut(JsonObject g) {
        JsonObject o = without(g, "kind", "groups");
        if (!o.has("goodsImg")) o.addProperty("goodsImg", firstImg(g));
        if (!o.has("isFirstOrder")) o.addProperty("isFirstOrder", "0");
        o.addProperty("goodsType", String.valueOf(Arrays.asList(KINDS).indexOf(str(g, "kind"))));
        return o;
    }

    // ---------------------------------------------------------------- cart helpers

    private static List<JsonObject> cartOf(ShopServer s, JsonObject u) {
        return filter(s.cart, c -> str(c, "userId").equals(str(u, "id")));
    }

    private static List<JsonObject> selected(ShopServer s, JsonObject u) {
        return filter(cartOf(s, u), c -> "1".equals(str(c, "isSelect")));
    }

    private static JsonObject cartItem(ShopServer s, String cartId) {
        for (JsonObject c : s.cart) if (str(c, "id").equals(cartId)) return c;
        throw new Fail("400", "购物车商品不存在");
    }

    /** A cart line as RetailOrderItemCart: retail lines give their goods' quota, wholesale lines consume it. */
    private static JsonObject cartOut(ShopServer s, JsonObject c) {
        JsonObject g = s.goods(str(c, "goodsId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("goodsId", str(g, "id"));
        o.addProperty("goodsName", str(g, "goodsName"));
        o.addProperty("goodsImg", firstImg(g));
        o.addProperty("goodsPrice", str(g, "goodsPrice"));
        o.addProperty("goodsNumber", str(c, "goodsNumber"));
        o.addProperty("goodsQuota", money(dec(g, "retail".equals(str(c, "listType")) ? "retailReceiveQuota" : "wholesaleConsumeQuota")));
        o.addProperty("isSelect", str(c, "isSelect"));
        return o;
    }

    /** RetailOrderCart: both lists, and the totals of the selected lines. */
    private static JsonObject cartData(ShopServer s, List<JsonObject> lines) {
        JsonArray retail = new JsonArray();
        JsonArray wholesale = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal quota = BigDecimal.ZERO;
        BigDecimal getQuota = BigDecimal.ZERO;
        int number = 0;
        for (JsonObject c : lines) {
            JsonObject o = cartOut(s, c);
            boolean isRetail = "retail".equals(str(c, "listType"));
            (isRetail ? retail : wholesale).add(o);
            if (!"1".equals(str(c, "isSelect"))) continue;
            BigDecimal n = new BigDecimal(str(c, "goodsNumber"));
            total = total.add(dec(o, "goodsPrice").multiply(n));
            if (isRetail) getQuota = getQuota.add(dec(o, "goodsQuota").multiply(n));
            else quota = quota.add(dec(o, "goodsQuota").multiply(n));
            number += n.intValue();
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalMoney", money(total));
        data.addProperty("totalQuota", money(quota));
        data.addProperty("totalGetQuota", money(getQuota));
        data.addProperty("totalNumber", String.valueOf(number));
        data.add("retailList", retail);
        data.add("wholesaleList", wholesale);
        return data;
    }

    private static JsonObject defaultAddress(ShopServer s, JsonObject u) {
        for (JsonObject a : s.addresses) {
            if (str(a, "userId").equals(str(u, "id")) && "1".equals(str(a, "isDefault"))) return a;
        }
        throw new Fail("400", "请先添加收货地址");
    }

    // ---------------------------------------------------------------- order helpers

    private static JsonObject item(JsonObject g, String number) {
        JsonObject i = new JsonObject();
        i.addProperty("goodsId", str(g, "id"));
        i.addProperty("goodsImg", firstImg(g));
        i.addProperty("goodsName", str(g, "goodsName"));
        i.addProperty("goodsPrice", str(g, "goodsPrice"));
        i.addProperty("goodsNumber", number);
        return i;
    }

    private static JsonArray items(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject i : items) a.add(i);
        return a;
    }

    private static JsonObject order(ShopServer s, String kind, JsonObject u, String remark, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id());
        o.addProperty("kind", kind);
        o.addProperty("userId", str(u, "id"));
        o.addProperty("orderCode", s.code("ZC"));
        o.addProperty("createTime", now());
        o.addProperty("remark", remark);
        o.addProperty("goodsImg", str(items.get(0).getAsJsonObject(), "goodsImg"));
        o.add("goodsList", items);
        return o;
    }

    private static JsonObject order(ShopServer s, String orderId, String kind) {
        for (JsonObject o : s.orders) {
            if (str(o, "id").equals(orderId) && (kind == null || kind.equals(str(o, "kind")))) return o;
        }
        throw new Fail("400", "订单不存在");
    }

    /** Counts a money payment as the buyer's consumption and as team sales of a workroom inviter. */
    private static void paid(ShopServer s, JsonObject u, BigDecimal money) {
        u.addProperty("consumeAmount", money(dec(u, "consumeAmount").add(money)));
        s.workroomSale(u, money);
    }

    /** The stand-in's warehouse ships a paid order at once (status 2 已发货). */
    private static void ship(ShopServer s, JsonObject o, JsonObject a) {
        o.addProperty("userAddressId", str(a, "id"));
        o.addProperty("receiver", str(a, "receiver"));
        o.addProperty("receiveMobile", str(a, "receiveMobile"));
        o.addProperty("receiveAddress", str(a, "province") + str(a, "city") + str(a, "area") + str(a, "detailAddress"));
        o.addProperty("orderStatus", "2");
        o.addProperty("deliveryCompanyCode", "SF");
        o.addProperty("deliveryCompany", "顺丰速运");
        o.addProperty("deliveryNo", "SF" + str(o, "orderCode").substring(2));
        o.addProperty("shipTime", now());
        s.orders.add(o);
    }

    private static JsonObject confirm(ShopServer s, JsonObject o) {
        need("2".equals(str(o, "orderStatus")), "订单未发货或已确认");
        o.addProperty("orderStatus", "3");
        o.addProperty("receiveTime", now());
        return ok("确认收货成功", of("order", orderOut(o)));
    }

    static JsonObject orderOut(JsonObject o) {
        return without(o, "kind");
    }

    private static java.util.function.Predicate<JsonObject> status(String tab, String field, String[][] tabs) {
        int t;
        try {
            t = Integer.parseInt(tab);
        } catch (NumberFormatException e) {
            t = 0;
        }
        if (t <= 0 || t >= tabs.length) return o -> true;
        List<String> wanted = Arrays.asList(tabs[t]);
        return o -> wanted.contains(str(o, field));
    }

    /** data.orderList.data: one page of the user's orders of this kind, newest first. */
    private static JsonObject orderList(ShopServer s, Req r, String kind, java.util.function.Predicate<JsonObject> p) {
        JsonObject u = s.user(r.p("userId"));
        List<JsonObject> list = newest(filter(s.orders, o -> kind.equals(str(o, "kind")) && str(o, "userId").equals(str(u, "id")) && p.test(o)));
        JsonObject orderList = of("total", String.valueOf(list.size()));
        orderList.add("data", array(new ArrayList<>(page(list, r)), ShopRoutes::orderOut));
        return ok(of("orderList", orderList));
    }

    private static JsonObject trace(String time, String context) {
        JsonObject t = of("time", time);
        t.addProperty("context", context);
        return t;
    }
}
