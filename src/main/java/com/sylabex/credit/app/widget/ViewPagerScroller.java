/*
 * Replaces a ViewPager's scroller with one whose scroll animations always last a set duration,
 * 2000 ms unless setDuration changes it.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import base.formax.utils.Logger;

import java.lang.reflect.Field;

/**
 * 可自定义滑动时长的 Scroller
 * 
 */
public class ViewPagerScroller extends Scroller {
	private int duration = 2000;

	public ViewPagerScroller(Context context) {
		super(context);
	}

	public void setDuration (int duration) {
		this.duration = duration;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The duration the caller asks for is ignored and the field is used instead.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, duration);
	}

	/**
	 * 通过反射替换 ViewPager 的 Scroller
	 *
	 * @param vp
	 */
	public void injectInto(ViewPager vp) {
		try {
			// Looks up the pager's private scroller field by name; if it is missing or cannot be
			// written, the error is logged and the pager keeps its own scroller.
			Field f = ViewPager.class.getDeclaredField("mScroller");
			// 允许访问私有字段
			f.setAccessible(true);
			f.set(vp, this);
		} catch (Exception e) {
			Logger.logException("Exception", "printStackTrace()--->",e); 
		}
	}
}
