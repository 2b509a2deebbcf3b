/*
 * Links AddCardActivity's view fields to the views in its layout by id, and clears those links
 * again. The constructor looks up each id under source and casts the view to the field's type, and
 * findRequiredViewAsType reports a missing or mistyped view using the quoted field description.
 * unbind drops the target and nulls every field, and it may run only once.
 */
package com.sylabex.credit.unit.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.profile.wiget.InsTimerView;

import formax.widget.ClearEditText;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target, View source) {
    this.target = target;

    target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.card_num_et, "field 'cardNumEt'", ClearEditText.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", ClearEditText.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", ClearEditText.class);
    target.insTimerView = Utils.findRequiredViewAsType(source, R.id.insTimerView, "field 'insTimerView'", InsTimerView.class);
    target.bankLogoIv = Utils.findRequiredViewAsType(source, R.id.bank_logo_iv, "field 'bankLogoIv'", FormaxImageView.class);
    target.bankBandTv = Utils.findRequiredViewAsType(source, R.id.bank_band_tv, "field 'bankBandTv'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.belongRl = Utils.findRequiredViewAsType(source, R.id.belong_rl, "field 'belongRl'", RelativeLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", EditText.class);
    target.dividerLl = Utils.findRequiredViewAsType(source, R.id.divider_ll, "field 'dividerLl'", LinearLayout.class);
  }


  @Override
  @CallSuper
  public void unbind() {
    AddCardActivity target = this.target;
    // The first call sets target to null, so any second call throws here before touching the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.cardNumEt = null;
    target.phoneNumEt = null;
    target.verifyCodeEt = null;
    target.insTimerView = null;
    target.bankLogoIv = null;
    target.bankBandTv = null;
    target.submit = null;
    target.belongRl = null;
    target.nameEt = null;
    target.idEt = null;
    target.dividerLl = null;
  }
}
