/*
 * Shows the team screen, with two tab pages kept in fragment_content. init registers with EventBus
 * and shows the fans page. Each tab click goes through switchFragment, then recolours the labels
 * and shows or hides the count row. Fan counts arrive as events 933 and 932 and are written into
 * their text views until onDestroy unregisters.
 */
package com.zc.shop.activity.user.fans;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.activity.user.fans.fans.FansFragment;
import com.zc.shop.activity.user.fans.performance.FansYJFragment;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的团队：粉丝（FansFragment）和业绩（FansYJFragment）两个标签，在 fragment_content 中切换。
 * 粉丝页里的 MyFansFragment 用 EventBus 933 / 932 报告消费者 / 普通会员的人数，这里显示出来。
 * 粉丝列表的 adapter 把 context 转成 MyFansActivity，所以粉丝页只能放在本界面（或其子类）中。
 */
public class MyFansActivity extends BaseActivity {

    @BindView(R.id.team_fans)
    TextView team_fans;
    @BindView(R.id.team_fans_yj)
    TextView team_fans_yj;
    @BindView(R.id.ll_fans_num)
    LinearLayout ll_fans_num;
    @BindView(R.id.fans_consume_num)
    TextView fans_consume_num;
    @BindView(R.id.fans_common_num)
    TextView fans_common_num;

    /**
     * Tracks the page currently shown, which switchFragment hides before showing or adding
     * another.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Both pages are created with the activity and reused, so each tab keeps its state across
     * switches.
     */
    private FansFragment first = new FansFragment();
    private FansYJFragment second = new FansYJFragment();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        EventBus.getDefault().register(this);
        switchFragment(first).commit();
    }

    /**
     * 第一次切到某个标签时添加它，之后只是隐藏 / 显示
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // A page is added the first time it is chosen and is only hidden or shown after that.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Each page is tagged with its class name, so every page class has its own tag.
            transaction.add(R.id.fragment_content, targetFragment,
                    targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // The current page is updated after the transaction is built, so the next switch hides
        // this page.
        currentFragment = targetFragment;
        // The transaction is returned uncommitted, and every caller commits it.
        return transaction;
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 粉丝
     */
    @OnClick(R.id.team_fans)
    public void changeFan() {
        switchFragment(first).commit();
        ll_fans_num.setVisibility(View.VISIBLE);
        team_fans.setTextColor(getResources().getColor(R.color.dodgerblue));
        team_fans_yj.setTextColor(getResources().getColor(R.color.black2));
    }

    /**
     * 业绩
     */
    @OnClick(R.id.team_fans_yj)
    public void changeFanYJ() {
        switchFragment(second).commit();
        // The counts belong to the fans page, so the row is hidden on the performance page.
        ll_fans_num.setVisibility(View.GONE);
        team_fans_yj.setTextColor(getResources().getColor(R.color.dodgerblue));
        team_fans.setTextColor(getResources().getColor(R.color.black2));
    }

    /**
     * 粉丝人数：933 消费者，932 普通会员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 933) {
            // Example: an event of type 933 with data "5" shows "消费者：5人". Other event types are
            // ignored.
            fans_consume_num.setText("消费者：" + event.getData() + "人");
        } else if (event.getType() == 932) {
            fans_common_num.setText("普通会员：" + event.getData() + "人");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
