/*
 * Fills the details holder's two text views from a root view by id, failing with the quoted field
 * name if one is absent, and clears both fields on unbind.
 */
package com.sylabex.credit.unit.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class CreditCardsCooperationDetailsHolder_ViewBinding implements Unbinder {
  private CreditCardsCooperationDetailsHolder target;

  @UiThread
  public CreditCardsCooperationDetailsHolder_ViewBinding(
      CreditCardsCooperationDetailsHolder target, View source) {
    this.target = target;

    target.textDetails = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'textDetails'", TextView.class);
    target.textSupport = Utils.findRequiredViewAsType(source, R.id.text_support, "field 'textSupport'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CreditCardsCooperationDetailsHolder target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDetails = null;
    target.textSupport = null;
  }
}
