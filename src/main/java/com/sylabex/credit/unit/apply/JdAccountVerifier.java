/*
 * Runs a multi-step remote account check. checkJdAccount sends the credentials, and each of the
 * three reply types comes back through an EventBus main-thread handler that passes its status,
 * task id, token and picture code to handleStatus. handleStatus is the single branch point:
 * success notifies the callback, two statuses open an SMS or picture code dialog whose input goes
 * back through verifyJdCode, and a still-running status starts a scheduled job that re-queries the
 * task. Any other status shows the server message. The waiting dialog and the poll job are shared
 * by all steps, and release unregisters from EventBus and stops polling.
 */
package com.sylabex.credit.unit.apply;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.timer.SimpleBaseScheduleJob;
import base.formax.utils.DensityUtils;
import base.formax.utils.ToastUtils;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.ImageCodec;
import com.sylabex.credit.unit.apply.request.JdAccountCheckRequest;
import com.sylabex.credit.unit.apply.request.JdAccountTaskRequest;
import com.sylabex.credit.unit.apply.request.VerifyJdCodeRequest;
import com.sylabex.credit.unit.apply.utils.InputValidator;
import com.sylabex.credit.unit.apply.widget.ApplyWaitingDialog;
import com.sylabex.credit.unit.apply.widget.SmsVerifyCodeDialog;

import formax.net.nano.FormaxCreditProto;
import formax.net.nano.ProxyServiceCommon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JdAccountVerifier {
    /**
     * Host activity for dialogs, string resources and request progress setup; release sets it to
     * null.
     */
    private Activity activity;
    private CompletionCallback callback;
    /**
     * Created on the first still-running status and reused for later ones, so it stays null until
     * then; cancelled by every other outcome and by release.
     */
    private SimpleBaseScheduleJob pollJob;
    /**
     * Non-cancelable dialog shown while a check or code verification is in flight; every outcome
     * branch and every error reply dismisses it, but polling leaves it up.
     */
    private ApplyWaitingDialog waitingDialog;

    public JdAccountVerifier(Activity activity, CompletionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        waitingDialog = new ApplyWaitingDialog(activity);
        waitingDialog.setCancelable(false);
        // Registration lets the @Subscribe handlers below receive request replies until release
        // unregisters this instance.
        EventBus.getDefault().register(this);
    }

    /**
     * After unregistering, no further reply reaches handleStatus, and a running poll is cancelled
     * so it stops sending queries.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        activity = null;
        if (pollJob != null) {
            pollJob.cancel();
        }
    }

    /**
     * The waiting dialog shown here stays up across the check and any polling until handleStatus
     * reaches an outcome other than still running.
     */
    public void checkJdAccount(String account, String pwd) {
        waitingDialog.show();
        JdAccountCheckRequest req = new JdAccountCheckRequest(account, pwd);
        // The matching handler compares getResult with this, so replies tagged for another
        // instance are ignored.
        req.setResult(this);
        req.setupProgressDialog(activity, false, false);
        RpcDispatcher.getInstance().send(req);
    }

    /**
     * Called only from the poll job's work. It does not show the waiting dialog, because that
     * dialog is still visible from the step that started polling.
     */
    private void queryJdAccountTask(String token, String taskId) {
        JdAccountTaskRequest queryReq = new JdAccountTaskRequest(token, taskId);
        queryReq.setResult(this);
        queryReq.setupProgressDialog(activity, false, false);
        RpcDispatcher.getInstance().send(queryReq);
    }

    /**
     * codeKind is 1 from the SMS dialog and 2 from the picture dialog. The reply goes through the
     * same handleStatus, so it can lead to success, another dialog, a poll or the server message.
     */
    private void verifyJdCode(String token, String taskId, String code, int codeKind) {
        waitingDialog.show();
        VerifyJdCodeRequest verifyReq = new VerifyJdCodeRequest(token, taskId, code,
                codeKind);
        // This request is tagged with setPayload rather than setResult, and its handler checks
        // getPayload to match.
        verifyReq.setPayload(this);
        verifyReq.setupProgressDialog(activity, false, false);
        RpcDispatcher.getInstance().send(verifyReq);
    }

    /**
     * Handles the reply to the initial credential check; a missing response or status counts as a
     * network error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(JdAccountCheckRequest req) {
        if (req != null && req.getResult() == this) {
            FormaxCreditProto.CRCheckJDAccountReturn rsp = (FormaxCreditProto.CRCheckJDAccountReturn) req.getResponse();
            if (rsp == null || rsp.statusInfo == null) {
                waitingDialog.dismiss();
                ToastUtils.showShort(activity.getResources().getString(R.string.net_request_error));
            } else {
                // The check reply exposes its token as getTokenId, while the other two replies use
                // getToken; all three feed the same handleStatus parameters.
                handleStatus(rsp.statusInfo, rsp.getTaskId(), rsp.getTokenId(), rsp.getPictureVerifyCodeBase64());
            }
        }
    }

    /**
     * Handles each poll reply under the same status rules, so a poll can end in success, a code
     * dialog, another poll round or an error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final JdAccountTaskRequest req) {
        if (req != null && req.getResult() == this) {
            FormaxCreditProto.CRQueryJDAccountTaskResultReturn rsp = (FormaxCreditProto.CRQueryJDAccountTaskResultReturn) req
                    .getResponse();
            if (rsp == null || rsp.statusInfo == null) {
                waitingDialog.dismiss();
                ToastUtils.showShort(activity.getResources().getString(R.string.net_request_error));
            } else {
                handleStatus(rsp.statusInfo, rsp.getTaskId(), rsp.getToken(),
                        rsp.getPictureVerifyCodeBase64());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(VerifyJdCodeRequest req) {
        if (req != null && req.getPayload() == this) {
            FormaxCreditProto.CRVerifyJDCodeReturn rsp = (FormaxCreditProto.CRVerifyJDCodeReturn) req.getResponse();
            if (rsp == null || rsp.statusInfo == null) {
                waitingDialog.dismiss();
                ToastUtils.showShort(activity.getResources().getString(R.string.net_request_error));
            } else {
                handleStatus(rsp.statusInfo, rsp.getTaskId(), rsp.getToken(), rsp.getPictureVerifyCodeBase64());
            }
        }
    }

    /**
     * taskId comes before token here, the reverse of the query and verify methods; the branches
     * pass them on in the order those methods expect.
     */
    private void handleStatus(ProxyServiceCommon.StatusInfo statusInfo, final String taskId, final String token, String codeBase64) {
        if (StatusInfoUtils.isOk(statusInfo)) {
            // The poll is cancelled before the callback runs, so it stops once the caller has been
            // told of success.
            waitingDialog.dismiss();
            if (pollJob != null) {
                pollJob.cancel();
            }
            if (callback != null) {
                callback.onCompleted();
            }
        } else if (statusInfo.getStatusNo() == 90102) {
            // an SMS verification code is required
            if (pollJob != null) {
                pollJob.cancel();
            }
            // The waiting dialog comes down while the user types; verifyJdCode shows it again once
            // a code is submitted.
            waitingDialog.dismiss();
            showSmsCodeDialog(token, taskId);
        } else if (statusInfo.getStatusNo() == 90103) {
            // a picture verification code is required
            if (pollJob != null) {
                pollJob.cancel();
            }
            waitingDialog.dismiss();
            // Uses the picture from this same reply; if it cannot be decoded, the dialog opens
            // without an image.
            showPictureVerifyDialog(token, taskId, codeBase64);
        } else if (statusInfo.getStatusNo() == 90105) {
            // task still running: keep polling its result
            if (pollJob == null) {
                // Built only once per verifier, and its work keeps the token and task id from the
                // reply that created it. Example: a first still-running reply with task A builds
                // the job, and later still-running replies restart that same job, which still
                // queries task A.
                pollJob = new SimpleBaseScheduleJob() {
                    @Override
                    public int getPeriod() {
                        // Interval between queries, in whatever unit SimpleBaseScheduleJob
                        // defines.
                        return 5;
                    }

                    @Override
                    public void work() {
                        queryJdAccountTask(token, taskId);
                    }
                };
            }
            // start is called on every still-running reply, including replies to the job's own
            // queries.
            pollJob.start();
        } else {
            if (pollJob != null) {
                pollJob.cancel();
            }
            waitingDialog.dismiss();
            // Any other status ends the flow with the server's message and without the callback,
            // so the user must start again with checkJdAccount.
            ToastUtils.showShort(statusInfo.getMessage());
        }
    }

    /**
     * The listener forwards the entered code with kind 1, which brings back the waiting dialog and
     * restarts the status cycle.
     */
    private void showSmsCodeDialog(final String token, final String taskId) {
        new SmsVerifyCodeDialog(activity, activity.getResources().getString(R.string.credit_apply_jd_sms_code_hint),
                new SmsVerifyCodeDialog.VerifyCodeListener() {
                    @Override
                    public void onVerifyCode(String code) {
                        verifyJdCode(token, taskId, code, 1);
                    }
                }).show();
    }

    /**
     * The dialog is shown first and its window content is replaced afterwards with the
     * picture-code layout at full size.
     */
    private void showPictureVerifyDialog(final String token, final String taskId, String imgCodeBase64) {
        final AlertDialog mEditDialog = new AlertDialog.Builder(activity).create();
        mEditDialog.show();

        Window window = mEditDialog.getWindow();
        window.setContentView(R.layout.credit_picture_verifycode_dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottom);
        // AlertDialog may set FLAG_ALT_FOCUSABLE_IM; clearing it lets the EditText bring up the
        // soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        final EditText verifyCodeInput = (EditText) window.findViewById(R.id.verifycode_edit);
        TextView confirmBtn = (TextView) window.findViewById(R.id.credit_apply_sms_verify_code_confirm_btn);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        ImageView ivPictureVerifyCode = (ImageView) window.findViewById(R.id.iv_pic_verifycode);
        Bitmap codeBitmap = ImageCodec.decodeBase64ToBitmap(imgCodeBase64);
        // A null bitmap from an undecodable string leaves the image view at its layout default.
        if (codeBitmap != null) {
            ivPictureVerifyCode.setImageBitmap(codeBitmap);
        }
        tvTitle.setText(activity.getResources().getString(R.string.credit_apply_jd_picture_code_hint));
        confirmBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only input that passes isVerifyCode is sent; otherwise the dialog stays open
                // with a hint so the user can retry.
                if (InputValidator.isVerifyCode(InputValidator.getText(verifyCodeInput))) {
                    // Kind 2 marks a picture code; the dialog closes only after the request has
                    // been sent.
                    verifyJdCode(token, taskId, InputValidator.getText(verifyCodeInput), 2);
                    DensityUtils.hideKeyboard(activity);
                    mEditDialog.dismiss();
                } else {
                    ToastUtils.showShort(activity.getResources().getString(R.string.credit_apply_sms_verifycode_empty_tip));
                }
            }
        });
    }

    /**
     * Called only when a reply's status is OK, never for an error status or a failed request.
     */
    public interface CompletionCallback {
        void onCompleted();
    }
}
