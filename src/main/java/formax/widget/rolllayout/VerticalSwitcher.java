/*
 * Cycles adapter items through a two-child ViewSwitcher, sliding each new one in on a timer. A
 * Handler posts switchRunnable, which binds the current item into the hidden child, tags that
 * child with its index for click dispatch, shows it, advances the index with wraparound, records
 * the switch time and posts itself again. Data changes reschedule using only the time left in the
 * interval. Attaching to a window resumes the posts and detaching stops them. setAdapter installs
 * the view factory and starts the first switch at once.
 */
package formax.widget.rolllayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.sylabex.base.R;

import formax.widget.pagerhelper.ViewHolder;

import java.util.List;

/**
 * 循环向上滚动显示数据
 * 1.设置Adapter,创建viewholder并初始化item
 * 2.滚动时转换view并调用adapter初始化item
 * 3.更新数据后,按剩余间隔继续滚动
 */
public class VerticalSwitcher extends ViewSwitcher {

    /**
     * 2000 ms.
     */
    private final int defaultIntervalTime = 1000 * 2;
    private int loopIntervalTime = defaultIntervalTime;
    /**
     * Zero means no switch has happened yet, which picks an immediate start over a delayed one.
     */
    private long lastSwitchTime;
    /**
     * Index of the item bound on the next switch, not the one on screen.
     */
    private int currentIndex = 0;
    /**
     * When true, switchRunnable returns without posting again.
     */
    private boolean paused = false;
    private Handler handler = new Handler();
    private SwitchAdapter adapter;
    private OnItemClickListener itemClickListener;

    public VerticalSwitcher(Context context) {
        super(context);
        initAnimations(context);
    }

    public VerticalSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations(context);
    }

    public void setLoopIntervalTime(int loopIntervalTime) {
        this.loopIntervalTime = loopIntervalTime;
    }

    private void initAnimations(Context context) {
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out));
    }

    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // With a 2000 ms interval and a switch 500 ms ago, the next switch comes after 1500
            // ms. If more than the interval has passed, the delay is negative and the post runs as
            // soon as possible.
            if (lastSwitchTime > 0) {
                long changedTime = System.currentTimeMillis() - lastSwitchTime;
                scheduleNextDelayed(loopIntervalTime - (int) changedTime);
            } else {
                scheduleNext();
            }
        }
    };

    private void scheduleNext() {
        if (handler != null) {
            // Removing first keeps at most one pending switch, so repeated scheduling never runs
            // parallel loops.
            handler.removeCallbacks(switchRunnable);
            handler.postDelayed(switchRunnable, loopIntervalTime);
        }
    }

    private void scheduleNextDelayed(int delayedTime) {
        if (handler != null) {
            handler.removeCallbacks(switchRunnable);
            handler.postDelayed(switchRunnable, delayedTime);
        }
    }

    private void scheduleImmediate() {
        if (handler != null) {
            handler.removeCallbacks(switchRunnable);
            handler.postDelayed(switchRunnable, 0);
        }
    }

    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here does not reschedule. The loop only starts again through a data change
            // or setAdapter, or when the view is attached again.
            if (adapter == null || paused) {
                return;
            }
            List items = adapter.getItems();
            // Fewer than two items stops the loop until the next data change.
            if (items == null || items.size() <= 1) {
                return;
            }
            // Clamps after the list shrank: index 4 with 3 items becomes 2.
            if (items.size() <= currentIndex) {
                currentIndex = items.size() - 1;
            }
            // Binding before showNext means the incoming child already shows the item when it
            // animates in.
            adapter.bindView(getNextHolder(), items.get(currentIndex));
            // The click listener reads this tag back as the item index.
            getNextView().setTag(currentIndex);
            getNextView().setOnClickListener(clickListener);
            showNext();
            currentIndex++;
            // With 3 items, index 2 advances to 3 and wraps to 0.
            if (currentIndex > items.size() - 1) {
                currentIndex = 0;
            }
            lastSwitchTime = System.currentTimeMillis();
            scheduleNext();
        }
    };

    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(tag, v);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            // A loop that has already run resumes after a full interval. One that never ran starts
            // immediately.
            if (lastSwitchTime > 0) {
                scheduleNext();
            } else {
                scheduleImmediate();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops posting while detached, so no switch touches views that are off-window.
        handler.removeCallbacks(switchRunnable);
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Returns a new holder each call, wrapping whichever child is currently hidden.
     */
    public ViewHolder getNextHolder() {
        View view = getNextView();
        return new ViewHolder(view);
    }

    public void setAdapter(SwitchAdapter adapter) {
        // Unregisters the old adapter, drops its pending switch, resets the index and removes its
        // children, so the factory builds fresh views from the new adapter.
        if (this.adapter != null) {
            SwitchAdapter oldAdapter = this.adapter;
            oldAdapter.unregisterObserver(dataObserver);
            this.adapter = null;
            handler.removeCallbacks(switchRunnable);
            currentIndex = 0;
            removeAllViews();
        }
        if (adapter != null) {
            this.adapter = adapter;
            this.adapter.registerObserver(dataObserver);
            // The factory reads this.adapter when each view is made, so children come from the
            // adapter that is current at that moment.
            setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    return VerticalSwitcher.this.adapter.createView(getContext());
                }
            });
            scheduleImmediate();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index, View view);
    }
}
