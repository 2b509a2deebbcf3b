/*
 * Draws a horizontal value ruler with a center marker showing currentValue, a tick every valueStep
 * and a labeled long tick every majorInterval, and lets the user drag or fling it to change that
 * value. A GestureDetector turns touches into onScroll, which sets currentValue directly, and
 * onFling, which starts a decelerating ValueAnimator toward a snapped target. Both paths only
 * store the value and invalidate. onDraw then does the shared work: it clamps currentValue to
 * maxLimit, lays out the visible ticks around the center and posts change notifications through
 * two Runnable notifiers, while dispatchTouchEvent keeps the parent from taking over horizontal
 * drags.
 */
package base.formax.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

public class ForexRulerView extends View {

    /** Défini l'écouteur sur les MotionEvent. */
    public interface OnMotionEventListener {

        /** Appelé lorsque l'utilisateur touche le ruler. */
        public void onTouchDown(ForexRulerView ruler, MotionEvent event);

        /** Appelé lorsque l'utilisateur démarre le scroll alors que la vue est désactivée. */
        public void onScrollStart(ForexRulerView ruler);
    }

    /** Défini l'écouteur pour la modification de la valeur. */
    public interface OnValueChangedListener {

        /** Appelé lorsque la valeur est modifiée par l'utilisateur. */
        public void onValueChanged(ForexRulerView ruler, float value);

        /** Appelé lorsque la valeur affichée change. */
        public void onValueChanged(ForexRulerView ruler, float from, float to);

        /** Appelé lorsque la valeur dépasse le maximum. */
        public void onValueChanged(ForexRulerView forexRulerView, float from,
                int to);
    }

    /**
     * Posts the over-maximum callback to the view's message queue; each scheduleNotify removes any
     * still-pending post first, so several overshoots before the queue runs deliver only the
     * latest pair.
     */
    private class FloatIntNotifier implements Runnable {

        private float value;

        private int index;

        public void scheduleNotify(float value, int index) {
            removeCallbacks(this);
            this.value = value;
            this.index = index;
            post(this);
        }

        @Override
        public void run() {
            // The listener is read when the post runs, so clearing it before then drops the call.
            if (valueListener != null) {
                valueListener.onValueChanged(ForexRulerView.this, value, index);
            }
        }
    }

    /**
     * Same coalescing as FloatIntNotifier, for the step-change callback posted from onDraw.
     */
    private class FloatFloatNotifier implements Runnable {
        private float fromValue;

        private float toValue;

        public void scheduleNotify(float fromValue, float toValue) {
            removeCallbacks(this);
            this.fromValue = fromValue;
            this.toValue = toValue;
            post(this);
        }

        @Override
        public void run() {
            if (valueListener != null) {
                valueListener.onValueChanged(ForexRulerView.this, fromValue,
                        toValue);
            }
        }
    }

    // Modèle de la ruler.
    private ValueAnimator valueAnimator, flingAnimator;

    private GestureDetector gestureDetector;

    private OnMotionEventListener motionListener;

    private OnValueChangedListener valueListener;

    private FloatIntNotifier intNotifier;

    private FloatFloatNotifier floatNotifier;

    /**
     * These bounds apply to drag, fling and the onDraw clamp; initialize() replaces these extremes
     * with minValue and maxValue.
     */
    private int minLimit = Integer.MIN_VALUE;

    private int maxLimit = Integer.MAX_VALUE;

    // Valeur renvoyée par getValue() en mode flottant.
    private float animatedValue;

    /**
     * Captured in onDown so onScroll computes each value from the gesture's start point rather
     * than summing per-event deltas.
     */
    private float downX, dragStartValue;

    /**
     * dragStarted makes the disabled-state onScrollStart fire once per gesture; parentDisallowing
     * holds the last request sent to the parent so it is re-sent only when it changes.
     */
    private boolean dragStarted, parentDisallowing;

    // Gère le scroll
    private float interceptStartX;

    // Format
    private boolean floatMode;

    private Path indicatorPath;

    // Les propriétés de mise en page.

    private Paint baselinePaint, shortTickPaint, longTickPaint, labelPaint,
            indicatorPaint;

    private float baselineStroke, baselineY, shortTickStroke, shortTickLength,
            longTickStroke, longTickLength, tickBottomY, labelOffsetY,
            labelTextSize, indicatorWidth, indicatorStroke, indicatorY,
            indicatorHeight;

    /**
     * Screen distance between neighbouring ticks; one pixelsPerStep of finger travel moves the
     * value by one valueStep.
     */
    private float pixelsPerStep;

    private int valueStep, majorInterval, subdivisions;

    /**
     * Range of tick values onDraw may draw, kept apart from the limits that bound the value
     * itself.
     */
    private int maxValue, minValue;

    /**
     * lastNotifiedValue holds the step-truncated value last reported from onDraw; it starts at 0,
     * so with the defaults the first draw reports 0 to 10000.
     */
    private float currentValue, lastNotifiedValue;

    private int snapUnit = 10; // arrondi de la valeur cible du fling

    // Indicateurs de notification du dépassement du maximum.
    private boolean pendingNotify, notifying;

    /**
     * Every touch-driven value change goes through this listener; the handlers return true so the
     * detector keeps reporting the gesture.
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent event) {

            // Stops any running animation so the ruler stays where the finger caught it.
            cancelAnimations();
            if (isEnabled() && motionListener != null) {
                motionListener.onTouchDown(ForexRulerView.this, event);
            }

            dragStarted = false;

            dragStartValue = currentValue;
            downX = event.getX();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent event) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {

            return false;
        }

        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent,
                float distanceX, float distanceY) {
            // Set during a drag; cleared on finger up or when an animation ends.
            touching = true;

            float moveX = moveEvent.getX();
            float moveDistance = downX - moveX;

            if (!isEnabled()) {

                // Désactivé : signale seulement le début du scroll.
                if (Math.abs(moveDistance) >= touchSlop && !dragStarted) {
                    dragStarted = true;

                    if (motionListener != null) {
                        motionListener.onScrollStart(ForexRulerView.this);
                    }
                }
                return true;
            }

            // A leftward drag (moveX below downX) gives a positive distance and raises the value:
            // with pixelsPerStep 10 px and valueStep 100, a 50 px drag from 10000 gives 10000 + 50
            // / 10 * 100 = 10500. Fractions are kept; only drawing and getValue() truncate.
            float nextValue = dragStartValue + moveDistance / pixelsPerStep
                    * valueStep;

            // Once below minLimit, further rightward moves are ignored, but a leftward move still
            // applies so the user can drag back; the upper bound is enforced in onDraw instead.
            if (currentValue != nextValue
                    && !(nextValue < minLimit && moveDistance < 0)) {
                setCurrentValue(nextValue);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {

        }

        @Override
        public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent,
                float velocityX, float velocityY) {

            if (!isEnabled()) {
                return true;
            }

            // velocityX is in pixels per second, so this is about one second of travel: -200 px/s
            // with pixelsPerStep 10 gives distance -2000 and, from 10000, a target of 12000.
            float distance = velocityX / pixelsPerStep * valueStep;
            float destX = currentValue - distance;
            // arrondi à chaque palier.
            destX = snapToStep(destX);

            // Order: clamp below at minLimit, truncate to a multiple of snapUnit, then clamp above
            // at maxLimit.
            destX = destX < minLimit ? minLimit : destX;
            int finalValue = ((int) destX / snapUnit) * snapUnit;
            finalValue = finalValue > maxLimit ? maxLimit : finalValue;

            animateToValue(finalValue);
            return true;
        }
    };

    /**
     * Platform scroll threshold in pixels, used both for disabled-scroll detection and for the
     * parent-intercept logic.
     */
    private float touchSlop;

    /**
     * Set on touch down and animation start; cleared on finger up, cancel and animation end.
     */
    public boolean touching = false;

    /**
     * When false, only the labeled major ticks are drawn.
     */
    public boolean showShortLine = true;

    public void setOnMotionEventListener(OnMotionEventListener listener) {
        motionListener = listener;
    }

    public OnMotionEventListener getOnMotionEventListener() {
        return motionListener;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        valueListener = listener;
    }

    public OnValueChangedListener getOnValueChangedListener() {
        return valueListener;
    }

    /**
     * gestureListener is a field initializer, so it already exists when the GestureDetector is
     * built here; initialize() then sets the sizes, range and paints.
     */
    public ForexRulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        floatMode = false;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        indicatorPath = new Path();
        initialize();
    }

    public ForexRulerView(Context context) {
        this(context, null);
    }

    public ForexRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All sizes are dp converted with the screen density; with the defaults the ruler spans 0 to
     * 500000, with a tick every 100 and a label every 100 * 10 = 1000.
     */
    private void initialize() {
        // Ligne de base
        baselineStroke = dpToPx(getContext(), 1);
        baselineY = dpToPx(getContext(), 40);
        // Distance en pixels entre deux graduations.
        pixelsPerStep = dpToPx(getContext(), 5);
        valueStep = 100;
        subdivisions = 10;
        majorInterval = valueStep * subdivisions;
        currentValue = 10000;
        minValue = 0;
        maxValue = 500000;

        minLimit = minValue;
        maxLimit = maxValue;

        longTickStroke = dpToPx(getContext(), 1);
        shortTickStroke = dpToPx(getContext(), 1);

        longTickLength = dpToPx(getContext(), 13);
        shortTickLength = dpToPx(getContext(), 6);
        // Ticks rise upward from the baseline: long ones 13 dp, short ones 6 dp.
        tickBottomY = baselineY;

        labelOffsetY = dpToPx(getContext(), 11);
        labelTextSize = dpToPx(getContext(), 11);

        indicatorWidth = dpToPx(getContext(), 100);
        indicatorStroke = dpToPx(getContext(), 1);
        // The red indicator sits on the baseline as a 100 dp bar, a marker and a vertical center
        // line.
        indicatorY = baselineY;
        indicatorHeight = dpToPx(getContext(), 7);

        baselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        baselinePaint.setColor(Color.parseColor("#acb2c1"));
        baselinePaint.setStrokeWidth(baselineStroke);
        shortTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shortTickPaint.setColor(Color.parseColor("#acb2c1"));
        shortTickPaint.setStrokeWidth(shortTickStroke);

        longTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        longTickPaint.setColor(Color.parseColor("#acb2c1"));
        longTickPaint.setStrokeWidth(longTickStroke);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.parseColor("#acb2c1"));
        labelPaint.setFakeBoldText(true);
        labelPaint.setTextSize(labelTextSize);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(Color.parseColor("#da5845"));
        indicatorPaint.setStrokeWidth(indicatorStroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Borne la valeur au maximum et signale le dépassement une seule fois.
        if (currentValue > maxLimit) {
            // notifying stays true until the value is back within maxLimit, so one continuous
            // overshoot posts a single callback.
            if (valueListener != null && !notifying) {
                notifying = true;
                if (intNotifier == null) {
                    intNotifier = new FloatIntNotifier();
                }
                // The second argument is maxLimit, passed through as the int the listener receives.
                intNotifier.scheduleNotify(currentValue, maxLimit);
            }
            // The clamp happens during drawing, so a drag or animation past maxLimit shows pinned
            // at the maximum, and the next onDown starts from that clamped value.
            currentValue = maxLimit;
        }

        else {
            // Back within range: the flags are cleared so a later overshoot is reported again.
            pendingNotify = false;
            notifying = false;
        }

        int viewWidth = getWidth();

        // Compute the range of values for which ticks will be drawn.
        float valueRadius = viewWidth / 2 / pixelsPerStep;
        // valueRadius is the half-width in steps, and viewWidth / 2 is integer division. For
        // example, a 1080 px width with pixelsPerStep 10 gives 54 steps, so from 10000 the visible
        // range is 4600 to 15400.
        float rangeStart = currentValue - valueRadius * valueStep;
        float rangeEnd = currentValue + valueRadius * valueStep;
        // The int cast applies before the division, so the first tick is rounded toward zero to a
        // step (4650 becomes 4600) and is never placed below minValue.
        int firstTickValue = (int) rangeStart / valueStep * valueStep;
        firstTickValue = firstTickValue < minValue ? minValue : firstTickValue;
        // One extra step past rangeEnd covers the partly visible tick at the right edge: 15400
        // becomes 15500, capped at maxValue.
        int lastTickValue = ((int) rangeEnd + valueStep) / valueStep
                * valueStep;
        lastTickValue = lastTickValue > maxValue ? maxValue : lastTickValue;

        // Position en pixels du premier tick.
        float tickLoc = viewWidth / 2f - (currentValue - firstTickValue)
                / valueStep * pixelsPerStep;
        float indicatorX1 = viewWidth / 2f + (lastTickValue - currentValue)
                / valueStep * pixelsPerStep;

        // Dessinez les ticks.
        int i = 0;
        // tickLoc places firstTickValue by its distance from the center, 540 - (10000 - 4600) /
        // 100 * 10 = 0 px in the example, and each later tick is one pixelsPerStep further right.
        for (int tickValue = firstTickValue; tickValue <= lastTickValue; tickValue += valueStep, i++) {

            float location = tickLoc + i * pixelsPerStep;
            // Multiples of majorInterval get a long tick and a centered label; drawText's y is the
            // text baseline, so adding the glyph height puts the label's top near labelOffsetY.
            if (tickValue % majorInterval == 0) {
                canvas.drawLine(location, tickBottomY - longTickLength,
                        location, tickBottomY, longTickPaint);
                String text = String.valueOf(tickValue);
                canvas.drawText(text, location - labelPaint.measureText(text)
                        / 2, labelOffsetY + measureTextHeight(labelPaint, text),
                        labelPaint);
            } else if (showShortLine) {
                canvas.drawLine(location, tickBottomY - shortTickLength,
                        location, tickBottomY, shortTickPaint);
            }
        }

        // Dessinez la base.
        canvas.drawLine(0, baselineY, viewWidth, baselineY, baselinePaint);

        // Dessin de l'indicateur
        float indicatorCenterX = viewWidth / 2;
        // The marker is indicatorHeight wide and centered: a square above the baseline topped by a
        // point (indicatorHeight / 2) * sqrt(3) / 2 tall, so a 14 px wide marker gets a point
        // about 6 px high.
        float indicatorX0 = (viewWidth - indicatorHeight) / 2;
        float indicatorX2 = (viewWidth + indicatorHeight) / 2;
        float indicatorY1 = (float) (indicatorY - (indicatorCenterX - indicatorX0)
                * Math.sqrt(3.0) / 2.0 - indicatorHeight);
        canvas.drawLine(viewWidth / 2 - indicatorWidth / 2, indicatorY,
                viewWidth / 2 + indicatorWidth / 2, indicatorY, indicatorPaint);

        // Rebuilt each frame from the current width; the open path is filled as if closed because
        // indicatorPaint keeps Paint's default FILL style.
        indicatorPath.reset();
        indicatorPath.moveTo(indicatorX0, indicatorY);
        indicatorPath.lineTo(indicatorX0, indicatorY - indicatorHeight);
        indicatorPath.lineTo(indicatorCenterX, indicatorY1);
        indicatorPath.lineTo(indicatorX2, indicatorY - indicatorHeight);
        indicatorPath.lineTo(indicatorX2, indicatorY);
        canvas.drawPath(indicatorPath, indicatorPaint);

        // notification de modification de la valeur.
        float nextValue = (int) currentValue / valueStep * valueStep;
        // A report is made only when the value enters a new step: 12345.6 truncates to 12300, so
        // moves within 12300 to 12399 post nothing. In float mode the post is skipped, but
        // lastNotifiedValue still advances.
        if (lastNotifiedValue != nextValue) {
            if (valueListener != null && !floatMode) {
                if (floatNotifier == null) {
                    floatNotifier = new FloatFloatNotifier();
                }
                floatNotifier.scheduleNotify(lastNotifiedValue, nextValue);
            }
            lastNotifiedValue = nextValue;
        }
        // Drawn last so the center line lies over the ticks and the baseline.
        canvas.drawLine(indicatorCenterX, 0, indicatorCenterX, baselineY,
                indicatorPaint);
    }

    /**
     * Rounds to the nearest step, with halves going up: 1249 gives 1200 and 1250 gives 1300.
     */
    public float snapToStep(float value) {
        float gap = Math.round(value / valueStep) * valueStep;
        return gap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            touching = true;
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            touching = false;

            // This fires before the detector handles ACTION_UP, so after a fling it carries the
            // pre-fling value, and the fling's target follows when its animation ends.
            if (valueListener != null) {
                valueListener.onValueChanged(this, currentValue);
            }

            break;
        }

        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            interceptStartX = event.getX();
            parentDisallowing = false;
            break;
        case MotionEvent.ACTION_MOVE:
            float moveDistance = Math.abs(event.getX() - interceptStartX);
            // Once horizontal travel from the down point reaches touchSlop, the parent is told not
            // to intercept; moving back inside the slop allows interception again, and a request
            // is sent only when that state flips.
            boolean shouldDisallow = moveDistance >= touchSlop;
            if (shouldDisallow != parentDisallowing) {
                parentDisallowing = shouldDisallow;
                getParent()
                        .requestDisallowInterceptTouchEvent(shouldDisallow);
            }
            break;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Stores the value without bounds checks; clamping and notification happen in the onDraw that
     * invalidate() schedules.
     */
    private void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * Cancels earlier animations so only one runs, then animates from the current value over 1000
     * ms with deceleration; each frame goes through setCurrentValue, so onDraw still clamps and
     * notifies.
     */
    public void animateToValue(final float value) {

        cancelAnimations();
        touching = true;
        // 创建动画用于自动滑回
        valueAnimator = ValueAnimator.ofFloat(currentValue, value);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {

                float animatedValue = (Float) animator.getAnimatedValue();
                setCurrentValue(animatedValue);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            // Animator.cancel() also ends the animation, so this also runs when cancelAnimations()
            // interrupts it, and it reports the requested target.
            @Override
            public void onAnimationEnd(Animator animation) {

                touching = false;
                if (valueListener != null) {
                    valueListener.onValueChanged(ForexRulerView.this, value);
                }
                super.onAnimationEnd(animation);
            }
        });
        valueAnimator.start();
    }

    /**
     * Leaves currentValue wherever the animation stopped.
     */
    private void cancelAnimations() {
        if (flingAnimator != null) {
            flingAnimator.cancel();
            flingAnimator = null;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    /**
     * Outside float mode the value is truncated to a step: 12345.6 gives 12300.
     */
    public float getValue() {
        return floatMode ? animatedValue : (int) currentValue / valueStep * valueStep;
    }

    /**
     * For example, 5 dp at density 2.0 is 10 px.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Height of the glyphs' bounding box, not the font's line height.
     */
    public static int measureTextHeight(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops animators so they no longer drive a view that has left the window.
        if (flingAnimator != null && flingAnimator.isRunning()) {
            flingAnimator.cancel();
        }

        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }

    public void setShowShortLine(boolean showShortLine){
        this.showShortLine = showShortLine;
        // postInvalidate may be called off the UI thread.
        this.postInvalidate();
    }
}
