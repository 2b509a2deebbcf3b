/*
 * Looks up the section container and top-tip views under the given root and stores them in
 * EduSupplyActivity's fields; missing or mistyped views make the lookup throw. No click listeners
 * are bound. unbind clears both fields once and throws if called again.
 */
package com.sylabex.credit.unit.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class EduSupplyActivity_ViewBinding implements Unbinder {
  private EduSupplyActivity target;

  @UiThread
  public EduSupplyActivity_ViewBinding(EduSupplyActivity target, View source) {
    this.target = target;

    target.mllSupplyContainer = Utils.findRequiredViewAsType(source, R.id.llSupplyContainer, "field 'mllSupplyContainer'", LinearLayout.class);
    target.mTvTopTip = Utils.findRequiredViewAsType(source, R.id.tvTopTip, "", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduSupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllSupplyContainer = null;
    target.mTvTopTip = null;
  }
}
