/*
 * Hosts two recharge pages in a NoScrollViewPager, each a fragment built from the "userRemote"
 * user in the intent, under a two-tab header. init builds the fragment list and installs
 * MyPagerAdapter. It makes each header row switch the page and then restyle the header through
 * setStateLeft or setStateRight, and the left tab starts styled as selected. The record button
 * opens MyRecordActivity; the back row closes the screen with result 100.
 */
package com.zc.shop.activity.user.money;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.activity.user.personalinfo.MyRecordActivity;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.fragment.ReplenishLeftFragment;
import com.zc.shop.fragment.ReplenishRightFragment;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyReplenishActivity extends BaseActivity {
  /**
   * Index 0 holds the left fragment and index 1 the right one; the header handlers rely on this
   * order.
   */
  private List<Fragment> fragmentList;

  @BindView(R.id.replenish_left_iv)
  ImageView replenishLeftIv;

  @BindView(R.id.replenish_left_ll)
  LinearLayout replenishLeftLl;

  @BindView(R.id.replenish_left_tv)
  TextView replenishLeftTv;

  @BindView(R.id.replenish_right_iv)
  ImageView replenishRightIv;

  @BindView(R.id.replenish_right_ll)
  LinearLayout replenishRightLl;

  @BindView(R.id.replenish_right_tv)
  TextView replenishRightTv;

  @BindView(R.id.replenish_vp)
  NoScrollViewPager replenishVp;

  /**
   * getSerializableExtra yields null when the extra is missing, and that value is passed on to
   * both fragments.
   */
  private User userRemote;

  @Override
  protected int getContentResourseId() {
    return R.layout.activity_my_artificial;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void init() {
    this.userRemote = (User)getIntent().getSerializableExtra("userRemote");
    StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    StatusBarUtil.setStatusBarDark(this);
    this.fragmentList = new ArrayList<>();
    this.fragmentList.add(ReplenishLeftFragment.newInstance(userRemote));
    this.fragmentList.add(ReplenishRightFragment.newInstance(userRemote));
    MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this.fragmentList);
    // The header is restyled only by these two listeners, not by page changes, so changing the
    // page any other way leaves the header out of step.
    this.replenishVp.setAdapter(myPagerAdapter);
    this.replenishRightLl.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            MyReplenishActivity.this.replenishVp.setCurrentItem(1);
            MyReplenishActivity.this.setStateRight();
          }
        });
    this.replenishLeftLl.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            MyReplenishActivity.this.replenishVp.setCurrentItem(0);
            MyReplenishActivity.this.setStateLeft();
          }
        });
    // Matches the header to the pager's initial page 0.
    setStateLeft();
  }

  /**
   * The selected tab gets black text and its checked icon, the other gets black2 and its unchecked
   * icon; setStateRight is the mirror image.
   */
  public void setStateLeft() {
    this.replenishLeftTv.setTextColor(ContextCompat.getColor(this, R.color.black));
    this.replenishRightTv.setTextColor(ContextCompat.getColor(this, R.color.black2));
    this.replenishLeftIv.setImageResource(R.mipmap.replenish_byzhuanzhang_checked);
    this.replenishRightIv.setImageResource(R.mipmap.replenish_byyue_unchecked);
  }

  public void setStateRight() {
    this.replenishRightTv.setTextColor(ContextCompat.getColor(this, R.color.black));
    this.replenishLeftTv.setTextColor(ContextCompat.getColor(this, R.color.black2));
    this.replenishLeftIv.setImageResource(R.mipmap.replenish_byzhuangzhang_unchecked);
    this.replenishRightIv.setImageResource(R.mipmap.replenish_byyue_checked);
  }

  /**
   * Opens the record history list.
   */
  @OnClick({R.id.record_btn})
  public void goHistoryRecord() {
    startActivity(new Intent(this, MyRecordActivity.class));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only forwards to the superclass, which keeps results for requests made by the hosted
    // fragments reaching those fragments.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Serves the fragments from the given list without creating new ones; the list is the activity's
   * own, so changing it changes the pages.
   */
  public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public MyPagerAdapter(FragmentManager manager, List<Fragment> fragmentList) {
      super(manager);
      this.fragmentList = fragmentList;
    }

    /**
     * FragmentPagerAdapter builds the tag it uses to find an already-added fragment from this id.
     * Using the fragment's hash code ties the id to the instance rather than to its position.
     */
    public long getItemId(int position) {
      return this.fragmentList.get(position).hashCode();
    }

    public int getCount() {
      // A null list yields zero pages instead of throwing.
      return (this.fragmentList == null) ? 0 : this.fragmentList.size();
    }

    public Fragment getItem(int position) {
      return this.fragmentList.get(position);
    }

    // pages are rebuilt whenever the data set changes
    public int getItemPosition(Object object) {
      return POSITION_NONE;
    }
  }

  @OnClick({R.id.ll_back})
  public void OnClick(View view) {
    if (view.getId() == R.id.ll_back) {
      // Result 100 is set just before finishing from the back row.
      setResult(100);
      finish();
    }
  }

}
