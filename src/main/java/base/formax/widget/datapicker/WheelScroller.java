package base.formax.widget.datapicker;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import base.formax.handler.WeakHandler;

/**
 * Scrolling class for wheel
 */
public class WheelScroller {

	/**
	 * Scrolling listener interface
	 */
	public interface ScrollListener {
		/**
		 * Scrolling callback called when scrolling is performed
		 * 
		 * @param distance
		 *            the distance to scroll
		 */
		void onScrollBy(int distance);

		/**
		 * Scrolling callback called when scrolling is start.
		 */
		void onScrollStart();

		/**
		 * Scrolling callback called when scrolling is stopped.
		 */
		void onScrollStop();

		/**
		 * Callback called when scrolling is end.
		 */
		void onScrollEnd();
	}

	private final int scrollMessage = 0;
	private final int finishMessage = 1;

	private Context context;

	// Scrolling
	private GestureDetector gestureDetector;
	private Scroller scroller;
	private int scrollOffset;
	private float lastTouchY;
	private boolean scrolling;

	// Listener
	private ScrollListener listener;

	private Handler handler = new ScrollHandler(this);

	private static class ScrollHandler extends WeakHandler<WheelScroller> {
		public ScrollHandler(WheelScroller referent) {
			super(referent);
		}

		@Override
		protected void handleWeakMessage(Message msg, WheelScroller wheelscroller) {
			wheelscroller.handleScroll(msg);

		}

	};

	// Gesture listener
	private GestureDetector.SimpleOnGestureListener flingListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// The fling always starts at offset 0 so handleScroll can compute deltas from
			// scrollOffset; velocity is negated so a downward fling produces positive onScrollBy
			// distances.
			scrollOffset = 0;
			// Unbounded Y limits let the fling run until the scroller decays; the wheel itself
			// clamps or wraps the result.
			scroller.fling(0, scrollOffset, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
			scheduleMessage(scrollMessage);
			return true;
		}
	};

	/**
	 * Constructor
	 * 
	 * @param context
	 *            the current context
	 * @param listener
	 *            the scrolling listener
	 */
	public WheelScroller(Context context, ScrollListener listener) {
		gestureDetector = new GestureDetector(context, flingListener);
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		this.listener = listener;
		this.context = context;
	}

	public void setInterpolator(Interpolator interpolator) {
		scroller.forceFinished(true);
		scroller = new Scroller(context, interpolator);
	}

	/**
	 * Scrolls by the specified distance
	 * 
	 * @param distance
	 *            the distance for scroll
	 * @param time
	 *            the scrolling duration, 400 when 0
	 */
	public void startScroll(int distance, int time) {
		// Any running fling or scroll is cut off first so its pending messages cannot apply stale
		// deltas after scrollOffset is reset.
		scroller.forceFinished(true);
		scrollOffset = 0;
		// A zero duration is replaced by 400 ms; any other value, including negative, is passed to
		// the Scroller as given.
		scroller.startScroll(0, 0, 0, distance, time != 0 ? time : 400);
		scheduleMessage(scrollMessage);
		startScrolling();
	}

	/**
	 * Stops scrolling
	 */
	public void stopScroll() {
		scroller.forceFinished(true);
	}

	/**
	 * Handles Touch event
	 * 
	 * @param event
	 *            the motion event
	 * @return always true
	 */
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = event.getY();
			// A new touch stops any fling in progress and drops queued scroll or finish messages,
			// so the finger takes over immediately.
			scroller.forceFinished(true);
			cancelScheduled();
			break;

		case MotionEvent.ACTION_MOVE:
			// perform scrolling
			int distanceY = (int) (event.getY() - lastTouchY);
			if (distanceY != 0) {
				startScrolling();
				listener.onScrollBy(distanceY);
				lastTouchY = event.getY();
			}
			break;
		}

		// On ACTION_UP the gesture detector returns true only when it handled a fling; otherwise
		// the scroll is finished here so the wheel can settle.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			finishScrolling();
		}
		return true;
	}

	// Messages
	private void scheduleMessage(int MSG) {
		// Only one scroll or finish message is ever queued at a time.
		cancelScheduled();
		handler.sendEmptyMessage(MSG);
	}

	private void cancelScheduled() {
		handler.removeMessages(scrollMessage);
		handler.removeMessages(finishMessage);
	}

	/**
	 * Handles scrolling
	 * 
	 * @param msg
	 *            current message
	 */
	public void handleScroll(Message msg) {
		scroller.computeScrollOffset();
		int currY = scroller.getCurrY();
		// Delta is previous minus current, so the sign matches the negated fling velocity.
		int delta = scrollOffset - currY;
		scrollOffset = currY;
		if (delta != 0) {
			listener.onScrollBy(delta);
		}

		// scrolling is not finished when it comes to final Y
		// so, finish it manually
		if (Math.abs(currY - scroller.getFinalY()) < 1) {
			currY = scroller.getFinalY();
			scroller.forceFinished(true);
		}
		if (!scroller.isFinished()) {
			handler.sendEmptyMessage(msg.what);
		} else if (msg.what == scrollMessage) {
			finishScrolling();
		} else {
			stopScrolling();
		}
	}

	private void finishScrolling() {
		listener.onScrollEnd();
		scheduleMessage(finishMessage);
	}

	/**
	 * Guards against repeated onScrollStart calls while one scroll session is active.
	 */
	private void startScrolling() {
		if (!scrolling) {
			scrolling = true;
			listener.onScrollStart();
		}
	}

	void stopScrolling() {
		if (scrolling) {
			listener.onScrollStop();
			scrolling = false;
		}
	}
}
