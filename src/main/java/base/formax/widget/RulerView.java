/*
 * A horizontal ruler whose value at the centre line is currentValue, drawn as ticks every
 * stepValue units, spaced pixelsPerStep apart, with a red pointer fixed at the middle. Dragging
 * converts finger travel into units, starting from the value held at touch down. Release clamps to
 * the bounds and hands off to startFling, which animates towards a target set by the release
 * velocity. Every change goes through setCurrentValue and invalidate, so onDraw is where the value
 * is clamped to minBound and maxBound and where the listener callbacks are posted. Those callbacks
 * therefore fire only after a redraw.
 */
package base.formax.widget;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import base.formax.utils.Logger;

/**
 * 标尺控件
 */
public class RulerView extends View {

	/**
	 * Both shorter constructors delegate here, so initView runs for every creation path. It runs
	 * after the field initializers, so its minBound and maxBound replace the Integer.MIN_VALUE and
	 * MAX_VALUE defaults.
	 */
	public RulerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public RulerView(Context context) {
		this(context, null);
	}

	public RulerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
    
	
	/*
	 * 控件的触摸事件
	 */
	private MotionEventListener motionListener;
	public void setOnMotionEventListener(MotionEventListener l) 
	{
		motionListener = l;
	}
	public MotionEventListener getOnMotionEventListener() 
	{
		return motionListener;
	}
	
	/*
	 * 值的变更事件
	 */
	private ValueChangedListener valueChangedListener;
	public void setOnValueChangedListener(ValueChangedListener l) 
	{
		valueChangedListener = l;
	}
	public ValueChangedListener getOnValueChangedListener() 
	{
		return valueChangedListener;
	}
	
	/**
	 * Only ever cancelled and cleared, in cancelAnimations, which also releases valueLocked when
	 * this animator exists.
	 */
	private ValueAnimator settleAnimator;
	
	private Interpolator interpolator;
	/**
	 * touchStartX and startValue are taken at touch down, and each move recomputes the value from
	 * them rather than adding up per-event deltas.
	 */
	private float touchSlop, touchStartX, startValue;
	private float minFlingVelocity, maxFlingVelocity;
	private IntEvaluator intEvaluator;
	private DecelerateInterpolator flingInterpolator;
	private ValueAnimator flingAnimator;
	private VelocityTracker velocityTracker;

	/**
	 * Defaults: each tick is 100 units and 5dp apart, every tenth tick is major, the range is 0 to
	 * 500000 and the start is 10000. On a density-2 screen that is 10px per 100 units, so 1px
	 * moves the value by 10.
	 */
	private void initView(Context context) {
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		rulerPath = new Path();
		// The cap is three times the platform maximum, which widens the span that startFling maps
		// onto durations and distances.
		maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity() * 3;
		minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
		intEvaluator = new IntEvaluator();
		flingInterpolator = new DecelerateInterpolator();
		interpolator = new DecelerateInterpolator();
		baselineWidth = dpToPx(getContext(), 1);
		baselineY = dpToPx(getContext(), 30);//横线位置
		pixelsPerStep = dpToPx(getContext(), 5);//每一条竖线间的距离
		stepValue = 100;
		unitsPerMajor = 10;
		// majorInterval is 100 * 10 = 1000, so values 1000, 2000 and so on get a long tick and a
		// label.
		majorInterval = stepValue * unitsPerMajor;//大竖线之间的间隙
		currentValue = 10000;
		minValue = 0;
		maxValue = 500000;
		minBound = minValue;
		maxBound = maxValue;
		majorTickWidth = dpToPx(getContext(), 1);
		minorTickWidth = dpToPx(getContext(), 1);
		majorTickLength = dpToPx(getContext(), 13);
		minorTickLength = dpToPx(getContext(), 6);
		tickBottomY = baselineY;
		labelOffsetY = dpToPx(getContext(), 1);
		labelTextSize = dpToPx(getContext(), 11);
		indicatorWidth = dpToPx(getContext(), 100);
		indicatorStrokeWidth = dpToPx(getContext(), 1);
		indicatorY = baselineY;
		indicatorHeight = dpToPx(getContext(), 7);
		
		baselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		baselinePaint.setColor(Color.parseColor("#e2e2e2"));
		baselinePaint.setStrokeWidth(baselineWidth);
		
		minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		minorTickPaint.setColor(Color.parseColor("#e2e2e2"));
		minorTickPaint.setStrokeWidth(minorTickWidth);
		
		majorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		majorTickPaint.setColor(Color.parseColor("#e2e2e2"));
		majorTickPaint.setStrokeWidth(majorTickWidth);
		
		labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		labelPaint.setColor(Color.parseColor("#e2e2e2"));
		labelPaint.setFakeBoldText(true);
		labelPaint.setTextSize(labelTextSize);
		
		indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		indicatorPaint.setColor(Color.parseColor("#e65a46"));
		indicatorPaint.setStrokeWidth(indicatorStrokeWidth);
	}
    
	/**
	 * 画表尺上面的数字和刻度
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The value is clamped here rather than in setCurrentValue, so a drag or fling may
		// overshoot and be pulled back at the next frame; any running animation is cancelled at
		// that point.
		if (currentValue < minBound) 
		{
			cancelAnimations();
			
			// minReached makes the callback fire once per excursion below the bound. It is cleared
			// only when a frame lands inside the bounds again.
			if (valueChangedListener != null && !minReached) 
			{
				minReached = true;
				if (floatChangeTask == null)
					floatChangeTask = new FloatChangeTask();
				// The posted task carries the unclamped value, for example -230 with bound 0,
				// which onValueChanged receives.
				floatChangeTask.schedule(currentValue,minBound);
			}
			currentValue = minBound;
		} 
		else if (currentValue > maxBound) 
		{
			cancelAnimations();
			
			if (valueChangedListener != null && !maxReached) 
			{
				maxReached = true;
				if (floatSettleTask == null)
					floatSettleTask = new FloatSettleTask();
				// This reports maxBound as the bound argument.
				floatSettleTask.schedule(currentValue,maxBound);
			}
			currentValue = maxBound;
		} 
		else 
		{
			// Both flags are reset only on a frame inside the bounds, so a later overshoot in
			// either direction reports again.
			minReached = false;
			maxReached = false;
		}

		int w = getWidth();
		// w / 2 is integer division before the float divide. For w = 1080 and 10px per step this
		// gives 54 steps on each side of the centre.
		float visible = w / 2 / pixelsPerStep;

		// With currentValue 10000 these edges are 4600 and 15400.
		float min = currentValue - visible * stepValue;//刻度尺最左边的数值
		float max = currentValue + visible * stepValue;//刻度尺最右边的数值

		// The cast binds to min before the divide, so first rounds min down to a step multiple
		// when min is non-negative: 4650 gives 4600. last goes one step past the right edge (15400
		// gives 15500), so no gap appears at the border. Both are then kept inside
		// minValue..maxValue.
		int first = (int) min / stepValue * stepValue;
		if (first < minValue) {
			first = minValue;
		}
		int last = ((int) max + stepValue) / stepValue * stepValue;
		if (last > maxValue) {
			last = maxValue;
		}

		// left and right most visible x positions
		float startX = w / 2.0F - (currentValue - first) / stepValue * pixelsPerStep;//表尺第一个刻度的位置
		// currentValue may sit between steps. At 10050, first is 4600 and startX is 540 - 545 =
		// -5, so every tick shifts 5px left and scrolling looks smooth.
		float endX = w / 2.0F + (last - currentValue) / stepValue * pixelsPerStep;//表尺最后一个刻度的位置

		int i = 0;
		for (int value = first; value <= last; value += stepValue, i++) {
			float x = startX + i * pixelsPerStep;//每个刻度线的位置
			// Only multiples of majorInterval get the long tick and a label centred on the tick.
			if (value % majorInterval == 0) 
			{
				canvas.drawLine(x, tickBottomY - majorTickLength, x,
						tickBottomY, majorTickPaint);
				String text = String.valueOf(value);
				// drawText takes a baseline. Adding the string's own bounds height puts the top of
				// the digits at about labelOffsetY.
				canvas.drawText(text, x - labelPaint.measureText(text) / 2, labelOffsetY + measureTextHeight(labelPaint,text), labelPaint);
			} 
			else 
			{
				canvas.drawLine(x, tickBottomY - minorTickLength, x, tickBottomY,minorTickPaint);
			}
		}
		
		// baseline
		canvas.drawLine(startX, baselineY, endX, baselineY, baselinePaint);
		/**
		 * 画中间的指向标
		 */
		float centerX = w / 2;
		// The pointer is a rectangle indicatorHeight wide and tall, centred on the view.
		float rectLeft = (w - indicatorHeight) / 2;
		float rectRight = (w + indicatorHeight) / 2;
		// The peak rises half the rectangle width times √3/2 above the rectangle top. With
		// indicatorHeight 14px that is 7 * 0.866 ≈ 6px, on top of the 14px body.
		float arrowTop = (float) (indicatorY - (centerX - rectLeft) * Math.sqrt(3) / 2 - indicatorHeight);
		
		canvas.drawLine(centerX - indicatorWidth / 2, indicatorY, centerX + indicatorWidth / 2, indicatorY,indicatorPaint);
		rulerPath.reset();
		rulerPath.moveTo(rectLeft, indicatorY);
		rulerPath.lineTo(rectLeft, indicatorY - indicatorHeight);
		rulerPath.lineTo(centerX, arrowTop);
		rulerPath.lineTo(rectRight, indicatorY - indicatorHeight);
		rulerPath.lineTo(rectRight, indicatorY);
		canvas.drawPath(rulerPath, indicatorPaint);

		
		// Reports are made per step, not per pixel. currentValue 10370 becomes 10300, and the
		// callback gets the previous and new step values. lastRoundedValue starts at 0, so the
		// first frame at 10000 reports (0, 10000).
		int currentInt = (int) currentValue / stepValue * stepValue;
		if (lastRoundedValue != currentInt) {
			// While valueLocked is set no report is posted, but lastRoundedValue still advances,
			// so the steps crossed meanwhile are never reported.
			if (valueChangedListener != null && !valueLocked) {
				if (intChangeTask == null)
					intChangeTask = new IntChangeTask();
				intChangeTask.schedule(lastRoundedValue, currentInt);
			}
			lastRoundedValue = currentInt;
		}
	}
	
	private float downX;
	private boolean horizontalDragging;
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			horizontalDragging = false;
			break;
			
		case MotionEvent.ACTION_MOVE:
			// The parent is told to keep its hands off once the finger is a touch slop from the
			// down point horizontally. It is released again if the finger comes back within that
			// distance.
			boolean dragging = Math.abs(event.getX() - downX) >= touchSlop;
			if (dragging != horizontalDragging) {
				horizontalDragging = dragging;
				getParent().requestDisallowInterceptTouchEvent(dragging);
			}
			break;
		}
		return super.dispatchTouchEvent(event);
	}
	
	private boolean dragStarted;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// A fresh tracker per gesture keeps velocity from an earlier gesture out of the fling
		// calculation.
		if(event.getAction() == MotionEvent.ACTION_DOWN && velocityTracker != null){
			velocityTracker.recycle();
			velocityTracker = null;
		}
		
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: 
				handleTouchDown(event);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handleTouchUp(event);
				break;
			case MotionEvent.ACTION_MOVE: 
				handleTouchMove(event);
				break;
		}
		// Every event is consumed, even while disabled, so the view keeps receiving the whole
		// gesture.
		return true;
	}

	private void handleTouchDown(MotionEvent event) {
		
		if(isEnabled() && motionListener != null){
			motionListener.onTouchDown(this, event);
		}
		dragStarted = false;
		// The drag is measured against this snapshot. Cancelling afterwards means a finger on a
		// running fling stops it where it is.
		startValue = currentValue;
		touchStartX = event.getX();// 触摸的起始位置
		cancelAnimations();
	}

	private void handleTouchMove(MotionEvent event) {
		
		float x = event.getX();// 触摸过程中实时的位置
		float dx = touchStartX - x;// 移动的距离
		// While disabled the value never moves. A drag only reports onDragStart, once, after the
		// slop is passed.
		if(!isEnabled()){
			if (Math.abs(dx) >= touchSlop && !dragStarted) {
				dragStarted = true;
				if(motionListener != null) {
                    motionListener.onDragStart(this);
                }
			}
			return;
		}
		
		float sx = startValue;
		// Moving the finger left raises the value. Starting at 10000 with 10px per 100 units, 30px
		// to the left gives 10300. No clamping happens here; onDraw does it.
		float value = sx + dx / pixelsPerStep * stepValue;//当前值
		
		if (currentValue != value) {
			setCurrentValue(value);
		}
	}

	private void handleTouchUp(MotionEvent event) {
		
		boolean enabled = isEnabled();
		if(enabled){
			float x = event.getX();
			float dx = touchStartX - x;
			float sx = startValue;
			
			float value = sx + dx / pixelsPerStep * stepValue;
			// CANCEL also comes here. The release position is clamped to the bounds before the
			// fling starts from it.
			if (value < minBound) {
				value = minBound;
			} else if (value > maxBound) {
				value = maxBound;
			}
			setCurrentValue(value);
			startFling();
		}
		if(enabled && motionListener != null){
			motionListener.onTouchUp(this, event);
		}
	}

	private void startFling() {
		// Velocity is in pixels per second and limited in magnitude to maxFlingVelocity.
		velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

		float velocity = velocityTracker.getXVelocity();
		float absVelocity = Math.abs(velocity);

		Logger.debug("RulerView", (Object) ("mMaxVelocity="+maxFlingVelocity+"\t\tmMinVelocity="+minFlingVelocity+"\t\tabsVelocity="+absVelocity));

		if (absVelocity > maxFlingVelocity) {
			absVelocity = maxFlingVelocity;
		} else if (absVelocity < minFlingVelocity) {
			absVelocity = minFlingVelocity;
		}
		// percent maps the clamped speed linearly onto 0..1. For example, with limits 50 and 24000
		// px/s, 12025 px/s gives 0.5, so the duration is 100 + 0.5 * 3400 = 1800 ms and the travel
		// is 25000 units.
		float percent = (absVelocity - minFlingVelocity) / (maxFlingVelocity - minFlingVelocity);
		int duration = intEvaluator.evaluate(percent, 100, 3500);
		float flingValue;
		// A negative x velocity means the finger moved left, which raises the value, matching the
		// drag direction.
		if (velocity < 0) {
			flingValue = currentValue + percent * 50000;
		} else {
			flingValue = currentValue - percent * 50000;
		}

		Logger.debug("RulerView", (Object) ("mCurrentValue="+currentValue+"\t\tflingFinalValue="+flingValue));

		// The target is truncated to a step multiple. A slow release (percent 0) therefore becomes
		// a 100 ms snap to the step at or below the current value. A far target beyond the bounds
		// is cut short by the clamp in onDraw.
		int flingFinalInteger = (int) flingValue / stepValue * stepValue;
		animateTo(duration, flingFinalInteger);
	}

	private void animateTo(int duration, float value) {
		cancelAnimations();
		// The animation starts from the live value, so the fling continues from where the finger
		// let go. Each frame goes through setCurrentValue to redraw.
		flingAnimator = ValueAnimator.ofFloat(currentValue, value);
		flingAnimator.setRepeatCount(0);
		flingAnimator.setDuration(duration);
		flingAnimator.setInterpolator(flingInterpolator);
		flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (Float) animation.getAnimatedValue();
				setCurrentValue(value);
			}
		});
		flingAnimator.start();
	}

	private void cancelAnimations() {
		if (settleAnimator != null) {
			// Cancelling the settle animation also ends the lock, so getValue goes back to
			// reporting the live value.
			valueLocked = false;
			settleAnimator.cancel();
			settleAnimator = null;
		}

		if (flingAnimator != null) {
			flingAnimator.cancel();
			flingAnimator = null;
		}
	}

	private void setCurrentValue(float value) {
		// All changes from touch and animation pass through here. The invalidate makes onDraw run
		// its clamping and notifications.
		currentValue = value;
		invalidate();
	}

	public int getValue() {
		// Truncates to a step multiple, so 10370 reads as 10300. While locked it returns
		// lockedValue instead.
		return valueLocked ? lockedValue : (int) currentValue / stepValue * stepValue;
	}

	private Paint baselinePaint, indicatorPaint, labelPaint, majorTickPaint,
			minorTickPaint;
	private float labelOffsetY, baselineY, baselineWidth, indicatorWidth,indicatorHeight, indicatorY,
			indicatorStrokeWidth, pixelsPerStep, majorTickLength,minorTickLength;
	private float majorTickWidth, minorTickWidth, labelTextSize, tickBottomY;
	private int stepValue, majorInterval, unitsPerMajor;

	private float currentValue;
	private int minValue, maxValue;
	private int minBound = Integer.MIN_VALUE;
	private int maxBound = Integer.MAX_VALUE;
	/**
	 * Holds the step value last reported by onDraw; it is compared on every frame.
	 */
	private int lastRoundedValue;
	private boolean minReached = false;
	private boolean maxReached = false;
	
	private boolean valueLocked = false;
	private int lockedValue;
	
	private IntChangeTask intChangeTask;
	private FloatSettleTask floatSettleTask;
	private FloatChangeTask floatChangeTask;
	
	/**
	 * Multiplies by the display density, for example 5dp at density 3 is 15px.
	 */
	public static float dpToPx(Context ctx, float dp) {
		// convert dp to px, depending on screen density
		float scale = ctx.getResources().getDisplayMetrics().density;
		return scale * dp;
	}

	private Path rulerPath;
	/**
	 * Returns the ink height of this particular string, not the font's line height, so it can vary
	 * from string to string.
	 */
	public static int measureTextHeight(Paint testPaint, String string) {
		Rect rect = new Rect();
		testPaint.getTextBounds(string, 0, string.length(), rect);
		return rect.height();
	}
	private class IntChangeTask implements Runnable {

		private int value;
		private int bound;

		public void schedule(int value, int bound) {
			// Removing the pending post first means rapid changes before the next message-loop
			// turn coalesce. Only the last value and bound pair reaches the listener.
			removeCallbacks(this);

			this.value = value;
			this.bound = bound;

			post(this);
		}

		@Override
		public void run() {
			if (valueChangedListener != null) {
				valueChangedListener.onRoundedValueChanged(RulerView.this, value, bound);
			}
		}
	}

	private class FloatSettleTask implements Runnable {

		private float value;
		private int bound;

		/**
		 * Same coalescing as IntChangeTask: a newer schedule replaces a pending one.
		 */
		public void schedule(float value, int bound) {
			removeCallbacks(this);

			this.value = value;
			this.bound = bound;

			post(this);
		}

		@Override
		public void run() {
			if (valueChangedListener != null) {
				valueChangedListener.onValueSettled(RulerView.this, value,bound);
			}
		}
	}

	private class FloatChangeTask implements Runnable {

		private float value;
		private int bound;

		/**
		 * Same coalescing as IntChangeTask: a newer schedule replaces a pending one.
		 */
		public void schedule(float value, int bound) {
			removeCallbacks(this);

			this.value = value;
			this.bound = bound;

			post(this);
		}

		@Override
		public void run() {
			if (valueChangedListener != null) {
				valueChangedListener.onValueChanged(RulerView.this, value,bound);
			}
		}
	}
    
	/**
	 * 控件的触摸事件监听
	 */
	public interface MotionEventListener{
		void onTouchDown(RulerView rulerView, MotionEvent motionEvent);
		void onDragStart(RulerView rulerView);
		void onTouchUp(RulerView rulerView, MotionEvent motionEvent);
	}
	
	public interface ValueChangedListener {

		/**
		 * Called when the value goes below the minimum bound.
		 */
		void onValueChanged(RulerView rulerView, float value , int bound);

		/**
		 * Called when the rounded value changed, with the previous and the new rounded value.
		 */
		void onRoundedValueChanged(RulerView rulerView, int value , int bound);

		/**
		 * Called when the value goes above the maximum bound.
		 */
		void onValueSettled(RulerView rulerView, float value , int bound);
	}
}
