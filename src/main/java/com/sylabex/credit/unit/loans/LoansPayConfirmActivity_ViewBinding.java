/*
 * Connects LoansPayConfirmActivity to its layout: the constructor looks up twelve views in the
 * source view by id and stores each in a field of the activity, and unbind sets those same fields
 * back to null. The constructor must run before the activity touches any of these fields, and
 * unbind may run only once per binding.
 */
package com.sylabex.credit.unit.loans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import base.formax.widget.FormaxFrescoImage;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class LoansPayConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterward, which is how a second unbind is detected.
   */
  private LoansPayConfirmActivity target;

  @UiThread
  public LoansPayConfirmActivity_ViewBinding(LoansPayConfirmActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error, so a layout change fails at bind time rather
    // than showing up later as a null field.
    target.mTvRepayMoney = Utils.findRequiredViewAsType(source, R.id.tvRepayMoney, "field 'mTvRepayMoney'", TextView.class);
    target.mTvRepayType = Utils.findRequiredViewAsType(source, R.id.tvRepayType, "field 'mTvRepayType'", TextView.class);
    target.mLlDetailContainer = Utils.findRequiredViewAsType(source, R.id.llDetailContainer, "field 'mLlDetailContainer'", LinearLayout.class);
    target.mIvBankImage = Utils.findRequiredViewAsType(source, R.id.ivBankImage, "field 'mIvBankImage'", FormaxFrescoImage.class);
    target.mFlExpand = Utils.findRequiredViewAsType(source, R.id.flExpand, "field 'mFlExpand'", FrameLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mLlBankChoose = Utils.findRequiredViewAsType(source, R.id.llBankChoose, "field 'mLlBankChoose'", LinearLayout.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'mTvPay'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'mTvBankName'", TextView.class);
    target.mLvDetail = Utils.findRequiredViewAsType(source, R.id.lvDetail, "field 'mLvDetail'", ListView.class);
    target.mLlWarmTipContainer = Utils.findRequiredViewAsType(source, R.id.llWarmTipContainer, "field 'mLlWarmTipContainer'", LinearLayout.class);
    target.mTvWarmTip = Utils.findRequiredViewAsType(source, R.id.tvWarmTip, "field 'mTvWarmTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoansPayConfirmActivity target = this.target;
    // A second call fails here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds its views after unbinding.
    target.mTvRepayMoney = null;
    target.mTvRepayType = null;
    target.mLlDetailContainer = null;
    target.mIvBankImage = null;
    target.mFlExpand = null;
    target.mIvArrow = null;
    target.mLlBankChoose = null;
    target.mTvPay = null;
    target.mTvBankName = null;
    target.mLvDetail = null;
    target.mLlWarmTipContainer = null;
    target.mTvWarmTip = null;
  }
}
