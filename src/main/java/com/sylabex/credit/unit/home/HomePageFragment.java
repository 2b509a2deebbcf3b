/*
 * Credit home screen that renders the main-content reply and keeps it current while shown.
 * initView creates and attaches the presenter, and initListeners asks for a first load.
 * showFragment2 starts a 300-second poll that also loads at once; dismissFragment2 stops it and
 * reports the seconds the page was visible. showMainContent fills the header and action button,
 * sets click routing, and picks a bottom panel from the loans status. A MainEvent triggers an
 * app-update check throttled by the last update time.
 */
package com.sylabex.credit.unit.home;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.thread.TaskExecutor;
import base.formax.utils.SharedPrefs;
import base.formax.utils.ToastUtils;
import base.formax.utils.dialog.DialogUtils;
import base.formax.widget.TextView;

import butterknife.BindView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.appupdate.AppUpdateChecker;
import com.sylabex.credit.app.base.CreditBaseMvpFragment;
import com.sylabex.credit.app.utils.SigninLauncher;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.main.MainEvent;
import com.sylabex.credit.unit.home.presenter.HomePagePresenter;
import com.sylabex.credit.unit.home.view.HomePageView;
import com.sylabex.credit.unit.report.ApplyTracker;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto.CRGetMainContentReturn;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends CreditBaseMvpFragment implements HomePageView {

    @BindView(R.id.available_credit_limit)
    TextView TAvailableCreditLimit;
    @BindView(R.id.credit_money)
    TextView TCreditMoney;
    @BindView(R.id.withdraw_credit_gp)
    RelativeLayout VWithdrawCreditGp;
    @BindView(R.id.credit_gp)
    RelativeLayout VCreditGp;
    @BindView(R.id.credit_btn)
    RelativeLayout VCreditBtn;
    @BindView(R.id.credit_action)
    TextView TCreditAction;
    @BindView(R.id.credit_used_money)
    TextView TCreditUsedMoney;
    @BindView(R.id.credit_impower_money)
    TextView TCreditImpowerMoney;
    @BindView(R.id.top_container)
    RelativeLayout VTopContainer;

    @BindView(R.id.bottom_container)
    RelativeLayout VBottomContainer;

    @BindView(R.id.left_progress)
    LinearLayout VLeftProgress;
    @BindView(R.id.progress)
    RelativeLayout VProgress;

    /**
     * Holds the latest loans status from showMainContent, and is -1 until the first reply arrives.
     * The click listener reads this field, so it follows the most recent refresh.
     */
    private int loansStatus = -1;

    private HomePagePresenter presenter;
    /**
     * Guards startPolling so repeated show calls do not stack intervals. stopPolling resets it.
     */
    private boolean polling;
    /**
     * Holds the interval subscription. clear() disposes it but keeps the container usable for the
     * next start, which dispose() would not.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.credit_fragment_homepage;
    }

    @Override
    public void initView() {
        presenter = new HomePagePresenter(getActivity());
        presenter.attachView(this);
    }

    @Override
    protected void initData(){
    }

    @Override
    protected void initListeners() {
        presenter.loadMainContent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showFragment2(boolean isAnim) {
        super.showFragment2(isAnim);
        startPolling();
        // Start time used for the visible duration reported in dismissFragment2.
        showStartTime = System.currentTimeMillis();
    }

    @Override
    public void dismissFragment2() {
        super.dismissFragment2();
        stopPolling();
        // 上报页面埋点
        long time = (System.currentTimeMillis() - showStartTime) / 1000;
        // The duration is whole seconds, truncated: a visit of 12.9 s reports 12.
        ApplyTracker.getInstance().trackPageView(time, "首页", "12000");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //立即请求首页数据，之后每隔300秒请求一次
    private void startPolling() {
        if (!polling) {
            polling = true;
            // Ticks are timed on the io scheduler but delivered on the main thread, so
            // loadMainContent and the resulting view updates run there. Errors and completion are
            // ignored, and interval never completes on its own.
            disposables.add(Observable
                .interval(0, 300, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Long>() {
                    void onTick(Long aLong) {
                        presenter.loadMainContent();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        onTick(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
        }
    }

    private void stopPolling() {
        if (disposables != null) {
            // The flag is reset together with clear() so the next showFragment2 can start a fresh
            // interval.
            polling = false;
            disposables.clear();
        }
    }

    /**
     * The left bar's width is factor times the track's current width. With progress 0.3 on a 400
     * px track, factor 0.7 gives 280 px. Status 5 keeps factor 1.0, so the bar fills the track. A
     * null award leaves the bar unchanged, and a track not yet laid out has width 0, giving 0.
     */
    private void updateProgress(CRGetMainContentReturn.AwardSuccess awardSuccess) {
        double factor = 1.0;
        if (awardSuccess != null) {
            if (loansStatus != 5) {
                factor = 1.0 - awardSuccess.getProgress();
            }
            int leftWidth = (int) (factor * VProgress.getWidth());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(leftWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            VLeftProgress.setLayoutParams(layoutParams);
        }

    }

    private void updateWithdrawInfo(CRGetMainContentReturn.AwardSuccess award) {
        // The group is shown even for a null award. The amounts and bar then keep whatever they
        // last displayed.
        VWithdrawCreditGp.setVisibility(View.VISIBLE);
        if (award != null) {
            TCreditMoney.setText(award.getAvailableMoney());
            TCreditUsedMoney.setText(award.getUsedMoney());
            TCreditImpowerMoney.setText(award.getCreditMoney());
            updateProgress(award);
        }
    }

    @Override
    public void showMainContent(final CRGetMainContentReturn mainContent) {
        loansStatus = mainContent.getLoansStatus();
        TCreditMoney.setText(mainContent.getLoansMaxMoney());
        TAvailableCreditLimit.setText(mainContent.getLoansTitle());
        TCreditAction.setText(mainContent.getLoansStatusDesc());
        // The text colour and background both follow isBtnClick, matching the enabled state set
        // next.
        TCreditAction.setTextColor(mainContent.getIsBtnClick() ? getResources().getColor(R.color.base_ffffff)
                : getResources().getColor(R.color.base_bfffffff));
        VCreditBtn.setEnabled(mainContent.getIsBtnClick());

        // This runs for every reply, including each poll, so shared state is reset first. The
        // withdraw group is hidden and the bottom panel removed before a status-specific one is
        // added.
        VWithdrawCreditGp.setVisibility(View.GONE);
        VBottomContainer.removeAllViews();

        VCreditBtn.setBackgroundResource(mainContent.getIsBtnClick() ? R.drawable.credit_home_clickable
                : R.drawable.credit_home_unclickable);

        VCreditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未登录需要先登录
                if (!UserSession.isLoggedIn()) {
                    SigninLauncher.startSignin(getActivity());
                    return;
                }

                //消息拦截弹框提示
                if (!TextUtils.isEmpty(mainContent.getMsg())) {
                    DialogUtils.showMessage(getActivity(), mainContent.getMsg(), getActivity().getString(R.string.credit_i_know));
                    return;
                }

                // A missing or unsupported schema ends the click with a toast instead of routing.
                if (TextUtils.isEmpty(mainContent.getSchema()) || !SchemeRouter.isSupported(mainContent.getSchema())) {
                    ToastUtils.showShort("数据加载异常");
                    return;
                }

                // Status 1 goes through presenter.applyProduct. Every other status opens the
                // schema directly, and status 4 also logs a withdraw click.
                if (loansStatus==1) {
                    ApplyTracker.getInstance().trackClick("首页", "12000", "11", "申请额度");
                    presenter.applyProduct(mainContent.getSchema());
                } else {
                    if (loansStatus == 4) {
                        // 埋点 提现按钮
                        ApplyTracker.getInstance().trackClick("首页", "12000", "11", "提现");
                    }
                    SchemeRouter.openScheme(context, mainContent.getSchema());
                }

            }
        });
        ViewGroup bottomGp = null;
        // Statuses 0, 1 and 4 to 7 reuse buildUnloginView, and 4 to 7 also show the withdraw group
        // with amounts. Statuses 2 and 3 get the approving and failure panels. Status 8 shows the
        // correction panel and fills the amounts but keeps the withdraw group hidden. Any other
        // value leaves the bottom container empty.
        switch (loansStatus) {
            case 0:
                bottomGp = presenter.buildUnloginView(mainContent);
                break;
            case 1:
                bottomGp = presenter.buildUnloginView(mainContent);
                break;
            case 2:
                bottomGp = presenter.buildApprovingView(mainContent);
                break;
            case 3:
                bottomGp = presenter.buildFailureView(mainContent);
                break;
            case 4:
                bottomGp = presenter.buildUnloginView(mainContent);
                updateWithdrawInfo(mainContent.awardSuccess);
                break;
            case 5:
                bottomGp = presenter.buildUnloginView(mainContent);
                updateWithdrawInfo(mainContent.awardSuccess);
                break;
            case 6:
                bottomGp = presenter.buildUnloginView(mainContent);
                updateWithdrawInfo(mainContent.awardSuccess);
                break;
            case 7:
                bottomGp = presenter.buildUnloginView(mainContent);
                updateWithdrawInfo(mainContent.awardSuccess);
                break;
            case 8:
                bottomGp = presenter.buildCorrectInfoView(mainContent);
                CRGetMainContentReturn.AwardSuccess awardSuccess1 = mainContent.awardSuccess;
                VWithdrawCreditGp.setVisibility(View.GONE);
                if (awardSuccess1 != null) {
                    TCreditMoney.setText(awardSuccess1.getAvailableMoney());
                    TCreditUsedMoney.setText(awardSuccess1.getUsedMoney());
                    TCreditImpowerMoney.setText(awardSuccess1.getCreditMoney());
                    updateProgress(awardSuccess1);
                }
                break;
            default:
                break;
        }

        // The builders may return null, in which case no panel is added.
        if (null != bottomGp) VBottomContainer.addView(bottomGp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(MainEvent event) {
        if (event == null) {
            return;
        }

        // Any non-null MainEvent, whatever it carries, leads to the throttled check.
        checkAppUpdate();
    }

    private void checkAppUpdate() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The stored time is read on a worker thread. A check starts only when more than
                // 48 hours (172,800,000 ms, within int range) have passed; it then runs on the UI
                // thread with the fragment's activity cast to MainActivity.
                if (System.currentTimeMillis() - SharedPrefs.getLastUpdateTime() > 1000 * 60 * 60 * 48) {
                    final AppUpdateChecker updateChecker = new AppUpdateChecker();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateChecker.startUpdateCheck((MainActivity) getActivity(), false, false);
                        }
                    });
                }
            }
        });
    }

}
