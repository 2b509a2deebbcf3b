// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView of the XRecyclerView fork (not served by
// any registry): a RecyclerView with header/footer views, pull-to-refresh and load-more, with only
// the members the app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_LOADING_FOOTER = 10001;
    private static final int TYPE_FOOT_VIEW = 10002;
    private static final int TYPE_HEADER_BASE = 10003;
    private static final float DRAG_RATE = 2f;

    private final List<View> headerViews = new ArrayList<>();
    private final BaseRefreshHeader refreshHeader;
    private final TextView loadingFooter;
    private View footView;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean loadingData;
    private boolean noMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new ArrowRefreshHeader(context);
        loadingFooter = new TextView(context);
        loadingFooter.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        loadingFooter.setPadding(0, padding, 0, padding);
        loadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            showLoadingFooter(null);
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Shown after the items in place of the load-more footer. */
    public void setFootView(View view) {
        footView = view;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Closes the refresh header after the refreshed data arrived. */
    public void refreshComplete() {
        refreshHeader.refreshComplete();
    }

    /**
     * Ends the running refresh or load-more and records whether further pages exist; with noMore
     * the list stops asking for more until the next refresh.
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        refreshComplete();
        loadingData = false;
        showLoadingFooter(noMore && loadingMoreEnabled ? "没有更多了" : null);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getY() - lastY;
                lastY = e.getY();
                if (pullRefreshEnabled && isOnTop()) {
                    refreshHeader.onMove(deltaY / DRAG_RATE);
                    if (refreshHeader.getVisibleHeight() > 0
                            && refreshHeader.getState() < BaseRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (pullRefreshEnabled && isOnTop() && refreshHeader.releaseAction()) {
                    startRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || loadingData || noMore
                || !loadingMoreEnabled || wrapAdapter == null
                || refreshHeader.getState() == BaseRefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        // The last app item is the row before the footer.
        if (manager instanceof LinearLayoutManager && wrapAdapter.getInnerCount() > 0
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= wrapAdapter.getItemCount() - 2) {
            loadingData = true;
            showLoadingFooter("正在加载...");
            loadingListener.onLoadMore();
        }
    }

    /** The refresh header is attached only while the list shows its first row. */
    private boolean isOnTop() {
        return refreshHeader.getParent() != null;
    }

    private void startRefresh() {
        noMore = false;
        showLoadingFooter(null);
        if (loadingListener != null) {
            loadingListener.onRefresh();
        }
    }

    /** Shows text in the load-more footer, or collapses it to no height for null. */
    private void showLoadingFooter(String text) {
        loadingFooter.setText(text);
        loadingFooter.getLayoutParams().height = text == null ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        loadingFooter.requestLayout();
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Lays out: refresh header, header views, the app's items, then the footer. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            if (inner != null) {
                inner.registerAdapterDataObserver(new AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        notifyDataSetChanged();
                    }
                });
            }
        }

        int getInnerCount() {
            return inner == null ? 0 : inner.getItemCount();
        }

        private int getHeadCount() {
            return 1 + headerViews.size();
        }

        @Override
        public int getItemCount() {
            return getHeadCount() + getInnerCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadCount()) {
                return TYPE_HEADER_BASE + position - 1;
            }
            int innerPosition = position - getHeadCount();
            if (innerPosition < getInnerCount()) {
                return inner.getItemViewType(innerPosition);
            }
            return footView != null ? TYPE_FOOT_VIEW : TYPE_LOADING_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                refreshHeader.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new SimpleViewHolder(refreshHeader);
            }
            if (viewType == TYPE_LOADING_FOOTER) {
                return new SimpleViewHolder(loadingFooter);
            }
            if (viewType == TYPE_FOOT_VIEW) {
                return new SimpleViewHolder(footView);
            }
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
                return new SimpleViewHolder(headerViews.get(viewType - TYPE_HEADER_BASE));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int innerPosition = position - getHeadCount();
            if (innerPosition >= 0 && innerPosition < getInnerCount()) {
                inner.onBindViewHolder(holder, innerPosition);
            }
        }
    }
}
