package com.sylabex.credit.unit.supply.component;

import android.content.Context;
import android.view.View;

import com.sylabex.credit.app.presenter.BasePresenter;

/**
 * Base for the supply form components. The constructor inflates the view itself, so every subclass
 * has a view as soon as it is built.
 */
public abstract class BaseSupplyComponent {
    protected View view;
    protected Context context;
    protected BasePresenter presenter;

    public BaseSupplyComponent(Context context, BasePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // The fields are assigned before inflateView runs, so subclasses can read context and
        // presenter while inflating.
        this.view = inflateView(context);
    }

    protected abstract View inflateView(Context context);

    public View getView() {
        return view;
    }

    /**
     * Called when the screen is destroyed; a component that holds an EduApplyManager releases it.
     */
    public void release() {
    }
}
