/*
 * Binds three views of ContactActivity by ID from a source view: the contact ListView, the
 * side-bar background TextView and the SideBar. unbind() clears them again. Because it assigns the
 * activity's fields directly, those fields must be accessible from this package.
 */
package com.sylabex.credit.unit.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.sign.country.SideBar;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the ID is absent or the view has
    // another type. A mismatched layout therefore fails at bind time rather than later.
    target.mLvContact = Utils.findRequiredViewAsType(source, R.id.lvContact, "field 'mLvContact'", ListView.class);
    target.mTvSideBarBg = Utils.findRequiredViewAsType(source, R.id.tvSideBarBg, "field 'mTvSideBarBg'", TextView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // Each binding can be unbound once. The target is nulled just below, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvContact = null;
    target.mTvSideBarBg = null;
    target.mSideBar = null;
  }
}
