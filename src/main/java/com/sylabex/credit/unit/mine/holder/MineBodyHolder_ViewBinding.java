/*
 * Connects MineBodyHolder's annotated fields and click handler to the views in its inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * gives every clickable row a debouncing listener that forwards to onViewClicked. It also keeps
 * those row views here so that unbind can clear them. unbind nulls the holder's fields, removes
 * the listeners and may run only once.
 */
package com.sylabex.credit.unit.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.mine.widget.SettingItemView;

public class MineBodyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private MineBodyHolder target;

  /**
   * Clickable views kept so that unbind can detach their listeners, including the debug row, which
   * has no field on the holder.
   */
  private View bankcardManagerView;

  private View accountSafeView;

  private View helpCenterView;

  private View inviteFriendsView;

  private View settingView;

  private View aboutUsView;

  private View inviteFriendsUnloginView;

  private View debugView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type fails here, and the
   * message names the field or method that needed it.
   */
  @UiThread
  public MineBodyHolder_ViewBinding(final MineBodyHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bankcard_manager, "field 'bankcardManager' and method 'onViewClicked'");
    target.bankcardManager = Utils.castView(view, R.id.bankcard_manager, "field 'bankcardManager'", SettingItemView.class);
    bankcardManagerView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe, "field 'accountSafe' and method 'onViewClicked'");
    target.accountSafe = Utils.castView(view, R.id.account_safe, "field 'accountSafe'", SettingItemView.class);
    accountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center, "field 'helpCenter' and method 'onViewClicked'");
    target.helpCenter = Utils.castView(view, R.id.help_center, "field 'helpCenter'", SettingItemView.class);
    helpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends, "field 'inviteFriends' and method 'onViewClicked'");
    target.inviteFriends = Utils.castView(view, R.id.invite_friends, "field 'inviteFriends'", SettingItemView.class);
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", SettingItemView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Group containers need no listener, so each is found and cast in one step.
    target.loginGroup = Utils.findRequiredViewAsType(source, R.id.login_group, "field 'loginGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", SettingItemView.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends_unlogin, "field 'inviteFriendsUnlogin' and method 'onViewClicked'");
    target.inviteFriendsUnlogin = Utils.castView(view, R.id.invite_friends_unlogin, "field 'inviteFriendsUnlogin'", SettingItemView.class);
    inviteFriendsUnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.unloginGroup = Utils.findRequiredViewAsType(source, R.id.unlogin_group, "field 'unloginGroup'", LinearLayout.class);
    // The debug group and both text views are also lookup-only, without listeners.
    target.debugGroup = Utils.findRequiredViewAsType(source, R.id.debug_group, "field 'debugGroup'", LinearLayout.class);
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
    target.buildNameTv = Utils.findRequiredViewAsType(source, R.id.build_name_tv, "field 'buildNameTv'", TextView.class);
    // The debug row is only clicked and never stored on the holder, so the message names only the
    // method.
    view = Utils.findRequiredView(source, R.id.debug, "method 'onViewClicked'");
    debugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBodyHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are released.
    this.target = null;

    // Drops the holder's references to the layout's views.
    target.bankcardManager = null;
    target.accountSafe = null;
    target.helpCenter = null;
    target.inviteFriends = null;
    target.setting = null;
    target.loginGroup = null;
    target.aboutUs = null;
    target.inviteFriendsUnlogin = null;
    target.unloginGroup = null;
    target.debugGroup = null;
    target.versionNameTv = null;
    target.buildNameTv = null;

    // Each listener captures the holder, so it is removed before the view reference is dropped.
    bankcardManagerView.setOnClickListener(null);
    bankcardManagerView = null;
    accountSafeView.setOnClickListener(null);
    accountSafeView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    inviteFriendsUnloginView.setOnClickListener(null);
    inviteFriendsUnloginView = null;
    debugView.setOnClickListener(null);
    debugView = null;
  }
}
