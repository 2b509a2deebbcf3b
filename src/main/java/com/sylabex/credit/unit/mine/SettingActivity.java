/*
 * Shows the settings screen, with rows for an about page, an update check and rating in the app
 * market, plus a logout button. The update row's description and the update click both depend on
 * AppUpdateChecker.isUpdateEnabled. Logout sends a LogoutRequest only while a session exists. Its
 * reply arrives through EventBus and, on success, clears user data, resets the serial number and
 * closes the screen.
 */
package com.sylabex.credit.unit.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.formax.net.connection.NetSwitches;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.AppMarket;
import base.formax.utils.ToastUtils;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.appupdate.AppUpdateChecker;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.UserDataCleaner;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.mine.widget.SettingItemView;
import com.sylabex.credit.unit.report.ReportManager;

import formax.login.LogoutRequest;
import formax.login.UserSession;
import formax.net.nano.ProxyServiceCommon;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */

public class SettingActivity extends CreditBaseActivity {

    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.about_fumai)
    SettingItemView aboutFumai;
    @BindView(R.id.check_update)
    SettingItemView checkUpdate;
    @BindView(R.id.praise_us)
    SettingItemView praiseUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_setting);
        ButterKnife.bind(this);
        updateVersionDesc();
    }

    /**
     * Chosen once in onCreate, so the text stays the same if the update state changes while the
     * screen is open.
     */
    private void updateVersionDesc() {
        if (AppUpdateChecker.isUpdateEnabled()) {
            checkUpdate.setDesc(getString(R.string.has_new_version));
        } else {
            checkUpdate.setDesc(getString(R.string.newest_version));
        }
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.credit_settings));
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        finish();
                    }
                });
            }

            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }
        };
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the caller's context is not an Activity; Android
     * rejects such a start without it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * One handler serves four views, told apart by id; any other id reaches default and does
     * nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_fumai:
                // Opens the about page through SchemeRouter, using the URL supplied by
                // NetSwitches.
                SchemeRouter.open(this, NetSwitches.getCreditAboutUsUrl());
                break;
            case R.id.check_update:
                checkForUpdate();
                break;
            case R.id.praise_us:
                // Hands off to AppMarket to open the app's listing in a market app.
                AppMarket.openMarket(this);
                break;
            case R.id.logout:
                doLogout();
                break;
            default:
        }
    }

    private void checkForUpdate() {
        // Skips the update check while the activity is closing; with no newer version known, says
        // so instead of offering the installed one.
        if (!isFinishing()) {
            if (AppUpdateChecker.isUpdateEnabled()) {
                AppUpdateChecker checker = new AppUpdateChecker();
                checker.checkUpdate(this, true, true);
            } else {
                ToastUtils.showShort(getString(R.string.newest_version));
            }
        }
    }

    /**
     * With no logged-in session the tap does nothing: no request is sent and no toast is shown.
     */
    private void doLogout() {
        if (UserSession.isLoggedIn()) {
            LogoutRequest request = new LogoutRequest();
            request.setupProgressDialog(this, true, false);
            RpcDispatcher.getInstance().send(request);
        }
    }

    /**
     * A null result returns silently. A non-null result with errNo 0 counts as success; a null
     * response or any other code shows the failure toast and keeps the user on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LogoutRequest result) {
        if (result == null) {
            return;
        }
        ProxyServiceCommon.ErrInfo errInfo = (ProxyServiceCommon.ErrInfo) result.getResponse();
        if (errInfo != null && errInfo.getErrNo() == 0) {
            // Local user data is cleared only after the server confirms logout, so a failed logout
            // leaves it untouched.
            UserDataCleaner.clear(this);
            ReportManager.getInstance().reportEvent("01");
            ToastUtils.showShort(getString(R.string.credit_logout_success));
            // Also resets the serial number held by SerialInfoHolder as part of a successful
            // logout.
            com.sylabex.credit.unit.serial.SerialInfoHolder.setSerialNumber("");
            finish();
        } else {
            ToastUtils.showShort(getString(R.string.credit_logout_failed));
        }
    }

}
