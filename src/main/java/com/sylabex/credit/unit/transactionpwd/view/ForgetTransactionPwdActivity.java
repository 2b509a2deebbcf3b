/*
 * Reuses the set-password screen, changing only the title and asking for the SMS code as
 * VERIFY_CODE_TYPE_RESET.
 */
package com.sylabex.credit.unit.transactionpwd.view;

import com.sylabex.credit.R;

/**
 * 找回交易密码: the same form as setting one; a new password with the SMS code sent to the phone
 * (extra "PHONE_NUMBER") replaces the old one and lifts a lock.
 */
public class ForgetTransactionPwdActivity extends SetTransactionPwdActivity {

    @Override
    protected int getTitleRes() {
        return R.string.credit_tspwd_forget_title;
    }

    @Override
    protected int getVerifyCodeType() {
        return VERIFY_CODE_TYPE_RESET;
    }
}
