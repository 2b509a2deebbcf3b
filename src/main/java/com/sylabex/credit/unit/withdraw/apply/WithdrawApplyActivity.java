/*
 * Runs the withdrawal application screen. It builds six section holders into fixed containers,
 * then requests the page info and handles each RPC reply or event that EventBus delivers on the
 * main thread. A valid page-info reply fills the tips, amount, bankcard and next-step sections.
 * Tapping next step sends a pre-check, whose reply opens a scheme from the server. A
 * password-check reply opens either the set-password or the verify-password screen, and a
 * TransactionPwdMarker event then sends the withdrawal with the saved amount, the chosen period
 * and repay method, and the page's default bankcard. The public request, reset and selection
 * methods serve code that holds a reference to this activity; each holder is given one when it is
 * created.
 */
package com.sylabex.credit.unit.withdraw.apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.InputMethodRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.sylabex.credit.unit.report.ApplyTracker;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;
import com.sylabex.credit.unit.transactionpwd.request.CheckHasSetPwdRequest;
import com.sylabex.credit.unit.transactionpwd.TransactionPwdMarker;
import com.sylabex.credit.unit.transactionpwd.view.CheckTransactionPwdActivity;
import com.sylabex.credit.unit.transactionpwd.view.SetTransactionPwdActivity;
import com.sylabex.credit.unit.withdraw.apply.request.QueryEstimateLoanInfoRpc;
import com.sylabex.credit.unit.withdraw.apply.request.QueryWithdrawApplyPageInfoRpc;
import com.sylabex.credit.unit.withdraw.apply.request.QueryWithdrawLoanPeriodListRpc;
import com.sylabex.credit.unit.withdraw.apply.request.WithdrawPreCheckRpc;
import com.sylabex.credit.unit.withdraw.apply.request.WithdrawRpc;
import com.sylabex.credit.unit.withdraw.apply.holder.WithdrawApplyBankcardHolder;
import com.sylabex.credit.unit.withdraw.apply.holder.WithdrawApplyEditMoneyHolder;
import com.sylabex.credit.unit.withdraw.apply.holder.WithdrawApplyFeedbackHolder;
import com.sylabex.credit.unit.withdraw.apply.holder.WithdrawApplyNextStepHolder;
import com.sylabex.credit.unit.withdraw.apply.holder.WithdrawApplyPeriodAndRepayMethodHolder;
import com.sylabex.credit.unit.withdraw.apply.holder.WithdrawApplyTipsHolder;
import com.sylabex.credit.unit.withdraw.processing.WithdrawProcessedEvent;

import formax.login.UserSession;
import formax.utils.AppContext;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawApplyActivity extends CreditBaseActivity {
    private WithdrawApplyTipsHolder mTipsHolder;
    private WithdrawApplyEditMoneyHolder mEditMoneyHolder;
    private WithdrawApplyBankcardHolder mBankcardHolder;
    private WithdrawApplyFeedbackHolder mFeedbackHolder;
    private WithdrawApplyNextStepHolder mNextStepHolder;
    private WithdrawApplyPeriodAndRepayMethodHolder mPeriodAndRepayMethodHolder;
    @BindView(R.id.credit_withdraw_apply_activity_bankcard_holder)
    FrameLayout mBankcardHolderContainer;
    @BindView(R.id.credit_withdraw_apply_activity_content_container)
    FrameLayout mContentContainer;
    @BindView(R.id.credit_withdraw_apply_activity_edit_money_holder)
    FrameLayout mEditMoneyHolderContainer;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(R.id.credit_withdraw_apply_activity_feedback_holder)
    FrameLayout mFeedbackHolderContainer;
    @BindView(R.id.credit_withdraw_apply_activity_header_view)
    HeadView mHeaderView;
    @BindView(R.id.loading_view)
    LifeLoadingView mLoadingView;
    @BindView(R.id.credit_withdraw_apply_activity_next_step_holder)
    FrameLayout mNextStepHolderContainer;
    @BindView(R.id.credit_withdraw_apply_activity_period_and_repaymethod_holder)
    FrameLayout mPeriodAndRepaymethodHolderContainer;
    @BindView(R.id.activity_root_ll)
    InputMethodRelativeLayout mRootView;
    @BindView(R.id.credit_withdraw_apply_activity_tips_holder)
    FrameLayout mTipsHolderContainer;
    /**
     * This is set only by a valid page-info reply. sendWithdrawRequest reads the default bankcard
     * from it, so a withdrawal can be sent only after the page info has loaded.
     */
    private FormaxCreditProto.CRWithdrawApplyPageInfo mPageInfo;
    /**
     * This copies the root layout's keyboard-state callback. While it is true, onNextStepClick
     * does nothing.
     */
    private boolean mKeyboardVisible;
    /**
     * This holds a copy of the entered amount, taken when a pre-check or password-check reply
     * arrives. The withdrawal request sends this copy, so any edit made after that moment is not
     * sent.
     */
    private int mWithdrawAmount;
    /**
     * This is set in onStart and paired with the onStop time in the exposure report.
     */
    private long mStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // The page info is fetched once here. The empty view's retry button calls requestData
        // again.
        requestData();
    }

    private void initViews() {
        setContentView(R.layout.credit_withdraw_apply_activity);
        // Binding must come after setContentView because it looks up the annotated views in the
        // inflated layout. Every use of those fields below depends on it.
        ButterKnife.bind(this);
        this.mHeaderView.setTitle(R.string.credit_withdraw);
        this.mHeaderView.setOnListener(new HeadViewBase.BackClickListener() {
            @Override
            public void onBackClick(View view) {
                DensityUtils.hideSoftInput(WithdrawApplyActivity.this);
                ApplyTracker.getInstance().trackClick("提现", "14005", "41", "返回");
                WithdrawApplyActivity.this.finish();
            }
        });
        // Each holder is created, and its view added to its container, only while its field is
        // still null.
        if (this.mTipsHolder == null) {
            this.mTipsHolder = new WithdrawApplyTipsHolder(this);
            this.mTipsHolderContainer.addView(this.mTipsHolder.getView());
        }
        if (this.mEditMoneyHolder == null) {
            this.mEditMoneyHolder = new WithdrawApplyEditMoneyHolder(this);
            this.mEditMoneyHolderContainer.addView(this.mEditMoneyHolder.getView());
        }
        if (this.mBankcardHolder == null) {
            this.mBankcardHolder = new WithdrawApplyBankcardHolder(this);
            this.mBankcardHolderContainer.addView(this.mBankcardHolder.getView());
        }
        if (this.mFeedbackHolder == null) {
            this.mFeedbackHolder = new WithdrawApplyFeedbackHolder(this);
            this.mFeedbackHolderContainer.addView(this.mFeedbackHolder.getView());
        }
        if (this.mNextStepHolder == null) {
            this.mNextStepHolder = new WithdrawApplyNextStepHolder(this);
            this.mNextStepHolderContainer.addView(this.mNextStepHolder.getView());
        }
        if (this.mPeriodAndRepayMethodHolder == null) {
            this.mPeriodAndRepayMethodHolder = new WithdrawApplyPeriodAndRepayMethodHolder(this);
            this.mPeriodAndRepaymethodHolderContainer.addView(this.mPeriodAndRepayMethodHolder.getView());
        }
        // Once laid out, the content container takes the full height below the header.
        this.mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the resize runs only on the first layout
                // pass. Later layout changes, such as the keyboard opening, leave the container at
                // this fixed height.
                WithdrawApplyActivity.this.mRootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int rootViewHeight = WithdrawApplyActivity.this.mRootView.getHeight();
                int headerViewHeight = WithdrawApplyActivity.this.mHeaderView.getMeasuredHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) WithdrawApplyActivity.this.mContentContainer.getLayoutParams();
                // Example: with a 1920 px root and a 144 px header, the content container gets
                // 1776 px.
                layoutParams.height = rootViewHeight - headerViewHeight;
                WithdrawApplyActivity.this.mContentContainer.setLayoutParams(layoutParams);
            }
        });
        // The keyboard flag from the root layout is handed to setKeyboardVisible, which stores it
        // and passes it on to the amount holder.
        this.mRootView.setOnSizeChangedListenner(new InputMethodRelativeLayout.OnSizeChangedListener() {
            @Override
            public void onKeyboardStateChanged(boolean isShowing, int w, int h) {
                WithdrawApplyActivity.this.setKeyboardVisible(isShowing);
            }
        });
        // The loading view stays up until the page-info reply arrives. The placeholder is faded
        // out so the empty view does not show under the loading view.
        this.mLoadingView.show();
        this.mEmptyView.fadeOutPlaceholder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Integer division gives whole seconds. For example, resuming at 10,000 ms and pausing at
        // 105,400 ms reports 95.
        long rt = (System.currentTimeMillis() - this.resumeTime) / 1000L;
        ApplyTracker.getInstance().trackStayTime(rt, "提现", "14005");
    }

    private void requestData() {
        requestPageInfo();
    }

    private void requestPageInfo() {
        QueryWithdrawApplyPageInfoRpc rpc = new QueryWithdrawApplyPageInfoRpc();
        rpc.setupProgressDialog(this, false, false);
        RpcDispatcher.getInstance().send(rpc);
    }

    public void requestLoanPeriodList() {
        double amount = this.mEditMoneyHolder.getInputAmount();
        // The period list depends on the amount, so it is requested with whatever the amount
        // holder contains at the moment of the call.
        QueryWithdrawLoanPeriodListRpc rpc = new QueryWithdrawLoanPeriodListRpc(amount);
        rpc.setupProgressDialog(this, false, true);
        RpcDispatcher.getInstance().send(rpc);
    }

    public void requestEstimateLoanInfo() {
        // This needs both a period and a repay method to be selected. If either getter returns
        // null, the dereference throws NullPointerException.
        QueryEstimateLoanInfoRpc rpc = new QueryEstimateLoanInfoRpc(this.mEditMoneyHolder.getInputAmount(), this.mPeriodAndRepayMethodHolder.getSelectedPeriod().getPeroidId(), this.mPeriodAndRepayMethodHolder.getSelectedPeriod().getDesc(), this.mPeriodAndRepayMethodHolder.getSelectedRepayMethod().getMethodId(), this.mPeriodAndRepayMethodHolder.getSelectedRepayMethod().getDesc());
        rpc.setupProgressDialog(this, false, true);
        RpcDispatcher.getInstance().send(rpc);
    }

    private void sendWithdrawRequest() {
        // This sends the saved mWithdrawAmount, not the live input, along with the current
        // selections and mPageInfo's default bankcard. mPageInfo and both selections must be
        // non-null by this point.
        WithdrawRpc rpc = new WithdrawRpc(this.mWithdrawAmount, this.mPeriodAndRepayMethodHolder.getSelectedPeriod().getPeroidId(), this.mPeriodAndRepayMethodHolder.getSelectedPeriod().getDesc(), this.mPeriodAndRepayMethodHolder.getSelectedRepayMethod().getMethodId(), this.mPeriodAndRepayMethodHolder.getSelectedRepayMethod().getDesc(), this.mPageInfo.defaultBankcard);
        rpc.setupProgressDialog(this, false, true);
        RpcDispatcher.getInstance().send(rpc);
    }

    /**
     * EventBus delivers this handler on the main thread, so the holder and view updates below run
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QueryWithdrawApplyPageInfoRpc rpc) {
        if (rpc != null) {
            FormaxCreditProto.CRQueryWithdrawApplyPageInfoReturn returnObj = (FormaxCreditProto.CRQueryWithdrawApplyPageInfoReturn) rpc.getResponse();
            // There are three outcomes. An OK status with invalid page data shows the retry view,
            // and in debug builds also a toast and a log line. OK with valid data fills the
            // holders. Any other reply toasts the server's message, or a generic network string if
            // there is none, and shows the retry view.
            if (returnObj != null && StatusInfoUtils.isOk(returnObj.statusInfo)) {
                if (!WithdrawApplyHelper.isPageInfoValid(returnObj.pagerDetail)) {
                    if (AppContext.DEBUG) {
                        ToastUtils.showShort("后台数据不正确, 请找后台确认");
                        Logger.logVerbose("WithdrawApplyPageInfoRequest", (Object) ("后台数据如下所示: \n" + returnObj));
                    }
                    this.mLoadingView.hide();
                    // The retry button shows the loading view again, fades the placeholder and
                    // starts over from requestData, recreating the state initViews set up.
                    this.mEmptyView.showNetworkErrorWithIcon(R.drawable.emptyview_network_ic, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WithdrawApplyActivity.this.mLoadingView.show();
                            WithdrawApplyActivity.this.mEmptyView.fadeOutPlaceholder();
                            WithdrawApplyActivity.this.requestData();
                        }
                    });
                    return;
                }
                this.mLoadingView.hide();
                this.mEmptyView.fadeOutPlaceholder();
                // mPageInfo is stored before the holders are filled. The period holder's click
                // listeners are bound only on this path.
                this.mPageInfo = returnObj.pagerDetail;
                this.mTipsHolder.setData(returnObj.pagerDetail.getTipDetail());
                this.mEditMoneyHolder.setData(returnObj.pagerDetail);
                this.mBankcardHolder.setData(returnObj.pagerDetail);
                this.mPeriodAndRepayMethodHolder.bindClickListeners();
                this.mNextStepHolder.setData(returnObj.pagerDetail);
                return;
            }
            if (returnObj != null && returnObj.statusInfo != null && !TextUtils.isEmpty(returnObj.statusInfo.getMessage())) {
                ToastUtils.showShort(returnObj.statusInfo.getMessage());
            } else {
                ToastUtils.showShort(AppContext.getString(R.string.network_invalid));
            }
            this.mLoadingView.hide();
            this.mEmptyView.showNetworkErrorWithIcon(R.drawable.emptyview_network_ic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WithdrawApplyActivity.this.mLoadingView.show();
                    WithdrawApplyActivity.this.mEmptyView.fadeOutPlaceholder();
                    WithdrawApplyActivity.this.requestData();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QueryWithdrawLoanPeriodListRpc rpc) {
        if (rpc != null) {
            FormaxCreditProto.CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn returnObj = (FormaxCreditProto.CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn) rpc.getResponse();
            if (returnObj != null && StatusInfoUtils.isOk(returnObj.statusInfo)) {
                // An OK reply with an invalid list clears the period holder, the same as the
                // failure path below.
                if (!WithdrawApplyHelper.isLoanPeriodListValid(returnObj)) {
                    if (AppContext.DEBUG) {
                        ToastUtils.showShort("后台数据不正确, 请找后台确认");
                        Logger.logVerbose("WithdrawLoanPeiodListAndRepayMethodListRequest", (Object) ("后台数据如下所示: \n" + returnObj));
                    }
                    this.mPeriodAndRepayMethodHolder.clearData();
                    return;
                }
                this.mPeriodAndRepayMethodHolder.setData(returnObj);
                return;
            }
            if (returnObj != null && returnObj.statusInfo != null && !TextUtils.isEmpty(returnObj.statusInfo.getMessage())) {
                ToastUtils.showShort(returnObj.statusInfo.getMessage());
            } else {
                ToastUtils.showShort(AppContext.getString(R.string.network_invalid));
            }
            this.mPeriodAndRepayMethodHolder.clearData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QueryEstimateLoanInfoRpc rpc) {
        if (rpc != null) {
            FormaxCreditProto.CRQueryEstimateLoanInfoReturn returnObj = (FormaxCreditProto.CRQueryEstimateLoanInfoReturn) rpc.getResponse();
            if (returnObj != null && StatusInfoUtils.isOk(returnObj.statusInfo)) {
                // An invalid estimate resets the feedback views, the same as a failed request
                // does.
                if (!WithdrawApplyHelper.isEstimateLoanInfoValid(returnObj.info)) {
                    if (AppContext.DEBUG) {
                        ToastUtils.showShort("后台数据不正确, 请找后台确认");
                        Logger.logVerbose("EstimateLoanInfoRequest", (Object) ("后台数据如下所示: \n" + returnObj));
                    }
                    this.mFeedbackHolder.resetFeedbackViews();
                    return;
                }
                this.mFeedbackHolder.setData(returnObj.info);
                return;
            }
            if (returnObj != null && returnObj.statusInfo != null && !TextUtils.isEmpty(returnObj.statusInfo.getMessage())) {
                ToastUtils.showShort(returnObj.statusInfo.getMessage());
            } else {
                ToastUtils.showShort(AppContext.getString(R.string.network_invalid));
            }
            this.mFeedbackHolder.resetFeedbackViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckHasSetPwdRequest rpc) {
        if (rpc != null) {
            FormaxCreditProto.CRCheckHasSetTransactionPwdReturn returnObj = (FormaxCreditProto.CRCheckHasSetTransactionPwdReturn) rpc.getResponse();
            if (returnObj != null && StatusInfoUtils.isOk(returnObj.statusInfo)) {
                // hasHasSetTp checks that the optional flag is present. If the flag is absent it
                // counts as not set, and the set-password screen opens. The phone number is added
                // to that screen's intent only for a logged-in user.
                if (returnObj.hasHasSetTp() && returnObj.getHasSetTp()) {
                    startActivity(new Intent(this, CheckTransactionPwdActivity.class));
                } else {
                    Intent intent = new Intent(this, SetTransactionPwdActivity.class);
                    if (UserSession.isLoggedIn()) {
                        intent.putExtra("PHONE_NUMBER", UserSession.getPhoneNumber());
                    }
                    startActivity(intent);
                }
            } else if (returnObj != null && returnObj.statusInfo != null && !TextUtils.isEmpty(returnObj.statusInfo.getMessage())) {
                ToastUtils.showShort(returnObj.statusInfo.getMessage());
            } else {
                ToastUtils.showShort(AppContext.getString(R.string.network_invalid));
            }
            // The amount is saved whatever the reply's outcome, after any screen has been started.
            this.mWithdrawAmount = this.mEditMoneyHolder.getInputAmount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(TransactionPwdMarker marker) {
        onTransactionPwdVerified();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(WithdrawRpc rpc) {
        if (rpc != null) {
            FormaxCreditProto.CRWithdrawReturn returnObj = (FormaxCreditProto.CRWithdrawReturn) rpc.getResponse();
            if (returnObj != null && StatusInfoUtils.isOk(returnObj.statusInfo)) {
                // An OK reply with no jump URL ends without any message in release builds. Debug
                // builds show a toast and log the reply.
                if (TextUtils.isEmpty(returnObj.getJumpUrl())) {
                    if (AppContext.DEBUG) {
                        ToastUtils.showShort("后台数据不正确, 请找后台确认");
                        Logger.logVerbose("EstimateLoanInfoRequest", (Object) ("后台数据如下所示: \n" + returnObj));
                        return;
                    }
                    return;
                }
                // On success, SchemeRouter opens the URL sent by the server to decide the next
                // screen.
                SchemeRouter.open(this, returnObj.getJumpUrl());
                return;
            }
            if (returnObj != null && returnObj.statusInfo != null && !TextUtils.isEmpty(returnObj.statusInfo.getMessage())) {
                ToastUtils.showShort(returnObj.statusInfo.getMessage());
            } else {
                ToastUtils.showShort(AppContext.getString(R.string.network_invalid));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(WithdrawProcessedEvent event) {
        // Any non-null processed event closes this screen.
        if (event != null) {
            finish();
        }
    }

    /**
     * These thin public wrappers let code holding this activity clear the period selections or the
     * estimate without reaching into the holders.
     */
    public void resetPeriodAndRepayMethod() {
        this.mPeriodAndRepayMethodHolder.clearData();
    }

    public void resetEstimate() {
        this.mFeedbackHolder.resetFeedbackViews();
    }

    /**
     * This method has a side effect. Besides reporting whether both a period and a repay method
     * are selected, it enables or disables the next-step button to match.
     */
    public boolean isSelectionComplete() {
        boolean v = this.mPeriodAndRepayMethodHolder.getSelectedPeriod() != null && this.mPeriodAndRepayMethodHolder.getSelectedRepayMethod() != null;
        this.mNextStepHolder.setNextStepEnabled(v);
        return v;
    }

    private void requestPreCheck() {
        // Unlike the other requests here, this one is sent without setupProgressDialog.
        WithdrawPreCheckRpc rpc = new WithdrawPreCheckRpc();
        RpcDispatcher.getInstance().send(rpc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(WithdrawPreCheckRpc rpc) {
        // Unlike the other handlers, a failed pre-check shows no toast. Only an OK status opens
        // the returned schema.
        if (rpc != null && rpc.getResponse() != null) {
            FormaxCreditProto.CRWithDrawPreCheckReturn returnObj = (FormaxCreditProto.CRWithDrawPreCheckReturn) rpc.getResponse();
            if (returnObj != null && StatusInfoUtils.isOk(returnObj.statusInfo)) {
                SchemeRouter.open(this, returnObj.getJumpSchema());
            }
            // The amount is saved here as well, for the withdrawal sent later.
            this.mWithdrawAmount = this.mEditMoneyHolder.getInputAmount();
        }
    }

    public void onNextStepClick() {
        // Taps made while the keyboard is showing are ignored; nothing is sent or tracked.
        if (!this.mKeyboardVisible) {
            requestPreCheck();
            // The step report and upload are posted to the app handler, so they run after this
            // click handler returns rather than inside it.
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    ReportManager.getInstance().reportStep(WithdrawApplyActivity.this, "2");
                    ReportManager.getInstance().uploadStep(WithdrawApplyActivity.this, "2");
                }
            });
            ApplyTracker.getInstance().trackClick("提现", "14005", "31", "下一步");
        }
    }

    private void onTransactionPwdVerified() {
        sendWithdrawRequest();
    }

    private void setKeyboardVisible(boolean visible) {
        this.mKeyboardVisible = visible;
        this.mEditMoneyHolder.onFocusChanged(visible);
    }

    public boolean isKeyboardVisible() {
        return this.mKeyboardVisible;
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.mStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The reported exposure runs from the latest onStart to this onStop and is tagged with the
        // current user id.
        ReportManager.getInstance().reportExposure("13", "withdraw", new CreditExposureEvent(this.mStartTime, System.currentTimeMillis(), AppContext.getUserId()));
    }
}
