/*
 * Lists system notices in a pull-to-refresh RecyclerView, loading them from UserApi on start and
 * again on each pull. A tapped notice is passed as an intent extra to SysNoticeDetailsActivity,
 * which shows its full content. The error callback and the response callback both end the refresh
 * animation.
 */
package com.zc.shop.activity.user.personalinfo.systemNotice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.adapter.NoticeRecyclerAdapter;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.Notice;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.StatusBarUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 系統通知
 *
 */
public class SysNoticeActivity extends BaseActivity implements NoticeRecyclerAdapter.OnItemClickListener{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    MaterialRefreshLayout mRefreshLaout;

    NoticeRecyclerAdapter adapter;

    /**
     * Replaced with a new list on each successful, non-empty load.
     */
    List<Notice> noticeList = new ArrayList<>();

    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        // Only pull-to-refresh is enabled; each refresh fetches the whole list without paging.
        mRefreshLaout.setLoadMore(false);
        mRefreshLaout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                initNotice();
            }
        });

        adapter = new NoticeRecyclerAdapter(this, noticeList);
        mRecyclerView.setAdapter(adapter);
        // The activity itself receives item taps through onItemClick.
        adapter.setOnItemClickListener(this);

        initNotice();

    }

    /**
     * Fetches the full notice list; the response is read as {"success": ..., "data":
     * {"noticeList": [...]}}.
     */
    private void initNotice(){

        UserApi.Instance().getNoticeList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(SysNoticeActivity.this, e.toString());
                mRefreshLaout.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {

                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);

                String success = jsonObject.get("success").getAsString();

                if(success.trim().equals("true")){

                    Notice[] data = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("noticeList"), Notice[].class);

                    // A null or empty array leaves the notices already shown in place, so a
                    // refresh that returns nothing does not clear the screen.
                    if(data != null && data.length > 0){

                        List<Notice> noticeArray = Arrays.asList(data);

                        noticeList = new ArrayList<>(noticeArray);

                        adapter.setLists(noticeList);

                    }

                }

                // Reached whether or not the flag was true, so the refresh indicator stops in both
                // cases.
                mRefreshLaout.finishRefresh();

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
    public void onItemClick(int position, Notice notice) {

        Intent intent = new Intent(this, SysNoticeDetailsActivity.class);
        // Sent under the key "notice", the same key the detail screen reads with
        // getSerializableExtra.
        intent.putExtra("notice", notice);

        startActivity(intent);

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_sys_notice;
    }
}
