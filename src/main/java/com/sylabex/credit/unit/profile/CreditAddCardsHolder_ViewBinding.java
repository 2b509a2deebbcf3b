/*
 * Links CreditAddCardsHolder's addText field to its view. The constructor finds R.id.add_text in
 * the source view and casts it to TextView, and unbind clears both the field and the held target.
 */
package com.sylabex.credit.unit.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class CreditAddCardsHolder_ViewBinding implements Unbinder {
  private CreditAddCardsHolder target;

  @UiThread
  public CreditAddCardsHolder_ViewBinding(CreditAddCardsHolder target, View source) {
    this.target = target;

    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditAddCardsHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addText = null;
  }
}
