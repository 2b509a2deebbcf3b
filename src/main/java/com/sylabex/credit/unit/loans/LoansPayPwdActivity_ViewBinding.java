/*
 * Binds LoansPayPwdActivity's seven view fields and sends clicks on four of them (get_verify_code,
 * btn_cancel, btn_ok, tvForget) to its onClick. Each of those four views is also kept in its own
 * field, so unbind can remove its listener after the activity's fields are nulled. unbind is
 * allowed only once.
 */
package com.sylabex.credit.unit.loans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import base.formax.widget.PasswordView;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class LoansPayPwdActivity_ViewBinding implements Unbinder {
  private LoansPayPwdActivity target;

  /**
   * Kept apart from target so the listener can still be removed after target's fields are cleared.
   */
  private View viewGetVerifyCode;

  private View viewCancel;

  private View viewOk;

  private View viewForget;

  @UiThread
  public LoansPayPwdActivity_ViewBinding(LoansPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mPswInput = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'mPswInput'", PasswordView.class);
    target.mVeriftCodeEdit = Utils.findRequiredViewAsType(source, R.id.input_check_code, "field 'mVeriftCodeEdit'", EditText.class);
    // Found as a plain View first because the same view both fills a field and gets a listener;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'mGetVeriftCode' and method 'onClick'");
    target.mGetVeriftCode = Utils.castView(view, R.id.get_verify_code, "field 'mGetVeriftCode'", Button.class);
    viewGetVerifyCode = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.btn_cancel, "field 'mCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mOk' and method 'onClick'");
    target.mOk = Utils.castView(view, R.id.btn_ok, "field 'mOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvForget, "field 'mTvForget' and method 'onClick'");
    target.mTvForget = Utils.castView(view, R.id.tvForget, "field 'mTvForget'", TextView.class);
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoansPayPwdActivity target = this.target;
    // this.target is cleared before the fields, so a repeated call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPswInput = null;
    target.mVeriftCodeEdit = null;
    target.mGetVeriftCode = null;
    target.mCancel = null;
    target.mOk = null;
    target.mTvTitle = null;
    target.mTvForget = null;

    // The listeners reference target, so removing them stops a late click from calling onClick on
    // a finished activity.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
  }
}
