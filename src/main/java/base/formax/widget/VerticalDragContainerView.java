/*
 * Builds a header frame and a content frame placed below it, and lets the user drag either one.
 * Dragging slides the content between a collapsed top and an expanded top equal to the header
 * height. Every drag or programmatic move goes through moveContentTo, which sets the header's
 * topMargin to the content top minus expandedTop so the BELOW rule carries the content along.
 * moveContentTo then notifies the listener and derives the Statue. On release the content snaps to
 * one end with smoothSlideViewTo, and computeScroll drives the slide; SaveState carries the
 * settings and state across recreation.
 */
package base.formax.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;

/**
 * 向上向下拖动的容器view
 */
public class VerticalDragContainerView extends RelativeLayout {
    /**
     * Cached from the first context that converts a size, then shared by all instances.
     */
    private static DisplayMetrics displayMetrics;
    private FrameLayout headerContainer;
    private int collapsedTopDp;
    /**
     * collapsedTop and expandedTop are the content's top in px at the two rest positions; the Dp
     * fields keep the same settings in dp for saving.
     */
    private int collapsedTop;
    private int expandedTop;
    private int expandedHeightDp;
    private FrameLayout contentContainer;
    private ViewDragHelper dragHelper;
    private ViewDragHelper.Callback dragCallback;

    private Fragment contentFragment;

    public VerticalDragContainerView(Context context) {
        super(context);
        initViews();
        initDragHelper();
    }

    public VerticalDragContainerView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews();
        initDragHelper();
    }

    public VerticalDragContainerView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initViews();
        initDragHelper();
    }

    /**
     * Starts true and is cleared on the first drag movement; moveContentTo notifies the position
     * listener only once it is false.
     */
    private boolean listenerEnabled = true;

    public interface OnContentPositionChangedListener {
        /**
         * current view的当前位置top为top，dy为位置偏移量，collapsedTop为收起状态top，expandedTop为打开状态top
         */
        void onPositionChanged(View currentView, int top, int dy, int collapsedTop, int expandedTop);
    }

    private OnContentPositionChangedListener positionListener;

    public void setOnContentPositionChangedListener(OnContentPositionChangedListener listener) {
        positionListener = listener;
    }

    private void initViews() {
        collapsedTopDp = 0; //默认在顶部
        collapsedTop = dpToPx(getContext(), collapsedTopDp);

        expandedHeightDp = 210; //默认展开210dp
        expandedTop = dpToPx(getContext(), expandedHeightDp);

        headerContainer = new FrameLayout(getContext());
        RelativeLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(getContext(), expandedHeightDp));
        params.topMargin = 0;
        headerContainer.setLayoutParams(params);
        addView(headerContainer);
        // The id is set before the content's BELOW rule reads it, so the rule has an anchor.
        headerContainer.setId(DensityUtils.generateViewId());

        contentContainer = new FrameLayout(getContext());
        RelativeLayout.LayoutParams containerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerParams.addRule(BELOW, headerContainer.getId());
        contentContainer.setLayoutParams(containerParams);
        addView(contentContainer);
        contentContainer.setId(DensityUtils.generateViewId());

        statue = Statue.EXPENDED; //默认为展开状态
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        // The two frames added in initViews already make the count 2, so any child declared in XML
        // pushes it higher; the check throws only when Logger.debug is set.
        if (count != 2 && Logger.debug) {
            throw new RuntimeException("该控件已在代码中添加了两个children, 所以请不要在布局文件中再为其添加children.");
        }
    }

    /**
     * Resizes the header and makes its new px height the expanded top.
     */
    public void setUpContentHeightInDp(int heightDp) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerContainer.getLayoutParams();
        expandedHeightDp = heightDp;
        params.height = dpToPx(getContext(), heightDp);
        headerContainer.setLayoutParams(params);
        expandedTop = params.height;
    }

    /**
     * 设置收起状态下内容的top，单位为dp。
     */
    public void setUpContentTopOfCollapsedStatueInDp(int heightDp) {
        collapsedTopDp = heightDp;
        collapsedTop = dpToPx(getContext(), collapsedTopDp);

        // Re-applying the current state moves the content to the new collapsed top if it is
        // collapsed or sliding toward collapse.
        setStatue(getStatue());
    }

    @SuppressWarnings("unused") //used for saved instance
    private void setStatue(int intStatue) {
        setStatue(Statue.fromInt(intStatue));
    }

    public void setStatue(Statue statue) {
        if (statue != null) {
            this.statue = statue;
            // A sliding state is settled at its destination; moveContentTo then overwrites statue
            // with COLLAPSED or EXPENDED from the top it reaches.
            if (this.statue == Statue.SLIDING_TO_COLLAPSED || this.statue == Statue.COLLAPSED) {
                moveContentTo(collapsedTop, 0);
            } else {
                moveContentTo(expandedTop, 0);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // After layout, the measured header height becomes the expanded top, replacing the value
        // computed from dp.
        expandedTop = headerContainer.getMeasuredHeight();
    }

    private float velocityThreshold;

    private void initDragHelper() {
        dragCallback = new DragCallback();
        dragHelper = ViewDragHelper.create(VerticalDragContainerView.this, dragCallback);
        velocityThreshold = (ViewConfiguration.getMaximumFlingVelocity() + ViewConfiguration.getMinimumFlingVelocity()) / 4;
    }


    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == contentContainer || child == headerContainer;
        }

        /**
         * A horizontal range of 0 and a fixed left of 0 keep drags purely vertical.
         */
        @Override
        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // Distance between the two rest positions, for example 630 px when expanded is 630 and
            // collapsed is 0.
            return Math.abs(expandedTop - collapsedTop);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (child == contentContainer) {
                // The content top stays within collapsedTop..expandedTop, and each bound is
                // checked only when moving toward it.
                if (top < collapsedTop && dy < 0) {
                    return collapsedTop;
                } else if (top > expandedTop && dy > 0) {
                    return expandedTop;
                } else if (dy > 0 && top - dy == collapsedTop
                    && contentFragment instanceof ScrollableFragment
                    && !((ScrollableFragment) contentFragment).isAtTop()) { //有contentFragment，但是不在最顶部而且已经达到collapsedTop时
                    // Pulling down from the collapsed top while a ScrollableFragment reports it is
                    // not at its top returns the previous top, so the content stays still.
                    return top - dy;
                }
            } else if (child == headerContainer) {
                // The header top is the content top minus expandedTop, so it ranges from
                // collapsedTop - expandedTop up to 0; with 0 and 630 that is -630..0.
                if (top < collapsedTop - expandedTop && dy < 0) {
                    return collapsedTop - expandedTop;
                } else if (top > 0 && dy > 0) {
                    return 0;
                }
            } else {
                // Any other child gets back its current top and does not move.
                return top - dy;
            }

            return top;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // The snap uses only the content's position and the expanded flag from the last end
            // reached, not the release velocity.
            int top = contentContainer.getTop();
            if (expanded) {
                // With collapsedTopDp 0 and expandedTop 630 the threshold is 540, so from expanded
                // a pull up of more than 90 px collapses and a shorter one springs back.
                if (top > (collapsedTopDp + expandedTop) * 6 / 7) { //滚动超过到达(collapsedTop + expandView)的6/7时回弹到展开状态
                    dragHelper.smoothSlideViewTo(contentContainer, 0, expandedTop);
                } else {
                    dragHelper.smoothSlideViewTo(contentContainer, 0, collapsedTop);
                }
            } else {
                // In the same example, the threshold from collapsed is 90, so pulling down past 90
                // px expands.
                if (top > (collapsedTopDp + expandedTop) * 1 / 7) { //滚动超过到达collapsedTop + expandView 的1/7时回弹到展开状态
                    dragHelper.smoothSlideViewTo(contentContainer, 0, expandedTop);
                } else {
                    dragHelper.smoothSlideViewTo(contentContainer, 0, collapsedTop);
                }
            }

            // The redraw starts computeScroll, which keeps the smooth slide going.
            postInvalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            //以contentContainer.getTop()作为位置基准，根据其收缩时的位置来计算header(状态)
            listenerEnabled = false;

            if (changedView == contentContainer) {
                moveContentTo(top, dy);
            } else if (changedView == headerContainer) {
                // A header drag is turned into the matching content top by adding expandedTop, so
                // both paths share one position model.
                moveContentTo(expandedTop + top, dy);
            }
        }
    }

    private static int dpToPx(Context context, int dp) {
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }

        // Scales by densityDpi / 160, so at 480 dpi 210 dp becomes 630 px; the result is
        // truncated.
        return (int) (((float) displayMetrics.densityDpi) / ((float) DisplayMetrics.DENSITY_DEFAULT) * dp);
    }

    /**
     * The int values are what SaveState stores, so fromInt must keep mapping them back; any
     * unknown value returns EXPENDED.
     */
    public enum Statue {
        /**
         * 展开状态
         */
        EXPENDED(0),
        /**
         * 合并状态
         */
        COLLAPSED(1),
        SLIDING_TO_EXPENDED(2),
        SLIDING_TO_COLLAPSED(3);

        private int value;

        private Statue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Statue fromInt(int value) {
            switch (value) {
                case 0:
                    return EXPENDED;
                case 1:
                    return COLLAPSED;
                case 2:
                    return SLIDING_TO_EXPENDED;
                case 3:
                    return SLIDING_TO_COLLAPSED;
                default:
                    return EXPENDED;
            }
        }
    }

    /**
     * Changes only when the content reaches an end, so during a drag it records the last rest
     * position.
     */
    private boolean expanded = true;

    private Statue statue;

    private void moveContentTo(int top, int dy) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerContainer.getLayoutParams();
        // With top 300 and expandedTop 630, the header margin is -330, lifting the header so the
        // content below it starts at 300.
        params.topMargin = top - expandedTop;
        headerContainer.setLayoutParams(params);

        if (null != positionListener && !listenerEnabled) {
            positionListener.onPositionChanged(contentContainer, top, dy, collapsedTop, expandedTop);
        }

        // Exact ends are checked first; otherwise a positive dy means sliding toward expanded, and
        // a zero or negative dy means sliding toward collapsed.
        if (top == collapsedTop) {
            statue = Statue.COLLAPSED;
            expanded = false;
        } else if (top == expandedTop) {
            statue = Statue.EXPENDED;
            expanded = true;
        } else if (dy > 0) {
            statue = Statue.SLIDING_TO_EXPENDED;
        } else {
            statue = Statue.SLIDING_TO_COLLAPSED;
        }
    }

    public Statue getStatue() {
        return statue;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events the TouchFilter check rejects are dropped here, so neither this view nor its
        // children receive them.
        if (!TouchFilter.isAllowed(ev)) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Claiming ACTION_DOWN keeps the rest of the gesture coming here, so the helper can track
        // it.
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Advances a smoothSlideViewTo step each frame and redraws until the helper has settled.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Stores the dp settings rather than px so they are converted again after restore; statue
        // is non-null because initViews sets it.
        SaveState state = new SaveState(superState, expandedHeightDp, collapsedTopDp, statue.getValue());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SaveState saveState = (SaveState) state;
        super.onRestoreInstanceState(saveState.getSuperState());
        // Height is restored first so expandedTop is current when the collapsed-top setter
        // re-applies a state; the saved state is applied last.
        setUpContentHeightInDp(saveState.getContentHeight());
        setUpContentTopOfCollapsedStatueInDp(saveState.getCollapsedTop());
        setStatue(saveState.getStatueValue());
    }

    private static class SaveState extends BaseSavedState {
        private int contentHeight;
        private int collapsedTop;
        private int statueValue;

        /**
         * Reads the fields in the same order writeToParcel writes them; the collapsedTop field
         * holds the dp value.
         */
        public SaveState(Parcel source) {
            super(source);
            contentHeight = source.readInt();
            collapsedTop = source.readInt();
            statueValue = source.readInt();
        }

        public SaveState(Parcelable superState) {
            super(superState);
        }

        public SaveState(Parcelable superState, int contentHeight, int collapsedTop, int statueValue) {
            this(superState);
            this.contentHeight = contentHeight;
            this.collapsedTop = collapsedTop;
            this.statueValue = statueValue;
        }

        public int getContentHeight() {
            return contentHeight;
        }

        public int getCollapsedTop() {
            return collapsedTop;
        }

        public int getStatueValue() {
            return statueValue;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(contentHeight);
            dest.writeInt(collapsedTop);
            dest.writeInt(statueValue);
        }

        public static final Creator<SaveState> CREATOR = new Creator<SaveState>() {
            @Override
            public SaveState createFromParcel(Parcel source) {
                return new SaveState(source);
            }

            @Override
            public SaveState[] newArray(int size) {
                return new SaveState[size];
            }
        };
    }


    /**
     * Implemented by a content fragment to say whether its own scrolling is at the top, which
     * decides whether a downward pull from collapsed moves the container.
     */
    public interface ScrollableFragment {
        boolean isAtTop();
    }
}
