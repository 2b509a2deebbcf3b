/*
 * A RecyclerView that, from every constructor, turns off restoring focus after layout, and gives
 * any LinearLayoutManager it receives an initial prefetch count of 3.
 */
package base.formax.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class FxRecyclerView extends RecyclerView {

    public FxRecyclerView(Context context) {
        super(context);
        configure(context);
    }

    public FxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public FxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configure(context);
    }

    private void configure(Context context){

        // With this off, a layout pass does not move focus back to the child that held it.
        setPreserveFocusAfterLayout(false);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The prefetch count applies when this list is nested inside another scrolling
        // RecyclerView; other layout managers are left unchanged.
        if (null != layout && layout instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layout).setInitialPrefetchItemCount(3);
        }
    }
}
