/*
 * Shows a web page. jumpToWebViewActivity packs the url and title as extras, and init reads them
 * back to set the title bar and load the page in the embedded WebView. The back view closes the
 * screen.
 */
package com.zc.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;

/**
 * 网页界面：在 WebView 中打开 url，标题栏显示 title。
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_view)
    WebView web_view;

    /**
     * 打开网页界面
     */
    public static void jumpToWebViewActivity(Context context, String url, String title) {
        // These extra keys must match the ones read back in init.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        title.setText(getIntent().getStringExtra("title"));
        // 链接在本界面内打开，不跳到浏览器
        web_view.setWebViewClient(new WebViewClient());
        // The url is loaded once, in init, and later navigation stays in this view because of the
        // client set above.
        web_view.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        // Only ll_back is handled, since it is the one view bound to this method.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
