/*
 * Template fragment that inflates getLayoutResId once and binds it with ButterKnife. It finds the
 * optional loading and empty views, then runs initView, initData, initPresenter and initListeners
 * in that order. The TitleBar methods show or hide the loading view and drive the empty view's
 * placeholder and network-error state.
 */
package com.sylabex.credit.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.titlebar.TitleBar;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.LifeLoadingView;

public abstract class CreditBaseMvpFragment extends CreditBaseFragment implements TitleBar {

    protected View rootView;
    protected Activity activity;
    protected Context context;

    //初始化基本变量，init into date
    protected abstract void initData();

    protected abstract void initListeners();

    LifeLoadingView loadingView;
    EmptyView emptyView;

    public abstract int getLayoutResId();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // These are refreshed on every call, unlike the view and the init hooks below.
        context = getActivity();
        activity = getActivity();

        // onDestroyView does not clear rootView, so a later onCreateView returns the same view and
        // skips inflation, binding and all init hooks.
        if (rootView == null) {
            // attachToRoot is false: the container only supplies layout params, and the fragment
            // manager attaches the view.
            rootView = inflater.inflate(getLayoutResId(), container, false);
            ButterKnife.bind(this, rootView);
            loadingView = (LifeLoadingView) rootView.findViewById(R.id.loading_view);
            emptyView = (EmptyView) rootView.findViewById(R.id.empty_view);
            initView();
            initData();
            initPresenter();
            initListeners();
        }

        return rootView;
    }

    /**
     * Empty by default; subclasses override it to create their presenter.
     */
    public void initPresenter() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showBackButton() {
        if (loadingView != null) {
            loadingView.show();
        }
    }

    @Override
    public void hideBackButton() {
        // Hides the loading view and fades out the empty view's placeholder, each only when
        // present.
        if (loadingView != null) {
            loadingView.hide();
        }
        if (emptyView != null) {
            emptyView.fadeOutPlaceholder();
        }
    }

    @Override
    public void setRightClickListener(View.OnClickListener listener) {
        // A null listener or a missing empty view leaves the screen unchanged.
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
        Toast.makeText(getActivity(),title, Toast.LENGTH_SHORT).show();
    }

    //初始化UI相关变量，init component
    public abstract void initView();
}
