/*
 * Binds the timeline row's five views by id and clears them again. The date and amount text views
 * and the dot are checked for their type. The two line views are looked up as plain View. unbind
 * clears each field, and only the first call is allowed.
 */
package com.sylabex.credit.unit.repayplan.list.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class RepayPlanItemHodler_ViewBinding implements Unbinder {
  private RepayPlanItemHodler target;

  @UiThread
  public RepayPlanItemHodler_ViewBinding(RepayPlanItemHodler target, View source) {
    this.target = target;

    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    // The two line pieces are only shown or hidden, so a plain View lookup is enough; a missing id
    // still fails here.
    target.mid_dot_line1 = Utils.findRequiredView(source, R.id.mid_dot_line1, "field 'mid_dot_line1'");
    target.mid_dot_line2 = Utils.findRequiredView(source, R.id.mid_dot_line2, "field 'mid_dot_line2'");
    target.mid_dot = Utils.findRequiredViewAsType(source, R.id.mid_dot, "field 'mid_dot'", FormaxImageView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepayPlanItemHodler target = this.target;
    // Clearing this.target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.mid_dot_line1 = null;
    target.mid_dot_line2 = null;
    target.mid_dot = null;
    target.price_tv = null;
  }
}
