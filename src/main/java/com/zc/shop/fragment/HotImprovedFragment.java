/*
 * Builds a shop home page from several JSON requests and routes taps on it. init starts three
 * request flows that finish in any order. The banner flow continues to the quick-entry shortcuts
 * and then the notice marquee. The advertisement flow continues to the category shortcuts. The
 * goods request fills a two-column grid. Each callback parses a {"success", "data"} envelope with
 * Gson and stores the result in a field before filling views; click handlers read those same
 * fields and do nothing while they are null.
 */
package com.zc.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.FastEnterActivity;
import com.zc.shop.activity.commodity.CommodityDetailsActivity;
import com.zc.shop.activity.commodity.SearchActivity;
import com.zc.shop.activity.user.personalinfo.systemNotice.SysNoticeActivity;
import com.zc.shop.adapter.HotGoodsRecyclerAdapter;
import com.zc.shop.api.GoodsApi;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.bean.remote.Notice;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.GlideImageLoader;
import com.zc.shop.utils.GlideUtils;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's item listener so taps on grid cells arrive in onItemClick below.
 */
public class HotImprovedFragment extends BaseFragment implements HotGoodsRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.notice_marquee_view)
    MarqueeView marqueeView;

    @BindView(R.id.banner)
    BannerLayout bannerLayout;

    @BindView(R.id.index_ad)
    ImageView index_ad;

    @BindView(R.id.index_category_1)
    ImageView index_category_1;

    @BindView(R.id.index_category_2)
    ImageView index_category_2;

    @BindView(R.id.index_category_3)
    ImageView index_category_3;

    @BindView(R.id.index_category_4)
    ImageView index_category_4;

    @BindView(R.id.index_category_5)
    ImageView index_category_5;

    HotGoodsRecyclerAdapter adapter;

    /**
     * Sent as the category argument of getGoodsByCategory; the shown code only assigns it here.
     */
    private String categoryKey = "0";

    /**
     * Only the starting list given to the adapter; later results reach the adapter through
     * setLists and addLists in handlerList.
     */
    private List<GoodsRemote> goodsRemoteList = new ArrayList<>();

    /**
     * Cleared by handlerList when a page comes back shorter than limit.
     */
    private boolean isLoadMore = true;

    @Override
    protected int getContentResourseId() {
        return R.layout.hot_improved_fragment;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), false);
        StatusBarUtil.setStatusBarDark(getActivity());
        // Stored before any request starts because the callbacks use con for toasts and intents
        // after init has returned.
        con = getContext();
        // Both chains finish asynchronously, so bannerList, fastEnterList, categoryEnterList and
        // adList stay null until their responses succeed.
        initBanner();
        initAdervitise();
        // Two columns; canScrollVertically returns false, so the grid never scrolls by itself.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(OrientationHelper.VERTICAL);
        adapter = new HotGoodsRecyclerAdapter(getContext(), goodsRemoteList, "0");
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Requested only after the adapter is attached, because the callback writes into adapter
        // through handlerList.
        initCategoryGoods();
    }

    /**
     * Runs only from the advertisement callback's success branch. It reads data.fastCategoryList
     * as a Banner array and copies it into a resizable list before filling the shortcut images.
     */
    private void initFastCategory() {
        UserApi.Instance().getFastCategoryList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(con, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // The body must be a JSON object with a "success" field; its trimmed string form
                // is compared with "true", so both true and "true" pass.
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    Banner[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("fastCategoryList"), Banner[].class);
                    List<Banner> classifyList = Arrays.asList(array);
                    categoryEnterList = new ArrayList<>(classifyList);
                    fillCategoryEnter();
                }
            }
        });
    }

    /**
     * Reads indexes 0 to 4 without a size check, so the list needs at least five entries; with
     * fewer, get throws IndexOutOfBoundsException. Images load through the application context
     * rather than con.
     */
    private void fillCategoryEnter() {
        GlideUtils.load(ZcApplication.sContext, categoryEnterList.get(0).getContentImg(), index_category_1);
        GlideUtils.load(ZcApplication.sContext, categoryEnterList.get(1).getContentImg(), index_category_2);
        GlideUtils.load(ZcApplication.sContext, categoryEnterList.get(2).getContentImg(), index_category_3);
        GlideUtils.load(ZcApplication.sContext, categoryEnterList.get(3).getContentImg(), index_category_4);
        GlideUtils.load(ZcApplication.sContext, categoryEnterList.get(4).getContentImg(), index_category_5);
    }

    /**
     * Captured in init; the request callbacks and the click handlers use it as the Context.
     */
    private Context con;
    /**
     * Each list below stays null until the matching request succeeds; the click handlers test
     * these for null.
     */
    List<Banner> bannerList;
    List<Banner> fastEnterList;
    List<Banner> categoryEnterList;
    List<Banner> adList;

    @BindView(R.id.index_fast_enter_1_img)
    ImageView index_fast_enter_1_img;

    @BindView(R.id.index_fast_enter_1_text)
    TextView index_fast_enter_1_text;

    @BindView(R.id.index_fast_enter_2_img)
    ImageView index_fast_enter_2_img;

    @BindView(R.id.index_fast_enter_2_text)
    TextView index_fast_enter_2_text;

    @BindView(R.id.index_fast_enter_3_img)
    ImageView index_fast_enter_3_img;

    @BindView(R.id.index_fast_enter_3_text)
    TextView index_fast_enter_3_text;

    @BindView(R.id.index_fast_enter_4_img)
    ImageView index_fast_enter_4_img;

    @BindView(R.id.index_fast_enter_4_text)
    TextView index_fast_enter_4_text;

    @BindView(R.id.index_fast_enter_5_img)
    ImageView index_fast_enter_5_img;

    @BindView(R.id.index_fast_enter_5_text)
    TextView index_fast_enter_5_text;

    /**
     * categoryEnterList is null until initFastCategory succeeds; until then a tap does nothing.
     * Each handler below needs the list long enough for its index, so the fifth needs at least
     * five entries. Each one posts event 889 carrying that entry's contentCategoryId on the
     * default bus.
     */
    @OnClick({R.id.index_category_1})
    public void indexCategory1() {
        if (categoryEnterList == null) return;
        MessageEvent messageEvent = new MessageEvent(889);
        messageEvent.setData(categoryEnterList.get(0).getContentCategoryId());
        EventBus.getDefault().post(messageEvent);
    }

    @OnClick({R.id.index_category_2})
    public void indexCategory2() {
        if (categoryEnterList == null) return;
        MessageEvent messageEvent = new MessageEvent(889);
        messageEvent.setData(categoryEnterList.get(1).getContentCategoryId());
        EventBus.getDefault().post(messageEvent);
    }

    @OnClick({R.id.index_category_3})
    public void indexCategory3() {
        if (categoryEnterList == null) return;
        MessageEvent messageEvent = new MessageEvent(889);
        messageEvent.setData(categoryEnterList.get(2).getContentCategoryId());
        EventBus.getDefault().post(messageEvent);
    }

    @OnClick({R.id.index_category_4})
    public void indexCategory4() {
        if (categoryEnterList == null) return;
        MessageEvent messageEvent = new MessageEvent(889);
        messageEvent.setData(categoryEnterList.get(3).getContentCategoryId());
        EventBus.getDefault().post(messageEvent);
    }

    @OnClick({R.id.index_category_5})
    public void indexCategory5() {
        if (categoryEnterList == null) return;
        MessageEvent messageEvent = new MessageEvent(889);
        messageEvent.setData(categoryEnterList.get(4).getContentCategoryId());
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Starts empty and is replaced as a whole when the notice request succeeds.
     */
    List<Notice> noticeList = new ArrayList<>();

    /**
     * Called only after the fast-entry request succeeds, so notices never load if that request
     * fails.
     */
    private void initNotie() {
        UserApi.Instance().getNoticeList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyToast.show(con, e.toString());
            }

            @Override
            public void onResponse(String json, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
                String success = jsonObject.get("success").getAsString();
                if (success.trim().equals("true")) {
                    JsonObject jsonObjectData = jsonObject.get("data").getAsJsonObject();
                    // A successful reply with an empty data object leaves the marquee untouched.
                    if (jsonObjectData != null && jsonObjectData.size() > 0) {
                        Gson gson = new Gson();
                        Notice[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("noticeList"), Notice[].class);
                        List<Notice> classifyList = Arrays.asList(array);
                        noticeList = new ArrayList<>(classifyList);
                        fillNotice();
                    }
                }
            }
        });
    }

    /**
     * Titles keep the notice order, so marquee position i matches noticeList entry i. The click
     * listener ignores the position and always opens the notice screen. The list is passed twice,
     * the second time with in and out animation resources.
     */
    private void fillNotice() {
        List<String> info = new ArrayList<>();

        for (int i = 0; i < noticeList.size(); i++) {
            Notice notice = noticeList.get(i);
            info.add(notice.getNoticeTitle());
        }
        marqueeView.startWithList(info);
        marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);

        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(mContext, SysNoticeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the same notice screen as a marquee tap, but with request code 101.
     */
    @OnClick({R.id.index_gonggao})
    public void goSystemNotice() {
        super.startActivityForResult(new Intent(getActivity(), SysNoticeActivity.class), 101);
    }

    /**
     * page and limit give the start index (page - 1) * limit + 1. For example, page 1 sends "1"
     * and page 2 sends "101", each with count "100".
     */
    int page = 1;
    int limit = 100;

    private void initCategoryGoods() {
        // The numbers are sent as strings. The literal "1" is passed unchanged on every call.
        GoodsApi.Instance().getGoodsByCategory(categoryKey, "1", "" + ((page - 1) * limit + 1), "" + limit, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(getContext(), e.toString());
            }

            @Override
            public void onResponse(String json, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
                String success = jsonObject.get("success").getAsString();
                // Starts empty so a failed reply still reaches handlerList; on page 1 this
                // replaces the grid with no items.
                List<GoodsRemote> mList = new ArrayList<>();
                if (success.trim().equals("true")) {
                    JsonObject jsonObjectData = jsonObject.get("data").getAsJsonObject();
                    Gson gson = new Gson();
                    // The goods array is nested two levels deep, under data.goodsList.data.
                    GoodsRemote[] array = gson.fromJson(jsonObjectData.get("goodsList").getAsJsonObject().get("data"), GoodsRemote[].class);
                    List<GoodsRemote> goodsRemotes = Arrays.asList(array);
                    mList = new ArrayList<>(goodsRemotes);
                }
                handlerList(mList);
            }
        });
    }

    /**
     * A short page marks the end of the data: 37 results against a limit of 100 clears isLoadMore,
     * while exactly 100 keeps it set. Page 1 replaces the adapter's items and any later page
     * appends to them; notifyDataSetChanged then redraws the whole grid.
     */
    private void handlerList(List<GoodsRemote> mList) {
        if (mList.size() < limit) {
            isLoadMore = false;
        }

        if (page == 1) {
            adapter.setLists(mList);
        } else {
            adapter.addLists(mList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Called only from the banner callback's success branch. On success it fills the five shortcut
     * slots and then starts the notice request.
     */
    private void initFastEnter() {
        UserApi.Instance().getFastEnterList(new StringCallback() {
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
                    Banner[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("fastEnterList"), Banner[].class);
                    List<Banner> classifyList = Arrays.asList(array);
                    fastEnterList = new ArrayList<>(classifyList);
                    fillFastEnter();
                    initNotie();
                }
            }
        });
    }

    /**
     * fastEnterList is null until initFastEnter succeeds; until then a tap does nothing. The slot
     * and its image share one handler, which passes contentGoodsType as "groupId" and
     * contentTitle as "title".
     */
    @OnClick({R.id.index_fast_enter_1, R.id.index_fast_enter_1_img})
    public void fastEnter1() {
        if (fastEnterList == null) return;
        Intent intent = new Intent(con, FastEnterActivity.class);
        intent.putExtra("groupId", fastEnterList.get(0).getContentGoodsType());
        intent.putExtra("title", fastEnterList.get(0).getContentTitle());
        startActivity(intent);
    }

    @OnClick({R.id.index_fast_enter_2, R.id.index_fast_enter_2_img})
    public void fastEnter2() {
        if (fastEnterList == null) return;
        Intent intent = new Intent(con, FastEnterActivity.class);
        intent.putExtra("groupId", fastEnterList.get(1).getContentGoodsType());
        intent.putExtra("title", fastEnterList.get(1).getContentTitle());
        startActivity(intent);
    }

    @OnClick({R.id.index_fast_enter_3, R.id.index_fast_enter_3_img})
    public void fastEnter3() {
        if (fastEnterList == null) return;
        Intent intent = new Intent(con, FastEnterActivity.class);
        intent.putExtra("groupId", fastEnterList.get(2).getContentGoodsType());
        intent.putExtra("title", fastEnterList.get(2).getContentTitle());
        startActivity(intent);
    }

    @OnClick({R.id.index_fast_enter_4, R.id.index_fast_enter_4_img})
    public void fastEnter4() {
        if (fastEnterList == null) return;
        Intent intent = new Intent(con, FastEnterActivity.class);
        intent.putExtra("groupId", fastEnterList.get(3).getContentGoodsType());
        intent.putExtra("title", fastEnterList.get(3).getContentTitle());
        startActivity(intent);
    }

    @OnClick({R.id.index_fast_enter_5, R.id.index_fast_enter_5_img})
    public void fastEnter5() {
        if (fastEnterList == null) return;
        Intent intent = new Intent(con, FastEnterActivity.class);
        intent.putExtra("groupId", fastEnterList.get(4).getContentGoodsType());
        intent.putExtra("title", fastEnterList.get(4).getContentTitle());
        startActivity(intent);
    }

    /**
     * Like fillCategoryEnter, it needs at least five entries, and slot n shows the image and title
     * of entry n - 1.
     */
    private void fillFastEnter() {
        Banner banner1 = fastEnterList.get(0);
        GlideUtils.load(ZcApplication.sContext, banner1.getContentImg(), index_fast_enter_1_img);
        index_fast_enter_1_text.setText(banner1.getContentTitle());

        Banner banner2 = fastEnterList.get(1);
        GlideUtils.load(ZcApplication.sContext, banner2.getContentImg(), index_fast_enter_2_img);
        index_fast_enter_2_text.setText(banner2.getContentTitle());

        Banner banner3 = fastEnterList.get(2);
        GlideUtils.load(ZcApplication.sContext, banner3.getContentImg(), index_fast_enter_3_img);
        index_fast_enter_3_text.setText(banner3.getContentTitle());

        Banner banner4 = fastEnterList.get(3);
        GlideUtils.load(ZcApplication.sContext, banner4.getContentImg(), index_fast_enter_4_img);
        index_fast_enter_4_text.setText(banner4.getContentTitle());

        Banner banner5 = fastEnterList.get(4);
        GlideUtils.load(ZcApplication.sContext, banner5.getContentImg(), index_fast_enter_5_img);
        index_fast_enter_5_text.setText(banner5.getContentTitle());
    }

    /**
     * Start of the banner chain. Success fills the carousel and then requests fast entries. A
     * failure with statusCode "900" posts event 999 and leaves the screen instead.
     */
    private void initBanner() {
        UserApi.Instance().getIndexBannerList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors show a fixed message, while the other requests show the exception
                // text.
                MyToast.show(con, "网络异常，请重试尝试！");
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                if (success.trim().equals("true")) {
                    Gson gson = new Gson();
                    Banner[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("bannerList"), Banner[].class);
                    List<Banner> classifyList = Arrays.asList(array);
                    bannerList = new ArrayList<>(classifyList);
                    fillBanner();
                    initFastEnter();
                } else if (jsonObject.get("statusCode").getAsString().trim().equals("900") && getActivity() != null && !getActivity().isFinishing()) {
                    MessageEvent messageEvent = new MessageEvent(999);
                    EventBus.getDefault().post(messageEvent);
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Builds one image URL per banner, in list order. The Glide loader is installed before the
     * URLs are passed in so the carousel can load them.
     */
    private void fillBanner() {
        List<String> uriList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            Banner banner = bannerList.get(i);
            String uri = banner.getContentImg();
            uriList.add(uri);
        }
        bannerLayout.setImageLoader(new GlideImageLoader());
        bannerLayout.setViewUrls(uriList);
    }

    /**
     * Start of the second chain: the advertisement image, then the category shortcuts. It uses the
     * same statusCode "900" exit as initBanner.
     */
    private void initAdervitise() {
        UserApi.Instance().getAdervitiseImg(new StringCallback() {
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
                    // data.adervitise is one object, not an array. Wrapping it with Arrays.asList
                    // makes a one-element list, so the size check passes and element 0 is the
                    // advert.
                    Banner banner = gson.fromJson(jsonObject.get("data").getAsJsonObject().get("adervitise"), Banner.class);
                    List<Banner> list = Arrays.asList(banner);
                    adList = new ArrayList<>(list);
                    if (adList != null && adList.size() > 0) {
                        GlideUtils.load(ZcApplication.sContext, adList.get(0).getContentImg(), index_ad);
                    }
                    // The category shortcuts request only starts after a successful advert reply.
                    initFastCategory();
                } else if (jsonObject.get("statusCode").getAsString().trim().equals("900") && getActivity() != null && !getActivity().isFinishing()) {
                    MessageEvent messageEvent = new MessageEvent(999);
                    EventBus.getDefault().post(messageEvent);
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Opens search with goodsType "1", the same literal this fragment passes to the goods request.
     */
    @OnClick({R.id.search_layout})
    public void goSearch() {
        Intent intent = new Intent();
        intent.putExtra("goodsType", "1");
        intent.setClass(con, SearchActivity.class);
        startActivity(intent);
    }

    /**
     * Sends both the id and the whole GoodsRemote. Passing the object through putExtra compiles
     * only because GoodsRemote is Serializable or Parcelable.
     */
    @Override
    public void onItemClick(int position, GoodsRemote remote) {
        Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
        intent.putExtra("goodsId", remote.getId());
        intent.putExtra("goodsRemote", remote);
        startActivity(intent);
    }

    /**
     * One Gson target shared by the banner, fast-entry, fast-category and advert replies. Gson
     * fills the fields by matching JSON keys to field names, so renaming a field breaks that
     * mapping. Each use reads only some of the fields.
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
