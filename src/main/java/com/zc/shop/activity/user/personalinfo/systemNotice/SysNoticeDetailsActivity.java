/*
 * Shows one notice. The title and formatted creation time come straight from the notice passed in
 * the intent, then the full notice is fetched by its id and its HTML content is loaded into the
 * WebView. The fetched notice replaces the intent copy in the notice field. A script placed before
 * the content resizes every image to full width with automatic height once the page loads.
 */
package com.zc.shop.activity.user.personalinfo.systemNotice;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.Notice;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.DateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 系統通知詳情
 */
public class SysNoticeDetailsActivity extends BaseActivity {

    @BindView(R.id.notice_detail_title)
    TextView notice_detail_title;
    @BindView(R.id.notice_detail_time)
    TextView notice_detail_time;
    @BindView(R.id.detail_view)
    WebView detail_view;

    Notice notice;

    @Override
    protected void init() {

        // Read under the key SysNoticeActivity uses when a list item is tapped.
        notice = (Notice) getIntent().getSerializableExtra("notice");

        notice_detail_title.setText(notice.getNoticeTitle());
        notice_detail_time.setText(DateUtil.TimeStamp2Date(notice.getCreateTime()));

        // The displayed content comes from this request, not from the notice passed in the intent.
        UserApi.Instance().getNoticeDetail(notice.getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(SysNoticeDetailsActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);

                String success = jsonObject.get("success").getAsString();

                if(success.trim().equals("true")){

                    notice = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("notice"), Notice.class);

                    String detailTxt = notice.getNoticeContent();

                    // JavaScript has to be enabled for the image-resizing script below to run.
                    detail_view.getSettings().setJavaScriptEnabled(true);

                    // Loads with no base URL and no history URL, as UTF-8 HTML. The script comes
                    // ahead of the content so its window.onload handler is set before the page
                    // finishes loading.
                    detail_view.loadDataWithBaseURL(null, "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + detailTxt, "text/html", "UTF-8", null);

                }

            }
        });

    }


    @OnClick({ R.id.ll_back})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_sys_notice_details;
    }

}
