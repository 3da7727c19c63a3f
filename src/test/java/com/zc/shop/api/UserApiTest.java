/*
 * Sends the SMS-code request through UserApi and waits for its callback. It checks that the reply
 * is a JSON object with success true, that onResponse ran on the main looper's thread, and that
 * the server now holds a code for the phone number sent.
 */
package com.zc.shop.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.zc.shop.ShopTest;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;

import java.util.concurrent.Callable;

import okhttp3.Call;

public class UserApiTest extends ShopTest {

    @Test
    public void postsTheFormToTheConfiguredServerAndAnswersOnTheMainThread() throws Exception {
        // One-element arrays let the anonymous callback write results back, since it can only
        // capture effectively final locals.
        final String[] reply = new String[1];
        final Thread[] thread = new Thread[1];
        UserApi.Instance().SendMSGApi("13900000001", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The error path also fills reply, so the wait ends and the JSON parse below fails
                // instead of the test hanging.
                reply[0] = "error " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                reply[0] = response;
                // The thread is recorded only on success; after an error it stays null and the
                // assertSame fails.
                thread[0] = Thread.currentThread();
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply[0] != null;
            }
        });
        assertEquals("true", JsonParser.parseString(reply[0]).getAsJsonObject().get("success").getAsString());
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        assertNotNull("the server got the phone of the form", server.smsCode("13900000001"));
    }
}
