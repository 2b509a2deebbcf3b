/*
 * Banner built on a ViewPager with a row of dot indicators. A Handler reposts autoScrollRunnable
 * every loopTime ms while autoPlaying is set, and touching the pager pauses it until the finger
 * lifts. Page selection treats positions 1 to pageCount as real pages and the two end positions as
 * copies. Selecting a copy records the matching real page, and that page is jumped to without
 * animation once scrolling goes idle. An injected ViewPagerScroller makes each page change take
 * 1000 ms.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.utils.DeviceUtils;

import com.sylabex.credit.R;
import base.formax.utils.DensityUtils;

import java.util.List;

public class LifeViewPagerBanner extends RelativeLayout implements ViewPager.OnPageChangeListener{
    private Context context;
    private ViewPager viewPager;
    private LinearLayout dotsGroup;
    private List<View> views;
    private ImageView[] dots;
    /**
     * Index in dots of the dot currently shown as selected (disabled).
     */
    private int dotIndex;
    //循环时间，单位为毫秒
    private int loopTime = 3 * 1000;

    private BannerPagerAdapter adapter;
    private OnBannerListener bannerListener;
    private int paddingStart;
    private int paddingEnd;
    private boolean autoPlaying = false;
    private OnDotsChangedListener pageSelectedListener;
    /**
     * One-based real page that the idle callback jumps back to.
     */
    private int currentPage = 1;
    /**
     * Set on every selection and cleared by the idle jump, so the jump happens once per settle.
     */
    private boolean needsReset = false;
    private int pageCount;
    private boolean isLooping = false;
    private Handler handler = new Handler();
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: with 5 adapter items, item 4 goes to 0 and item 2 goes to 3, both animated.
            int current = viewPager.getCurrentItem();
            if (current == adapter.getCount() - 1) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(current + 1);
            }
            if (autoPlaying) {
                handler.postDelayed(this, loopTime);
            }
        }
    };


    public LifeViewPagerBanner(Context context) {
        this(context ,null );
    }

    public LifeViewPagerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.banner_viewpager, this, true);
        dotsGroup = (LinearLayout) findViewById(R.id.dots_group);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new BannerPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        dotIndex = 0;
        // Returning false leaves the swipe itself to ViewPager; the listener only pauses and
        // resumes the timer.
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        handler.removeCallbacks(autoScrollRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                        if (autoPlaying) {
                            startAutoScroll();
                        }
                        break;
                }
                return false;
            }
        });
        ViewPagerScroller scroller = new ViewPagerScroller(context);
        scroller.setDuration(1000);
        scroller.injectInto(viewPager);
        paddingStart = DensityUtils.dip2px(this.context, 20.0F);
        paddingEnd = DensityUtils.dip2px(this.context, 20.0F);
    }

    public void setPageSelectedListener(OnDotsChangedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    /**
     * Converts a one-based page to a dot index. Example: position 3 gives dot 2; the old dot is
     * enabled again, and the listener gets (3, views.size() - 2). Out-of-range or unchanged
     * positions do nothing.
     */
    private void setCurrentDot(int position) {
        int current = position - 1;
        if (current < 0 || current > views.size() - 1 || dotIndex == current) {
            return;
        }
        dots[current].setEnabled(false);
        dots[dotIndex].setEnabled(true);
        dotIndex = current;
        if (pageSelectedListener != null) {
            pageSelectedListener.onDotsChanged(dotIndex + 1, views.size() - 2);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // Jumps without animation so the move from a copy to its real page is not seen.
        if (state == ViewPager.SCROLL_STATE_IDLE && needsReset) {
            needsReset = false;
            viewPager.setCurrentItem(currentPage, false);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Example: with pageCount 3, positions 0 to 4 exist; 4 maps to page 1, 0 maps to page 3, and 2
     * stays 2.
     */
    @Override
    public void onPageSelected(int position) {
        needsReset = true;
        if (position > pageCount) { // 超过最后一页时回到第1页，首尾两页是用于轮播的副本
            currentPage = 1;
        } else if (position < 1) {
            currentPage = pageCount; // 在第0页时跳到最后一页
        } else {
            currentPage = position; // 没有越界的时候就是正常的
        }
        setCurrentDot(currentPage);
    }


    /***
     * 设置循环时间，单位为毫秒<br>
     * 默认为3秒
     *
     */
    public void setLoopTime(int millisecond) {
        loopTime = millisecond;
    }


    public void setOnListener(OnBannerListener listener) {
        bannerListener = listener;
    }

    /**
     * 开始自动轮播
     */
    public void startAutoScroll() {
        // Removing first keeps repeated calls from stacking runnables; the first advance comes one
        // loopTime after the call.
        if (handler != null) {
            autoPlaying = true;
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, loopTime);
        }
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoScroll() {
        autoPlaying = false;
        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    // 宽度为屏幕宽度，高度按比例计算
    public void setHeightWidthRatio(float ratio) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = DeviceUtils.getScreenWidth();
            layoutParams.height = (int) (DeviceUtils.getScreenWidth() * ratio);
        }
    }

    /**
     * Maps each position straight to one view in pageViews, added to the container when
     * instantiated and removed when destroyed.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        private List<View> pageViews;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

        @Override
        public int getCount() {
            return pageViews != null ? pageViews.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns null for an empty list or an out-of-range position instead of adding a view.
            if (pageViews != null && pageViews.size() > 0 && position < pageViews.size()) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }
            return null;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged.
            return POSITION_NONE;
        }

    }
    public interface OnDotsChangedListener {
        void onDotsChanged(int currentPos, int size);
    }

    public interface OnBannerListener {

    }
}
