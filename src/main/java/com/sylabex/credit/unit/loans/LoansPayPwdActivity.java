/*
 * Screen where a repayment is confirmed with a transaction password and a verification code. start
 * packs the loan id, bank number, amount and repay type into the intent, and initListeners reads
 * them back. onClick sends them to the LoansPayPtr presenter created in addHeadView, first to
 * request a code and then to submit the payment with that code. The presenter answers through
 * showCountdown, setResendEnabled and showPurchaseResult; the last opens LoansPayResultActivity
 * and closes this screen, and onDestroy detaches the presenter.
 */
package com.sylabex.credit.unit.loans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import base.formax.utils.ToastUtils;
import base.formax.widget.PasswordView;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseMvpActivity;
import com.sylabex.credit.unit.loans.view.LoansPayView;
import com.sylabex.credit.unit.loans.presenter.LoansPayPtr;
import com.sylabex.credit.unit.transactionpwd.view.ForgetTransactionPwdActivity;
import formax.login.UserSession;

/**
 * 还款时输入交易密码的界面
 */
public class LoansPayPwdActivity extends CreditBaseMvpActivity implements View.OnClickListener,LoansPayView {
    @BindView(R.id.password_edit)
    PasswordView mPswInput;         //输入密码的控件
    @BindView(R.id.input_check_code)
    EditText mVeriftCodeEdit;       //验证码的输入框
    @BindView(R.id.get_verify_code)
    Button mGetVeriftCode;      //获取验证码的按钮
    @BindView(R.id.btn_cancel)
    Button mCancel;
    @BindView(R.id.btn_ok)
    Button mOk;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvForget)
    TextView mTvForget;

    /**
     * Created and attached in addHeadView, not in initPresenter; every click handler and onDestroy
     * use it.
     */
    private LoansPayPtr presenter;
    private String loansId;
    private String bankNum;
    private double payMoney;
    private int repayType;

    @Override
    public void addHeadView() {
        presenter = new LoansPayPtr(this);
        presenter.attachView(this);
    }

    @Override
    public void requestPermission() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.credit_activity_loans_pwd;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {
        // Missing extras fall back to null for the two strings, 0 for payMoney and -1 for
        // repayType, and those values are sent on unchanged.
        if (getIntent() !=null){
            loansId =  getIntent().getStringExtra("loansId");
            bankNum =  getIntent().getStringExtra("bankNum");
            payMoney = getIntent().getDoubleExtra("payMoney",0);
            repayType = getIntent().getIntExtra("repayType",-1);
        }else{
            Toast.makeText(LoansPayPwdActivity.this, "参数错误", Toast.LENGTH_SHORT).show();
            finish();
        }
        mTvTitle.setText(this.getString(R.string.credit_pwd_title));
    }

    @Override
    @OnClick
    public void onClick(View view) {
        // The binding class routes all four clickable views here, so the view id decides the
        // action.
        int id = view.getId();
        if (id == R.id.get_verify_code) {
            if (!mPswInput.hasInput()) {
                ToastUtils.showLong(this.getString(R.string.credit_pwd_empty));
            } else {
                // The password must be non-empty before a code is requested. This is the only
                // place loansId, payMoney, bankNum and repayType reach the presenter.
                presenter.requestQuickPayDynNum(loansId,payMoney,bankNum,mPswInput.getPassword(),repayType);//获取验证码网络请求

            }

        } else if (id == R.id.btn_cancel) {
            finish();

        } else if (id == R.id.btn_ok) {
            if (!mPswInput.hasInput()) {
                ToastUtils.showLong(this.getString(R.string.credit_pwd_empty));
            } else if (mVeriftCodeEdit.getText().toString().isEmpty()) {
                ToastUtils.showLong(this.getString(R.string.credit_pwd_verifycode_empty));
            } else {
                // Only the entered code is passed. The password and the code must both be
                // non-empty and are checked in that order, so an empty password reports its own
                // message first.
                presenter.doQuickPayPurchase(mVeriftCodeEdit.getText().toString());
            }

        } else if (id == R.id.tvForget) {
            Intent intent = new Intent(LoansPayPwdActivity.this, ForgetTransactionPwdActivity.class);
            intent.putExtra("PHONE_NUMBER", UserSession.getPhoneNumber());
            startActivity(intent);
            // Finishing here means that backing out of the password reset does not return to this
            // screen.
            finish();
        }
    }

    @Override
    public void showCountdown(boolean isTimeUp, String text) {
        // true paints the button with the credit_txtStyle_4 color and the grey background, and
        // false with the credit_click color and the normal background; the text is replaced in
        // both cases.
        if (isTimeUp) {
            mGetVeriftCode.setTextColor(ContextCompat.getColor(this,R.color.credit_txtStyle_4));
            mGetVeriftCode.setBackgroundResource(R.drawable.credit_shape_pwd_bg_grey);
        } else {
            mGetVeriftCode.setTextColor(ContextCompat.getColor(this,R.color.credit_click));
            mGetVeriftCode.setBackgroundResource(R.drawable.credit_shape_pwd_bg);
        }
        mGetVeriftCode.setText(text);
    }

    @Override
    public void setResendEnabled(boolean resendEnabled) {
        // After unbind the field is null, so a presenter callback arriving then does nothing
        // instead of throwing.
        if(mGetVeriftCode != null){
            mGetVeriftCode.setEnabled(resendEnabled);
        }
    }

    @Override
    public void showPurchaseResult(String result) {
        LoansPayResultActivity.start(this,result);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public static void start(Context context, String loansId, String bankNum, double payMoney, int repayType) {
        if (context != null) {
            Intent intent = new Intent(context, LoansPayPwdActivity.class);
            // Starting from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK or Android refuses the launch; a null context starts nothing.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("loansId",loansId);
            intent.putExtra("bankNum",bankNum);
            intent.putExtra("payMoney",payMoney);
            intent.putExtra("repayType",repayType);
            context.startActivity(intent);
        }
    }


}
