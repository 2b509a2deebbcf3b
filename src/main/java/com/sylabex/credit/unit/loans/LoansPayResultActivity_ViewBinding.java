/*
 * Binds LoansPayResultActivity's five view fields by id in the constructor and clears them in
 * unbind. No click listeners are set here; the activity adds the pay button's listener itself.
 */
package com.sylabex.credit.unit.loans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class LoansPayResultActivity_ViewBinding implements Unbinder {
  private LoansPayResultActivity target;

  @UiThread
  public LoansPayResultActivity_ViewBinding(LoansPayResultActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.mIvResultLogo = Utils.findRequiredViewAsType(source, R.id.ivResultLogo, "field 'mIvResultLogo'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'mTvResult'", TextView.class);
    target.mTvResultMoney = Utils.findRequiredViewAsType(source, R.id.tvResultMoney, "field 'mTvResultMoney'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'mTvPay'", TextView.class);
    target.mTvResultSuccessHint = Utils.findRequiredViewAsType(source, R.id.tvResultSuccessHint, "field 'mTvResultSuccessHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoansPayResultActivity target = this.target;
    // A second unbind fails here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvResultLogo = null;
    target.mTvResult = null;
    target.mTvResultMoney = null;
    target.mTvPay = null;
    target.mTvResultSuccessHint = null;
  }
}
