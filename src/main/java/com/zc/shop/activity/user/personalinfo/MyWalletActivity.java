/*
 * Shows the logged-in user's asset balances and two pages, income and expense, each a
 * MyWalletItemFragment. init starts the asset request, styles the tab bar, then builds the pages.
 * When the reply comes back, the handler fills the six balance views. Both fragments start with
 * amountType "1" and differ only in incomeFlag, "1" for the first page and "2" for the second.
 * Every type button passes one code to changeType on both fragments, so the two pages always list
 * the same type.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserAsset;
import com.zc.shop.fragment.item.MyWalletItemFragment;
import com.zc.shop.utils.IndicatorLineUtil;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.wallet_info_viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.wallet_info_tablayout)
    protected TabLayout tablayout;

    @BindView(R.id.my_wallet_money)
    TextView my_wallet_money;
    @BindView(R.id.my_wallet_frozenMoney)
    TextView my_wallet_frozenMoney;
    @BindView(R.id.my_wallet_quota)
    TextView my_wallet_quota;
    @BindView(R.id.my_wallet_frozenQuota)
    TextView my_wallet_frozenQuota;
    @BindView(R.id.my_wallet_integral)
    TextView my_wallet_integral;
    @BindView(R.id.my_wallet_tzjf)
    TextView my_wallet_tzjf;
    //收入/支出页面适配器
    private ItemFragmentAdapter imAdapter;
    //收入/支出Fragment页面
    private List<Fragment> mFragments;
    //公用type
    String amountType ="1";

    /**
     * Kept as fields so the type buttons can reach both pages. They are set in initTabs, which
     * init calls, so the handlers need init to have run.
     */
    MyWalletItemFragment walletItemFragment1;
    MyWalletItemFragment walletItemFragment2;

    //fragment名称
    private String[] names_common = {"收入", "支出"};
    private Context con;
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏浅色模式
        StatusBarUtil.setStatusBarDark(this);

        // Runs before the pages exist; the reply only touches the balance views, not the tabs.
        initUserMoney();

        //tablayout标签文字颜色
        tablayout.setTabTextColors(ContextCompat.getColor(this, R.color.gray), ContextCompat.getColor(this, R.color.red));
        //选中标签下面划线颜色值
        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.red));
        // The posted runnable runs after init returns, so the margins are applied to the tabs that
        // initTabs has already created through setupWithViewPager.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                //设置tabLayout下面的线距左右的边距
                IndicatorLineUtil.setIndicator(tablayout, 20, 20);

            }
        });
        initTabs();
    }

    private void initTabs() {
        mFragments = new ArrayList<>();
        walletItemFragment1 = new MyWalletItemFragment();
        Bundle bundle1 = new Bundle();
        // Both pages get the same amountType. incomeFlag "1" pairs with the first title in
        // names_common and "2" with the second, because the adapter gets titles and fragments in
        // the same order.
        bundle1.putString("amountType", amountType);
        bundle1.putString("incomeFlag", "1");
        walletItemFragment1.setArguments(bundle1);
        mFragments.add(walletItemFragment1);


        walletItemFragment2 = new MyWalletItemFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("amountType", amountType);
        bundle2.putString("incomeFlag", "2");
        walletItemFragment2.setArguments(bundle2);
        mFragments.add(walletItemFragment2);


        //viewpager适配器
        viewpager.setOffscreenPageLimit(1);
        // Titles and fragments are matched by index, so names_common and mFragments must keep the
        // same length and order.
        imAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), names_common, mFragments, con);
        viewpager.setAdapter(imAdapter);
        //设置tablayout和viewpager关联
        tablayout.setupWithViewPager(viewpager);
        // Starts on the first page, the income one.
        tablayout.getTabAt(0).select();
    }
    /**
     * Type codes sent by these handlers are: gojtmx 2, yemx 1, kypemx 3, djpemx 4, gwjfmx 5,
     * tzjfmx 6. Each of them changes both tabs, income and expense, to that type.
     */
    @OnClick(R.id.btn_withdraw_2)
    public void gojtmx() {
        // Both pages are changed, not only the visible one, so switching tabs afterwards still
        // shows the chosen type.
        walletItemFragment1.changeType("2");
        walletItemFragment2.changeType("2");
    }
    @OnClick(R.id.btn_replenish2)
    public void yemx() {
        walletItemFragment1.changeType("1");
        walletItemFragment2.changeType("1");
    }
    @OnClick(R.id.btn_tzjf)
    public void tzjfmx() {
        walletItemFragment1.changeType("6");
        walletItemFragment2.changeType("6");
    }
    @OnClick(R.id.btn_replenish5)
    public void kypemx() {
        walletItemFragment1.changeType("3");
        walletItemFragment2.changeType("3");
    }
    @OnClick(R.id.btn_replenish6)
    public void djpemx() {
        walletItemFragment1.changeType("4");
        walletItemFragment2.changeType("4");
    }
    @OnClick(R.id.btn_replenish8)
    public void gwjfmx() {
        walletItemFragment1.changeType("5");
        walletItemFragment2.changeType("5");
    }

    /**
     * Holds the last successful asset reply; it stays null until one arrives.
     */
    UserAsset userAsset;

    private void initUserMoney() {
        MoneyApi.Instance().getUserAsset(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows the exception text; the balance views keep their old
                // contents.
                ToastUtils.showSafeToast(MyWalletActivity.this, e.toString());


            }
            @Override
            public void onResponse(String response, int id) {
                JsonParser jp = new JsonParser();
                JsonObject root = (JsonObject) jp.parse(response);
                // Any success value other than "true" leaves the balance views as they were.
                if (root.get("success").getAsString().trim().equals("true")) {

                    Gson gs =  new Gson();
                    // Gson maps the data object onto a new UserAsset.
                    userAsset =   gs.fromJson(root.get("data"),UserAsset.class);
                    my_wallet_money.setText(userAsset.getMoney());
                    // The my_wallet_frozenMoney view is filled from getAllowanceMoney, and
                    // my_wallet_tzjf is filled from getPasscardIngegral.
                    my_wallet_frozenMoney.setText(userAsset.getAllowanceMoney());
                    my_wallet_quota.setText(userAsset.getQuota());
                    my_wallet_frozenQuota.setText(userAsset.getFrozenQuota());
                    my_wallet_integral.setText(userAsset.getIntegral());
                    my_wallet_tzjf.setText(userAsset.getPasscardIngegral());



                }


            }
        });
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        // Only ll_back is bound to this handler, and a click on it finishes the activity.
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();

        }
    }

}
