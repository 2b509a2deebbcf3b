/*
 * Screen for binding a bank card: it checks the card and phone input, looks up the card's bank,
 * requests a verification code and then submits that code. Card-number edits are debounced through
 * handler and belongRunnable, which send a CheckBankCardNumRpc. A click on the timer view sends
 * GetQuickPayVerifyCodeRpc, and submit sends CheckQuickPayVerifyCodeRpc. Results arrive through
 * the three on3EventMainThread overloads, picked by RPC type and run on the main thread.
 * paySerialId carries state between the code request and the check: the code response stores it
 * and the check request sends it.
 */
package com.sylabex.credit.unit.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.regex.DnsWhitelist;
import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.profile.event.CardEvent;
import com.sylabex.credit.unit.profile.rpc.CheckBankCardNumRpc;
import com.sylabex.credit.unit.profile.rpc.CheckQuickPayVerifyCodeRpc;
import com.sylabex.credit.unit.profile.rpc.GetQuickPayVerifyCodeRpc;
import com.sylabex.credit.unit.profile.wiget.InsTimerView;
import com.sylabex.credit.unit.report.ReportManager;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.utils.TerminalInfoFactory;
import formax.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCardActivity extends CreditBaseActivity implements View.OnClickListener{

    @BindView(R.id.card_num_et)
    ClearEditText cardNumEt;
    @BindView(R.id.phone_num_et)
    ClearEditText phoneNumEt;
    @BindView(R.id.verify_code_et)
    ClearEditText verifyCodeEt;
    @BindView(R.id.insTimerView)
    InsTimerView insTimerView;
    @BindView(R.id.bank_logo_iv)
    FormaxImageView bankLogoIv;
    @BindView(R.id.bank_band_tv)
    TextView bankBandTv;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.belong_rl)
    RelativeLayout belongRl;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.id_et)
    EditText idEt;
    @BindView(R.id.divider_ll)
    LinearLayout dividerLl;

    // 获取验证码返回的id
    private String paySerialId = "";

    /**
     * Created during activity construction, so it posts to the main thread's looper. It is used
     * only to delay and cancel the bank lookup.
     */
    private Handler handler = new Handler();

    /**
     * Kept as a single instance so that removeCallbacks can find and cancel a pending run of the
     * bank lookup.
     */
    private Runnable belongRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.log(simpleName,"requestCardBelong");
            addHeadView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.credit_add_card_activity);
        ButterKnife.bind(this);
        cardNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.log(simpleName,"textChanged");
                // Each edit cancels any pending lookup and schedules a new one 1000 ms later, so a
                // request goes out only after a one-second pause. Typing 16 digits quickly sends a
                // single lookup for the full number.
                handler.removeCallbacks(belongRunnable);
                handler.postDelayed(belongRunnable,1000);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // All three clicks are routed through this activity's onClick, which tells them apart by
        // view id.
        insTimerView.setOnClickListener(this);
        submit.setOnClickListener(this);
        belongRl.setOnClickListener(this);
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setBackgroundResource(R.drawable.credit_card_manager);
                headView.setTitle(R.string.credit_card_add);
                headView.showBackButton(true, new HeadViewBase.BackClickListener() {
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
     * Dispatches by view id: the timer view asks for a code, submit checks the entered code, and
     * the bank row opens the bank list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.insTimerView:
                // A code is requested only after the card and phone pass validation. The countdown
                // starts before the request is sent, whatever the request's outcome.
                if (validateCardInput()) {
                    insTimerView.start();
                    requestPermission();
                }
                break;
            case R.id.submit:
                // The && short-circuits, so the code field is checked, and its toast shown, only
                // after the card and phone input pass.
                if (validateCardInput() && validateVerifyCode()) {
                    requestCheckVerifyCode();
                }
                break;
            case R.id.belong_rl:
                final Intent intent = new Intent(this,CardBankSelectActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Callers need only a Context. When that context is not an Activity, such as an application
     * context, Android requires FLAG_ACTIVITY_NEW_TASK to start the screen.
     */
    public static void launch(Context context) {
        final Intent intent = new Intent(context, AddCardActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * 查询卡号所属银行
     */
    private void addHeadView() {
        // Builds the lookup request from the session, default terminal info and the raw card text,
        // then sends it. The answer arrives in the CheckBankCardNumRpc handler below.
        final FormaxCreditProto.CRCheckBankCardNumRequest req = new
                FormaxCreditProto.CRCheckBankCardNumRequest();

        // Without a login the request goes out with no session set.
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }

        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();

        req.setBankCardNum(cardNumEt.getText().toString());

        final CheckBankCardNumRpc checkBankCardNumRpc = new CheckBankCardNumRpc(req);
        RpcDispatcher.getInstance().send(checkBankCardNumRpc);
    }

    /**
     * The bank row and divider are shown, with the bank's name and icon, only when the status
     * number is 1. A null event, a null response or any other status hides both, so a bank found
     * for an earlier number does not stay on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final CheckBankCardNumRpc checkBankCardNumRpc) {
        if (checkBankCardNumRpc == null) {
            Logger.log(simpleName,"req = null");
            belongRl.setVisibility(View.GONE);
            dividerLl.setVisibility(View.GONE);
        } else {
            if (checkBankCardNumRpc.getResponse() == null) {
                belongRl.setVisibility(View.GONE);
                dividerLl.setVisibility(View.GONE);
                return;
            }
            final FormaxCreditProto.CRCheckBankCardNumReturn crCheckBankCardNumReturn = (FormaxCreditProto.CRCheckBankCardNumReturn) checkBankCardNumRpc.getResponse();
            Logger.log(simpleName,"crCheckBankCardNumReturn = "+crCheckBankCardNumReturn);
            if (1 == crCheckBankCardNumReturn.statusInfo.getStatusNo()) {
                belongRl.setVisibility(View.VISIBLE);
                dividerLl.setVisibility(View.VISIBLE);
                bankBandTv.setText(crCheckBankCardNumReturn.bankInfo.getBankName());
                bankLogoIv.setImageUriPath(crCheckBankCardNumReturn.bankInfo.getBankIcon());
            }else {
                belongRl.setVisibility(View.GONE);
                dividerLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests a verification code for the entered phone and card. Name and ID number come from
     * KickoutManager's auth info, and each falls back to an empty string when that info has no
     * authInfo.
     */
    private void requestPermission() {
        final FormaxCreditProto.CRGetQuickPayVerifyCodeRequest req = new FormaxCreditProto
                .CRGetQuickPayVerifyCodeRequest();
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        req.setPhone(phoneNumEt.getText().toString());
        final FormaxCreditProto.CRSSOReturn authInfo = KickoutManager.getAuthInfo();
        final String idcard = authInfo.authInfo != null ? authInfo.authInfo.getIdCard() : "";
        final String name  = authInfo.authInfo != null ? authInfo.authInfo.getName() : "";

        req.setName(name);
        req.setIdcard(idcard);
        req.setBankCard(cardNumEt.getText().toString());

        Logger.log(simpleName,"CRGetQuickPayVerifyCodeRequest");
        final GetQuickPayVerifyCodeRpc getQuickPayVerifyCodeRpc = new GetQuickPayVerifyCodeRpc(req);
        RpcDispatcher.getInstance().send(getQuickPayVerifyCodeRpc);
    }

    /**
     * Shows the server's status message whether or not it signals success, then stores the
     * returned paySerialId for the later check. A null response leaves the previously stored id in
     * place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final GetQuickPayVerifyCodeRpc getQuickPayVerifyCodeRpc) {
        if (getQuickPayVerifyCodeRpc == null) {
            Logger.log(simpleName,"req = null");
        } else {
            if (getQuickPayVerifyCodeRpc.getResponse() == null) {
                return;
            }
            final FormaxCreditProto.CRGetQuickPayVerifyCodeReturn crGetQuickPayVerifyCodeReturn = (FormaxCreditProto.CRGetQuickPayVerifyCodeReturn) getQuickPayVerifyCodeRpc.getResponse();
            Logger.log(simpleName,"CRGetQuickPayVerifyCodeReturn = "+crGetQuickPayVerifyCodeReturn);
            if (crGetQuickPayVerifyCodeReturn.statusInfo != null) {
                ToastUtils.showShort(crGetQuickPayVerifyCodeReturn.statusInfo.getMessage());
            }
            paySerialId = crGetQuickPayVerifyCodeReturn.getPaySerialId();
        }
    }

    /**
     * Sends the stored paySerialId together with the entered code, with a progress dialog attached
     * to this activity while the call runs.
     */
    private void requestCheckVerifyCode() {
        final FormaxCreditProto.CRCheckQuickPayVerifyCodeRequest req = new FormaxCreditProto
                .CRCheckQuickPayVerifyCodeRequest();

        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getCurrentLoginReturn().loginSession;
        }

        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        req.setPaySerialId(paySerialId);
        req.setVerificationCode(verifyCodeEt.getText().toString());
        Logger.log(simpleName,"CRCheckQuickPayVerifyCodeRequest");
        final CheckQuickPayVerifyCodeRpc checkQuickPayVerifyCodeRpc = new CheckQuickPayVerifyCodeRpc(req);
        checkQuickPayVerifyCodeRpc.setupProgressDialog(this, true, true);
        RpcDispatcher.getInstance().send(checkQuickPayVerifyCodeRpc);
    }

    /**
     * Status number 1 counts as success: the handler posts a CardEvent for other subscribers,
     * reports the binding and finishes. Any other status only toasts the server's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final CheckQuickPayVerifyCodeRpc checkQuickPayVerifyCodeRpc) {
        if (checkQuickPayVerifyCodeRpc == null) {
            Logger.log(simpleName,"req = null");
        } else {
            if (checkQuickPayVerifyCodeRpc.getResponse() == null) {
                return;
            }
            final FormaxCreditProto.CRCheckQuickPayVerifyCodeReturn checkQuickPayVerifyCodeReturn =
                    (FormaxCreditProto.CRCheckQuickPayVerifyCodeReturn) checkQuickPayVerifyCodeRpc.getResponse();
            Logger.log(simpleName,"CheckVerifyCodeReq = "+ checkQuickPayVerifyCodeReturn);
            if (1 == checkQuickPayVerifyCodeReturn.statusInfo.getStatusNo()) {
                ToastUtils.showShort("success");
                EventBus.getDefault().post(new CardEvent());

                final FormaxCreditProto.CRSSOReturn authInfo = KickoutManager.getAuthInfo();
                final String idcard = authInfo.authInfo != null ? authInfo.authInfo.getIdCard() : "";
                final String name  = authInfo.authInfo != null ? authInfo.authInfo.getName() : "";
                // The bank name is whatever text bankBandTv holds, set by the last successful
                // lookup. The timestamp is whole seconds as text, so 1700000000123 ms becomes
                // "1700000000".
                ReportManager.getInstance().reportBindCard(name,idcard,bankBandTv.getText().toString(),cardNumEt.getText().toString(),
                        (System.currentTimeMillis() / 1000) + "");
                finish();
            } else {
                ToastUtils.showShort(checkQuickPayVerifyCodeReturn.statusInfo.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending lookup so that no request is sent after the screen is gone, then
        // stops the countdown.
        handler.removeCallbacks(belongRunnable);
        paySerialId = "";
        if (insTimerView != null) {
            insTimerView.stop();
        }
        super.onDestroy();
    }

    /**
     * Checks in order and toasts only the first failure: an empty card number, a card length
     * outside 13 to 20 characters (12 fails, 16 and 20 pass), an empty phone, then a phone
     * rejected by DnsWhitelist.isPhoneNumber.
     */
    private boolean validateCardInput() {
        if(TextUtils.isEmpty(cardNumEt.getText().toString())) {
            ToastUtils.showShort(R.string.credit_card_blank_toast);
        } else if(cardNumEt.getText().toString().length() < 13 || cardNumEt.getText().toString().length() > 20){
            ToastUtils.showShort(R.string.credit_card_num_invalid_toast);
        } else if (TextUtils.isEmpty(phoneNumEt.getText().toString())) {
            ToastUtils.showShort(R.string.credit_card_phone_num_blank);
        } else if (!DnsWhitelist.isPhoneNumber(phoneNumEt.getText().toString())) {
            ToastUtils.showShort(R.string.credit_card_phone_num_invalid_toast);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Accepts a code of 4 to 8 characters. A code of 3 or 9 characters gets the invalid toast, and
     * an empty field gets the blank toast.
     */
    private boolean validateVerifyCode() {
        String verifyCode = verifyCodeEt.getText().toString();
        if(TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort(R.string.credit_card_verify_code_blank_toast);
        } else if(verifyCode.length() < 4 || verifyCode.length() > 8){
            ToastUtils.showShort(R.string.credit_card_verify_code_invalid_toast);
        } else {
            return true;
        }
        return false;
    }
}
