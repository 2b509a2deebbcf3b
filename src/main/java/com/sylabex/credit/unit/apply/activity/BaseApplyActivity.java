/*
 * Base screen for apply steps. onCreate sends users who are not logged in to sign-in; otherwise it
 * lets the subclass handle the launching intent and calls addHeadView if the subclass declines.
 * The ApplyProgressRequest subscriber routes to the scheme in a successful reply, or shows a
 * network error whose retry calls addHeadView again. The head view callback sets the subclass
 * title, and on back it finishes and records a tracking click for steps 1 and 3.
 */
package com.sylabex.credit.unit.apply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.formax.app.FormaxFragment;
import base.formax.net.check.StatusInfoUtils;
import base.formax.utils.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.SigninLauncher;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.sylabex.credit.unit.apply.request.ApplyProgressRequest;
import com.sylabex.credit.unit.html5.common.Html5Helper;
import com.sylabex.credit.unit.report.ApplyTracker;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseApplyActivity extends CreditBaseActivity {
    @BindView(R.id.loading_view)
    LifeLoadingView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_fragment);
        ButterKnife.bind(this);
        EventBus.getDefault().post(new Html5Helper());
        // The login check runs after view binding, so the bound fields are set even when the
        // screen closes for sign-in.
        if (!UserSession.isLoggedIn()) {
            SigninLauncher.startSignin(this);
            finish();
            return;
        }
        if (!handleIntent(getIntent())) {
            addHeadView();
        }
    }

    protected abstract boolean handleIntent(Intent intent);

    protected abstract int requestPermission();

    protected abstract int getProgress();

    /**
     * Overrides should call super so the loading view shows while progress is fetched, as
     * ApplyActivity does before sending its request.
     */
    protected void addHeadView() {
        mLoadingView.show();
    }

    /**
     * Acts on every ApplyProgressRequest reply it receives; the reply is not matched to a sender.
     * Failure covers both a null response and a non-OK status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(ApplyProgressRequest req) {
        if (req != null) {
            FormaxCreditProto.CRApplyProgressReturn resp = (FormaxCreditProto.CRApplyProgressReturn) req.getResponse();
            if (resp != null && StatusInfoUtils.isOk(resp.statusInfo)) {
                mEmptyView.fadeOutPlaceholder();
                FormaxCreditProto.CRApplyProgressInfo progress = resp.progress;
                if (progress != null) {
                    Logger.debug("devtrace", "on3EventMainThread: " + progress.getScheme());
                    // A null progress object leaves the placeholder faded out with no route taken.
                    SchemeRouter.route(BaseApplyActivity.this, progress.getScheme());
                }
            } else {
                mEmptyView.showNetworkError(retryListener);
                mLoadingView.hide();
            }
        }
    }

    /**
     * Retry re-runs addHeadView, so a subclass re-sends its progress request through its override.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addHeadView();
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The boolean result is ignored here, so an intent without a known step leaves the current
        // screen in place instead of refetching progress.
        handleIntent(intent);
    }

    protected void showFragment(FormaxFragment fragment) {
        // commitAllowingStateLoss lets the replacement go ahead even after the activity state has
        // been saved, though the change can be lost if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }

            @Override
            public void onHeadViewCreated(HeadView headView) {
                // Zero or a negative value means no title.
                if (requestPermission() > 0) {
                    headView.setTitle(requestPermission());
                }
                headView.enableLeftGroup(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        finish();
                        wrapLayoutRes(getProgress());
                    }
                });
            }
        };
    }

    /**
     * Receives the progress step from getProgress. Steps 1 and 3 each record a back click with
     * their own page label and codes; any other step records nothing.
     */
    private void wrapLayoutRes(int layoutRes) {
        switch (layoutRes) {
            case 1:
                ApplyTracker.getInstance().trackClick("实名认证",
                        "13000", "81", "返回");
                break;
            case 3:
                ApplyTracker.getInstance().trackClick("个人资料",
                        "13007", "61", "返回");
                break;
        }
    }
}
