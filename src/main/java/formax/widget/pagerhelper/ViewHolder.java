/*
 * Holds a pager page's root view in itemView. The view cache and three integer id sets start
 * empty, and the constructor only stores the root view.
 */
package formax.widget.pagerhelper;

import android.util.SparseArray;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * ViewPager页面的ViewHolder，持有页面的根布局。
 */

@SuppressWarnings( { "unused", "unchecked" })
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final LinkedHashSet<Integer> linkedIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> pendingIds = new LinkedHashSet<>();
    private final HashSet<Integer> idSet = new HashSet<>();

    /**
     * 页面的根布局
     */
    public View itemView;

    /**
     * @param itemView 真实的内容布局的根布局
     */
    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
