/*
 * Fills CreditCardListHolder's two view fields from a root view by id and clears them again on
 * unbind.
 */
package com.sylabex.credit.unit.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CreditCardListHolder_ViewBinding implements Unbinder {
  private CreditCardListHolder target;

  @UiThread
  public CreditCardListHolder_ViewBinding(CreditCardListHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this throw with the quoted field name in the
    // message.
    target.noCardLl = Utils.findRequiredViewAsType(source, R.id.no_card_ll, "field 'noCardLl'", LinearLayout.class);
    target.cardListRv = Utils.findRequiredViewAsType(source, R.id.card_list_rv, "field 'cardListRv'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CreditCardListHolder target = this.target;
    // Because the first unbind clears target, a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noCardLl = null;
    target.cardListRv = null;
  }
}
