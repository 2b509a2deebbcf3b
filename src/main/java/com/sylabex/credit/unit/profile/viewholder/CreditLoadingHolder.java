/*
 * Wraps a loading view inflated from one layout. The constructor inflates the layout, and getView
 * binds the loading view and sets its background. showLoading and hideLoading then drive that
 * view. getView must run first, since loadingView is assigned only by the bind there.
 */
package com.sylabex.credit.unit.profile.viewholder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.LifeLoadingView;

import formax.service.InflateService;
import formax.utils.AppContext;

/**
 * CreditLoadingHolder
 * <p/>
 * loading
 *
 */
public class CreditLoadingHolder {

  @BindView(R.id.loading_view)
  LifeLoadingView loadingView;

  private Context context;
  private View rootView;

  public CreditLoadingHolder(Context ctx) {
    this.context = ctx;
    this.rootView = InflateService.getInstance(this.context).inflate(R.layout.credit_card_loading_holder);
  }

  public View getView() {
    if (rootView == null) {
      this.rootView = InflateService.getInstance(this.context).inflate(R.layout.credit_card_loading_holder);
    }
    // Each call binds again, so repeated calls re-assign loadingView from the same root.
    ButterKnife.bind(this, rootView);

    // 设置背景色
    loadingView.setBackgroundColor(AppContext.getResources().getColor(R.color.mine_common_bg));
    return rootView;
  }

  /**
   * @For 显示loading
   */
  public void showLoading() {
    loadingView.show();
  }

  /**
   * @For 隐藏loading
   */
  public void hideLoading() {
    loadingView.hide();
  }
}
