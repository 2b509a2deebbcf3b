/*
 * Wires the summary header's three text fields to the views with matching ids in its layout, and
 * clears them again. The constructor looks up the total, monthly rate and service charge views,
 * and unbind sets each field back to null.
 */
package com.sylabex.credit.unit.repayplan.list.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class RepayPlanHeadHolder_ViewBinding implements Unbinder {
  private RepayPlanHeadHolder target;

  @UiThread
  public RepayPlanHeadHolder_ViewBinding(RepayPlanHeadHolder target, View source) {
    this.target = target;

    target.mRepayTotalPrice = Utils.findRequiredViewAsType(source, R.id.repay_total_price, "field 'mRepayTotalPrice'", TextView.class);
    target.mMonthRate = Utils.findRequiredViewAsType(source, R.id.month_rate, "field 'mMonthRate'", TextView.class);
    target.mServerCharge = Utils.findRequiredViewAsType(source, R.id.server_charge, "field 'mServerCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepayPlanHeadHolder target = this.target;
    // A binder can be unbound only once; this.target is cleared before the fields, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepayTotalPrice = null;
    target.mMonthRate = null;
    target.mServerCharge = null;
  }
}
