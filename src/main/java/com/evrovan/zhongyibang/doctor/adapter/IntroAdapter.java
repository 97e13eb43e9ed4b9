/*
 * Serves a ViewPager from prebuilt views: each page adds its view and returns that same view as
 * the page key, which isViewFromObject matches by identity.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of the intro: one given view a page, in order.
 */
public class IntroAdapter extends PagerAdapter {
	private View[] views;

	public IntroAdapter(View[] views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views[position]);
		return views[position];
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detached, so the same view can be added again when the page returns.
		container.removeView((View) object);
	}
}
