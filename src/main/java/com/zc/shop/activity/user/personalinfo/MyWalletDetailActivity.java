/*
 * Shows the change history for one wallet amount, chosen by the integer extra detailType from the
 * launching intent. init reads that extra, styles the tab strip, queues the indicator width for
 * later, then calls initTabs. initTabs sets the title, builds MyWalletItemFragment pages with
 * argument bundles and hands them to an ItemFragmentAdapter on the ViewPager. Types 1 and 2 get
 * two tabs, and each fragment learns its tab index through flag and incomeFlag. Every other type
 * gets one page with incomeFlag "1" and the tab strip hidden.
 */
package com.zc.shop.activity.user.personalinfo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.fragment.item.MyWalletItemFragment;
import com.zc.shop.utils.IndicatorLineUtil;
import com.zc.shop.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyWalletDetailActivity extends BaseActivity {

    @BindView(R.id.order_info_viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.order_info_tablayout)
    protected TabLayout tablayout;
    @BindView(R.id.detail_title)
    TextView detail_title;

    /**
     * Tab titles for the two-tab case, in the same order as the fragment loop, so fragment 0 sits
     * under 提现明细.
     */
    private String[] names_common = {"提现明细", "余额变动明细",};
    /**
     * Title for the single-page case. It never shows because initTabs hides the tab strip on that
     * path.
     */
    private String[] names_other = {"all"};
    private ItemFragmentAdapter imAdapter;
    private List<Fragment> mFragments;
    /**
     * Read from the intent with a default of 0. Zero, or any value outside 1 to 6, keeps the
     * layout's own title and takes the single-page path.
     */
    private int detailType;

    @Override
    protected void init() {
        StatusBarUtil.setStatusBarDark(this);
        detailType = getIntent().getIntExtra("detailType", 0);

        //设置文字及下划线颜色
        tablayout.setTabTextColors(ContextCompat.getColor(this, R.color.gray),
                ContextCompat.getColor(this, R.color.red));
        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.red));
        // Posting runs setIndicator later on the UI thread instead of inside init. The two 20
        // arguments are passed through unchanged.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                //设置下划线宽度
                IndicatorLineUtil.setIndicator(tablayout, 20, 20);
            }
        });
        initTabs();
    }


    /**
     * 初始化Tab导航栏
     */
    private void initTabs() {
        mFragments = new ArrayList<>();

        ZcApplication.getInstance().getToken();
        // 类型1、2显示两个Tab，其余类型只显示一个页面
        if (detailType == 1 || detailType == 2) {
            if (detailType == 1) {
                detail_title.setText("代卖余额变动明细");
            } else if (detailType == 2) {
                detail_title.setText("津贴余额变动明细");
            }
            // Example: detailType 2 makes two fragments. The first gets detailType 2, flag 0,
            // amountType "2" and incomeFlag "0". The second is the same except flag 1 and
            // incomeFlag "1".
            for (
                    int i = 0; i < names_common.length; i++) {
                MyWalletItemFragment fragment = new MyWalletItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("detailType", detailType);
                bundle.putInt("flag", i);
                bundle.putString("amountType", "" + detailType);
                bundle.putString("incomeFlag", i + "");
                fragment.setArguments(bundle);
                mFragments.add(fragment);

            }
            imAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), names_common, mFragments, getBaseContext());
        } else {
            if (detailType == 3) {
                detail_title.setText("可用金币变动明细");
            } else if (detailType == 4) {
                detail_title.setText("冻结金币变动明细");
            } else if (detailType == 5) {
                detail_title.setText("购物积分变动明细");
            } else if (detailType == 6) {
                detail_title.setText("通证积分变动明细");
            }
            // This fragment gets no flag argument and a fixed incomeFlag. For type 5 its arguments
            // are detailType 5, amountType "5" and incomeFlag "1".
            MyWalletItemFragment fragment = new MyWalletItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("detailType", detailType);
            bundle.putString("amountType", "" + detailType);
            bundle.putString("incomeFlag", "1");
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            imAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), names_other, mFragments, getBaseContext());
            // The strip is hidden with one page, but it is still linked to the pager below.
            tablayout.setVisibility(View.GONE);
        }

        //初始化Tab页面
        viewpager.setAdapter(imAdapter);
        // setupWithViewPager builds the tabs from the adapter's titles, so it must follow
        // setAdapter. select then marks the first tab.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).select();
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_mywallet_detail;
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        // Only ll_back is bound to this handler, so the switch always finishes the activity.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
