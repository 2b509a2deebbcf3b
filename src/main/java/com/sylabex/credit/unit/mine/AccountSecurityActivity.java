/*
 * Shows the account and security screen, where one row leads to changing the login password and
 * another to changing the transaction password. On creation it binds the views and sends a request
 * asking whether a transaction password exists. The reply comes back through EventBus and decides
 * whether the transaction password row and its divider are shown. Tapping that row runs the
 * transaction password checker first and opens the change screen only once the checker unlocks.
 */
package com.sylabex.credit.unit.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.formax.net.rpc.RpcDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.mine.widget.SettingItemView;
import com.sylabex.credit.unit.sign.findpwd.FindSigninPwdByPhoneActivity;
import com.sylabex.credit.unit.transactionpwd.TransactionPwdChecker;
import com.sylabex.credit.unit.transactionpwd.request.CheckHasSetPwdRequest;

import formax.net.nano.FormaxCreditProto;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户与安全
 */

public class AccountSecurityActivity extends CreditBaseActivity {

    /**
     * Row for changing the transaction password; its visibility is set by the reply to the check
     * request.
     */
    @BindView(R.id.exchange_pwd)
    SettingItemView exchangePwd;
    @BindView(R.id.login_pwd)
    SettingItemView loginPwd;

    /**
     * Divider whose visibility always follows exchangePwd, so no stray line is left when that row
     * is hidden.
     */
    @BindView(R.id.divider2)
    View divider2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_account_security);
        // Binding must happen before the request is sent, because the reply handler writes to
        // divider2 and exchangePwd.
        ButterKnife.bind(this);
        requestCheckStatus();
    }
    /**
     * The answer is not returned here; it arrives asynchronously in on3EventMainThread.
     */
    private void requestCheckStatus() {
        CheckHasSetPwdRequest request = new CheckHasSetPwdRequest();
        request.setupProgressDialog(this, false, true);
        RpcDispatcher.getInstance().send(request);
    }
    /**
     * Runs on the main thread because it changes view visibility. A missing request or response
     * returns early and leaves both views as the layout set them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckHasSetPwdRequest result) {
        if (result == null || result.getResponse() == null) {
            return;
        }
        // The cast relies on this request's response being a CRCheckHasSetTransactionPwdReturn;
        // any other type would throw ClassCastException.
        FormaxCreditProto.CRCheckHasSetTransactionPwdReturn ret =
                (FormaxCreditProto.CRCheckHasSetTransactionPwdReturn) result.getResponse();
        if (ret.getHasSetTp()) {
            divider2.setVisibility(View.VISIBLE);
            exchangePwd.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the rows below move up and no empty gap is left.
            divider2.setVisibility(View.GONE);
            exchangePwd.setVisibility(View.GONE);
        }
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.credit_account_and_security));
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
     * Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is not
     * an Activity, such as an application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * One handler serves both rows, told apart by view id; the binding class attaches it to
     * exchange_pwd and login_pwd.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_pwd:
                openExchangePwdChecker();
                break;
            case R.id.login_pwd:
                FindSigninPwdByPhoneActivity.start(this);
                break;
            default:
        }
    }

    /**
     * Only onUnlocked acts, opening ChangeExchangePwdActivity; onForgetPwd has an empty body, so
     * this screen stays open in that case.
     */
    private void openExchangePwdChecker() {
        new TransactionPwdChecker(this, new TransactionPwdChecker.TransactionPwdCallback() {
            @Override
            public void onUnlocked() {
                ChangeExchangePwdActivity.start(AccountSecurityActivity.this);
            }

            @Override
            public void onForgetPwd() {

            }
        }, false);
    }

}
