/*
 * Static helpers for finding views. bind hands a holder and its root view to ButterKnife. findView
 * and get keep a SparseArray cache in the view's tag, so repeated lookups on a recycled row skip
 * findViewById.
 */
package base.formax.widget;

import android.util.SparseArray;
import android.view.View;

import butterknife.ButterKnife;

/**
 * View look-up helpers: binding a holder's ButterKnife fields to its view, and finding child views
 * of a list row with the results kept in the row's tag, so a recycled row looks each id up once.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    /**
     * Binds the target's ButterKnife fields and listeners to the views under view.
     */
    public static void bind(View view, Object target) {
        ButterKnife.bind(target, view);
    }

    /**
     * Finds the child of view with the given id, caching it in the view's tag.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View view, int id) {
        SparseArray<View> holder;
        // A tag that is not a SparseArray is replaced by a fresh cache, so the view's tag must not
        // be used for anything else.
        if (view.getTag() instanceof SparseArray) {
            holder = (SparseArray<View>) view.getTag();
        } else {
            holder = new SparseArray<View>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        // A null entry reads as absent, so an id that was not found is searched for again on every
        // call.
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        // Unchecked cast: the caller's T must match the found view's class, or a
        // ClassCastException surfaces at the call site.
        return (T) child;
    }

    /**
     * Same as {@link #findView(View, int)}.
     */
    public static View get(View view, int id) {
        return findView(view, id);
    }
}
