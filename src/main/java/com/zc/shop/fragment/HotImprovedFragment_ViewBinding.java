/*
 * Runs once for each inflated fragment view. It fills the fragment's view fields and attaches
 * listeners that call the fragment's click methods. It keeps every clicked view in its own fields
 * so that unbind can detach them later. The expected order is construct, then unbind exactly once
 * on the UI thread. After that, the fragment's view fields are null, and the views no longer hold
 * any listener that reaches the fragment.
 */
package com.zc.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;

/**
 * Binds HotImprovedFragment's goods grid, notice marquee, banner, advert image, the five category
 * images and the five fast entries (image and title), and routes its click handlers: each category
 * image to indexCategoryN, each fast entry and its image to fastEnterN, the notice row to
 * goSystemNotice and the search row to goSearch. unbind undoes both.
 */
public class HotImprovedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null; a second unbind
   * detects the null and throws instead of touching views again.
   */
  private HotImprovedFragment target;

  /**
   * Each clicked view is stored here only so unbind can clear its listener; for the fast-entry
   * rows, the notice row and the search row these fields are the only references, since the
   * fragment has no field for them.
   */
  private View indexCategory1View;

  private View indexCategory2View;

  private View indexCategory3View;

  private View indexCategory4View;

  private View indexCategory5View;

  /**
   * Two views lead to fastEnter1: the view stored here (index_fast_enter_1) and the image view in
   * fastEnter1ImgView; tapping either calls the same method, and the same pairing holds for
   * entries 2 to 5.
   */
  private View fastEnter1View;

  private View fastEnter1ImgView;

  private View fastEnter2View;

  private View fastEnter2ImgView;

  private View fastEnter3View;

  private View fastEnter3ImgView;

  private View fastEnter4View;

  private View fastEnter4ImgView;

  private View fastEnter5View;

  private View fastEnter5ImgView;

  /**
   * Bound for its click only (goSystemNotice); the fragment gets no field for this view.
   */
  private View gonggaoView;

  /**
   * Bound for its click only (goSearch); the fragment gets no field for this view.
   */
  private View searchView;

  /**
   * Every lookup below is "required", so a layout lacking one of these ids, or holding it as
   * another view type, throws here while binding, with the quoted description naming the field or
   * method that needed it.
   */
  @UiThread
  public HotImprovedFragment_ViewBinding(final HotImprovedFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up, optionally cast into a
    // fragment field, stored in its own field, then given a listener.
    View view;
    // Views with no click handler are found and cast in one call and are not kept here, because
    // unbind only needs to null the fragment's field for them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.notice_marquee_view, "field 'marqueeView'", MarqueeView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", BannerLayout.class);
    target.index_ad = Utils.findRequiredViewAsType(source, R.id.index_ad, "field 'index_ad'", ImageView.class);
    // Looked up as a plain View first because the same object is needed twice: cast to ImageView
    // for the fragment field and kept untyped as the listener host.
    view = Utils.findRequiredView(source, R.id.index_category_1, "field 'index_category_1' and method 'indexCategory1'");
    target.index_category_1 = Utils.castView(view, R.id.index_category_1, "field 'index_category_1'", ImageView.class);
    indexCategory1View = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap calls
    // indexCategory1 at most once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final constructor parameter is captured directly, so the call still reaches the
        // fragment even after this.target is cleared; only removing the listener in unbind stops
        // it.
        target.indexCategory1();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_category_2, "field 'index_category_2' and method 'indexCategory2'");
    target.index_category_2 = Utils.castView(view, R.id.index_category_2, "field 'index_category_2'", ImageView.class);
    indexCategory2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indexCategory2();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_category_3, "field 'index_category_3' and method 'indexCategory3'");
    target.index_category_3 = Utils.castView(view, R.id.index_category_3, "field 'index_category_3'", ImageView.class);
    indexCategory3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indexCategory3();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_category_4, "field 'index_category_4' and method 'indexCategory4'");
    target.index_category_4 = Utils.castView(view, R.id.index_category_4, "field 'index_category_4'", ImageView.class);
    indexCategory4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indexCategory4();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_category_5, "field 'index_category_5' and method 'indexCategory5'");
    target.index_category_5 = Utils.castView(view, R.id.index_category_5, "field 'index_category_5'", ImageView.class);
    indexCategory5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indexCategory5();
      }
    });
    // The image gets its own listener to fastEnter1 rather than relying on the row's listener.
    view = Utils.findRequiredView(source, R.id.index_fast_enter_1_img, "field 'index_fast_enter_1_img' and method 'fastEnter1'");
    target.index_fast_enter_1_img = Utils.castView(view, R.id.index_fast_enter_1_img, "field 'index_fast_enter_1_img'", ImageView.class);
    fastEnter1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter1();
      }
    });
    target.index_fast_enter_1_text = Utils.findRequiredViewAsType(source, R.id.index_fast_enter_1_text, "field 'index_fast_enter_1_text'", TextView.class);
    // Only "method" appears in the description because this row is bound for its click and has no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.index_fast_enter_1, "method 'fastEnter1'");
    fastEnter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter1();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_fast_enter_2_img, "field 'index_fast_enter_2_img' and method 'fastEnter2'");
    target.index_fast_enter_2_img = Utils.castView(view, R.id.index_fast_enter_2_img, "field 'index_fast_enter_2_img'", ImageView.class);
    fastEnter2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter2();
      }
    });
    target.index_fast_enter_2_text = Utils.findRequiredViewAsType(source, R.id.index_fast_enter_2_text, "field 'index_fast_enter_2_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.index_fast_enter_2, "method 'fastEnter2'");
    fastEnter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter2();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_fast_enter_3_img, "field 'index_fast_enter_3_img' and method 'fastEnter3'");
    target.index_fast_enter_3_img = Utils.castView(view, R.id.index_fast_enter_3_img, "field 'index_fast_enter_3_img'", ImageView.class);
    fastEnter3ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter3();
      }
    });
    target.index_fast_enter_3_text = Utils.findRequiredViewAsType(source, R.id.index_fast_enter_3_text, "field 'index_fast_enter_3_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.index_fast_enter_3, "method 'fastEnter3'");
    fastEnter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter3();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_fast_enter_4_img, "field 'index_fast_enter_4_img' and method 'fastEnter4'");
    target.index_fast_enter_4_img = Utils.castView(view, R.id.index_fast_enter_4_img, "field 'index_fast_enter_4_img'", ImageView.class);
    fastEnter4ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter4();
      }
    });
    target.index_fast_enter_4_text = Utils.findRequiredViewAsType(source, R.id.index_fast_enter_4_text, "field 'index_fast_enter_4_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.index_fast_enter_4, "method 'fastEnter4'");
    fastEnter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter4();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_fast_enter_5_img, "field 'index_fast_enter_5_img' and method 'fastEnter5'");
    target.index_fast_enter_5_img = Utils.castView(view, R.id.index_fast_enter_5_img, "field 'index_fast_enter_5_img'", ImageView.class);
    fastEnter5ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter5();
      }
    });
    target.index_fast_enter_5_text = Utils.findRequiredViewAsType(source, R.id.index_fast_enter_5_text, "field 'index_fast_enter_5_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.index_fast_enter_5, "method 'fastEnter5'");
    fastEnter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastEnter5();
      }
    });
    // The notice row is bound like the search row below: found, stored for later cleanup, and
    // wired to a single method.
    view = Utils.findRequiredView(source, R.id.index_gonggao, "method 'goSystemNotice'");
    gonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSystemNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'goSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a
    // repeated call fails fast on the null check instead of partly running again.
    HotImprovedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the fragment stops referencing the old view
    // tree once its views are destroyed.
    target.mRecyclerView = null;
    target.marqueeView = null;
    target.bannerLayout = null;
    target.index_ad = null;
    target.index_category_1 = null;
    target.index_category_2 = null;
    target.index_category_3 = null;
    target.index_category_4 = null;
    target.index_category_5 = null;
    target.index_fast_enter_1_img = null;
    target.index_fast_enter_1_text = null;
    target.index_fast_enter_2_img = null;
    target.index_fast_enter_2_text = null;
    target.index_fast_enter_3_img = null;
    target.index_fast_enter_3_text = null;
    target.index_fast_enter_4_img = null;
    target.index_fast_enter_4_text = null;
    target.index_fast_enter_5_img = null;
    target.index_fast_enter_5_text = null;

    // Each listener is detached before its reference is dropped; otherwise the view would keep a
    // listener that still calls the captured fragment.
    indexCategory1View.setOnClickListener(null);
    indexCategory1View = null;
    indexCategory2View.setOnClickListener(null);
    indexCategory2View = null;
    indexCategory3View.setOnClickListener(null);
    indexCategory3View = null;
    indexCategory4View.setOnClickListener(null);
    indexCategory4View = null;
    indexCategory5View.setOnClickListener(null);
    indexCategory5View = null;
    // Both views wired to fastEnter1 (image and row) are cleared separately, because each carries
    // its own listener.
    fastEnter1ImgView.setOnClickListener(null);
    fastEnter1ImgView = null;
    fastEnter1View.setOnClickListener(null);
    fastEnter1View = null;
    fastEnter2ImgView.setOnClickListener(null);
    fastEnter2ImgView = null;
    fastEnter2View.setOnClickListener(null);
    fastEnter2View = null;
    fastEnter3ImgView.setOnClickListener(null);
    fastEnter3ImgView = null;
    fastEnter3View.setOnClickListener(null);
    fastEnter3View = null;
    fastEnter4ImgView.setOnClickListener(null);
    fastEnter4ImgView = null;
    fastEnter4View.setOnClickListener(null);
    fastEnter4View = null;
    fastEnter5ImgView.setOnClickListener(null);
    fastEnter5ImgView = null;
    fastEnter5View.setOnClickListener(null);
    fastEnter5View = null;
    gonggaoView.setOnClickListener(null);
    gonggaoView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
