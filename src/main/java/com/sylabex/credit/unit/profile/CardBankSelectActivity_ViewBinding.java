/*
 * Assigns CardBankSelectActivity's three package-private view fields from the layout by id,
 * checking each view's type. unbind nulls them again. unbind works only once, because the first
 * call clears target and a second call then throws IllegalStateException.
 */
package com.sylabex.credit.unit.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.FxRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.LifeLoadingView;

public class CardBankSelectActivity_ViewBinding implements Unbinder {
  private CardBankSelectActivity target;

  @UiThread
  public CardBankSelectActivity_ViewBinding(CardBankSelectActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", FxRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LifeLoadingView.class);
  }


  @Override
  @CallSuper
  public void unbind() {
    CardBankSelectActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mLoadingView = null;
  }
}
