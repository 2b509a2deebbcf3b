/*
 * Binds the transaction-password screen's views to its activity. The constructor finds the
 * password input, the verification-code field and three buttons in the given root view and stores
 * them in the activity's fields. It also routes clicks on all three buttons to the activity's
 * single onClick method. unbind reverses all of this, and may run only once per binding; after it,
 * the activity's view fields are null.
 */
package com.sylabex.credit.unit.transactionpwd.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import base.formax.widget.PasswordView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class SetTransactionPwdActivity_ViewBinding implements Unbinder {
    private SetTransactionPwdActivity target;
    /**
     * The three clickable views are also kept here, not just on the activity, so that unbind can
     * still detach their listeners after it has nulled the activity's fields.
     */
    private View viewGetVerifyCode;
    private View viewCancel;
    private View viewOk;

    @UiThread
    public SetTransactionPwdActivity_ViewBinding(final SetTransactionPwdActivity target, View source) {
        this.target = target;
        target.mPswInput = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'mPswInput'", PasswordView.class);
        target.mVeriftCodeEdit = Utils.findRequiredViewAsType(source, R.id.input_check_code, "field 'mVeriftCodeEdit'", EditText.class);
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not a Button. A layout that lacks any of these ids therefore fails when binding
        // runs, not later when the field is used.
        View view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'mGetVeriftCode' and method 'onClick'");
        target.mGetVeriftCode = Utils.castView(view, R.id.get_verify_code, "field 'mGetVeriftCode'", Button.class);
        this.viewGetVerifyCode = view;
        // All three buttons share one target method, so onClick must tell them apart by the view
        // it receives. The debouncing listener drops a click that arrives right after an earlier
        // one, before the main loop has run again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view2, R.id.btn_cancel, "field 'mCancel'", Button.class);
        this.viewCancel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_ok, "field 'mOk' and method 'onClick'");
        target.mOk = Utils.castView(view3, R.id.btn_ok, "field 'mOk'", Button.class);
        this.viewOk = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetTransactionPwdActivity target = this.target;
        // A second call to unbind ends here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mPswInput = null;
        target.mVeriftCodeEdit = null;
        target.mGetVeriftCode = null;
        target.mCancel = null;
        target.mOk = null;
        // The listeners are removed as well as the fields, so the views no longer hold click
        // callbacks that call back into the activity.
        this.viewGetVerifyCode.setOnClickListener(null);
        this.viewGetVerifyCode = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
        this.viewOk.setOnClickListener(null);
        this.viewOk = null;
    }
}
