/*
 * Collects a phone service password for the application named by the "applyId" intent extra, shows
 * the last digits of the session phone number, and enables the next-step button only while the
 * password field holds text. The base activity's hooks are not used as their names suggest:
 * addHeadView builds the presenter, requestPermission installs the text watcher, initListeners
 * reads the extra and checks sign-in, and initPresenter asks the presenter to load data. The later
 * hooks therefore depend on the earlier ones having run. The presenter reports back through the
 * SupplyInfoView methods, which set the top tip or close the screen.
 */
package com.sylabex.credit.unit.supply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.formax.utils.ToastUtils;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.base.CreditBaseMvpActivity;
import com.sylabex.credit.app.utils.SigninLauncher;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.supply.presenter.CashSupplyPresenter;
import com.sylabex.credit.unit.supply.view.SupplyInfoView;

import formax.login.UserSession;

public class CashSupplyActivity extends CreditBaseMvpActivity implements SupplyInfoView {

    @BindView(R.id.tv_phone_verify_title)
    TextView mTvPhoneVerifyTitle;
    @BindView(R.id.tv_service_password_label)
    TextView mTvServicePasswordLabel;
    @BindView(R.id.credit_apply_question_iv)
    ImageView mCreditApplyQuestionIv;
    @BindView(R.id.et_phone_service_password)
    EditText mEtPhoneServicePassword;
    @BindView(R.id.apply_save_next_step)
    TextView mApplySaveNextStep;
    @BindView(R.id.ll_service_container)
    LinearLayout mLlServiceContainer;
    @BindView(R.id.tvTopTip)
    TextView mTvTopTip;

    /**
     * Created in addHeadView and detached in onDestroy; it stays null until addHeadView runs,
     * which is why onDestroy checks it.
     */
    private CashSupplyPresenter presenter;

    /**
     * Read from the "applyId" extra in initListeners and passed to loadCashSupply; it stays null
     * when the extra is absent.
     */
    private String applyId;

    @Override
    protected int getLayoutResId() {
        return R.layout.credit_activity_supply;
    }

    @Override
    public CreditBaseActivity.CreditHeadViewCallback getHeadViewCallback() {
        return new CreditBaseActivity.CreditHeadViewCallback() {
            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }

            @Override
            public void onHeadViewCreated(HeadView headView) {
                // With a null head view, no title or back button is set.
                if (headView != null) {
                    headView.setTitle(getResources().getString(R.string.credit_apply_correct_info_title));
                    headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                        @Override
                        public void onBackClick(View view) {
                            finish();
                        }
                    });
                }
            }
        };
    }

    @Override
    public void addHeadView() {
        // initPresenter calls loadCashSupply on this instance, so this hook has to run before it.
        presenter = new CashSupplyPresenter(this);
        presenter.attachView(this);
    }

    @Override
    public void requestPermission() {
        // The button state is recomputed only after each edit: any character enables it and
        // clearing the field disables it again. Before the first edit, its state comes from the
        // layout.
        mEtPhoneServicePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                    mApplySaveNextStep.setEnabled(true);
                } else {
                    mApplySaveNextStep.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        if (getIntent() != null) {
            applyId = getIntent().getStringExtra("applyId");
        } else {
            ToastUtils.showShort("");
            finish();
        }
        // Signed-out users are sent to sign-in and this screen closes. The return keeps the
        // phone-number lookup below from running without a session.
        if (!UserSession.isLoggedIn()) {
            SigninLauncher.startSignin(this);
            finish();
            return;
        }
        // Appends the last four characters of the session phone number to the verify title, so a
        // number ending in 1234 shows the title text followed by 1234. The number needs at least
        // four characters, or substring throws.
        mTvPhoneVerifyTitle.setText(getString(R.string.credit_apply_verify_phone_number) + "" + UserSession.getPhoneNumber().substring(UserSession.getPhoneNumber().length() - 4, UserSession.getPhoneNumber().length()) + "");
    }

    @Override
    protected void initPresenter() {
        // Uses the presenter built in addHeadView and the applyId read in initListeners.
        presenter.loadCashSupply(applyId);
    }

    @Override
    public void showJumpMessage(String msg) {
        mTvTopTip.setText(msg);
    }

    /**
     * Builds a TipDialog with one button whose click only dismisses it. The local is final so the
     * anonymous listener can reference it.
     */
    public void showQuestionDialog(String msg) {
        final TipDialog dialog = new TipDialog(this, msg);
        dialog.setSingleAction(new TipDialog.DialogButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
            }
        }, "");
        dialog.show();
    }

    @Override
    public String getApplyId() {
        return mEtPhoneServicePassword.getText().toString();
    }

    @Override
    public void finishStep() {
        finish();
    }

    /**
     * Both clicks arrive through the debounced listeners attached by the binding class. The
     * question icon shows a fixed hint in a dialog, and the next-step button passes the current
     * password text to the presenter.
     */
    @OnClick({R.id.credit_apply_question_iv, R.id.apply_save_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.credit_apply_question_iv:
                showQuestionDialog("北京移动用户输入客服密码，其他地区用户输入服务密码");
                break;
            case R.id.apply_save_next_step:
                presenter.setPickerValue(mEtPhoneServicePassword.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is
     * added. A null context starts nothing.
     */
    public static void start(Context context, String applyId) {
        if (context != null) {
            Intent intent = new Intent(context, CashSupplyActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("applyId", applyId);
            context.startActivity(intent);
        }
    }
}
