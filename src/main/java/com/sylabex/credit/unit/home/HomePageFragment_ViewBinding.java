/*
 * ButterKnife binding for HomePageFragment. The constructor resolves each of the twelve annotated
 * views from the inflated layout and writes them straight into the fragment's package-visible
 * fields, so those fields cannot be private. unbind nulls the same twelve fields, so a renamed id
 * or field must be changed in both places.
 */
package com.sylabex.credit.unit.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // The requested class must match the field's type. TextView here is the base.formax widget
    // imported above, not android.widget.TextView.
    target.TAvailableCreditLimit = Utils.findRequiredViewAsType(source, R.id.available_credit_limit, "field 'TAvailableCreditLimit'", TextView.class);
    target.TCreditMoney = Utils.findRequiredViewAsType(source, R.id.credit_money, "field 'TCreditMoney'", TextView.class);
    target.VWithdrawCreditGp = Utils.findRequiredViewAsType(source, R.id.withdraw_credit_gp, "field 'VWithdrawCreditGp'", RelativeLayout.class);
    target.VCreditGp = Utils.findRequiredViewAsType(source, R.id.credit_gp, "field 'VCreditGp'", RelativeLayout.class);
    target.VCreditBtn = Utils.findRequiredViewAsType(source, R.id.credit_btn, "field 'VCreditBtn'", RelativeLayout.class);
    target.TCreditAction = Utils.findRequiredViewAsType(source, R.id.credit_action, "field 'TCreditAction'", TextView.class);
    target.TCreditUsedMoney = Utils.findRequiredViewAsType(source, R.id.credit_used_money, "field 'TCreditUsedMoney'", TextView.class);
    target.TCreditImpowerMoney = Utils.findRequiredViewAsType(source, R.id.credit_impower_money, "field 'TCreditImpowerMoney'", TextView.class);
    target.VTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'VTopContainer'", RelativeLayout.class);
    target.VBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'VBottomContainer'", RelativeLayout.class);
    target.VLeftProgress = Utils.findRequiredViewAsType(source, R.id.left_progress, "field 'VLeftProgress'", LinearLayout.class);
    // VProgress is the track whose width updateProgress scales. VLeftProgress is the bar resized
    // inside it.
    target.VProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'VProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // target is cleared before the views, so a second unbind throws rather than quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views stops the fragment from holding on to the discarded view hierarchy.
    target.TAvailableCreditLimit = null;
    target.TCreditMoney = null;
    target.VWithdrawCreditGp = null;
    target.VCreditGp = null;
    target.VCreditBtn = null;
    target.TCreditAction = null;
    target.TCreditUsedMoney = null;
    target.TCreditImpowerMoney = null;
    target.VTopContainer = null;
    target.VBottomContainer = null;
    target.VLeftProgress = null;
    target.VProgress = null;
  }
}
