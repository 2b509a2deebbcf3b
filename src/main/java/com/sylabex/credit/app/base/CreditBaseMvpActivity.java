/*
 * Template activity whose onCreate inflates getLayoutResId and passes the view through the base
 * class's wrapping setContentView. It then binds it with ButterKnife, finds the optional loading
 * and empty views, and calls addHeadView, initListeners, requestPermission and initPresenter in
 * that order. The TitleBar methods drive those two views.
 */
package com.sylabex.credit.app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.titlebar.TitleBar;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.LifeLoadingView;

public abstract class CreditBaseMvpActivity extends CreditBaseActivity implements TitleBar {

    LifeLoadingView loadingView;
    EmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(this, getLayoutResId(), null));
        // Binding comes before the init hooks so bound views are set when addHeadView runs.
        ButterKnife.bind(this);
        loadingView = (LifeLoadingView) findViewById(R.id.loading_view);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        // These abstract addHeadView and requestPermission methods are separate from the base
        // class's private methods of the same names, which still run from setContentView and
        // onStart.
        addHeadView();
        initListeners();
        requestPermission();
        initPresenter();
    }

    /**
     * Shows the loading view when the layout has one.
     */
    @Override
    public void showBackButton() {
        if (loadingView != null) {
            loadingView.show();
        }
    }

    @Override
    public void hideBackButton() {
        if (loadingView != null) {
            loadingView.hide();
        }
        // Also fades out the empty view's placeholder when one is present.
        if (emptyView != null) {
            emptyView.fadeOutPlaceholder();
        }
    }

    @Override
    public void setRightClickListener(View.OnClickListener listener) {
        if (emptyView != null && listener != null) {
            emptyView.showNetworkError(listener);
        }
    }

    @Override
    public void showRightButton() {

    }

    @Override
    public void hideRightButton() {

    }

    @Override
    public void showToast(String title) {
        Toast.makeText(this,title, Toast.LENGTH_SHORT).show();
    }

    protected abstract void initListeners();

    protected abstract int getLayoutResId();

    protected abstract void initPresenter();

    public abstract void requestPermission();

    public abstract void addHeadView();
}
