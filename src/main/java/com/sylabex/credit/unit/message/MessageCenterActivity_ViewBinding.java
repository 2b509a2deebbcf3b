/*
 * Binds the three views of MessageCenterActivity by id into its fields, and nulls them again on
 * unbind.
 */
package com.sylabex.credit.unit.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup is required: the layout must hold a view of the named type at that id, or
    // binding fails with an exception naming the field.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.xRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'xRecyclerview'", XRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LifeLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.xRecyclerview = null;
    target.mLoadingView = null;
  }
}
