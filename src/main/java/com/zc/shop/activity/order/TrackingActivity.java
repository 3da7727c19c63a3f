/*
 * Shows shipping tracking through two chained requests. init asks OrderApi for the order named by
 * the "orderId" extra, and its response handler passes that order's deliveryNo and
 * deliveryCompanyCode to initDelivery. initDelivery fetches the trace and fills three text views.
 * Each response continues only when "success" reads "true" as trimmed text; otherwise the server's
 * "message" is toasted. A network error is toasted as the exception's text.
 */
package com.zc.shop.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.api.OrderApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.utils.DateUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 物流信息：按 extra orderId 取订单详情，再用订单的运单号和快递公司取物流，
 * 显示快递公司、运单号和物流轨迹。
 */
public class TrackingActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_tracking;
    }

    @Override
    protected void init() {
        OrderApi.Instance().getOrderDetail(getIntent().getStringExtra("orderId"), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showSafeToast(TrackingActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                // Because success is read as a trimmed string, both a JSON boolean true and the
                // string "true" pass.
                if (jsonObject.get("success").getAsString().trim().equals("true")) {
                    JsonObject order = jsonObject.get("data").getAsJsonObject().get("order").getAsJsonObject();
                    // This is the only place the second request starts, so tracking is never
                    // fetched without a successful order lookup.
                    initDelivery(order.get("deliveryNo").getAsString(), order.get("deliveryCompanyCode").getAsString());
                } else {
                    ToastUtils.showSafeToast(TrackingActivity.this, jsonObject.get("message").getAsString());
                }
            }
        });
    }

    private void initDelivery(String deliveryNo, String deliveryCompanyCode) {
        OrderApi.Instance().getDeliveryInfo(deliveryNo, deliveryCompanyCode, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showSafeToast(TrackingActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                // The cast requires the response body's top level to be a JSON object.
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                if (!jsonObject.get("success").getAsString().trim().equals("true")) {
                    ToastUtils.showSafeToast(TrackingActivity.this, jsonObject.get("message").getAsString());
                    return;
                }
                JsonObject data = jsonObject.get("data").getAsJsonObject();
                ((TextView) findViewById(R.id.tracking_company)).setText("快递公司：" + data.get("deliveryCompany").getAsString());
                ((TextView) findViewById(R.id.tracking_no)).setText("运单号：" + data.get("deliveryNo").getAsString());
                // Each trace adds a date line, its context line and a blank line. Two traces give
                // "d1\nc1\n\nd2\nc2\n\n", and trim then removes the trailing newlines.
                StringBuilder traces = new StringBuilder();
                for (JsonElement trace : data.get("traces").getAsJsonArray()) {
                    // The raw "time" value is converted by DateUtil.TimeStamp2Date before it is
                    // shown.
                    traces.append(DateUtil.TimeStamp2Date(trace.getAsJsonObject().get("time").getAsString())).append("\n")
                            .append(trace.getAsJsonObject().get("context").getAsString()).append("\n\n");
                }
                ((TextView) findViewById(R.id.tracking_traces)).setText(traces.toString().trim());
            }
        });
    }

    /**
     * The back view closes the screen.
     */
    @OnClick({R.id.ll_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
