/*
 * A RecyclerView that decides when to load more on its own. Each time scrolling comes to rest, it
 * checks the load-more switch, the listener and whether the last adapter item is on screen. When
 * all three hold, it asks the listener for the next page. The caller switches loading off with
 * setHasLoadMore(false) once nothing more is left.
 */
package com.sylabex.credit.unit.album;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that asks its OnLoadMoreListener for the next page when the user stops scrolling
 * at the last item, as long as setHasLoadMore(true) is in force.
 */
public class RecyclerViewFinal extends RecyclerView {

    private OnLoadMoreListener loadMoreListener;
    private boolean hasLoadMore;

    public RecyclerViewFinal(Context context) {
        this(context, null);
    }

    public RecyclerViewFinal(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewFinal(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checked only at SCROLL_STATE_IDLE, so one scroll gesture gives at most one request
        // instead of one per scrolled frame.
        if (state == SCROLL_STATE_IDLE && hasLoadMore && loadMoreListener != null && isAtLastItem()) {
            loadMoreListener.onLoadMore();
        }
    }

    private boolean isAtLastItem() {
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        // Only LinearLayoutManager and its subclasses can report the last visible position. An
        // empty adapter never asks for more.
        if (!(manager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        // For example, with 20 items and item 19 visible on screen, 19 >= 19 is true and the next
        // page is requested.
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
