/*
 * Binds FuLeScanActivity's flContainer field to its view and clears it again on unbind.
 */
package com.sylabex.credit.unit.qrscan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class FuLeScanActivity_ViewBinding implements Unbinder {
  private FuLeScanActivity target;

  @UiThread public FuLeScanActivity_ViewBinding(FuLeScanActivity target, View source) {
    this.target = target;

    // Throws an exception if the layout has no FrameLayout with this id.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @CallSuper @Override public void unbind() {
    FuLeScanActivity target = this.target;
    // A second unbind call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }

}
