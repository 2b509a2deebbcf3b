/*
 * A full-screen dialog that asks a logged-in user to confirm a verification code, showing the last
 * digits of their phone number. The view tree is built in onCreate and handed back from
 * onCreateView. Tapping OK registers the dialog on EventBus and sends a VerifyPhoneCodeRequest.
 * The reply arrives in on3EventMainThread: on success it calls the callback and closes the dialog;
 * on failure it shows the server message, closes the dialog and logs the user out. Closing with
 * the close button also logs the user out.
 */
package com.sylabex.credit.unit.sign.abnormallogin;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.ToastUtils;
import base.formax.widget.BaseAlignTextView;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.apply.request.VerifyPhoneCodeRequest;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class AbNormalLoginDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set by the one-argument constructor and replaced with getActivity() in onCreate. showDialog
     * runs before onCreate, so it depends on the value from the constructor.
     */
    private Activity activity;
    private TextView okButton;
    private ViewGroup rootView;
    private ImageView closeButton;
    private EditText verifyEdit;
    private Callback callback;
    private BaseAlignTextView messageView;
    private ViewGroup contentContainer;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; activity then
     * comes only from onCreate.
     */
    public AbNormalLoginDialog() {
    }

    public AbNormalLoginDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Views are built here rather than in onCreateView, so rootView already exists when
        // onCreateView returns it.
        initViews();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Stretching the window over the whole screen with a transparent background lets the
            // inflated layout fill it, with contentContainer centered inside.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroy() {
        // The subscriber is registered only after a submit, so unregistering is guarded.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void dismissDialog() {
        super.dismissAllowingStateLoss();
        // A closed dialog no longer takes replies: later code checks (the apply flow's) are not its own.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showDialog() {
        // Uses the activity passed to the constructor; with the no-argument constructor it is
        // still null at this point.
        show(activity.getFragmentManager(), "AbNormalLoginDialog");
    }

    private void initViews() {
        rootView = (ViewGroup) InflateService.from(activity).inflate(R.layout.layout_dialog);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截背景点击
            }
        });
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        contentContainer.setLayoutParams(params);
        // 15 dp of side padding, converted to pixels for this activity's screen density.
        contentContainer.setPadding(DensityUtils.dp2px(activity, 15.0F), 0, DensityUtils.dp2px(activity, 15.0F), 0);
        ViewGroup loginDialogView = (ViewGroup) InflateService.getInstance().inflate(R.layout.layout_abnormal_dialog);
        // Cleared first so that only the abnormal-login content sits inside the container.
        contentContainer.removeAllViews();
        contentContainer.addView(loginDialogView);
        closeButton = (ImageView) loginDialogView.findViewById(R.id.close);
        messageView = (BaseAlignTextView) loginDialogView.findViewById(R.id.msg);
        verifyEdit = (EditText) loginDialogView.findViewById(R.id.edit_verify);
        okButton = (TextView) loginDialogView.findViewById(R.id.btn_ok);
        verifyEdit.setFocusable(true);
        verifyEdit.setFocusableInTouchMode(true);
        verifyEdit.requestFocus();
        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // Without a logged-in user, the message keeps the layout's own text.
        if (UserSession.isLoggedIn()) {
            String phoneNum = UserSession.getPhoneNumber();
            final int length = phoneNum.length();
            // Keeps the last four characters: an 11-digit number shows only its final four, while
            // a number of four characters or fewer is shown whole.
            if (length > 4) {
                phoneNum = phoneNum.substring(length - 4, length);
            }
            messageView.setText(activity.getResources().getString(R.string.credit_abnormal_login_msg, phoneNum));
        }
    }

    private void submitVerifyCode() {
        // Empty input only shows a toast; no request goes out.
        if ((verifyEdit == null) || TextUtils.isEmpty(verifyEdit.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        String verifyCode = verifyEdit.getText().toString();
        // Registration must happen before sending so the reply is received. The guard stops
        // repeated taps from registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        VerifyPhoneCodeRequest request = new VerifyPhoneCodeRequest(verifyCode, "", 2, -1);
        RpcDispatcher.getInstance().send(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                submitVerifyCode();
                break;
            case R.id.close:
                // Closing without verifying ends the session.
                dismissDialog();
                UserSession.logout();
                break;
            default:
                break;
        }
    }

    public void setCallback(Callback cb) {
        this.callback = cb;
    }

    /**
     * Called only after a successful verification, just before the dialog closes.
     */
    public interface Callback {
        void onSuccess();
    }

    /**
     * Receives every VerifyPhoneCodeRequest posted while the dialog is registered, on the main
     * thread because it shows toasts and dismisses the dialog. A request without a response is
     * ignored and the dialog stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(VerifyPhoneCodeRequest request) {
        if (request == null || request.getResponse() == null) {
            return;
        }
        FormaxCreditProto.CRVerifyPhoneCodeReturn ret = (FormaxCreditProto.CRVerifyPhoneCodeReturn) request.getResponse();
        if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
            if (callback != null) {
                callback.onSuccess();
            }
            dismissDialog();
        } else {
            // Any non-OK status shows the server's message, closes the dialog and logs out, so a
            // wrong code cannot be retried in this dialog.
            ToastUtils.showShort(ret.statusInfo.getMessage());
            dismissDialog();
            UserSession.logout();
        }
    }

}
