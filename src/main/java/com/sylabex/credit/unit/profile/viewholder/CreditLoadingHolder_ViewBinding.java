/*
 * Assigns the holder's loadingView from the given root and throws if that view is missing or is
 * not a LifeLoadingView. unbind clears the field again.
 */
package com.sylabex.credit.unit.profile.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.LifeLoadingView;

public class CreditLoadingHolder_ViewBinding implements Unbinder {
  private CreditLoadingHolder target;

  @UiThread
  public CreditLoadingHolder_ViewBinding(CreditLoadingHolder target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LifeLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditLoadingHolder target = this.target;
    // Unbinding twice throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
  }
}
