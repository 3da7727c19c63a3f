/*
 * Builds the wholesale screen: a banner carousel, a commission-voucher panel and a scrollable tab
 * strip over five fixed goods categories. init hides both voucher panels, then fires two requests,
 * one for banner images and one for the user's voucher rule. Their callbacks fill the banner and
 * pick which voucher panel to show, while the tabs are built locally at once. The voucherRule
 * field is shared state: handlerVoucher lays out the panels from it and robVoucher reads its id
 * when the button is tapped. Other taps open search or the user's voucher assets, or post an event
 * and go back.
 */
package com.zc.shop.fragment.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.commodity.SearchActivity;
import com.zc.shop.activity.section.UseRobSuccessActivity;
import com.zc.shop.activity.user.money.MykqqActivity;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.Category;
import com.zc.shop.bean.remote.UserAsset;
import com.zc.shop.bean.remote.VoucherRule;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideImageLoader;
import com.zc.shop.utils.IndicatorLineUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WholesaleFragment extends BaseFragment{


    @BindView(R.id.wholesale_viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.wholesale_tablayout)
    protected TabLayout wholesale_tablayout;
    /**
     * Tab titles collected by initTabs; only categories whose isLeaf is "1" contribute, so its
     * indexes line up with categoryList only while every category is a leaf.
     */
    private List<String> nameList = new ArrayList<>();
    @BindView(R.id.banner)
    BannerLayout bannerLayout;
    /**
     * Filled from the banner response; fillBanner reads only each entry's contentImg.
     */
    List<Banner> bannerList;
    @BindView(R.id.countdownView)
    CountDownView countdownView;
    @BindView(R.id.countdownView2)
    CountDownView countdownView2;
    /**
     * The five fixed categories built in init; each id becomes the categoryKey of that category's
     * ItemFragment and each name the text of its custom tab view.
     */
    private List<Category> categoryList;
    /**
     * Captured in init and used by every request callback for toasts and intents.
     */
    private Context con;
    /**
     * One ItemFragment per category, in categoryList order, handed to the pager adapter.
     */
    private List<Fragment> mFragments;
    private ItemFragmentAdapter imAdapter;

    @BindView(R.id.voucher_rl_one)
    RelativeLayout voucher_rl_one;
    @BindView(R.id.voucher_rl_two)
    RelativeLayout voucher_rl_two;
    @BindView(R.id.tv_my_kqq_num)
    TextView tv_my_kqq_num;
    @BindView(R.id.ttt)
    TextView ttt;
    @BindView(R.id.lq_ll_title)
    LinearLayout lq_ll_title;
    @BindView(R.id.vocher_num_ll)
    LinearLayout vocher_num_ll;
    @BindView(R.id.lq_title_1)
    TextView lq_title_1;
    @BindView(R.id.lq_title_1_2)
    TextView lq_title_1_2;
    @BindView(R.id.btn_my_kqq_one)
    Button btn_my_kqq_one;
    /**
     * Stays null until a successful voucher response sets it; a null or missing voucherRule in
     * that data also leaves it null, which handlerVoucher shows as the ended notice.
     */
    VoucherRule voucherRule;
    @Override
    protected int getContentResourseId() {
        return R.layout.wholesale_fragment;
    }

	@Override
    protected void init() {
        // Stored first because the request callbacks started below toast and launch activities
        // with it.
        con = getContext();
        initBanner();
        // Both voucher panels start hidden, so nothing shows until the voucher response lets
        // handlerVoucher pick one.
        voucher_rl_one.setVisibility(View.GONE);
        voucher_rl_two.setVisibility(View.GONE);
        initUserActivity();
        wholesale_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        wholesale_tablayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black), ContextCompat.getColor(getContext(), R.color.red));
        wholesale_tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.red));
        // The indicator adjustment is posted so it runs after init returns rather than during view
        // setup.
        wholesale_tablayout.post(new Runnable() {
            @Override
            public void run() {
                IndicatorLineUtil.setIndicator(wholesale_tablayout, 10, 10);
            }
        });
        categoryList = new ArrayList<>();
        //给list添加5个分类
        Category category = new Category();
        // Ids "0" to "4" go to each ItemFragment as categoryKey; all are marked leaf, so every
        // category gets a tab title.
        category.setId("0");
        category.setIsLeaf("1");
        category.setCategoryName("全部赠票");
        categoryList.add(0,category);

        category = new Category();
        category.setId("1");
        category.setIsLeaf("1");
        category.setCategoryName("2000区");
        categoryList.add(1,category);

        category = new Category();
        category.setId("2");
        category.setIsLeaf("1");
        category.setCategoryName("5000区");
        categoryList.add(2,category);

        category = new Category();
        category.setId("3");
        category.setIsLeaf("1");
        category.setCategoryName("10000区");
        categoryList.add(3,category);

        category = new Category();
        category.setId("4");
        category.setIsLeaf("1");
        category.setCategoryName("20000区");
        categoryList.add(4,category);

        // Must run after categoryList is filled, since it builds one fragment and one title per
        // entry.
        initTabs();
    }

    /**
     * Asks for the logged-in user's voucher activity; a "success" of "true" stores
     * data.voucherRule and lays out the panels, an error only toasts, and any other success value
     * leaves both panels hidden.
     */
    private void initUserActivity(){
        UserApi.Instance().getCommissionVoucherActivity(ZcApplication.getInstance().getLoginUser().getId(),new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(con,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser = new JsonParser();
                JsonObject rootObject = (JsonObject)jsonParser.parse(response);
                // success is compared as trimmed text, so a JSON boolean true and the string
                // "true" both pass.
                String success = rootObject.get("success").getAsString();
                if (success.trim().equals("true")){
                    Gson gson = new Gson();
                    voucherRule = gson.fromJson(rootObject.get("data").getAsJsonObject().get("voucherRule"), VoucherRule.class);
                    handlerVoucher();
                }
            }
        });
    }

    /**
     * Chooses the voucher layout from voucherRule: isHanding "0" shows the second panel with a
     * countdown, "1" shows the first panel with the limit count, any other value leaves both
     * hidden, and a null rule turns the first panel into an ended notice.
     */
    private void handlerVoucher(){
        if (voucherRule != null){
            // The large countdown belongs only to the ended notice, so it is hidden whenever a
            // rule exists.
            countdownView2.setVisibility(View.GONE);
            if (voucherRule.getIsHanding().equals("0")){
                voucher_rl_one.setVisibility(View.GONE);
                voucher_rl_two.setVisibility(View.VISIBLE);
                ttt.setText(voucherRule.getRobLimitNumber());
                // Milliseconds from now until robEndTime; an end 90,500 ms ahead gives 90500,
                // which setKqqTime shows as 90 seconds. A non-numeric robEndTime throws
                // NumberFormatException here.
                long time = Long.parseLong(voucherRule.getRobEndTime()) - System.currentTimeMillis();
                setKqqTime(time);
            } else if (voucherRule.getIsHanding().equals("1")){
                // Appends 张 to the limit number, so a limit of 3 is shown as 3张.
                tv_my_kqq_num.setText(voucherRule.getRobLimitNumber()+"张");
                voucher_rl_one.setVisibility(View.VISIBLE);
                voucher_rl_two.setVisibility(View.GONE);
            }
        } else {
            // The first panel is reused for the ended notice; LayoutParams.height is in pixels, so
            // it becomes 580 px tall, and the voucher count row is hidden.
            ViewGroup.LayoutParams params = voucher_rl_one.getLayoutParams();
            params.height = 580;
            voucher_rl_one.setLayoutParams(params);
            voucher_rl_one.setVisibility(View.VISIBLE);
            lq_ll_title.setBackgroundResource(R.drawable.no_activity_title);
            voucher_rl_two.setVisibility(View.GONE);
            vocher_num_ll.setVisibility(View.GONE);
            lq_title_1.setText("抢券已截止");
            lq_title_1.setTextColor(getResources().getColor(R.color.gray6));
            lq_title_1_2.setText("今日投单券已抢完，明日早点来哦");
            btn_my_kqq_one.setBackgroundResource(R.drawable.bg_btn_style_gray);
            btn_my_kqq_one.setText("今日抢券活动已结束");
            // Only this branch shows countdownView2, started with 2001 ms, which setKqqTime2
            // truncates to 2 seconds.
            countdownView2.setVisibility(View.VISIBLE);
            setKqqTime2(2001);
        }
    }

    /**
     * Sends the loaded voucherRule's id; with no rule (the ended panel) a tap does nothing.
     */
    @OnClick(R.id.btn_my_kqq_one)
    public void robVoucher(){
        if (voucherRule == null) return;
        UserApi.Instance().robCommissionVoucher(ZcApplication.getInstance().getLoginUser().getId(), voucherRule.getId(),new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(con,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser = new JsonParser();
                JsonObject rootObject = (JsonObject)jsonParser.parse(response);
                String success = rootObject.get("success").getAsString();
                // A true success opens the success screen; otherwise the server's message field is
                // toasted, so a failure response is read for message.
                if (success.trim().equals("true")){
                    Intent intent = new Intent();
                    intent.setClass(con, UseRobSuccessActivity.class);
                    startActivity(intent);
                } else {
                    String message = rootObject.get("message").getAsString();
                    MyToast.show(con,message);
                }
            }
        });
    }

    /**
     * MykqqActivity reads the user's assets from its "userAsset" extra, so they are fetched first.
     */
    @OnClick(R.id.ll_my_kqq_view)
    public void checkMyKqq(){
        MoneyApi.Instance().getUserAsset(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(con, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject rootObject = (JsonObject) new JsonParser().parse(response);
                // Any other success value opens nothing and shows no message.
                if (rootObject.get("success").getAsString().trim().equals("true")) {
                    Intent intent = new Intent(con, MykqqActivity.class);
                    intent.putExtra("userAsset", new Gson().fromJson(rootObject.get("data"), UserAsset.class));
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.ll_search)
    public void goSearch(){
        Intent intent=new Intent();
        // goodsType "3" is the same value initTabs gives each category's ItemFragment.
        intent.putExtra("goodsType", "3");
        intent.setClass(con, SearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        if (view.getId() == R.id.ll_back) {
            // Subscribers get the event before the activity's back handling runs; 900 is the only
            // code this fragment posts.
            EventBus.getDefault().post(new MessageEvent(900));
            getActivity().onBackPressed();
        }
    }

    /**
     * Builds one ItemFragment per category with goodsType "3" and that category's id as
     * categoryKey. It then hands the fragments and titles to ItemFragmentAdapter, links the
     * TabLayout to the pager and replaces each tab's view with getTabView.
     */
    private void initTabs() {
        mFragments = new ArrayList<>();
        //添加全部Fragment
        for (Category category : categoryList) {
            ItemFragment fragment = new ItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString("goodsType","3");
            bundle.putString("categoryKey",category.getId());
            fragment.setArguments(bundle);
            mFragments.add(fragment);

            if (category.getIsLeaf().equals("1")) {
                nameList.add(category.getCategoryName());
            }

        }
        // toArray fills this presized array, giving the adapter one title per leaf category: five
        // with the current list.
        String[] names = new String[nameList.size()];
        imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), nameList.toArray(names), mFragments,con);
        viewpager.setAdapter(imAdapter);
        wholesale_tablayout.setupWithViewPager(viewpager);
        // Custom views are set after setupWithViewPager, which creates the tabs; tab i takes
        // categoryList entry i, matching the fragment order.
        for (int i = 0; i < wholesale_tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = wholesale_tablayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
    }

    /**
     * Inflates a tab with a fixed icon and the name of categoryList entry position; a position
     * outside categoryList throws IndexOutOfBoundsException.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.tab_down_item, null);
        ImageView imageView = view
                .findViewById(R.id.tab_down_image);
        TextView tabText = view.findViewById(R.id.tab_down_text);
        imageView.setImageResource(R.drawable.me_bag_icoe_6);
        tabText.setText(categoryList.get(position).getCategoryName());
        return view;
    }

    /**
     * Requests banners with type argument "2"; a true success copies data.bannerList into
     * bannerList and fills the carousel, while an error only toasts.
     */
    private void initBanner() {
        UserApi.Instance().getGoodsBannerImgList("2", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(con, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser jsonParser = new JsonParser();
                JsonObject rootObject = (JsonObject) jsonParser.parse(response);
                String success = rootObject.get("success").getAsString();
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    List<Banner> banners = Arrays.asList(gson.fromJson(rootObject.get("data").getAsJsonObject().get("bannerList"), Banner[].class));
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList.
                    bannerList = new ArrayList<>(banners);
                    fillBanner();
                }
            }
        });
    }

    /**
     * Sets the Glide loader before handing over the URLs, one per banner in response order.
     */
    private void fillBanner() {
        List<String> images = new ArrayList<>();
        for (Banner banner : bannerList) {
            images.add(banner.getContentImg());
        }
        bannerLayout.setImageLoader(new GlideImageLoader());
        bannerLayout.setViewUrls(images);
    }

    /**
     * Starts the small countdown for the open voucher; time is in milliseconds and is cut to whole
     * seconds by integer division, so 90500 becomes 90.
     */
    private void setKqqTime(long time){
        countdownView.setCountTime(time / 1000)
                .setHourTvBackgroundRes(R.mipmap.panicbuy_time_2)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(10)
                .setHourColonTvBackgroundColorHex("#00FFFFFF")
                .setHourColonTvSize(12,0)
                .setHourColonTvTextColorHex("#FF7198")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(10)

                .setMinuteTvBackgroundRes(R.mipmap.panicbuy_time_2)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(10)
                .setMinuteColonTvSize(12,0)
                .setMinuteColonTvTextColorHex("#FF7198")
                .setMinuteColonTvTextSize(10)

                .setSecondTvBackgroundRes(R.mipmap.panicbuy_time_2)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(10)
                .startCountDown()
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void onCountDownEnd() {

                    }
                });
    }

    /**
     * Same countdown setup as setKqqTime, but on countdownView2 with larger text, wider colons and
     * the panicbuy_time backgrounds, for the ended notice.
     */
    private void setKqqTime2(long time){
        countdownView2.setCountTime(time / 1000)
                .setHourTvBackgroundRes(R.mipmap.panicbuy_time)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(21)
                .setHourColonTvBackgroundColorHex("#00FFFFFF")
                .setHourColonTvSize(18,0)
                .setHourColonTvTextColorHex("#FF7198")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(21)

                .setMinuteTvBackgroundRes(R.mipmap.panicbuy_time)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(21)
                .setMinuteColonTvSize(18,0)
                .setMinuteColonTvTextColorHex("#FF7198")
                .setMinuteColonTvTextSize(21)

                .setSecondTvBackgroundRes(R.mipmap.panicbuy_time)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(21)
                .startCountDown()
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void onCountDownEnd() {

                    }
                });
    }


    /**
     * Gson target for data.bannerList entries, filled by JSON field name; this file reads only
     * contentImg.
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
