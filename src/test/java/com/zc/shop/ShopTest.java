package com.zc.shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.activity.LoginActivity;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.OrderApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.bean.RegisterUser;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.OrderRemote;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.bean.remote.UserInfo;
import com.zc.shop.server.ShopServer;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * Base of the app's tests: the phone is Robolectric, the server is the backend stand-in (stubs/server), started once
 * in this JVM on the port that R.string.server_url names. The seeded account is 13800000000 / 123456.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected static final String SEEDED_MOBILE = "13800000000";
    protected static final String SEEDED_PASSWORD = "123456";

    protected static ShopServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            int port = Uri.parse(ZcApplication.sContext.getString(R.string.server_url)).getPort();
            server = ShopServer.start(port);
        }
        server.down = false;
    }

    /** Screens left open by a test stay subscribed to the default EventBus: the next test gets a new bus. */
    @After
    public void newEventBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** An intent that reaches an activity already open (singleTask), as Android hands it on. */
    protected static void newIntent(Activity activity, Intent intent) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onNewIntent", ClassParameter.from(Intent.class, intent));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back on `activity` after a screen that it started closed: Android pauses it, then resumes it. */
    protected static void backTo(Activity activity) throws Exception {
        new Instrumentation().callActivityOnPause(activity);
        new Instrumentation().callActivityOnResume(activity);
        settle();
    }

    /** Runs the main looper until the condition holds: replies come on okhttp's threads, then on the main looper. */
    protected static void waitUntil(Callable<Boolean> done) throws Exception {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.call()) {
            if (System.nanoTime() > deadline) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests in flight come back (the server answers within this time). */
    protected static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list's refresh layout down far enough to refresh. */
    protected static void pullToRefresh(View layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        settle();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(EditText edit, String text) {
        edit.setText(text);
    }

    protected static <T extends View> T view(Activity activity, int id) {
        T v = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that `from` started (waiting for it), created and shown as Android would. */
    protected static Activity next(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return open(started[0]);
    }

    @SuppressWarnings("unchecked")
    protected static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected interface ApiCall {
        void send(StringCallback callback);
    }

    /** Sends one api/ call the way the screens do and returns its parsed reply. */
    protected static JsonObject reply(ApiCall call) throws Exception {
        final String[] body = new String[1];
        call.send(new StringCallback() {
            @Override
            public void onError(Call c, Exception e, int id) {
                body[0] = "{\"success\":\"error\",\"message\":\"" + e + "\"}";
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return body[0] != null;
            }
        });
        return JsonParser.parseString(body[0]).getAsJsonObject();
    }

    /** A new account (login and pay password 123456) registered through the api, now the signed-in user. */
    protected static User newUser(final String mobile, String inviterMobile) throws Exception {
        reply(cb -> UserApi.Instance().SendMSGApi(mobile, cb));
        final RegisterUser form = new RegisterUser();
        form.setTel(mobile);
        form.setCode(server.smsCode(mobile));
        form.setMember(inviterMobile);
        form.setPass("123456");
        form.setTradePass("123456");
        JsonObject data = reply(cb -> UserApi.Instance().RegisterApi(form, cb)).getAsJsonObject("data");
        User user = new Gson().fromJson(data.get("user"), User.class);
        ZcApplication.getInstance().putUser(user, data.get("access_token").getAsString());
        return user;
    }

    /** Adds an address of the user in the area (e.g. 440106) through the api; returns its id. */
    protected static String newAddress(User user, String receiver, String areaId) throws Exception {
        final UserAddressRemote a = new UserAddressRemote();
        a.setUserId(user.getId());
        a.setReceiver(receiver);
        a.setReceiveMobile("13720000013");
        a.setProvinceId("440000");
        a.setCityId(areaId.substring(0, 4) + "00");
        a.setAreaId(areaId);
        a.setDetailAddress("示例路3号");
        return reply(cb -> UserApi.Instance().addUserLocation(a, cb)).getAsJsonObject("data").getAsJsonObject("address").get("id").getAsString();
    }

    /** The user buys goods 101 (89.00) with 立即购买, paid from a recharge of 100 and sent to a new address. */
    protected static JsonObject buy(User user, String payPw) throws Exception {
        reply(cb -> MoneyApi.Instance().createRechargeOrder(user.getId(), "100", "voucher.png", cb));
        final OrderRemote order = new OrderRemote();
        order.setUserId(user.getId());
        order.setGoodsId("101");
        order.setGoodsNumber("1");
        order.setAddressId(newAddress(user, "李四", "440106"));
        order.setUserIntegral("0");
        order.setPayPw(payPw);
        return reply(cb -> OrderApi.Instance().createNormalSalesOrder(order, cb));
    }

    /** A new user (inviter: the seeded account) who has filled in registration step 2, so has a bank card. */
    protected static User member(String mobile) throws Exception {
        final User user = newUser(mobile, SEEDED_MOBILE);
        final UserInfo info = new UserInfo();
        info.setUserId(user.getId());
        info.setRealName("李四");
        info.setCustomType("1");
        info.setOpenBank("中国银行");
        info.setBankCard("6216600000000" + mobile.substring(7));
        info.setBankRemark("天河支行");
        info.setIdCardType("1");
        info.setIdCard("440106199001010000");
        info.setCorporateAgent("");
        info.setEmail("");
        info.setDetailAddress("示例路2号");
        info.setInviterMobile(SEEDED_MOBILE);
        if (!reply(cb -> UserApi.Instance().updateWjsInfo(info, cb)).get("success").getAsString().equals("true")) {
            throw new AssertionError("registration step 2 refused");
        }
        return user;
    }

    /** Types the account into a new log-in screen (the starts of earlier steps forgotten) and clicks 登录. */
    protected static Activity logInScreen(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clearNextStartedActivities();
        type((EditText) view(login, R.id.login_tel), mobile);
        type((EditText) view(login, R.id.login_pass), password);
        click(view(login, R.id.btn_login));
        return login;
    }

    /** The signed-in user's assets, as the server has them now. */
    protected static JsonObject asset() throws Exception {
        final String userId = ZcApplication.getInstance().getLoginUser().getId();
        return reply(cb -> MoneyApi.Instance().getUserAsset(userId, cb)).getAsJsonObject("data");
    }

    /** Logs in on the log-in screen; returns the screen it opens. */
    protected static Activity logIn(String mobile, String password) throws Exception {
        return next(logInScreen(mobile, password));
    }
}
