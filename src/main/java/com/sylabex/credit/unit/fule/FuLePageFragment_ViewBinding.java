/*
 * Connects FuLePageFragment's three @BindView fields to views in the inflated layout and clears
 * them again. Utils.findRequiredViewAsType throws when an id is missing or the view has another
 * type, so the layout must contain all three ids.
 */
package com.sylabex.credit.unit.fule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.EmptyView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FuLePageFragment_ViewBinding implements Unbinder {
    private FuLePageFragment target;

    @UiThread
    public FuLePageFragment_ViewBinding(FuLePageFragment target, View source) {
        this.target = target;

        target.IFuleSao = Utils.findRequiredViewAsType(source, R.id.fule_sao, "field 'IFuleSao'", ImageView.class);
        target.VListView = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'VListView'", XRecyclerView.class);
        target.VEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'VEmptyView'", EmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FuLePageFragment target = this.target;
        // unbind can run once; after target is nulled, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.IFuleSao = null;
        target.VListView = null;
        target.VEmptyView = null;
    }
}
