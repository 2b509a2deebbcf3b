/*
 * Links ChangeExchangePwdActivity's three password inputs and its commit button to fields, and
 * sends commit clicks to onViewClicked; unbind clears both again. A missing id or a wrong view
 * type throws while the binding is built.
 */
package com.sylabex.credit.unit.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.PasswordView;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class ChangeExchangePwdActivity_ViewBinding implements Unbinder {
  private ChangeExchangePwdActivity target;

  /**
   * Only commit gets a listener, so only its view is kept for unbind; the inputs need nothing
   * beyond having their fields nulled.
   */
  private View commitView;

  @UiThread
  public ChangeExchangePwdActivity_ViewBinding(final ChangeExchangePwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.oldPwdInput = Utils.findRequiredViewAsType(source, R.id.old_pwd_input, "field 'oldPwdInput'", PasswordView.class);
    target.newPwdInput = Utils.findRequiredViewAsType(source, R.id.new_pwd_input, "field 'newPwdInput'", PasswordView.class);
    target.ensureNewPwdInput = Utils.findRequiredViewAsType(source, R.id.ensure_new_pwd_input, "field 'ensureNewPwdInput'", PasswordView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The debounced listener ignores a repeat tap until the previous click has been handled, so
    // one press starts one checker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws, because target is cleared at the start of the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeExchangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwdInput = null;
    target.newPwdInput = null;
    target.ensureNewPwdInput = null;
    target.commit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
