/*
 * Shows two equal-height pages, a header above a content page, in a window one page tall. A
 * vertical drag on either page, handled by ViewDragHelper, slides the pair until either the header
 * shows (EXPENDED, content top at expandedTop) or the content shows (COLLAPSED, content top at
 * collapsedTop). Drag steps, settle steps and setStatue all go through moveLayout, which sets the
 * header's top margin so the content, laid out below it, follows. It then recomputes the status
 * and notifies the PositionListener. On release the pair settles to one end chosen by a fixed
 * fraction of the range, with computeScroll driving the animation.
 */
package base.formax.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;

public class VerticalPageDragContainerView extends RelativeLayout {

    /**
     * Checked only while the header is dragged upward from its resting top: if the header fragment
     * implements this and returns false, the header holds still.
     */
    public static interface HeaderScrollable {

        /***
         *  判断头部是否已经滚动到顶部
         * @return true for scrolled to top
         */
        boolean isScrolledToTop();
    }

    /**
     * Checked only while the content is dragged downward from the collapsed position: if the
     * content fragment implements this and returns false, the content holds still.
     */
    public static interface ContentScrollable {

        /**
         *  判断主体是否已经滚动到顶部
         */
        boolean isScrolledToTop();
    }

    /**
     * Called from moveLayout on each move, where top is the content container's top; onExpanded or
     * onCollapsed fires each time that top lands exactly on an end, so they can repeat.
     */
    public static interface PositionListener {

        /**
		 * @param container
		 * @param top
		 * @param dy
		 */
        void onPositionChanged(View container, int top, int dy, int collapsedTop, int expandedTop);
        
        void onExpanded();
        
        void onCollapsed();
    }

    public static enum Statue {

        EXPENDED(0), COLLAPSED(1), SLIDING_TO_EXPENDED(2), SLIDING_TO_COLLAPSED(3);

        private int value;

        private Statue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Values outside 0 to 3 fall back to EXPENDED.
         */
        public static Statue fromInt(int value) {
            switch (value) {

                case 0: {
                    return EXPENDED;
                }

                case 1: {
                    return COLLAPSED;
                }

                case 2: {
                    return SLIDING_TO_EXPENDED;
                }

                case 3:
                    return SLIDING_TO_COLLAPSED;

                default: {
                    return EXPENDED;
                }

            }
        }
    }

    private FrameLayout headerContainer;
    private FrameLayout contentContainer;

    private Fragment headerFragment;
    private Fragment contentFragment;

    private ViewDragHelper dragHelper;
    private ViewDragHelper.Callback dragCallback;

    private PositionListener positionListener;

    /**
     * Height in px of each page and, after applyPageHeight, of this view itself; 210 until
     * setPageHeightInPx is called.
     */
    private int pageHeightPx;

    /**
     * Content-top positions of the two ends: collapsedTop stays 0 and expandedTop follows
     * pageHeightPx, so the drag range is one page.
     */
    private int collapsedTop;
    private int expandedTop;

    private Statue statue;
    private float flingThreshold; // 滑动速率

    private boolean draggable = true; // 是否可拖动

    /**
     * Set when a gesture begins while dragging is off and kept until that gesture's up or cancel,
     * so re-enabling dragging mid-gesture does not hand the rest of it to the drag helper.
     */
    private boolean touchPassThrough = false;

    public VerticalPageDragContainerView(Context context) {
        super(context);
        initViews();
        initDragHelper();
    }

    public VerticalPageDragContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initDragHelper();
    }

    public VerticalPageDragContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
        initDragHelper();
    }

    public void setOnContentPositionChangedListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     *  设置当前是否可以拖动.
     * @param draggable
     */
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean getDraggable() {
        return this.draggable;
    }

    /**
     *此控件将仅显示:两个FrameLayout
     */
    private void initViews() {
        pageHeightPx = 210;
        collapsedTop = 0;
        expandedTop = pageHeightPx;
        // 直接建立的2个容器，一上一下显示之。
        headerContainer = new FrameLayout(getContext());
        // Both containers are one page tall, and the content is placed BELOW the header, so moving
        // the header's top margin moves both.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, pageHeightPx);
        params.topMargin = 0;
        headerContainer.setLayoutParams(params);
        addView(headerContainer);
        // The id must be set before the BELOW rule below reads it.
        headerContainer.setId(DensityUtils.newViewId());
        contentContainer = new FrameLayout(getContext());
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, pageHeightPx);
        params2.addRule(RelativeLayout.BELOW, headerContainer.getId());
        contentContainer.setLayoutParams(params2);
        addView(contentContainer);
        contentContainer.setId(DensityUtils.newViewId());
        statue = Statue.EXPENDED;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructors already add the two containers, so any child added from a layout file
        // changes the count; the exception is raised only when Logger.debug is on.
        if (getChildCount() != 2) {
            if (Logger.debug) {
                throw new RuntimeException("该控件已在代码中添加了两个children, 所以请不要在布局文件中再为其添加children.");
            }
        }
    }

    private void setStatue(int st) {
        setStatue(Statue.fromInt(st));
    }

    /**
     * Jumps straight to the end matching st with no animation, and a null is ignored. moveLayout
     * then re-derives the status from the position, so SLIDING_TO_COLLAPSED ends as COLLAPSED and
     * fires onCollapsed, and SLIDING_TO_EXPENDED ends as EXPENDED.
     */
    public void setStatue(Statue st) {
        if (st != null) {
            this.statue = st;
            if (statue == Statue.SLIDING_TO_COLLAPSED || statue == Statue.COLLAPSED) {
                moveLayout(contentContainer, collapsedTop, 0);
            } else {
                moveLayout(contentContainer, expandedTop, 0);
            }
        }
    }

    /**
     * 高度被缓存起来:设置单位为:px
     */
    public void setPageHeightInPx(int heightPx) {
        // Only expandedTop moves with the height; the header margin is left as it was until the
        // next moveLayout or setStatue.
        this.pageHeightPx = heightPx;
        this.expandedTop = this.pageHeightPx;
        applyPageHeight(heightPx);
    }

    private void applyPageHeight(int heightPx) {
        pageHeightPx = heightPx;
        RelativeLayout.LayoutParams headerParams = (LayoutParams) headerContainer
                .getLayoutParams();
        headerParams.height = pageHeightPx;
        headerContainer.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams contentParams = (LayoutParams) contentContainer
                .getLayoutParams();
        contentParams.height = pageHeightPx;
        contentContainer.setLayoutParams(contentParams);
        // This view's own height becomes one page, so only one of the stacked pages is visible at
        // a time; getLayoutParams must be non-null, so the view needs layout params before this
        // runs.
        ViewGroup.LayoutParams myParams = getLayoutParams();
        myParams.height = pageHeightPx;
        setLayoutParams(myParams);
    }

    /**
     * 初始化dragHelper
     */
    private void initDragHelper() {
        dragCallback = new DragCallback();
        dragHelper = ViewDragHelper.create(this, dragCallback);
        flingThreshold = (ViewConfiguration.getMaximumFlingVelocity() + ViewConfiguration
                .getMinimumFlingVelocity()) / 4;
    }

    public Statue getStatue() {
        return statue;
    }

    /**
     * 核心代码
     * 此处实现:
     * 1 2个显示区域的高度一致(pageheight)
     * 2 根据top更新头部位置和当前状态
     * @param layout
     * @param top
     * @param dy
     */
    private void moveLayout(FrameLayout layout, int top, int dy) {
        // For a content top t the header margin is t minus expandedTop: with a 210 px page, t =
        // 100 gives -110, t = 0 gives -210 and t = 210 gives 0.
        RelativeLayout.LayoutParams params = (LayoutParams) headerContainer
                .getLayoutParams();
        if (layout == headerContainer) {
            params.topMargin = top;
        }else if (layout == contentContainer) {
            params.topMargin = top - expandedTop;
        }
        headerContainer.setLayoutParams(params);
        
        // yy is the content top in both cases: a header top of -50 with a 210 px page maps to 160.
        int yy = 0;
        if (layout == headerContainer) {
            yy =  top + pageHeightPx;
        } else if (layout == contentContainer) {
            yy = top;
        }
        if (positionListener != null) {
            positionListener.onPositionChanged(contentContainer, yy, dy, collapsedTop, expandedTop);
        }
        // Only exact end positions count as COLLAPSED or EXPENDED; in between, the sign of dy
        // picks the sliding state, and a dy of 0 counts as collapsing.
        if (yy == collapsedTop) { // 到顶 
            statue = Statue.COLLAPSED;
            if (positionListener != null) {
                positionListener.onCollapsed();
            }
        } else if (yy == expandedTop) { // 到中间
            statue = Statue.EXPENDED;
            if (positionListener != null) {
                positionListener.onExpanded();
            }
        } else {
            if (dy > 0) {// 正在展开
                statue = Statue.SLIDING_TO_EXPENDED;
            } else {// 正在收起
                statue = Statue.SLIDING_TO_COLLAPSED;
            }
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        // Events rejected by TouchFilter.isAllowed are not dispatched at all and report false.
        if (TouchFilter.isAllowed(ev)) {
            try {
                // Deciding at ACTION_DOWN fixes the mode for the whole gesture.
                if (!draggable) {
                    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                        touchPassThrough = true;
                    }
                }
                result = super.dispatchTouchEvent(ev);
            } finally {
                // 1 and 3 are ACTION_UP and ACTION_CANCEL; clearing in finally ends pass-through
                // even if dispatch throws.
                if (1 == ev.getAction() || 3 == ev.getAction()) {
                    touchPassThrough = false;
                }
            }
        }
        return result;
    }

    /**
     * 允许拖曳的时候方可生效.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While passing through, RelativeLayout's default interception lets children get the
        // touches. Otherwise ViewDragHelper decides, taking the gesture once a vertical drag
        // passes its touch slop.
        return !draggable || touchPassThrough ? super.onInterceptTouchEvent(ev) : dragHelper
                .shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (!draggable || touchPassThrough) {
            result = super.onTouchEvent(event);
        } else {
            dragHelper.processTouchEvent(event);
            // Consuming ACTION_DOWN keeps the rest of the gesture coming to this view so the
            // helper can follow it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                result = true;
            } else {
                result = super.onTouchEvent(event);
            }
        }
        return result;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame of a settle started in onViewReleased advances here; continueSettling moves
        // the content and fires onViewPositionChanged.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View view, int id) {
            // Either page can be grabbed, and both drags move the same pair.
            return view == contentContainer || view == headerContainer;
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        /**
         * A non-zero range of one page lets ViewDragHelper start vertical drags even over
         * clickable children; the horizontal range and clamp of 0 keep the pages at left 0.
         */
        public int getViewVerticalDragRange(View child) {
            return Math.abs(expandedTop - collapsedTop);  
        }

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        /**
         * top is the proposed new top and top minus dy the current one, so returning top minus dy
         * keeps the view still.
         */
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int newTop;
            if (child == contentContainer) { 
                // Overshoot is clamped only in the direction of travel.
                if (top < collapsedTop && dy < 0) {// 上移超过最上方时置为最上方
                    newTop = collapsedTop;
                } else if (top > expandedTop && dy > 0) {// 下移超过最下方时置为最下方
                    newTop = expandedTop;
                } else {
                    // A downward drag starting exactly at collapsedTop is held if the content
                    // fragment implements ContentScrollable and says it is not at its top.
                    if (dy > 0 && top - dy == collapsedTop) {
                        if (contentFragment instanceof ContentScrollable) {
                            if (!((ContentScrollable) contentFragment).isScrolledToTop()) {
                                newTop = top - dy;
                            } else {
                                newTop = top;
                            }
                        } else {
                            newTop = top;
                        }
                    } else {
                        newTop = top;
                    }
                }

            } else if (child == headerContainer) {
                // The header's range sits one page above the content's: with 210 px it runs from
                // -210 (content collapsed) to 0 (expanded).
                int min = collapsedTop - pageHeightPx;
                int max = expandedTop - pageHeightPx;
                
                if (top < min && dy < 0) {
                    newTop = min;
                } else if (top > max && dy > 0) {
                    newTop = max;
                } else {
                    // An upward drag starting exactly at max is held if the header fragment
                    // implements HeaderScrollable and says it is not at its top.
                    if (dy < 0 && top - dy == max) {
                        if (headerFragment instanceof HeaderScrollable) {
                            if (!((HeaderScrollable) headerFragment).isScrolledToTop()) {
                                newTop = top - dy;
                            } else {
                                newTop = top;
                            }
                        } else {
                            newTop = top;
                        }
                    } else {
                        newTop = top;
                    }
                }
            } else {
                // Any other view keeps its position.
                newTop = top - dy;
            }
            return newTop;
        }

        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
        }

        /**
         *  松开手的时候,滑动到展开或收起的位置
         */
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Both cases judge by the content top, since moveLayout keeps the pair aligned, and
            // both settle the content container; release velocity is not consulted.
            int currentTop = contentContainer.getTop();
            if (releasedChild == headerContainer) {
                // With ends 0 and 210 the threshold is 5 * 210 / 6 = 175, so an upward header drag
                // of more than 35 px collapses.
                if (currentTop > (5 * ( collapsedTop + expandedTop) / 6)) {
                    dragHelper.smoothSlideViewTo(contentContainer, 0,
                    		expandedTop);
                } else {
                    dragHelper.smoothSlideViewTo(contentContainer, 0,
                            collapsedTop);
                }
            } else if(releasedChild == contentContainer){
                // With ends 0 and 210 the threshold is 210 / 6 = 35, so dragging the content down
                // to a top of 36 or more expands.
                if (currentTop > ( collapsedTop + expandedTop) / 6) {
                    dragHelper.smoothSlideViewTo(contentContainer, 0,
                    		expandedTop);
                } else {
                    dragHelper.smoothSlideViewTo(contentContainer, 0,
                            collapsedTop);
                }
            }
            
            // Invalidation leads to computeScroll, which drives the settle.
            postInvalidate();
        }

        /**
         * 当position发生变化
         */
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Drag steps and settle steps both go through moveLayout, which realigns the other
            // page and updates the status.
            if (changedView == contentContainer) {
                moveLayout(contentContainer, top, dy);
            } else if (changedView == headerContainer) {
                moveLayout(headerContainer, top, dy);
            }
        }
    }
}
