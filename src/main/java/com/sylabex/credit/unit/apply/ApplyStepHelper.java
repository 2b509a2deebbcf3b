/*
 * Drives a server-side phone call-record query tied to an Activity. startCallRecordQuery sends the
 * first request, and the responses to it, to result polls and to SMS code checks come back through
 * EventBus on the main thread. Each handler accepts only requests tagged with this helper and
 * passes the returned status and token to handleStatus, which finishes, starts polling, asks for
 * an SMS code or reports an error. The constructor registers with EventBus, so release must be
 * called when the Activity goes away, to unregister and stop polling.
 */
package com.sylabex.credit.unit.apply;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.timer.SimpleBaseScheduleJob;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.apply.request.PhoneCallRecordResultRequest;
import com.sylabex.credit.unit.apply.request.StartQueryPhoneCallRecordRequest;
import com.sylabex.credit.unit.apply.request.VerifyPhoneCodeRequest;
import com.sylabex.credit.unit.apply.utils.InputValidator;
import com.sylabex.credit.unit.apply.widget.ApplyWaitingDialog;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.net.nano.ProxyServiceCommon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyStepHelper {
  private Activity activity;
  private ErrorCallback errorCallback;
  private ApplyWaitingDialog waitingDialog;
  private SimpleBaseScheduleJob scheduleJob;
  private int sourceType;
  private DismissCallback dismissCallback;
  private String logTag = "HZPhoneCallListManager";

  public interface DismissCallback {
    void onDismiss();
  }

  public interface ErrorCallback {
    void onError(int statusNo,String statusMessage);
  }

  public void setErrorCallback(ErrorCallback errorCallback) {
    this.errorCallback = errorCallback;
  }

  public ApplyStepHelper(Activity activity,int sourceType) {
    this.sourceType = sourceType;
    bindActivity(activity);
  }

  /**
   * Registers for events at once, so responses can arrive from the moment the helper exists; the
   * user cannot cancel the waiting dialog, so only handleStatus, the error branches or hideWaiting
   * close it.
   */
  private void bindActivity(Activity activity) {
    this.activity = activity;
    waitingDialog = new ApplyWaitingDialog(activity);
    waitingDialog.setCancelable(false);
    EventBus.getDefault().register(this);
  }

  /**
   * Pairs with construction; after it no responses are handled and any polling job is stopped.
   */
  public void release() {
    EventBus.getDefault().unregister(this);
    activity = null;
    if(scheduleJob != null) {
      scheduleJob.cancel();
    }
  }

  public void startCallRecordQuery(String token) {
    waitingDialog.show();
    // The request carries this helper as its payload so on3EventMainThread can ignore responses
    // meant for other helpers.
    StartQueryPhoneCallRecordRequest request = new StartQueryPhoneCallRecordRequest(UserSession.getPhoneNumber(),token,sourceType);
    request.setupProgressDialog(activity, false,false);
    request.setPayload(this);
    RpcDispatcher.getInstance().send(request);
  }

  public void hideWaiting() {
    if(waitingDialog != null) {
      waitingDialog.dismiss();
    }
  }

  private void queryCallRecordResult(String token) {
    if(TextUtils.isEmpty(token)) {
      // An empty token dismisses the waiting dialog without sending a request.
      waitingDialog.dismiss();
    } else {
      PhoneCallRecordResultRequest request = new PhoneCallRecordResultRequest(token,sourceType);
      // Result requests are tagged through setResult rather than setPayload, and the matching
      // handler checks getResult.
      request.setResult(this);
      request.setupProgressDialog(activity, false,false);
      RpcDispatcher.getInstance().send(request);
    }
  }

  private void showVerifyCodeDialog(final String token) {
    final AlertDialog dialog = new AlertDialog.Builder(activity).create();
    // The dialog is shown before its window content is set, because an AlertDialog installs its
    // own layout on first show and would replace a custom view set earlier.
    dialog.show();
    Window window = dialog.getWindow();
    window.setContentView(R.layout.credit_sms_verifycode_dialog);
    // -1 by -1 is MATCH_PARENT in both directions, so the dialog window fills the screen.
    window.setLayout(-1, -1);
    window.setWindowAnimations(R.style.AnimBottom);
    window.clearFlags(131072);
    final EditText verifyCodeEdit = (EditText) window.findViewById(R.id.verifycode_edit);
    TextView confirmBtn = (TextView) window.findViewById(R.id.credit_apply_sms_verify_code_confirm_btn);
    confirmBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A code that fails InputValidator keeps the dialog open with a toast; a valid one is sent
        // with the token from the response that asked for it.
        if(InputValidator.isVerifyCode(InputValidator.getText(verifyCodeEdit))) {
          verifyPhoneCode(InputValidator.getText(verifyCodeEdit),token);
          DensityUtils.hideSoftInput(activity);
          dialog.dismiss();
        } else {
          ToastUtils.showShort(activity.getResources().getString(R.string.credit_apply_sms_verifycode_empty_tip));
        }
      }
    });
  }

  private void verifyPhoneCode(String verifyCode,String token) {
    waitingDialog.show();
    VerifyPhoneCodeRequest request = new VerifyPhoneCodeRequest(verifyCode,token, 1,sourceType);
    request.setPayload(this);
    request.setupProgressDialog(activity, false,false);
    RpcDispatcher.getInstance().send(request);
  }

  private void handleStatus(ProxyServiceCommon.StatusInfo statusInfo, final String token) {
    // Every branch except polling cancels the job and dismisses the waiting dialog, so polling
    // ends on the first status other than 90051.
    if(StatusInfoUtils.isOk(statusInfo)) {
      if (scheduleJob != null) {
        scheduleJob.cancel();
      }
      if(dismissCallback != null) {
        dismissCallback.onDismiss();
      }
      waitingDialog.dismiss();
    } else if(statusInfo.getStatusNo() == 90050) {
      // Status 90050 stops polling and opens the SMS code dialog; its answer goes through
      // verifyPhoneCode and comes back here.
      if (scheduleJob != null) {
        scheduleJob.cancel();
      }
      waitingDialog.dismiss();
      showVerifyCodeDialog(token);
    } else if(statusInfo.getStatusNo() == 90051) {
      // poll the task result every period until it finishes
      if (scheduleJob == null) {
        // The job is built once and reused, so later polls keep the token captured from the first
        // 90051 response; each 90051 response calls start again.
        scheduleJob = new SimpleBaseScheduleJob() {
          @Override
          public int getPeriod() {
            return 5;
          }

          @Override
          public void work() {
            queryCallRecordResult(token);
          }
        };
      }
      scheduleJob.start();
    } else if(statusInfo.getStatusNo() == 90052 || statusInfo.getStatusNo() == 90053 || statusInfo.getStatusNo() == 90054) {
      if (scheduleJob != null) {
        scheduleJob.cancel();
      }
      waitingDialog.dismiss();
      // Statuses 90052 to 90054 show the server message in a tip dialog before notifying
      // errorCallback; any other status only shows it as a toast.
      final TipDialog tipDialog = new TipDialog(activity,statusInfo.getMessage());
      tipDialog.setSingleAction(new TipDialog.DialogButtonListener() {
        @Override
        public void onPositiveClick(View button) {
          tipDialog.dismiss();
        }
      },"我知道了");
      tipDialog.show();
      if(errorCallback != null) {
        errorCallback.onError(statusInfo.getStatusNo(),statusInfo.getMessage());
      }
    } else {
      if (scheduleJob != null) {
        scheduleJob.cancel();
      }
      waitingDialog.dismiss();
      ToastUtils.showShort(statusInfo.getMessage());
      if(errorCallback != null) {
        errorCallback.onError(statusInfo.getStatusNo(),statusInfo.getMessage());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void on3EventMainThread(StartQueryPhoneCallRecordRequest request) {
    // The identity check skips the same request type sent by another helper instance.
    if(request != null && request.getPayload() == this) {
      FormaxCreditProto.CRStartQueryPhoneCallRecordTaskReturn response = (FormaxCreditProto.CRStartQueryPhoneCallRecordTaskReturn) request.getResponse();
      Logger.logJson(logTag,response);
      if(response != null && response.statusInfo != null) {
        handleStatus(response.statusInfo,response.getToken());
      } else {
        // A missing response or status is treated as a network error; polling is not cancelled
        // here.
        waitingDialog.dismiss();
        ToastUtils.showShort(activity.getResources().getString(R.string.net_request_error));
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void on3EventMainThread(PhoneCallRecordResultRequest request) {
    if(request != null && request.getResult() == this) {
      FormaxCreditProto.CRQueryPhoneCallRecordTaskResultReturn response = (FormaxCreditProto.CRQueryPhoneCallRecordTaskResultReturn) request.getResponse();
      Logger.logJson(logTag,response);
      if(response != null && response.statusInfo != null) {
        handleStatus(response.statusInfo,response.getToken());
      } else {
        waitingDialog.dismiss();
        ToastUtils.showShort(activity.getResources().getString(R.string.net_request_error));
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void on3EventMainThread(VerifyPhoneCodeRequest request) {
    if(request != null && request.getPayload() == this) {
      FormaxCreditProto.CRVerifyPhoneCodeReturn response = (FormaxCreditProto.CRVerifyPhoneCodeReturn) request.getResponse();
      if(response != null && response.statusInfo != null) {
        handleStatus(response.statusInfo,response.getToken());
      } else {
        waitingDialog.dismiss();
        ToastUtils.showShort(activity.getResources().getString(R.string.net_request_error));
      }
    }
  }

  public void setDismissCallback(DismissCallback dismissCallback) {
    this.dismissCallback = dismissCallback;
  }
}
