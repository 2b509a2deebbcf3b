/*
 * ButterKnife binder for BaseApplyActivity: the constructor finds the loading and empty views by
 * id in the source view and assigns them to the activity's fields, and unbind clears them.
 */
package com.sylabex.credit.unit.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.LifeLoadingView;

public class BaseApplyActivity_ViewBinding implements Unbinder {
  private BaseApplyActivity target;

  @UiThread
  public BaseApplyActivity_ViewBinding(BaseApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type, and its
    // message names the field given here.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LifeLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseApplyActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mEmptyView = null;
  }
}
