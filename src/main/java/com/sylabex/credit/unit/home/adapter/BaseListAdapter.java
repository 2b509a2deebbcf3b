/*
 * Base adapter for Android list views that keeps its own copy of the item list and leaves row
 * binding to subclasses. setItems replaces the contents and notifies observers. getView obtains a
 * ViewHolder, which is either a new one that inflates the row layout or the one stored on a
 * recycled row, then calls convert to fill it. Subclasses implement only convert and look up child
 * views through findView, which caches them per row.
 */
package com.sylabex.credit.unit.home.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseListAdapter<E> extends BaseAdapter {

    private int pageLimit = 1000;
    private List<E> items = new ArrayList<E>();
    private final Object lock = new Object();

    protected Context context;

    private int layoutId;

    public BaseListAdapter(Context context, int layoutId, List<E> items) {
        this.context = context;
        this.layoutId = layoutId;
        setItems(items);
    }

    public void setItems(List<E> items) {
        synchronized (lock) {
            // A null list is treated as empty, so the adapter shows no rows instead of failing.
            if (null == items) {
                items = new ArrayList<E>();
            }
        }
        // Copied before the clear, so the list that getItems returns can be passed back.
        items = new ArrayList<E>(items);
        this.items.clear();
        this.items.addAll(items);
        refresh();
    }

    public List<E> getItems() {
        return this.items;
    }

    private void refresh() {
        int displayItemCount = items.size();
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public E getItem(int position) {
        return items.get(position);
    }

    /**
     * Row ids are the positions, so an id changes when items are inserted or removed before it.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder
                .obtain(context, layoutId, convertView, parent);
        convert(holder, getItem(position), position);
        return holder.getRootView();
    }

    public static class ViewHolder {

        private View rootView;
        private SparseArray<View> views;
        private HashMap<Object, Object> tags;

        private ViewHolder(Context context, int layoutId, ViewGroup parent) {
            rootView = LayoutInflater.from(context).inflate(layoutId, parent,
                    false);
            // Storing the holder as the row's tag is what lets obtain find it again when the row
            // comes back as convertView.
            rootView.setTag(this);
            views = new SparseArray<View>();
            tags = new HashMap<Object, Object>();
        }

        public static ViewHolder obtain(Context context, int layoutId,
                                        View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder(context, layoutId, parent);
            } else {
                // This assumes convertView was inflated by this class, since only then does its
                // tag hold a ViewHolder.
                holder = (ViewHolder) convertView.getTag();
            }

            return holder;
        }

        public View getRootView() {
            return rootView;
        }

        public View findView(int ID) {
            View view = views.get(ID);
            // On a miss it falls back to findViewById and caches the result. An id that is not in
            // the layout caches null, so it is looked up again each time.
            if (view == null) {
                view = rootView.findViewById(ID);
                views.append(ID, view);
            }
            return view;
        }
    }

    public abstract void convert(ViewHolder holder, E item, int position);
}
