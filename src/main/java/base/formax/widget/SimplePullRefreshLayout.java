/*
 * A two-child ViewGroup: a refresh header added in the constructor, stacked above one content view
 * taken from the layout. dispatchTouchEvent notices a downward drag while the content is at its
 * top. It cancels the gesture for the child and restarts it as a DOWN, so onInterceptTouchEvent
 * then steals the MOVEs for onTouchEvent. onTouchEvent feeds the damped drag to the header and
 * calls onRefresh on release if the header accepts it. stopRefresh ends that state. onMeasure and
 * onLayout place the header above the content, so the header's measured height pushes the content
 * down.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.jcodecraeer.xrecyclerview.BaseRefreshHeader;

/**
 * 下拉刷新布局
 * 该布局只能添加一个子View
 */
public class SimplePullRefreshLayout extends ViewGroup {

    private RefreshListener refreshListener;
    private  BaseRefreshHeader refreshHeader;
    private View contentView;
    private float pullOffset = 0, lastRawY = 0;
    private boolean refreshTriggered = false;
    private boolean interceptingPull = false;
    /**
     * Posted, rather than run in place, so refreshComplete runs on a later turn of the UI thread's
     * message loop.
     */
    private final Runnable stopRefreshTask = new Runnable() {
        @Override
        public void run() {
            refreshHeader.refreshComplete();
        }
    };

    public SimplePullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header is added here, before any inflated children, which makes it the first child.
        initHeader(context);
    }

    public SimplePullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeader(context);
    }


    public SimplePullRefreshLayout(Context context) {
        this(context, null);
    }

    private void initHeader(Context context) {
        refreshHeader = createHeader(context);
        ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        addView(refreshHeader, layoutParams);
    }

    /**
     * 检测控件是否合法
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The count of 2 is the header plus exactly one content view.
        if (getChildCount() != 2) {
            throw new RuntimeException("SimplePullRefreshLayout 只能有一个子View,请查看布局文件或谨慎调用addview()");
        }

        findContentView();
    }

    /**
     * 下拉过程中拦截触摸事件
     *
     * @param ev Motion来源
     * @return ture：拦截，false：不拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean b = false;
        if (isEnabled()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastRawY = ev.getRawY();
                    // Lets the child get MOVEs until dispatchTouchEvent has decided to take the
                    // pull, then routes the rest of the gesture to onTouchEvent. lastRawY is also
                    // updated here so each MOVE measures only its own delta.
                    b = interceptingPull;
                    break;
            }
        }
        return b;
    }

    /**
     * 该函数主要用于通过触屏监听，实现下拉will refresh的滑动效果
     *
     * @param ev Motion来源
     * @return super.dispatchTouchEvent(ev),以super结尾
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawY = ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // A per-event delta, because lastRawY was updated by the previous event.
                float offsetY = ev.getRawY() - lastRawY;
                // Takes over on a downward move with the content at its top. While a refresh is
                // running, upward moves are also taken, so the open header can be pushed back.
                if (isEnabled() && !interceptingPull && (offsetY > 0 || (offsetY < 0 && refreshTriggered)) && isContentAtTop()) {
                    interceptingPull = true;
                    // The child first receives CANCEL so it drops its own gesture. A copy of the
                    // event is then redispatched as DOWN, which resets lastRawY and, with
                    // interceptingPull now set, sends the following MOVEs to this layout.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    MotionEvent ev2 = MotionEvent.obtain(ev);
                    dispatchTouchEvent(ev);
                    ev2.setAction(MotionEvent.ACTION_DOWN);
                    return dispatchTouchEvent(ev2);
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 该函数主要用于实现滑动时的高度变化特效
     *
     * @param event Motion来源
     * @return ture
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawY = event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                    lastRawY = 0;
                    interceptingPull = false;
                    // A refresh fires only if the header was pulled open far enough.
                    // refreshTriggered stays set until stopRefresh, which allows upward drags to be
                    // intercepted meanwhile.
                    if (refreshHeader.releaseAction() && refreshListener != null) {
                        refreshTriggered = true;
                        refreshListener.onRefresh();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Incremental: each MOVE sends its own delta, divided by 2.5, so a 25px finger
                    // move changes the header by 10px.
                    pullOffset = event.getRawY() - lastRawY;
                    refreshHeader.onMove(pullOffset / 2.5f);
                    lastRawY = event.getRawY();
                    break;

                case MotionEvent.ACTION_CANCEL:
                    interceptingPull = false;
                    break;

            }
            // While enabled, the whole gesture is consumed once it reaches here. When disabled it
            // is left to the parent.
            return true;
        }
        return false;
    }

    /**
     * 检测当前内容是否在顶部
     *
     * @return true:在顶部；false:不在顶部
     */
    private boolean isContentAtTop() {
        // A missing content view counts as not at top, so no pull can start.
        if (contentView == null) {
            return false;
        } else if (contentView instanceof ScrollView) {
            if (contentView.getScrollY() == 0) {
                return true;
            }
        } else if (contentView instanceof ListView) {
            ListView listView = (ListView) contentView;
            if (listView.getChildCount() <= 0) {
                return true;
            }

            int firstVisibleItemPosition = listView.getFirstVisiblePosition();
            if (firstVisibleItemPosition < 0) {
                return true;
            }

            // With rows on screen, the list is at its top only when the first adapter item is
            // showing and its top has not scrolled above the top padding.
            if (firstVisibleItemPosition == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop()) {
                return true;
            }
        } else if (contentView.getScrollY() <= 0) {
            return true;
        }

        return false;
    }


    /**
     * 自定义刷新头的尺寸
     *
     * @param widthMeasureSpec  宽
     * @param heightMeasureSpec 高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findContentView();
        if (refreshHeader != null) {
            // The header gets the exact inner width and an UNSPECIFIED height, so its own measured
            // height is used. The content is forced to the full inner height.
            int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            refreshHeader.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            if (contentView != null) {
                widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
                contentView.measure(widthSpec, heightSpec);
            }
        }
    }

    /**
     * 自定义刷新头的布局显示
     *
     * @param changed 改变
     * @param i       left
     * @param i2      top
     * @param i3      right
     * @param i4      bottom
     */
    @Override
    protected void onLayout(boolean changed, int i, int i2, int i3, int i4) {
        if (getChildCount() <= 0) {
            return;
        }

        int offsetY = getPaddingTop();
        if (refreshHeader != null) {
            // The header sits at the top padding, and the content starts at the header's bottom.
            // As the header grows, the content is pushed down and its bottom extends past this
            // layout by that amount.
            refreshHeader.layout(getPaddingLeft(), offsetY, getPaddingLeft() + refreshHeader.getMeasuredWidth(), offsetY + refreshHeader.getMeasuredHeight());
            offsetY += refreshHeader.getMeasuredHeight();
        }

        findContentView();
        if (contentView != null) {
            contentView.layout(getPaddingLeft(), offsetY, getPaddingLeft() + contentView.getMeasuredWidth(), offsetY + contentView.getMeasuredHeight());
        }
    }

    /**
     * 获取除刷新头以外的其他View
     */
    private void findContentView() {
        // Caches the first child that is not the header. It never re-scans, so replacing the
        // content later keeps the old reference.
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (!v.equals(refreshHeader)) {
                    contentView = v;
                    break;
                }
            }
        }
    }


    /**
     * Ends the refresh that RefreshListener.onRefresh started, once its loading is done.
     */
    public void stopRefresh() {
        // Clearing the flag at once stops upward drags from being taken, while the header
        // completes on the posted task.
        refreshTriggered = false;
        post(stopRefreshTask);
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 刷新中显示提示文字
     *
     * @param enabled true显示，false不显示
     */
    public void setRefreshLableIsDisplay(boolean enabled) {
        if (refreshHeader != null) {
            refreshHeader.setRefreshLableEnabled(enabled);
        }
    }

    /**
     * @param color 背景颜色
     */
    public void setRefreshBackgroundColor(int color) {
        // Ignored when createHeader returned a header other than ArrowRefreshHeader; the same
        // holds for the two setters below.
        if (refreshHeader instanceof ArrowRefreshHeader) {
            refreshHeader.setHeaderBackgroundColor(color);
        }
    }

    /**
     * @param color 文字颜色
     */
    public void setRefreshLabelColor(int color) {
        if (refreshHeader instanceof ArrowRefreshHeader) {
            refreshHeader.setHeaderLabelColor(color);
        }
    }

    /**
     * @param callback 箭头头部回调监听
     */
    public void setmArrowRefreshHeaderCallBack(com.jcodecraeer.xrecyclerview.widget.ArrowRefreshHeaderCallBack callback) {
        if (refreshHeader instanceof ArrowRefreshHeader) {
            ((ArrowRefreshHeader) refreshHeader).setmArrowRefreshHeaderCallBack(callback);
        }
    }

    //根据不同的刷新头进行变化
    protected BaseRefreshHeader createHeader(Context context) {
        // Called from the constructors, so an override runs before the subclass's own field
        // initializers and must not rely on them.
        return new ArrowRefreshHeader(context);
    }


    public interface RefreshListener {
        void onRefresh();//监听刷新中的执行逻辑
    }
}
