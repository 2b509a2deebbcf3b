/*
 * Connects the next-step button in the component's view to EduSupplyCommitComponent.onClick and
 * removes that link again on unbind.
 */
package com.sylabex.credit.unit.supply.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class EduSupplyCommitComponent_ViewBinding implements Unbinder {
  private EduSupplyCommitComponent target;

  private View nextStepView;

  @UiThread
  public EduSupplyCommitComponent_ViewBinding(final EduSupplyCommitComponent target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apply_save_next_step, "method 'onClick'");
    nextStepView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, which limits duplicate submits.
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
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
