/*
 * Builds the retail goods screen: a banner loaded from the server above a scrollable tab strip
 * whose five fixed categories each page an ItemFragment. init saves the context, starts the banner
 * request, styles the tabs, builds the category list and then calls initTabs, which makes one
 * child fragment per category and hands them, with the tab titles, to an ItemFragmentAdapter on
 * the ViewPager. The banner reply is parsed into Banner objects, and fillBanner feeds their image
 * URLs to the BannerLayout. The back button posts an EventBus MessageEvent before going back, and
 * search opens SearchActivity for the same goods type "2".
 */
package com.zc.shop.fragment.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;
import com.zc.shop.activity.commodity.SearchActivity;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.Category;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideImageLoader;
import com.zc.shop.utils.IndicatorLineUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RetailFragment extends BaseFragment {

    @BindView(R.id.banner)
    BannerLayout bannerLayout;

    /**
     * Filled only from a successful banner reply; fillBanner runs only after it is set.
     */
    List<Banner> bannerList;
    /**
     * Context saved in init and used by the request callbacks and the search intent.
     */
    private Context con;

    @Override
    protected int getContentResourseId() {
        return R.layout.retail_fragment;
    }

    @BindView(R.id.retail_viewpager)
    protected ViewPager viewpager; //内容区
    @BindView(R.id.retail_tablayout)
    protected TabLayout retail_tablayout; //分类区

    private ItemFragmentAdapter imAdapter;
    /**
     * 商品类型分类
     */
    private List<Category> categoryList;
    /**
     * Paired by position with nameList: fragment i is shown under title i.
     */
    private List<Fragment> mFragments;
    /**
     * initTabs appends to it, so it holds titles only after init has run.
     */
    private List<String> nameList = new ArrayList<>();//分类显示的名称


    @Override
    protected void init() {
        con = getContext();
        initBanner();
        retail_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        retail_tablayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black), ContextCompat.getColor(getContext(), R.color.red));
        retail_tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.red));
        // post delays the indicator change until after init returns, and by then initTabs has
        // attached the tabs to the ViewPager.
        retail_tablayout.post(new Runnable() {
            @Override
            public void run() {
                IndicatorLineUtil.setIndicator(retail_tablayout, 10, 10);
            }
        });
        // The categories are fixed here, not fetched; ids "0" to "4" become each ItemFragment's
        // categoryKey, and all are marked leaf so each gets a tab title.
        categoryList = new ArrayList<>();
        Category category = new Category();
        category.setId("0");
        category.setIsLeaf("1");
        category.setCategoryName("全部商品");
        categoryList.add(0, category);

        category = new Category();
        category.setId("1");
        category.setIsLeaf("1");
        category.setCategoryName("1~2000交割区");
        categoryList.add(1, category);

        category = new Category();
        category.setId("2");
        category.setIsLeaf("1");
        category.setCategoryName("2001~5000交割区");
        categoryList.add(2, category);

        category = new Category();
        category.setId("3");
        category.setIsLeaf("1");
        category.setCategoryName("5001~10000交割区");
        categoryList.add(3, category);

        category = new Category();
        category.setId("4");
        category.setIsLeaf("1");
        category.setCategoryName("10001~20000交割区");
        categoryList.add(4, category);
        initTabs();
    }

    private void initBanner() {
        // Runs asynchronously; on failure only a toast is shown, bannerList stays null and
        // fillBanner is not called.
        UserApi.Instance().getGoodsBannerImgList("1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(con, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    // Entries come from data.bannerList; Gson maps each one onto the Banner fields
                    // by name.
                    Banner[] bannerArray = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("bannerList"), Banner[].class);
                    List<Banner> templist = Arrays.asList(bannerArray);
                    bannerList = new ArrayList<>(templist);
                    fillBanner();
                }
            }
        });
    }

    private void fillBanner() {
        List<String> imageUrls = new ArrayList<>();
        // URLs keep the server's order, so the banner slides follow bannerList.
        for (Banner model : bannerList) {
            imageUrls.add(model.getContentImg());
        }
        bannerLayout.setImageLoader(new GlideImageLoader());
        bannerLayout.setViewUrls(imageUrls);
    }

    private void initTabs() {
        mFragments = new ArrayList<>();
        for (final Category category : categoryList) {
            // Each category gets a fragment whose arguments carry goodsType "2" and its own
            // categoryKey.
            ItemFragment itemFragment = new ItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString("goodsType", "2");
            bundle.putString("categoryKey", category.getId());
            itemFragment.setArguments(bundle);
            mFragments.add(itemFragment);
            // Only leaf categories get a title while every category gets a fragment; with the five
            // built in init, both lists end up with five entries.
            if (category.getIsLeaf().equals("1")) {//叶子节点
                nameList.add(category.getCategoryName());
            }
        }
        String[] names = new String[nameList.size()];
        // getChildFragmentManager is used because these pages are fragments nested inside this
        // fragment.
        imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), nameList.toArray(names), mFragments, con);
        viewpager.setAdapter(imAdapter);
        // setupWithViewPager makes one tab per adapter page and takes the titles from the adapter.
        retail_tablayout.setupWithViewPager(viewpager);

    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The event is posted before onBackPressed, so it goes out even if going back ends
                // the activity.
                MessageEvent message=new MessageEvent(900);
                EventBus.getDefault().post(message);
                getActivity().onBackPressed();
                break;

        }
    }

    @OnClick(R.id.ll_search)
    public void goSearch() {
        Intent intent = new Intent();
        // goodsType "2" matches the value given to each category tab in initTabs.
        intent.putExtra("goodsType", "2");
        intent.setClass(con, SearchActivity.class);
        startActivity(intent);
    }





    /**
     * Holds one bannerList entry; of its fields, only contentImg is read, in fillBanner.
     */
    class Banner {

        private String id;
        private String contentTitle;
        private String contentImg;
        private String contentCategoryId;
        private String contentType;
        private String contentGoodsType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public String getContentImg() {
            return contentImg;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public String getContentCategoryId() {
            return contentCategoryId;
        }

        public void setContentCategoryId(String contentCategoryId) {
            this.contentCategoryId = contentCategoryId;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContentGoodsType() {
            return contentGoodsType;
        }

        public void setContentGoodsType(String contentGoodsType) {
            this.contentGoodsType = contentGoodsType;
        }
    }

}
