/*
 * Runs a swipeable intro of three full-screen images, with a row of dots marking the current page
 * and a start button on the last page. init builds one page view and one dot per entry in imgRes,
 * then attaches the pager adapter and a scroll listener that keeps the button, the dots and the
 * selected dot in step. The start button sends a visitor with no login to LoginActivity. A
 * logged-in user whose isRegWjs is "-1" goes to RegisterDetailActivity, and everyone else goes to
 * MainNewActivity.
 */
package com.zc.shop.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	@BindView(R.id.btn_start)
	Button mBtnStart;
	@BindView(R.id.dot_Layout)
	LinearLayout dot_Layout;

	//引导页图片
	int[] imgRes = new int[]{R.drawable.guide_1,R.drawable.guide_2,R.drawable.guide_3_new};
	/**
	 * Pages are built once in initData and reused by the adapter; index i shows imgRes[i].
	 */
	private List<View> mViewList = new ArrayList<View>();
	/**
	 * Dot i marks page i; the array has the same length as imgRes.
	 */
	private ImageView[] dotViews;

	@Override
	protected void init() {
		// Both loops must finish before the adapter and listener are set, since getCount and
		// onPageScrolled read mViewList and dotViews.
		initData();
		initDots();
		MyPagerAdapter adapter = new MyPagerAdapter();
		mViewPager.setAdapter(adapter);
		mViewPager.setOnPageChangeListener(new PagePositionLister());
	}

	//初始化数据
	private void initData(){
		for (int i = 0;i<imgRes.length;i++) {
			LayoutInflater mInflater = getLayoutInflater();
			View view = mInflater.inflate(R.layout.guide_item,null);
			ImageView imageView = view.findViewById(R.id.iv_guide);
			imageView.setBackgroundResource(imgRes[i]);
			mViewList.add(view);
		}
	}

	@Override
	protected int getContentResourseId() {
		return R.layout.activity_guide;
	}

	@OnClick(R.id.btn_start)
	public void jumpActivity(View view){
		User user = ZcApplication.getInstance().getLoginUser();
		if(user==null){
			startActivity(new Intent(GuideActivity.this,LoginActivity.class));
			finish();
		}else{
			if (user.getIsRegWjs().equals("-1")) {
				Intent intent = new Intent(GuideActivity.this,RegisterDetailActivity.class);
				intent.putExtra("userRemote",user);
				// The guide stays open here. onActivityResult moves on only for result code 909,
				// so any other result leaves the user on the last page.
				startActivityForResult(intent,101);

			}else {
				startActivity(new Intent(GuideActivity.this,MainNewActivity.class));
				finish();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 101 && resultCode == 909){
			startActivity(new Intent(GuideActivity.this,MainNewActivity.class));
			finish();
		}
	}

	private void initDots(){
		// LayoutParams take pixels, so each dot is 20 x 20 px with 10 px on either side; every dot
		// shares this one params object.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20,20);
		params.setMargins(10,0,10,0);

		dotViews = new ImageView[imgRes.length];
		for(int i = 0;i<imgRes.length;i++){
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(params);
			imageView.setImageResource(R.drawable.dotselector);

			// Only the first dot starts selected, to match page 0.
			if(i==0){
				imageView.setSelected(true);
			}else{
				imageView.setSelected(false);
			}

			dotViews[i] = imageView;

			dot_Layout.addView(imageView);
		}


	}

	private class PagePositionLister implements ViewPager.OnPageChangeListener{
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// position is the leftmost visible page. The start button appears only once the last page
			// has settled, and hides as soon as a drag back begins.
			if (position == mViewList.size() - 1) {
				mBtnStart.setVisibility(View.VISIBLE);
				dot_Layout.setVisibility(View.GONE);
			}else {
				mBtnStart.setVisibility(View.GONE);
				dot_Layout.setVisibility(View.VISIBLE);
			}

			for(int i = 0;i<dotViews.length;i++){
				// Swiping forward, the dot moves only once the next page has settled; swiping
				// back, it moves as soon as the drag starts.
				if(position==i){
					dotViews[i].setSelected(true);
				}else{
					dotViews[i].setSelected(false);
				}
			}

		}

		@Override
		public void onPageSelected(int position) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

	private class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return mViewList == null ? 0 : mViewList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page object is the stored view itself, so an identity comparison is enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container,int position){
			container.addView(mViewList.get(position));
			return mViewList.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container,int position,Object object){
			// The view is removed from the container only; it stays in mViewList so
			// instantiateItem can add it again.
			container.removeView(mViewList.get(position));
		}
	}


}
