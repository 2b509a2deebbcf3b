/*
 * Stacks two child views vertically and lets the user drag them, so the first slides up out of
 * view or back down while the second follows below it. A ViewDragHelper captures whichever child
 * is touched and clamps its new top. Each accepted move becomes a topMargin on the first child, so
 * the LinearLayout re-lays out both children. On release, the gesture speed picks a target margin
 * and a ValueAnimator eases the margin there; a new capture cancels that animation.
 */
package base.formax.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import base.formax.utils.Logger;

public class SuspendTitleScrollView extends LinearLayout {

    /**
     * Consulted only while the second child is being dragged inside its range; a true result
     * cancels that step's movement.
     */
    public interface ScrollGuard {
        /**
         * 是否还可以向上滚动
         */
        boolean isScrollLocked();
    }


    private ViewDragHelper dragHelper;

    private ViewDragHelper.Callback dragCallback;

    /**
     * The first and second children, read in onFinishInflate; upPart's topMargin is the single
     * value that positions both.
     */
    private View upPart;
    private View downPart;

    private ScrollGuard eventListener; //事件响应者


    public SuspendTitleScrollView(Context context) {
        super(context);
        init();
    }

    public SuspendTitleScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuspendTitleScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        // Created before the callback because animateTo reuses this one interpolator for every
        // release animation.
        interpolator = new DecelerateInterpolator();

        dragCallback = new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // A new touch on any child stops a running release animation, so the finger takes
                // over from the current margin.
                cancelAnimation();
                return true;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                Logger.log("llj", "top:" + top + "\ndy:" + dy + "\ngetTop:" + upPart.getTop() + "\n" + "mUpPartContainer.getTop() + dy-->" + (upPart.getTop() + dy));
                if (child == upPart) {
                    // The first child's top stays between minus its own height (fully hidden) and
                    // zero, and each bound is applied only when moving toward it.
                    if (top <= (-upPart.getMeasuredHeight()) && dy < 0) {
                        top = -upPart.getMeasuredHeight();
                    }

                    if (top >= 0 && dy > 0) {
                        top = 0;
                    }
                } else if (top <= 0 && dy < 0) {
                    top = 0;
                } else if (top >= upPart.getMeasuredHeight() && dy > 0) {
                    top = upPart.getMeasuredHeight();
                } else if (null != eventListener && eventListener.isScrollLocked()) {
                    // Subtracting dy gives back the current top, so a locked guard leaves the view
                    // where it was.
                    top -= dy;
                }

                return top;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) upPart.getLayoutParams();
                if (changedView == upPart) {
                    layoutParams.topMargin = top;
                } else {
                    // The second child's top sits one header height below the margin, so the
                    // margin is that top minus the height.
                    layoutParams.topMargin = top - upPart.getMeasuredHeight();
                }
                upPart.setLayoutParams(layoutParams);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) upPart.getLayoutParams();
                float maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
                float minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
                float absYvel = Math.abs(yvel);
                if (absYvel > maxFlingVelocity) {
                    absYvel = maxFlingVelocity;
                } else if (absYvel < minFlingVelocity) {
                    absYvel = minFlingVelocity;
                }

                // Velocity is clamped to the system fling range and mapped linearly to 0..3 header
                // heights; with a 300 px header, minimum speed gives 0 px of travel and maximum
                // speed gives 900 px.
                int overflingDistance = (int) (upPart.getMeasuredHeight() * ((absYvel - minFlingVelocity) / (maxFlingVelocity - minFlingVelocity)) * 3);
                int top = layoutParams.topMargin;
                if (yvel > 0) {
                    top += overflingDistance;
                } else {
                    top -= overflingDistance;
                }

                // The target is held to -height..0 only in the direction of the fling, as in the
                // drag clamp.
                if (top <= (-upPart.getMeasuredHeight()) && yvel < 0) {
                    top = -upPart.getMeasuredHeight();
                }

                if (top >= 0 && yvel > 0) {
                    top = 0;
                }

                int realDistance = Math.abs(layoutParams.topMargin - top);
                // Duration is the distance covered at the release speed in px per second; for
                // example, 600 px at 3000 px/s gives 200 ms, and it is raised to at least 100 ms.
                int flingTime = (int) (realDistance / (Math.abs(yvel) / (1000)));
                if (flingTime < 100) {
                    flingTime = 100;
                }

                Logger.log("llj", "overflingDistance:" + overflingDistance + "\n" + "top:" + top + "\n" + "flingTime:" + flingTime + "\nrealDistance:" + realDistance);

                animateTo(flingTime, layoutParams.topMargin, top);
            }
        };

        dragHelper = ViewDragHelper.create(this, 1f, dragCallback);
    }

    private ValueAnimator animator;
    private DecelerateInterpolator interpolator;

    /**
     * Animates upPart's topMargin from start to target over flingTime ms, replacing any animation
     * still running; each frame re-sets the layout params so both children move.
     */
    public void animateTo(int flingTime, int start, int target) {
        cancelAnimation();

        animator = ValueAnimator.ofFloat(start, target);
        animator.setRepeatCount(0);
        animator.setDuration(flingTime);

        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) upPart.getLayoutParams();
                layoutParams.topMargin = (int) value;
                upPart.setLayoutParams(layoutParams);
                invalidate();
            }
        });

        animator.start();
    }

    private void cancelAnimation() {
        if (null != animator) {
            animator.cancel();
            animator = null;
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Exactly two children are expected; a wrong count throws only when Logger.debug is set,
        // and otherwise the parts stay unassigned.
        if (getChildCount() != 2) {
            if (Logger.debug)
                throw new IllegalArgumentException("SuspendTitleScrollView必须为两个子view");
        } else {
            upPart = getChildAt(0);
            downPart = getChildAt(1);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, so the helper sees
        // every move.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (dragHelper.continueSettling(true)) {
            postInvalidate();
        }
    }


    public void setEventListner(ScrollGuard listener) {
        eventListener = listener;
    }
}
