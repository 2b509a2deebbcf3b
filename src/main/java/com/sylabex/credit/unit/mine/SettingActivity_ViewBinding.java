/*
 * Binds SettingActivity's three setting rows and its logout button to fields, and sends clicks on
 * all four to onViewClicked. Each view is found with findRequiredView and then cast, which throws
 * with the field name if the id is missing or the type differs. unbind nulls the fields and
 * removes the listeners so that no view keeps a reference to the activity.
 */
package com.sylabex.credit.unit.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.mine.widget.SettingItemView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept, like the other three view fields, only so unbind can remove the listeners after the
   * activity's fields are nulled.
   */
  private View aboutFumaiView;

  private View checkUpdateView;

  private View praiseUsView;

  private View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.about_fumai, "field 'aboutFumai' and method 'onViewClicked'");
    target.aboutFumai = Utils.castView(view, R.id.about_fumai, "field 'aboutFumai'", SettingItemView.class);
    aboutFumaiView = view;
    // Debounced, so a double tap on a row triggers one action; the same holds for the logout
    // button, which sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_update, "field 'checkUpdate' and method 'onViewClicked'");
    target.checkUpdate = Utils.castView(view, R.id.check_update, "field 'checkUpdate'", SettingItemView.class);
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.praise_us, "field 'praiseUs' and method 'onViewClicked'");
    target.praiseUs = Utils.castView(view, R.id.praise_us, "field 'praiseUs'", SettingItemView.class);
    praiseUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    // logout is cast to the TextView class from base.formax.widget, not to SettingItemView; a
    // different view type in the layout would make the cast fail.
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw "Bindings already cleared." instead of
   * dereferencing nulled views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutFumai = null;
    target.checkUpdate = null;
    target.praiseUs = null;
    target.logout = null;

    aboutFumaiView.setOnClickListener(null);
    aboutFumaiView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    praiseUsView.setOnClickListener(null);
    praiseUsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
