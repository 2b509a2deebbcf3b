/*
 * Holds a mutable item list and a DataSetObservable: subclasses supply the item view and bind one
 * item into a holder. Callers edit the list returned by getItems and then call
 * notifyDataSetChanged so that registered observers, such as a switcher, react.
 */
package formax.widget.rolllayout;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import formax.widget.pagerhelper.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动控件Adapter
 * 1.创建view
 * 2.根据数据,复用view并初始化
 */
public abstract class SwitchAdapter<K extends ViewHolder, T> {

    protected abstract View createView(Context context);

    protected abstract void bindView(K holder, T t);

    /**
     * getItems returns this same list, so edits made through it are exactly what observers read on
     * the next notification.
     */
    private List<T> items = new ArrayList<>();

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public SwitchAdapter(Context context) {
    }

    public List<T> getItems() {
        return items;
    }

    public void registerObserver(DataSetObserver dataSetObserver) {
        dataSetObservable.registerObserver(dataSetObserver);
    }

    public void unregisterObserver(DataSetObserver dataSetObserver) {
        dataSetObservable.unregisterObserver(dataSetObserver);
    }

    /**
     * Nothing watches the list itself, so this must be called after every edit for observers to
     * see it.
     */
    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }
}
