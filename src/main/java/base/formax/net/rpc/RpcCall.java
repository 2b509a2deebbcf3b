package base.formax.net.rpc;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import base.formax.net.ServerEndpoint;
import base.formax.utils.Logger;
import base.formax.widget.dialog.CustomProgressDialog;

import com.google.protobuf.nano.MessageNano;

import org.greenrobot.eventbus.EventBus;

/**
 * A RpcCall is a request waiting to be sent to server.
 */
public class RpcCall<REQ, RSP> {

  /**
   * The tag of this request to mark a particular type of requests.
   */
  public String tag;

  /**
   * The server to send to.
   */
  public ServerEndpoint config;

  /**
   * The starting timestamp.
   */
  public long startTime;

  /**
   * The request object.
   */
  public REQ request;

  /**
   * The response object.
   */
  public RSP response;

  /**
   * Error occurred during sending.
   *
   * @see RPCError
   */
  public RPCError error;

  /**
   * The id of this request, compared in {@link #equals(Object)}.
   */
  public long requestId;

  /**
   * A progress dialog to await the response. If this is {@code null}, no progress dialog will be
   * shown.
   */
  private CustomProgressDialog progressDialog;

  private boolean cancelled = false;

  /**
   * Whether this call succeeded.
   */
  public boolean success = false;

  /**
   * Result message.
   */
  public String message = "";

  /**
   * If eventBus is registered.
   */
  private boolean eventBusRegistered = false;

  /**
   * Whether the progress dialog was enabled.
   */
  private boolean progressEnabled = false;

  /**
   * Subclasses return the expected response class.
   */
  public Class<?> getResponseClass() {
    return null;
  }

  /**
   * Cast without a check; a wrong T fails at the caller's assignment.
   */
  public <T extends REQ> T getResponse() {
    return response != null ? (T) response : null;
  }

  /**
   * Cancel this call.
   * <p>
   * Attention: this method will <strong>not</strong> stop the network connection if this call has
   * already been send, but just ignore the response of it.
   */
  public void cancel() {
    cancelled = true;
    if (eventBusRegistered) {
      success = false;
      EventBus.getDefault().post(this);
    }
  }

  public boolean isCancelled() {
    return cancelled;
  }

  /**
   * Equal only for the same concrete class and equal requests with the same requestId; dispatching
   * relies on this to spot duplicate calls.
   */
  @SuppressWarnings("unchecked") @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof RpcCall)) return false;

    RpcCall that = (RpcCall) o;
    String thatClz = o.getClass().getName();
    String thisClz = this.getClass().getName();

    if (!thisClz.equals(thatClz)) return false;

    boolean equals;
    Object requestThat = that.request;
    Object requestThis = this.request;

    // A null request on either side makes the calls unequal, unless both are MessageNano, which
    // decides below.
    if (requestThat == null || requestThis == null) {
      equals = false;
    } else {
      try {
        equals = requestThat.equals(requestThis);
      } catch (Exception e) {
        Logger.v("Exception", "printStackTrace()--->", e);
        equals = false;
      }
    }

    // For nano messages content equality overrides the equals result above.
    if (requestThat instanceof MessageNano && requestThis instanceof MessageNano) {
      equals = MessageNano.messageNanoEquals((MessageNano) requestThat, (MessageNano) requestThis);
    }
    if (equals) {
      // 请求属性一致时, RPC请求ID需要一致
      return this.requestId == that.requestId;
    }
    return equals;
  }

  /**
   * Prepare the progress box shown while the request is in progress. Does nothing unless the
   * context is an {@link Activity} and progress is enabled.
   *
   * @param context a {@link Context}
   * @param cancelable if user can cancel this request
   * @param enableProgress whether the progress dialog is shown
   */
  public void setupProgressDialog(Context context, final boolean cancelable, final boolean enableProgress) {
    // Only an Activity can own the dialog; any other context shows no progress.
    if (context == null || !(context instanceof Activity) || !enableProgress) {
      return;
    }

    if (progressDialog == null) {
      progressDialog = new CustomProgressDialog(context);
      /* keep the dialog from taking focus */
      if (progressDialog.getWindow() != null) {
        progressDialog.getWindow()
            .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      }
    }

    // Reset on every call so the latest cancelable flag applies.
    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        if (cancelable) {
          cancel();
        }
      }
    });
    progressDialog.setOwnerActivity((Activity) context);
    progressEnabled = enableProgress;
  }

  public CustomProgressDialog getProgressDialog() {
    return progressDialog;
  }
}
