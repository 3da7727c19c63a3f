/*
 * Home page that lists products by top-level category. init styles a scrollable tab bar and
 * requests the category list from GoodsApi. A successful response is parsed with Gson into
 * Category objects, and one ItemFragment page is built per category, each receiving goodsType "1"
 * and its category id as arguments. Tabs appear only once the response arrives; on a network error
 * a toast shows the exception text and no pages are set. The search button opens SearchActivity
 * with the same goodsType.
 */
package com.zc.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.activity.commodity.SearchActivity;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.remote.Category;
import com.zc.shop.fragment.item.ItemFragment;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页（旧版，新版为 HotImprovedFragment）：一级分类做标签，每个分类一页 ItemFragment（goodsType "1"），
 * 顶部搜索。
 */
public class HotFragment extends BaseFragment {

    @BindView(R.id.my_viewpager)
    ViewPager viewpager; //内容区
    @BindView(R.id.my_tablayout)
    TabLayout tablayout2; //分类区

    private ItemFragmentAdapter imAdapter;
    private List<Fragment> mFragments;

    @Override
    protected int getContentResourseId() {
        return R.layout.hot_fragment;
    }

    @Override
    protected void init() {
        // Scrollable mode lets any number of categories keep their natural width instead of being
        // squeezed into the screen.
        tablayout2.setTabMode(TabLayout.MODE_SCROLLABLE);
        tablayout2.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black), ContextCompat.getColor(getContext(), R.color.red));
        tablayout2.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.red));
        initCategory();
    }

    /**
     * 加载一级分类
     */
    private void initCategory() {
        // The "0" argument is the key this method uses to request first-level categories.
        GoodsApi.Instance().getCommonCategory("0", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // JsonParser throws on malformed text, and the cast fails if the body is not a
                // JSON object.
                JsonObject object = (JsonObject) new JsonParser().parse(response);
                // The trimmed text of "success" must equal "true". Any other value quietly leaves
                // the page without tabs, and a missing "success" key throws a
                // NullPointerException.
                if (object.get("success").getAsString().trim().equals("true")) {
                    // Gson maps each element of data.categoryList onto Category by field name,
                    // such as id and categoryName.
                    Category[] categories = new Gson().fromJson(object.get("data").getAsJsonObject().get("categoryList"), Category[].class);
                    initTabs(categories);
                }
            }
        });
    }

    private void initTabs(Category[] categories) {
        mFragments = new ArrayList<>();
        // names is filled at the same index as mFragments, which ItemFragmentAdapter relies on to
        // pair each label with its page.
        String[] names = new String[categories.length];
        for (int i = 0; i < categories.length; i++) {
            ItemFragment itemFragment = new ItemFragment();
            Bundle bundle = new Bundle();
            // Every page receives goodsType "1"; only categoryKey differs from page to page.
            bundle.putString("goodsType", "1");
            bundle.putString("categoryKey", categories[i].getId());
            itemFragment.setArguments(bundle);
            mFragments.add(itemFragment);
            names[i] = categories[i].getCategoryName();
        }
        imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names, mFragments, getContext());
        viewpager.setAdapter(imAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, that is, the
        // category names.
        tablayout2.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.id_search)
    public void goSearch() {
        Intent intent = new Intent();
        // Carries the same goodsType as the category pages, so the search covers the same product
        // type.
        intent.putExtra("goodsType", "1");
        intent.setClass(getContext(), SearchActivity.class);
        startActivity(intent);
    }
}
