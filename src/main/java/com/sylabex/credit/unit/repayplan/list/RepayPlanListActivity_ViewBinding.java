/*
 * Wires the repayment list screen's three annotated view fields to the views with matching ids,
 * and clears them again. The constructor fills xrecycleview, loadingView and errorView, and unbind
 * sets them back to null. Each binder instance can unbind only once.
 */
package com.sylabex.credit.unit.repayplan.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RepayPlanListActivity_ViewBinding implements Unbinder {
  private RepayPlanListActivity target;

  @UiThread
  public RepayPlanListActivity_ViewBinding(RepayPlanListActivity target, View source) {
    this.target = target;

    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LifeLoadingView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepayPlanListActivity target = this.target;
    // A second unbind throws, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrecycleview = null;
    target.loadingView = null;
    target.errorView = null;
  }
}
