/*
 * Connects the activity's fourteen view fields to views in its layout and later disconnects them.
 * The constructor looks up each id in the source view and assigns the typed result to the matching
 * field of the target. unbind clears the same fields, so the activity no longer holds the views.
 * The constructor must run after the layout is inflated, and unbind can succeed only once.
 */
package com.sylabex.credit.unit.withdraw.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.LifeLoadingView;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private WithdrawDetailActivity target;

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, when the id is
    // missing from the layout or the view has another type. A layout change that drops or retypes
    // one of these ids therefore breaks the screen at bind time rather than later on a null field.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_icon, "field 'mIcon'", FormaxImageView.class);
    target.mTitleTip = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_title_tip, "field 'mTitleTip'", TextView.class);
    target.mTitleTipSub = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_title_tip_sub, "field 'mTitleTipSub'", TextView.class);
    target.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_withdraw_amount_text_view, "field 'mAmountTextView'", TextView.class);
    target.mLoanPeriodTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_loan_period_text_view, "field 'mLoanPeriodTextView'", TextView.class);
    target.mRepayMethodTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_repay_method_text_view, "field 'mRepayMethodTextView'", TextView.class);
    target.mServiceChargeTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_service_charge_text_view, "field 'mServiceChargeTextView'", TextView.class);
    target.mActualAmountDescTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_actual_amount_desc_text_view, "field 'mActualAmountDescTextView'", TextView.class);
    target.mActualAmountTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_actual_amount_text_view, "field 'mActualAmountTextView'", TextView.class);
    target.mBankcardNoTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_bankcard_no_text_view, "field 'mBankcardNoTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_withdraw_time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mIdTextView = Utils.findRequiredViewAsType(source, R.id.credit_withdraw_details_withdraw_id_text_view, "field 'mIdTextView'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LifeLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  /**
   * Overrides of unbind must call this one so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitleTip = null;
    target.mTitleTipSub = null;
    target.mAmountTextView = null;
    target.mLoanPeriodTextView = null;
    target.mRepayMethodTextView = null;
    target.mServiceChargeTextView = null;
    target.mActualAmountDescTextView = null;
    target.mActualAmountTextView = null;
    target.mBankcardNoTextView = null;
    target.mTimeTextView = null;
    target.mIdTextView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
  }
}
