/*
 * A full-screen dialog with a bottom window animation that asks for an SMS verification code and
 * hands it to a VerifyCodeListener. The confirm button checks the field with
 * InputValidator.isVerifyCode. A code of four to eight digits goes to the listener, then the
 * keyboard is hidden and the dialog dismissed. Anything else only shows a toast and leaves the
 * dialog open for another try.
 */
package com.sylabex.credit.unit.apply.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import base.formax.utils.DensityUtils;
import base.formax.utils.ToastUtils;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.apply.utils.InputValidator;

public class SmsVerifyCodeDialog extends Dialog {
    private VerifyCodeListener listener;
    private Activity activity;
    private String title;
    public SmsVerifyCodeDialog(Activity activity, String title, VerifyCodeListener listener) {
        super(activity, R.style.ForeLifeDialogTheme);
        this.activity = activity;
        this.listener = listener;
        this.title = title;
        Window window = getWindow();
        window.setContentView(R.layout.credit_sms_verifycode_dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottom);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window interact with the input method, so the
        // code field can receive the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        final EditText editText = (EditText) window.findViewById(R.id.verifycode_edit);
        TextView confirmBtn = (TextView) window.findViewById(R.id.credit_apply_sms_verify_code_confirm_btn);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        // A null or empty title leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(this.title)) {
            tvTitle.setText(this.title);
        }
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives text read through the same getText helper that was just
                // validated. It therefore only ever gets a string of four to eight ASCII digits,
                // and a missing listener is skipped.
                if (InputValidator.isVerifyCode(InputValidator.getText(editText))) {
                    if (SmsVerifyCodeDialog.this.listener != null) {
                        SmsVerifyCodeDialog.this.listener.onVerifyCode(InputValidator.getText(editText));
                    }
                    // The listener runs before the keyboard is hidden and the dialog dismissed, so
                    // during the callback the dialog is still showing.
                    DensityUtils.hideSoftInput(SmsVerifyCodeDialog.this.activity);
                    dismiss();
                } else {
                    ToastUtils.showShort(SmsVerifyCodeDialog.this.activity.getResources().getString(R.string.credit_apply_sms_verifycode_empty_tip));
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface VerifyCodeListener {
        public void onVerifyCode(String code);
    }
}
