/*
 * Shows a horizontal banner of pages with dot indicators, automatic paging on a timer and a custom
 * scroll animation. The constructor wires the pager, its adapter, this class as the page change
 * listener and a touch listener that pauses the timer while the user drags. onPageSelected maps
 * the pager position to a page number from 1 to pageCount, wrapping past either end, and updates
 * the dots. Once scrolling settles, onPageScrollStateChanged jumps without animation to that page.
 * The timer runs on a Handler and keeps reposting itself while autoScrolling is true.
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

	public class ViewPagerBanner extends RelativeLayout implements ViewPager.OnPageChangeListener {

	    /**
	     * True between startAutoScroll and stopAutoScroll; the timer task and the touch release
	     * both check it before scheduling again.
	     */
	    private boolean autoScrolling = false;
	    
	    /**
	     * Page number, counted from 1, that the pager is moved to after a scroll settles.
	     */
	    private int currentPage = 1;
	    /**
	     * Delay in milliseconds between automatic page changes.
	     */
	    private int loopTime = 3000;
	    
	    private BannerListener listener;
	    private PageSelectedListener pageSelectedListener;
	    
	    //this is set to true when a swipe action has been completed
	    //flag is used to indicate that page changer callback needs
	    //to be reset to the current page
	    private boolean needsReset = false;

	    //set whether you want a infinite loop or not
	    private boolean infiniteLoop = false;
	    
	    /**
	     * Index, counted from 0, of the dot shown as selected; that dot is the one left disabled.
	     */
	    private int currentDot;
	    
	    private int startMargin, endMargin;
	    
	    private List<View> items; 
	    
	    private ViewPager viewPager;
	    
	    private BannerAdapter pagerAdapter;
	    
	    private LinearLayout dotsGroup;
	    
	    private ImageView[] dots;

	    /**
	     * Bound to the thread that creates the view, so the timer task runs on that thread.
	     */
	    private Handler handler = new Handler();
	    
	    private int pageCount;
	    
	    private Context context;
	    
	    private Runnable autoScrollTask = new Runnable() {
	        @Override
	        public void run() {
	        	// Advances one page with the animated scroll, wrapping from the last adapter item
	        	// back to item 0.
	        	int currentItem = viewPager.getCurrentItem();
	        	// With 5 items, item 4 goes to item 0 and item 2 goes to item 3.
	        	if(currentItem == pagerAdapter.getCount() - 1) {
	        		viewPager.setCurrentItem(0);
	        	} else {
	        		viewPager.setCurrentItem(currentItem + 1);
	        	}
	            
	            if (autoScrolling) {
	                // Reposts only while autoScrolling is true, so stopAutoScroll ends the chain
	                // after removing any pending post.
	                handler.postDelayed(autoScrollTask,loopTime);
	            }
	        }
	    };
	    
	    private class BannerAdapter extends PagerAdapter {

	    	private List<View> items;
	    	
	        @Override
	        public int getCount() {
	        	return items != null ? items.size() : 0;
	        }

	        @Override
	        public boolean isViewFromObject(View view, Object object) {
	        	// Each page's key object is its view, because instantiateItem returns the view it
	        	// added.
	        	return view == object;
	        }

	        @Override
	        public void startUpdate(View container) {
	        }

	        @Override
	        public Object instantiateItem(ViewGroup container, int position) {
	        	if(items != null && items.size() > 0 && position < items.size()) {
	        		container.addView(items.get(position));
	        		return items.get(position);
	        	}
	        	// Out-of-range positions add nothing and return null.
	        	return null;
	        }

	        @Override
	        public void destroyItem(ViewGroup container, int position, Object object) {
	        	container.removeView(items.get(position));
	        }
	        
	        
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page when notifyDataSetChanged
            // is called.
            return POSITION_NONE;

        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

	        
	 }
	    
		public ViewPagerBanner(Context context) {
			this(context, null);
		}

		public ViewPagerBanner(final Context context, AttributeSet attrs) {
	        super(context, attrs);
	        this.context = context;
	        LayoutInflater.from(context).inflate(R.layout.banner_viewpager, this, true);
	        dotsGroup = (LinearLayout)findViewById(R.id.dots_group);
	        viewPager = (ViewPager)findViewById(R.id.viewpager);
	        pagerAdapter = new BannerAdapter();
	        viewPager.setAdapter(pagerAdapter);
	        // This class receives page selection and scroll state changes.
	        viewPager.setOnPageChangeListener(this);
	        currentDot = 0;
	        
	        // 滑动过程中暂停轮询后再开启轮询
	        viewPager.setOnTouchListener(new View.OnTouchListener() {
	            @Override
	            public boolean onTouch(View v, MotionEvent event) {
	                switch (event.getAction()) {
	                    case MotionEvent.ACTION_DOWN :
	                    case MotionEvent.ACTION_MOVE :
	                        // A pending automatic scroll is cancelled while the finger is down or
	                        // moving; autoScrolling stays true so the release can restart it.
	                        handler.removeCallbacks(autoScrollTask);
	                        break;
	                    case MotionEvent.ACTION_UP :
	                        if (autoScrolling) {
	                            startAutoScroll();
	                        }
	                        break;
	                }
	                // Returning false lets the pager handle the swipe itself.
	                return false;
	            }
	        });
	        
	        ViewPagerScroller scroller = new ViewPagerScroller(context);
	        // Every page change, swiped or automatic, animates over 1000 ms instead of the pager's
	        // own duration.
	        scroller.setDuration(1000);
	        scroller.injectInto(viewPager);
	        
	        startMargin = DensityUtils.dpToPx(this.context, 20.0F);
	        endMargin = DensityUtils.dpToPx(this.context, 20.0F);
		}
		
	    public void setPageSelectedListener (PageSelectedListener pageSelectedListener) {
	    	this.pageSelectedListener = pageSelectedListener;
	    	
	    }
		private void setCurrentDot (int position) {
		    // Page numbers start at 1 and dot indices at 0, so page 3 maps to dot 2; out-of-range
		    // or unchanged pages return early.
		    if (position - 1 < 0  || position - 1 > items.size() - 1 || currentDot == position - 1) {
	            return;
	        }

	        // The new dot is disabled and the previous one enabled again, so the selected dot is
	        // the one in the disabled state.
	        dots[position - 1].setEnabled(false);
	        dots[currentDot].setEnabled(true);

	        currentDot = position - 1;
	        if (null != pageSelectedListener) {
	        	// Reports the page number from 1 and a count that leaves out two items when
	        	// infiniteLoop is true.
	        	pageSelectedListener.onPageSelected(currentDot + 1, infiniteLoop ? items.size() - 2 : items.size());
	        }
	    }
	    
		@Override
		public void onPageScrollStateChanged(int state) {
			// State 0 is ViewPager.SCROLL_STATE_IDLE; the jump waits until scrolling stops so that
			// it does not cut an animation short.
			if(state == 0) {
	            if(needsReset) {
	            	needsReset = false;
	                // Jumps without animation, so a move onto a position outside 1 to pageCount
	                // lands at once on the matching page.
	                viewPager.setCurrentItem(currentPage, false);
	            }
	        }
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}
		
	    @Override
	    public void onPageSelected(int position) {
	        // Marks that a jump is due once the scroll settles.
	        needsReset = true;
	        // With pageCount 4, position 5 gives page 1, position 0 gives page 4 and position 2
	        // stays page 2.
	        if(position > pageCount) {
	            currentPage = 1;
	        } else if(position < 1) {
	            currentPage = pageCount;
	        } else {
	            currentPage = position;
	        }
	        setCurrentDot(currentPage);
	    }
	    
	    /**
	     * 设置循环轮播的时间，单位为毫秒
	     *
	     * @param time
	     */
	    public void setLoopTime(int time) {
	        this.loopTime = time;
	    }

	    /**
	     * 设置循环轮播的监听事件
	     *
	     * @param listener
	     */
	    public void setOnListener(BannerListener listener) {
	        this.listener = listener;
	    }
	    
	    /**
	     * 开始轮播
	     *
	     */
	    public void startAutoScroll() {
	        autoScrolling = true;
	        if (null != handler) {
	            // Removing first keeps repeated starts from queuing more than one pending task.
	            handler.removeCallbacks(autoScrollTask);
	            handler.postDelayed(autoScrollTask, loopTime);
	        }
	    }

	    /**
	     * 停止轮播
	     *
	     */
	    public void stopAutoScroll() {
	        autoScrolling = false;
	        if (null != handler) {
	            // Also cancels a task that is waiting; a task already running finishes its page
	            // change but does not repost.
	            handler.removeCallbacks(autoScrollTask);
	        }
	    }
	    
	    /**
	     * 回调接口
	     * 
	     *
	     */
	    public interface BannerListener {

	    }
	    
	    public interface PageSelectedListener {
	    	/**
	    	 * Receives the selected page number, counted from 1, and the page count.
	    	 */
	    	public void onPageSelected (int currentDot, int count);
	    }
	    
	    public void setHeightWidthRatio (float ratio) {
	        ViewGroup.LayoutParams layoutParams = getLayoutParams();
	        // Does nothing before the view has layout params; no new layout is requested here, so
	        // the size applies at the next layout pass.
	        if (null != layoutParams) {
	            layoutParams.width = DeviceUtils.getScreenWidth();
	            // Height is the screen width times the ratio, truncated; a 1080 px width with
	            // ratio 0.4 gives 432 px.
	            layoutParams.height = (int) (DeviceUtils.getScreenWidth() * ratio);
	        }
	    }
}
