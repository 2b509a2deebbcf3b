/*
 * Drives the credit home screen. It sends the main-content and can-apply requests through
 * RpcDispatcher and reacts to their results, which arrive as EventBus events delivered on the main
 * thread. A main-content result either goes to the HomePageView or leaves a retry action on the
 * title bar's right button. The build methods inflate status panels from the same response, each
 * returning null when the data it needs is absent. An apply result either routes to the product,
 * shows a tip dialog, or shows a toast.
 */
package com.sylabex.credit.unit.home.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import base.formax.imageloader.ImageLoaderEx;
import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.scheme.SchemeHandler;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.dialog.DialogUtils;
import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.fule.request.CanApplyProductRequest;
import com.sylabex.credit.unit.home.request.MainContentRequest;
import com.sylabex.credit.unit.home.view.HomePageView;
import com.sylabex.credit.unit.report.ApplyTracker;

import formax.net.nano.FormaxCreditProto.CRCanApplyProductReturn;
import formax.net.nano.FormaxCreditProto.CRGetMainContentReturn;
import formax.service.InflateService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePagePresenter extends BasePresenter<HomePageView> {
    private Activity activity;

    private String TAG = "HomePagePtr";

    public HomePagePresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadMainContent() {
        MainContentRequest baseCall = new MainContentRequest();
        baseCall.setupProgressDialog(activity, true, false);
        RpcDispatcher.getInstance().send(baseCall);
    }

    public void applyProduct(String productId) {
        // Type 1 marks requests sent from here; the response handler ignores any
        // CanApplyProductRequest with another type.
        CanApplyProductRequest baseCall = new CanApplyProductRequest(productId, 1);
        baseCall.setupProgressDialog(activity, false, true);
        RpcDispatcher.getInstance().send(baseCall);
    }

    public ViewGroup buildUnloginView(CRGetMainContentReturn main) {
        ViewGroup view = null;
        // Returns null when there is no response, so callers must check before adding the view to
        // a layout.
        if (main == null)
            return view;
        view = (ViewGroup) InflateService.getInstance().inflate(R.layout.credit_home_bottom_unlogin);
        // The panel gets RelativeLayout parameters with full width and wrapped height, for placing
        // it in a RelativeLayout.
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FormaxImageView img = (FormaxImageView) view.findViewById(R.id.credit_unlogin_iv);
        ImageLoaderEx.create(activity).withUrl(main.getLoanPicUrl()).into(img);
        return view;
    }

    public ViewGroup buildApprovingView(final CRGetMainContentReturn main) {
        ViewGroup view = null;
        // The loanProcessing part is also needed; without it no approving panel is built.
        if (main == null || main.loanProcessing == null)
            return view;
        view = (ViewGroup) InflateService.getInstance().inflate(R.layout.credit_home_approveing);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = (TextView) view.findViewById(R.id.credit_approve_title);
        FormaxImageView img = (FormaxImageView) view.findViewById(R.id.credit_approve_iv);
        title.setText(main.loanProcessing.getProcessingTime());
        ImageLoaderEx.create(activity).withUrl(main.loanProcessing.getStepUrl()).into(img);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the panel opens the step's scheme only when the response carries one;
                // with an empty scheme the tap does nothing.
                if (!TextUtils.isEmpty(main.loanProcessing.getSchema())) {
                    SchemeHandler.open(activity, main.loanProcessing.getSchema());
                }
            }
        });
        return view;
    }

    public ViewGroup buildFailureView(final CRGetMainContentReturn main) {
        ViewGroup view = null;
        if (main == null || main.awardFailed == null)
            return view;
        view = (ViewGroup) InflateService.getInstance().inflate(R.layout.credit_home_apply_failure);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = (TextView) view.findViewById(R.id.credit_apply_failure_title);
        TextView time = (TextView) view.findViewById(R.id.credit_apply_failure_time);
        View eyeView = view.findViewById(R.id.credit_apply_failure_iv);
        title.setText(main.awardFailed.getAwardResult());
        time.setText(main.awardFailed.getTime());
        // Only the eye icon reacts to taps. It records a click with the tracker, then shows the
        // failure reason in a message dialog with a single acknowledge button.
        eyeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyTracker.getInstance().trackClick("","12000","11","");
                DialogUtils.showMessage(activity,main.awardFailed.getFailedReason(),
                        activity.getString(R.string.credit_i_know));
            }
        });
        return view;
    }

    public ViewGroup buildCorrectInfoView(CRGetMainContentReturn main) {
        ViewGroup view = null;
        if (main == null)
            return view;
        view = (ViewGroup) InflateService.getInstance().inflate(R.layout.credit_home_apply_correct_info);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Uses the same title and time ids as the failure panel, looked up inside the correct-info
        // layout.
        TextView title = (TextView) view.findViewById(R.id.credit_apply_failure_title);
        TextView time = (TextView) view.findViewById(R.id.credit_apply_failure_time);
        title.setText(main.getCorrectInfoTip());
        time.setText(main.getCorrectInfoTime());
        return view;
    }


    /********************************************************************
     *                            响应
     *********************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(MainContentRequest baseCall) {
        // The back button is hidden on every main-content result, whether the request succeeded or
        // not.
        getView().hideBackButton();
        CRGetMainContentReturn mm = (CRGetMainContentReturn) baseCall.getResponse();
        // With no response at all, the page only gets a right-button action that sends the request
        // again.
        if (baseCall == null || baseCall.getResponse() == null) {
            getView().setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMainContent();
                }
            });
        } else {
            CRGetMainContentReturn main = (CRGetMainContentReturn) baseCall.getResponse();
            Logger.debug(TAG, main.toString());
            // A response is shown only when its status is OK. Otherwise the right button retries,
            // and the title shows the server's status message when one is present.
            if (main != null && StatusInfoUtils.isOk(main.statusInfo)) {
                getView().showMainContent(main);
            } else {
                getView().setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMainContent();
                    }
                });
                if (main.statusInfo != null) {
                    getView().setTitle(main.statusInfo.getMessage());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CanApplyProductRequest baseCall) {
        // Results of requests with another type belong to other senders and are dropped here.
        if (baseCall.type != 1) {
            return;
        }

        CRCanApplyProductReturn mm = (CRCanApplyProductReturn) baseCall.getResponse();
        if (mm != null && StatusInfoUtils.isOk(mm.statusInfo)) {
            // An OK result with no tip goes straight to the product's route. When there is a tip,
            // it is shown in a dialog whose single button only closes it, so the user is not
            // routed.
            if (TextUtils.isEmpty(mm.getTip())) {
                SchemeRouter.route(activity, baseCall.productId);
            } else {
                final TipDialog dialog = new TipDialog(
                        activity, mm.getTip());
                dialog.setSingleAction(new TipDialog.DialogButtonListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        dialog.dismiss();
                    }
                }, "");
                dialog.show();
            }
        } else {
            // Failures show the server's message, and fall back to the generic network error text
            // when the response, status or message is missing.
            if (mm != null && mm.statusInfo != null && !TextUtils.isEmpty(mm.statusInfo.getMessage())) {
                ToastUtils.showShort(mm.statusInfo.getMessage());
            } else {
                ToastUtils.showShort(R.string.net_request_error);
            }
        }
    }
}
