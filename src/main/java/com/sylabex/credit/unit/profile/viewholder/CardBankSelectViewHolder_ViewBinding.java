/*
 * Connects a CardBankSelectViewHolder to its row views. The constructor finds the icon and name
 * views, failing if either is missing or of the wrong type. It also routes clicks on the row
 * container to the holder's onClick. unbind reverses all of this and may run only once per
 * binding.
 */
package com.sylabex.credit.unit.profile.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class CardBankSelectViewHolder_ViewBinding implements Unbinder {
  private CardBankSelectViewHolder target;

  private View bankItemView;

  @UiThread
  public CardBankSelectViewHolder_ViewBinding(final CardBankSelectViewHolder target, View source) {
    this.target = target;

    View view;
    target.mBankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'mBankIcon'", FormaxImageView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_item, "method 'onClick'");
    bankItemView = view;
    // The debouncing listener drops clicks that come too quickly after a handled one, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBankSelectViewHolder target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankIcon = null;
    target.mBankName = null;

    // The listener is removed before the view reference is dropped, so the row stops calling into
    // the holder.
    bankItemView.setOnClickListener(null);
    bankItemView = null;
  }
}
