/*
 * 后端替身(stand-in of the shop's server, not part of the app): a small working replacement of the
 * shop's HTTP API, built on the JDK's com.sun.net.httpserver and Gson. It answers the form POSTs of
 * the app's api/ classes at http://127.0.0.1:PORT/api/..., keeps all state in memory, and loads what
 * no user creates (goods, banners, notices, ...) from shop-data.json. Tests start it in-process with
 * ShopServer.start(port); it also runs alone: java ... com.zc.shop.server.ShopServer [port].
 * This file: the HTTP plumbing, the shared state and the helpers; the routes are in UserRoutes,
 * ShopRoutes and MoneyRoutes.
 */
package com.zc.shop.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ShopServer {

    /** One endpoint: reads the request, changes the state, returns the whole JSON reply. */
    interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    /** Thrown by a route to answer success "false" with this statusCode / state and message. */
    static class Fail extends RuntimeException {
        final String code;
        final JsonObject data;

        Fail(String code, String message) {
            this(code, message, null);
        }

        Fail(String code, String message, JsonObject data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A parsed request: form fields (or multipart fields), an uploaded file, and the server's own address. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        String fileName, fileType;
        byte[] file;
        String base;

        /** The trimmed parameter, "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    // 路径 -> 处理者
    final Map<String, Route> routes = new HashMap<>();
    final JsonObject data;

    // 内存中的状态
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> goods = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> cart = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> recharges = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> logs = new ArrayList<>();
    final List<JsonObject> pickupVouchers = new ArrayList<>();
    final List<JsonObject> commissionVouchers = new ArrayList<>();
    final List<JsonObject> workroomFlows = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, byte[]> pics = new HashMap<>();
    private final Random random = new Random();
    private long seq = 2000;

    private HttpServer http;
    private ExecutorService pool;

    ShopServer(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("goods")) goods.add(e.getAsJsonObject().deepCopy());
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject seed = e.getAsJsonObject().deepCopy();
            JsonElement seedAddresses = seed.remove("addresses");
            JsonElement seedFlows = seed.remove("workroomFlows");
            if (!seed.has("createTime")) seed.addProperty("createTime", now());
            users.put(str(seed, "id"), seed);
            if (seedAddresses != null) {
                for (JsonElement a : seedAddresses.getAsJsonArray()) {
                    JsonObject address = a.getAsJsonObject().deepCopy();
                    address.addProperty("userId", str(seed, "id"));
                    address.addProperty("province", region(str(address, "provinceId")));
                    address.addProperty("city", region(str(address, "cityId")));
                    address.addProperty("area", region(str(address, "areaId")));
                    addresses.add(address);
                }
            }
            if (seedFlows != null) {
                // past weeks' workroom income, placed relative to today so they are always settled
                for (JsonElement f : seedFlows.getAsJsonArray()) {
                    JsonObject flow = f.getAsJsonObject();
                    long start = weekStart(now) - flow.get("weeksAgo").getAsLong() * WEEK;
                    JsonObject w = workroomFlow(str(seed, "id"), start);
                    w.addProperty("workroomAmount", str(flow, "workroomAmount"));
                    settleFlow(w);
                    workroomFlows.add(w);
                }
            }
        }
    }

    // ------------------------------------------------------------------ start, stop, main

    /** Binds 127.0.0.1:port and returns the running server. */
    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(JsonParser.parseString(readData()).getAsJsonObject());
        UserRoutes.register(s);
        ShopRoutes.register(s);
        MoneyRoutes.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    /** While set, every request is answered 503, as by a server that can't be reached (the app's error paths). */
    public volatile boolean down;

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8087;
        ShopServer s = start(port);
        System.out.println("ShopServer (stand-in of the shop's server) listens on http://127.0.0.1:" + s.port() + "/api");
    }

    /** shop-data.json from the class path root, else from stubs/server/ of the checkout. */
    static String readData() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json");
        if (in == null) {
            File f = new File("stubs/server/shop-data.json");
            if (!f.exists()) throw new IOException("shop-data.json not found on the class path nor at " + f.getAbsolutePath());
            in = new FileInputStream(f);
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        if (down) {
            send(ex, 503, "text/plain", new byte[0]);
            return;
        }
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) path = path.substring(4);
            // two of the app's paths end in a space (sent as %20, or trimmed by okhttp)
            path = path.trim();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (path.startsWith("/pics/")) {
                send(ex, 200, "image/png", pic(path.substring(6)));
                return;
            }
            if (path.startsWith("/upload/")) {
                byte[] body;
                String type;
                synchronized (this) {
                    body = files.get(path.substring(8));
                    type = fileTypes.get(path.substring(8));
                }
                if (body == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type, body);
                return;
            }
            Req r = new Req();
            r.base = base;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) parseForm(query, r);
            if (path.equals("/invite")) {
                // the invite link the share screen copies
                send(ex, 200, "text/html;charset=utf-8", ("<html><body><h3>邀请您注册</h3><p>邀请码: "
                        + r.p("inviteMobile").replaceAll("[^0-9]", "") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
                if (m.find()) parseMultipart(body, m.group(1), r);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r);
            }
            JsonObject reply;
            Route route = routes.get(path);
            if (route == null) {
                reply = reply(false, "404", "未知接口:" + path, new JsonObject());
            } else {
                try {
                    synchronized (this) {
                        reply = route.handle(r);
                    }
                } catch (Fail f) {
                    reply = reply(false, f.code, f.getMessage(), f.data != null ? f.data : new JsonObject());
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = reply(false, "500", "服务器错误:" + e, new JsonObject());
                }
            }
            System.out.println("[ShopServer] " + ex.getRequestMethod() + " " + path + " -> " + reply.get("success").getAsString()
                    + ("true".equals(reply.get("success").getAsString()) ? "" : " " + reply.get("message").getAsString()));
            absolute(reply, base);
            send(ex, 200, "application/json;charset=utf-8",
                    new GsonBuilder().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseForm(String form, Req r) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            r.params.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headerEnd = indexOf(body, blank, start);
            int next = indexOf(body, delim, headerEnd + 4);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            if (fileName.find()) {
                r.fileName = fileName.group(1);
                r.fileType = type.find() ? type.group(1) : "application/octet-stream";
                r.file = content;
            } else if (name.find()) {
                r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Image paths in the data file are relative ("pics/x.png"); the reply makes them absolute with this server's address. */
    private static void absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("pics/")) {
                    en.setValue(new JsonPrimitive(base + "/" + v.getAsString()));
                } else {
                    absolute(v, base);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("pics/")) {
                    a.set(i, new JsonPrimitive(base + "/" + v.getAsString()));
                } else {
                    absolute(v, base);
                }
            }
        }
    }

    /** A small solid-colour PNG for /pics/NAME: the colour named for it in the data file, else one picked from the name. */
    private synchronized byte[] pic(String name) {
        byte[] png = pics.get(name);
        if (png == null) {
            JsonObject colours = data.getAsJsonObject("picColors");
            int rgb;
            if (colours != null && colours.has(name)) {
                rgb = Integer.parseInt(colours.get(name).getAsString().substring(1), 16);
            } else {
                int[] palette = {0xE53935, 0x43A047, 0x1E88E5, 0xFB8C00, 0x8E24AA, 0x00ACC1, 0x6D4C41, 0x757575};
                rgb = palette[Math.abs(name.hashCode() % palette.length)];
            }
            png = png(rgb, 64, 64);
            pics.put(name, png);
        }
        return png;
    }

    private static byte[] png(int rgb, int w, int h) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        ihdr[2] = (byte) (w >> 8); ihdr[3] = (byte) w;
        ihdr[6] = (byte) (h >> 8); ihdr[7] = (byte) h;
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = body.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(body, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }

    // ------------------------------------------------------------------ replies

    static JsonObject reply(boolean success, String code, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success ? "true" : "false");
        o.addProperty("statusCode", code);
        // the purchase screens read the failure kind as "state"
        o.addProperty("state", code);
        o.addProperty("message", message);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    static JsonObject ok(String message, JsonObject data) {
        return reply(true, "200", message, data);
    }

    static JsonObject ok(JsonObject data) {
        return ok("操作成功", data);
    }

    /** A data object of one key. */
    static JsonObject of(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? com.google.gson.JsonNull.INSTANCE : value);
        return o;
    }

    static JsonObject of(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static JsonArray array(Collection<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> out) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(out.apply(o));
        return a;
    }

    /** One page as the callers ask for it: offset is 1-based ((page-1)*limit+1), limit the page size. */
    static List<JsonObject> page(List<JsonObject> all, Req r) {
        int offset = r.p("offset").isEmpty() ? 1 : Integer.parseInt(r.p("offset"));
        int limit = r.p("limit").isEmpty() ? all.size() : Integer.parseInt(r.p("limit"));
        int from = Math.min(Math.max(offset, 1) - 1, all.size());
        return all.subList(from, Math.min(from + Math.max(limit, 0), all.size()));
    }

    static <T> List<T> filter(Collection<T> items, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : items) if (p.test(t)) out.add(t);
        return out;
    }

    /** Newest first. */
    static List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((a, b) -> Long.compare(Long.parseLong(str(b, "createTime")), Long.parseLong(str(a, "createTime"))));
        return out;
    }

    /** A copy without the given keys. */
    static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    // ------------------------------------------------------------------ values

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal dec(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A positive number typed by the user. */
    static BigDecimal amount(String v, String what) {
        try {
            BigDecimal d = new BigDecimal(v.trim());
            if (d.signum() > 0) return d;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail("400", "请输入正确的" + what);
    }

    static int count(String v, String what) {
        try {
            int n = Integer.parseInt(v.trim());
            if (n > 0) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail("400", "请输入正确的" + what);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    synchronized String id() {
        return String.valueOf(++seq);
    }

    String code(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id();
    }

    static void need(boolean ok, String message) {
        if (!ok) throw new Fail("400", message);
    }

    // ------------------------------------------------------------------ accounts

    /** The user of this id, or statusCode 900 (unknown user / session over). */
    JsonObject user(String userId) {
        JsonObject u = users.get(userId);
        if (u == null) throw new Fail("900", "用户不存在或登录已过期，请重新登录");
        return u;
    }

    JsonObject byMobile(String mobile) {
        for (JsonObject u : users.values()) if (mobile.equals(str(u, "mobile"))) return u;
        return null;
    }

    /** "Sends" an SMS code: stores a random 6-digit code for the phone and prints it. */
    void sendCode(String phone) {
        need(!phone.isEmpty(), "请输入手机号码");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[ShopServer] SMS code for " + phone + ": " + code);
    }

    /** Checks and uses up the code sent to this phone. */
    void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail("400", "验证码错误");
        smsCodes.remove(phone);
    }

    /** The pay password check of every payment: statusCode / state 99. */
    static void checkPay(JsonObject u, String payPw) {
        if (payPw.isEmpty() || !payPw.equals(str(u, "payPsw"))) throw new Fail("99", "支付密码错误，请重试");
    }

    /** The balance check of every payment: statusCode / state 88. */
    static void checkBalance(JsonObject u, String field, BigDecimal amount, String what) {
        if (dec(u, field).compareTo(amount) < 0) throw new Fail("88", what + "不足，请核实后再试");
    }

    // 资产的记账类型,getUserMoneyLog 的 amountType 即钱包明细的 detailType
    static final String[][] ASSETS = {
            {"money", "1"}, {"allowanceMoney", "2"}, {"goldNumber", "3"}, {"frozenGoldNumber", "4"},
            {"integral", "5"}, {"passcardIntegral", "6"}, {"deliveryIntegral", "7"}, {"goodsIntegral", "8"}, {"quota", "9"}};

    /** Adds delta (may be negative) to one of the user's assets and writes the log line. */
    void change(JsonObject u, String field, BigDecimal delta, String reason) {
        if (delta.signum() == 0) return;
        u.addProperty(field, money(dec(u, field).add(delta)));
        String type = field;
        for (String[] a : ASSETS) if (a[0].equals(field)) type = a[1];
        JsonObject log = new JsonObject();
        log.addProperty("id", id());
        log.addProperty("userId", str(u, "id"));
        log.addProperty("amountType", type);
        log.addProperty("changeReason", reason);
        log.addProperty("incomeFlag", delta.signum() > 0 ? 1 : 0);
        log.addProperty("amount", money(delta.abs()));
        log.addProperty("createTime", now());
        logs.add(log);
    }

    /** The user as the app's User bean reads it (no passwords). */
    JsonObject userOut(JsonObject u) {
        JsonObject o = without(u, "loginPsw", "payPsw");
        BigDecimal team = BigDecimal.ZERO;
        for (JsonObject f : fans(str(u, "id"))) team = team.add(dec(f, "consumeAmount"));
        o.addProperty("teamPerformance", money(team));
        o.addProperty("unionId", str(u, "mobile"));
        return o;
    }

    List<JsonObject> fans(String userId) {
        return filter(users.values(), f -> userId.equals(str(f, "inviterUserId")));
    }

    JsonObject address(JsonObject u, String addressId) {
        for (JsonObject a : addresses) {
            if (str(a, "id").equals(addressId) && str(a, "userId").equals(str(u, "id"))) return a;
        }
        throw new Fail("400", "收货地址不存在，请选择收货地址");
    }

    String region(String id) {
        JsonObject regions = data.getAsJsonObject("regions");
        return id != null && regions.has(id) ? regions.get(id).getAsString() : (id == null ? "" : id);
    }

    // ------------------------------------------------------------------ goods

    JsonObject goods(String goodsId) {
        for (JsonObject g : goods) if (str(g, "id").equals(goodsId)) return g;
        throw new Fail("400", "商品不存在");
    }

    static String firstImg(JsonObject g) {
        return g.getAsJsonArray("goodsImgList").get(0).getAsString();
    }

    /** Takes number pieces out of stock and counts them as sold. */
    static void sell(JsonObject g, int number) {
        if (g.get("goodsStock").getAsInt() < number) throw new Fail("400", "商品库存不足");
        g.addProperty("goodsStock", g.get("goodsStock").getAsInt() - number);
        g.addProperty("retailSaleNumber", String.valueOf(Integer.parseInt(str(g, "retailSaleNumber")) + number));
    }

    // ------------------------------------------------------------------ workroom

    static final long WEEK = 7L * 24 * 3600 * 1000;

    static long weekStart(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        int back = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7; // Monday = 0
        c.add(java.util.Calendar.DAY_OF_MONTH, -back);
        return c.getTimeInMillis();
    }

    JsonObject workroomFlow(String userId, long start) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id());
        w.addProperty("userId", userId);
        w.addProperty("startTime", String.valueOf(start));
        w.addProperty("endTime", String.valueOf(start + WEEK - 1000));
        w.addProperty("createTime", String.valueOf(start));
        w.addProperty("lastUpdatetime", now());
        w.addProperty("workroomAmount", "0.00");
        w.addProperty("settlementRate", str(data.getAsJsonObject("workroom"), "settlementRate"));
        return w;
    }

    /** Income = the week's team sales times the settlement rate (in percent). */
    static void settleFlow(JsonObject w) {
        w.addProperty("workroomImcome", money(dec(w, "workroomAmount").multiply(dec(w, "settlementRate")).divide(new BigDecimal(100))));
    }

    /** A paid order of a fan adds to the inviter's workroom sales of this week. */
    void workroomSale(JsonObject buyer, BigDecimal orderMoney) {
        String inviterId = str(buyer, "inviterUserId");
        JsonObject inviter = inviterId == null ? null : users.get(inviterId);
        if (inviter == null || !"1".equals(str(inviter, "isWorkroomUser")) || orderMoney.signum() <= 0) return;
        long start = weekStart(System.currentTimeMillis());
        JsonObject flow = null;
        for (JsonObject w : workroomFlows) {
            if (inviterId.equals(str(w, "userId")) && Long.parseLong(str(w, "startTime")) == start) flow = w;
        }
        if (flow == null) {
            flow = workroomFlow(inviterId, start);
            workroomFlows.add(flow);
        }
        flow.addProperty("workroomAmount", money(dec(flow, "workroomAmount").add(orderMoney)));
        flow.addProperty("lastUpdatetime", now());
        settleFlow(flow);
    }

    /** withdrawStatus: 2 withdrawn, 1 settled (the week is over) and withdrawable, 0 still running. */
    static String flowStatus(JsonObject w) {
        if ("2".equals(str(w, "withdrawStatus"))) return "2";
        return Long.parseLong(str(w, "endTime")) < System.currentTimeMillis() ? "1" : "0";
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
