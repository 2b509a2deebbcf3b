/*
 * Connects AccountSecurityActivity's fields to views in its layout and sends clicks on the two
 * setting rows to onViewClicked; unbind undoes both steps. Each lookup throws an
 * IllegalStateException that names the field if the id is missing, and castView fails if the view
 * has the wrong type.
 */
package com.sylabex.credit.unit.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.mine.widget.SettingItemView;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View exchangePwdView;

  private View loginPwdView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exchange_pwd, "field 'exchangePwd' and method 'onViewClicked'");
    target.exchangePwd = Utils.castView(view, R.id.exchange_pwd, "field 'exchangePwd'", SettingItemView.class);
    exchangePwdView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, so a double tap opens only one checker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pwd, "field 'loginPwd' and method 'onViewClicked'");
    target.loginPwd = Utils.castView(view, R.id.login_pwd, "field 'loginPwd'", SettingItemView.class);
    loginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // divider2 is looked up as a plain View with no listener, so unbind only needs to null the
    // field.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
  }

  /**
   * Clearing target first makes a second call throw. Fields and listeners are then nulled so the
   * binding keeps no references to the activity's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangePwd = null;
    target.loginPwd = null;
    target.divider2 = null;

    exchangePwdView.setOnClickListener(null);
    exchangePwdView = null;
    loginPwdView.setOnClickListener(null);
    loginPwdView = null;
  }
}
