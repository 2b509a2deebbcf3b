/*
 * Binds MineBodyTopHolder's container field and its three summary item fields to their views by
 * id, checking each type. unbind nulls those fields again and may run only once.
 */
package com.sylabex.credit.unit.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class MineBodyTopHolder_ViewBinding implements Unbinder {
  private MineBodyTopHolder target;

  @UiThread
  public MineBodyTopHolder_ViewBinding(MineBodyTopHolder target, View source) {
    this.target = target;

    // No listeners are attached here, so unbind only has to clear the fields.
    target.VContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'VContainer'", LinearLayout.class);
    target.loans = Utils.findRequiredViewAsType(source, R.id.loans, "field 'loans'", MineSpecialDeclareItemView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", MineSpecialDeclareItemView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", MineSpecialDeclareItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBodyTopHolder target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VContainer = null;
    target.loans = null;
    target.apply = null;
    target.withdraw = null;
  }
}
