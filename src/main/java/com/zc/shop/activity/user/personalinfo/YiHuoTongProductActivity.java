/*
 * Shows a banner and a set of category pages, each page a product fragment filtered by category
 * id, with a tab bar above the pager. init wires an empty pager and starts two independent
 * requests. One request fills the banner with image URLs, and the other returns the categories and
 * rebuilds the pages and tabs. The activity's fragmentList is the same list object the adapter
 * reads, so filling it and calling notifyDataSetChanged is what makes pages appear. Until the
 * category request succeeds the pager has no pages.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.BannerBean;
import com.zc.shop.bean.remote.Category;
import com.zc.shop.fragment.item.YiHuoTongProductFragment;
import com.zc.shop.utils.GlideImageLoader;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.Call;

public class YiHuoTongProductActivity extends BaseActivity {

    @BindView(R.id.yihuotong_banner)
    BannerLayout yihuotongBanner;
    @BindView(R.id.yihuotong_tab)
    MagicIndicator yihuotongTab;
    @BindView(R.id.yihuotong_vp)
    ViewPager yihuotongVp;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Holds a reference to fragmentList rather than a copy, so it sees every change the activity
     * makes.
     */
    private MyPagerAdapter viewPagerAdapter;
    /**
     * Cleared and refilled on each category load, and the adapter counts and returns items from
     * this same list.
     */
    private List<Fragment> fragmentList;


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_yi_huo_tong_product;
    }

    @Override
    protected void init() {
        yihuotongBanner.setImageLoader(new GlideImageLoader());
        fragmentList = new ArrayList<>();
        // Created while the list is still empty, so the pager has an adapter before any data
        // arrives.
        viewPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
        yihuotongVp.setAdapter(viewPagerAdapter);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initBannerListBean();
        initYiHuoTongTabBean();
    }

    private void initBannerListBean() {
        // Banner URLs come from data.bannerList in the response. Each banner's content image
        // becomes one slide, in server order.
        MoneyApi.Instance().getYiHuoTongBannerList(ZcApplication.getInstance().getLoginUser().getId(), "3", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(YiHuoTongProductActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();
                JsonObject object = (JsonObject) parser.parse(response);
                String success = object.get("success").getAsString();
                // Any success value other than "true" after trimming leaves the banner without
                // images and shows no message.
                if (!TextUtils.isEmpty(success) && success.trim().equals("true")) {
                    Gson gson = new Gson();
                    BannerBean[] bannerBeans = gson.fromJson(object.get("data").getAsJsonObject().get("bannerList"), BannerBean[].class);
                    List<String> imageUrls = new ArrayList<>();
                    for (BannerBean bannerBean : bannerBeans) {
                        String contentImg = bannerBean.getContentImg();
                        imageUrls.add(contentImg);
                    }
                    yihuotongBanner.setViewUrls(imageUrls);
                }
            }
        });
    }

    private void initYiHuoTongTabBean() {
        MoneyApi.Instance().getYiHuoTongTabList(ZcApplication.getInstance().getLoginUser().getId(), "0", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(YiHuoTongProductActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();
                JsonObject object = (JsonObject) parser.parse(response);
                String success = object.get("success").getAsString();
                if (!TextUtils.isEmpty(success) && success.trim().equals("true")) {
                    Gson gson = new Gson();
                    Category[] categories = gson.fromJson(object.get("data").getAsJsonObject().get("categoryList"), Category[].class);
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList.
                    // setMagicIndictorData inserts at index 0, which would otherwise throw
                    // UnsupportedOperationException.
                    List<Category> categoryList = Arrays.asList(categories);
                    setMagicIndictorData(new ArrayList<>(categoryList));
                }
            }
        });
    }

    /**
     * Rebuilds both pages and tabs from one list, so the tab at index i and the page at index i
     * refer to the same category.
     */
    private void setMagicIndictorData(List<Category> categoryList) {
        //fragment设置
        fragmentList.clear();
        // A synthetic category with id "0" is placed first, so the first page and tab show all
        // products. With 5 server categories the pager gets 6 pages.
        Category category = new Category();
        category.setId("0");
        category.setCategoryName("全部商品");
        categoryList.add(0, category);
        // Creates one fragment per category, in list order. After the loop the adapter is
        // notified, and because getItemPosition returns POSITION_NONE the pager discards its old
        // pages and builds these.
        for (int i = 0; i < categoryList.size(); i++) {
            YiHuoTongProductFragment productFragment = new YiHuoTongProductFragment();
            final Bundle bundle = new Bundle();
            // Each fragment learns its category only through the categoryId argument, which is set
            // before the fragment joins the list.
            bundle.putString("categoryId", categoryList.get(i).getId() + "");
            productFragment.setArguments(bundle);
            fragmentList.add(productFragment);
        }
        //设置数据变化了,默认为PagerAdapter.POSITION_NONE
        viewPagerAdapter.notifyDataSetChanged();
        //顶部滑动tab设置
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator adapter reads the same categoryList, so tab titles line up with the pages
        // built above.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryList == null ? 0 : categoryList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(YiHuoTongProductActivity.this, R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(YiHuoTongProductActivity.this, R.color.red));
                colorTransitionPagerTitleView.setText(categoryList.get(index).getCategoryName());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager, and ViewPagerHelper.bind below moves
                        // the tabs when the pager is swiped, which keeps both in step.
                        yihuotongVp.setCurrentItem(index);
                    }
                });
                // Marks the first title selected when the bar is built, before any page-change
                // event has reached the tab bar.
                if (index == 0) {
                    colorTransitionPagerTitleView.setSelected(true);
                }
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set next instead of at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(50);
                indicator.setLineHeight(5);
                indicator.setColors(ContextCompat.getColor(YiHuoTongProductActivity.this, R.color.red));
                return indicator;
            }
        });
        //设置能不能平均滚动，是否滚动
        if (categoryList.size() <= 4) {
            // Four or fewer titles share the bar width evenly, while five or more keep their own
            // widths and the bar scrolls. For example, 3 server categories plus the leading one
            // give 4, so the bar does not scroll.
            commonNavigator.setAdjustMode(true);
        } else {
            commonNavigator.setAdjustMode(false);
        }
        yihuotongTab.setNavigator(commonNavigator);
        // Binding after setNavigator passes page scroll and selection events from the pager to the
        // tab bar.
        ViewPagerHelper.bind(yihuotongTab, yihuotongVp);
    }


    /**
     * Pager adapter whose pages are whole fragment instances taken from a shared list.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        //采用fragment的hashcode作为item的id
        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags stored fragments by this id. New instances created by a
            // reload therefore get new ids and are not mistaken for the old fragment at the same
            // position.
            Fragment fragment = fragmentList.get(position);
            return fragment.hashCode();
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one, so the arguments set in
            // setMagicIndictorData are what the page sees.
            return fragmentList.get(position);
        }

        /**
         * Every page is treated as removed on each notify, so all pages are rebuilt even when a
         * category did not change.
         */
        @Override
        public int getItemPosition(Object object) {
            //强制刷新
            return PagerAdapter.POSITION_NONE;
        }
    }
}
