/*
 * Hosts the four main tabs and reacts to requests from other screens. init registers with
 * EventBus, then either logs out at once for an exit request or builds the tabs and fetches a
 * notice. onNewIntent handles later HOME_TAG and EXIT_TAG requests. onMessageEvent turns event 999
 * into a logout and 889 into a jump to the category tab, where showCategory waits through
 * categoryShown and a layout listener before passing on the id.
 */
package com.zc.shop.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.section.NewSocialActivity;
import com.zc.shop.api.BaseApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.Category;
import com.zc.shop.bean.remote.Notice;
import com.zc.shop.fragment.CartFragment;
import com.zc.shop.fragment.CategoryFragment;
import com.zc.shop.fragment.HotImprovedFragment;
import com.zc.shop.fragment.MeNewFragment;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.FragmentTabHost;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面：首页、分类、购物车、我的 四个标签。
 * 其他界面通过 extra MAIN_TAG 回到这里：HOME_TAG 显示首页，EXIT_TAG 退出登录。
 * EventBus 999（登录失效）同样退出登录，889 切到分类标签并选中事件带来的分类。
 */
public class MainNewActivity extends BaseActivity {
    public static final String MAIN_TAG = "MAIN_TAG";
    public static final String HOME_TAG = "HOME_TAG";
    public static final String EXIT_TAG = "EXIT_TAG";

    @BindView(R.id.main_tabhost)
    FragmentTabHost mTabhost;
    private LayoutInflater mInflater;

    //标签的页面和标题，顺序即标签位置
    private Class<?>[] tabFragments = {HotImprovedFragment.class, CategoryFragment.class, CartFragment.class, MeNewFragment.class};
    /**
     * The titles also serve as tab tags, and showCategory finds the category page by tabTitles[1].
     * This array and tabFragments must therefore keep the same length and order.
     */
    private String[] tabTitles = {"首页", "分类", "购物车", "我的"};

    @Override
    protected int getContentResourseId() {
        return R.layout.main_new_activity;
    }

    @Override
    protected void init() {
        // Registration happens before the early return, so the unregister in onDestroy always has
        // a matching register.
        EventBus.getDefault().register(this);
        // 退出登录时不再建标签（标签页面都要用已登录的用户）
        if (EXIT_TAG.equals(getIntent().getStringExtra(MAIN_TAG))) {
            loginOut();
            return;
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        initTab();
        initNotice();
    }

    private void initTab() {
        mInflater = LayoutInflater.from(this);
        mTabhost.setup(this, getSupportFragmentManager(), R.id.main_realtabcontent);
        // Index i pairs tabFragments[i] with tabTitles[i], giving one tab per page class.
        for (int i = 0; i < tabFragments.length; i++) {
            TabHost.TabSpec tabSpec = mTabhost.newTabSpec(tabTitles[i]);
            tabSpec.setIndicator(buildIndicator(tabTitles[i]));
            mTabhost.addTab(tabSpec, tabFragments[i], null);
        }
        mTabhost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);//去掉分割线
        mTabhost.setCurrentTab(0);//默认选中首页
    }

    private View buildIndicator(String title) {
        // The view is inflated without a parent, and the tab host attaches it as the indicator.
        View view = mInflater.inflate(R.layout.tab_indicator, null);
        TextView text = (TextView) view.findViewById(R.id.txt_indicator);
        text.setText(title);
        return view;
    }

    /**
     * 首页公告：有最新公告就弹出公告窗口
     */
    private void initNotice() {
        UserApi.Instance().getNoticeNew(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(MainNewActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                if (jsonObject.get("success").getAsString().trim().equals("true")) {
                    JsonElement notice = jsonObject.get("data").getAsJsonObject().get("notice");
                    // A notice that is missing, JSON null or not an object opens nothing.
                    if (notice != null && notice.isJsonObject()) {
                        startActivity(new Intent(MainNewActivity.this, HomeNoticeActivity.class)
                                .putExtra("notice", new Gson().fromJson(notice, Notice.class)));
                    }
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so a later getIntent sees these extras rather than the ones
        // from the first launch.
        setIntent(intent);
        String tag = intent.getStringExtra(MAIN_TAG);
        // A tag that is absent or unknown leaves the current tab unchanged.
        if (HOME_TAG.equals(tag)) {
            mTabhost.setCurrentTab(0);
        } else if (EXIT_TAG.equals(tag)) {
            loginOut();
        }
    }

    /**
     * 退出登录：清除用户和 cookie，回到登录界面
     */
    private void loginOut() {
        // Clears the user and token both in memory and in storage before the login screen starts.
        ZcApplication.getInstance().putUser(null, null);
        BaseApi.clearCookies();
        Intent intent = new Intent(this, LoginActivity.class);
        // 清掉任务里已打开的界面，返回键不会再回到需要登录的界面
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event types other than 999 and 889 are ignored here.
        if (event.getType() == 999) {
            loginOut();
        } else if (event.getType() == 889) {
            showCategory(event.getData());
        }
    }

    /**
     * 切到分类标签并选中分类。分类页面第一次显示时加载类别列表（并先加载默认类别的商品），
     * 等加载完（categoryShown）再调用 changeCategory。
     */
    private void showCategory(final String categoryId) {
        // Switching tabs creates or attaches the category page, and executePendingTransactions
        // does that now so findFragmentByTag can already see it.
        mTabhost.setCurrentTab(1);
        getSupportFragmentManager().executePendingTransactions();
        final CategoryFragment fragment = (CategoryFragment) getSupportFragmentManager().findFragmentByTag(tabTitles[1]);
        final View view = fragment.getView();
        // If the lists are already loaded, the id is applied at once. Otherwise a layout listener
        // re-checks after each layout pass.
        if (categoryShown(view)) {
            fragment.changeCategory(categoryId);
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (categoryShown(view)) {
                        // The listener removes itself once the check passes, so changeCategory
                        // runs only one time.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        fragment.changeCategory(categoryId);
                    }
                }
            });
        }
    }

    /**
     * 类别列表已显示（recyclerview_category 有了 adapter），且默认选中的类别的商品已返回
     * （recyclerview_wares 有了 adapter），否则所选分类的商品可能被晚到的默认类别商品盖住
     */
    private boolean categoryShown(View view) {
        RecyclerView categoryList = (RecyclerView) view.findViewById(R.id.recyclerview_category);
        RecyclerView wares = (RecyclerView) view.findViewById(R.id.recyclerview_wares);
        // Example: the category list has an adapter, the wares list has none, and one category is
        // checked. The default goods are still on their way, so this returns false. With no
        // checked category and no wares adapter it returns true, since no load is pending.
        if (categoryList.getAdapter() == null) {
            return false;
        }
        if (wares.getAdapter() != null) {
            return true;
        }
        // The loop relies on the category adapter being a BaseQuickAdapter whose data items are
        // Category objects.
        for (Object category : ((BaseQuickAdapter) categoryList.getAdapter()).getData()) {
            if (((Category) category).isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 专区
     */
    @OnClick(R.id.main_section)
    public void goSection() {
        startActivity(new Intent(MainNewActivity.this, NewSocialActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
