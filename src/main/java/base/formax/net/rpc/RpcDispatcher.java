/*
 * Runs each RpcCall through an RxJava pipeline that hops between the io scheduler and the Android
 * main thread. It drops a call while an equal one is in runningCalls, shows the call's progress
 * dialog, and sends it with ProtoClient off the main thread. Back on the main thread it routes
 * auth errors to auto-login, service errors to logout plus a status event, and everything else
 * into a type check on the response. Listeners get results as the call itself posted on the
 * default EventBus, with success, response and error filled in.
 */
package base.formax.net.rpc;

import base.formax.net.CodeTimestamp;
import base.formax.net.NetResponse;
import base.formax.net.ProtoClient;
import base.formax.utils.Logger;
import base.formax.utils.NetworkUtils;

import com.google.protobuf.nano.android.ParcelableMessageNano;

import formax.login.UserSession;
import formax.login.auto.AutoLoginManager;
import formax.net.nano.ProxyServiceCommon;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.Observer;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Request dispatcher.
 */
public class RpcDispatcher implements RpcCallback {

  /**
   * The holder class delays creating the singleton until getInstance is first called, and class
   * initialization makes that thread-safe.
   */
  private static class InstanceHolder {
    private static final RpcDispatcher INSTANCE = new RpcDispatcher();
  }

  public static RpcDispatcher getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls in flight, matched with equals, so an AbstractBaseNanoRequest matches on class, proto
   * content, requestId and owner.
   */
  private ConcurrentLinkedQueue<RpcCall> runningCalls = new ConcurrentLinkedQueue<>();

  @Override public void send(final RpcCall call) {
    if (call == null) {
      return;
    }

    Observable.just(call).observeOn(io.reactivex.schedulers.Schedulers.io()).filter(new Predicate<RpcCall>() {
      @Override public boolean test(RpcCall rpcCall) throws Exception {
        // A duplicate is dropped silently: it gets no dialog, no send and no EventBus post.
        boolean alreadyInList = runningCalls.contains(call);
        if (alreadyInList) {
          Logger.i("ProtoBufClient", "已包含相同任务:" + call.getClass().getSimpleName());
          return false;
        } else {
          Logger.i("ProtoBufClient", "没有相同任务:" + call.getClass().getSimpleName());
          runningCalls.add(call);
        }
        return true;
      }
    }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new Consumer<RpcCall>() {
      @Override public void accept(RpcCall call) throws Exception {
        // Runs on the main thread because an Android dialog must be shown there.
        call.startTime = System.currentTimeMillis();
        if (call.getProgressDialog() != null) {
          call.getProgressDialog().show();
        }
      }
    }).observeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<RpcCall, NetResponse>() {
      @Override public NetResponse apply(RpcCall rpcCall) throws Exception {
        NetResponse response = null;
        if (!rpcCall.isCancelled()) {
          ParcelableRpcCall parcelableRpcCall = (ParcelableRpcCall) rpcCall;
          response = ProtoClient.sendRequest(parcelableRpcCall);
        }
        if (response == null) {
          // A cancelled call, or a null from sendRequest, becomes a failed NetResponse, so later
          // steps always get a non-null response tied to the call.
          response = new NetResponse(false);
          response.request = call;
        }
        return response;
      }
    }).doOnNext(new Consumer<NetResponse>() {
      @Override public void accept(NetResponse netResponse) throws Exception {
        // Removing the call before result handling lets an equal call be sent again as soon as a
        // reply arrives. Errors skip this step, so onError removes the call too.
        runningCalls.remove(call);
      }
    }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter(new Predicate<NetResponse>() {
      @Override public boolean test(NetResponse netResponse) throws Exception {
        boolean needProcess = false;
        if (netResponse.serviceError && call.getProgressDialog() != null) {
          call.getProgressDialog().dismiss();
        }
        // authError is checked first, so it wins when both flags are set; neither branch passes
        // the response on to onNext.
        if (netResponse.authError) {
          deliverSuccess(netResponse.responseMessage, call);
        } else if (netResponse.serviceError) {
          handleStatusResponse(netResponse.statusInfo, netResponse.responseMessage, call);
        } else {
          needProcess = true;
        }
        return needProcess;
      }
    }).subscribe(new Observer<NetResponse>() {
      @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
      }

      @Override public void onNext(NetResponse netRpcResponse) {
        deliverResult(netRpcResponse);
      }

      @Override public void onError(Throwable e) {
        // Exceptions from any step, including sendRequest, land here, and the call is reported
        // only if it was not cancelled.
        runningCalls.remove(call);
        if (call.getProgressDialog() != null) {
          call.getProgressDialog().dismiss();
        }
        call.success = false;
        if (!call.isCancelled()) {
          call.error = RPCError.rpcError(e.toString(), call);
          EventBus.getDefault().post(call);
        }
      }

      @Override public void onComplete() {
      }

      private void deliverResult(NetResponse responseContainer) {
        ParcelableMessageNano response = responseContainer.responseMessage;
        handleResponse(response, call);
      }
    });
  }

  private void handleResponse(ParcelableMessageNano response, RpcCall call) {
    if (call.getProgressDialog() != null) {
      call.getProgressDialog().dismiss();
    }
    // A cancelled call gets no EventBus post here.
    if (call.isCancelled()) {
      call.success = false;
    } else {
      // Checks run in this order, so without network every non-matching reply, even a null one, is
      // reported as a network error.
      if (call.getResponseClass() != null && response != null && call.getResponseClass()
          .isInstance(response)) {
        call.success = true;
        call.response = response;
      } else if (!NetworkUtils.isAppNetworkAvailable()) {
        call.success = false;
        call.error = RPCError.networkError();
      } else if (response == null) {
        call.success = false;
        call.error = RPCError.rpcError("result is empty", null);
      } else if (call.getResponseClass() == null) {
        call.success = false;
        call.error = RPCError.rpcError("Pls define your ResponseClass through getResponseClass()", call);
      } else if (!call.getResponseClass().isInstance(response)) {
        call.success = false;
        call.error = RPCError.rpcError("ResponseClass is not valid, check it again", call);
      } else {
        call.success = false;
        call.error = RPCError.unknewError(call);
      }
      EventBus.getDefault().post(call);
    }
  }

  private void deliverSuccess(ParcelableMessageNano response, RpcCall call) {
    call.response = response;
    call.success = true;
    // Nothing is posted on EventBus here; the call goes to the auto-login manager instead.
    AutoLoginManager.getInstance().loginAfterSessionExpired(call);
  }

  private void handleStatusResponse(ProxyServiceCommon.StatusInfo statusInfo,
      ParcelableMessageNano response, RpcCall call) {
    call.response = response;
    // The call is marked successful even though the server returned a status error, and listeners
    // receive it after the logout.
    call.success = true;

    UserSession.logout();
    long t = System.currentTimeMillis();
    // statusInfo must be non-null here, or getStatusNo throws and the pipeline reports the call
    // through onError.
    EventBus.getDefault().post(new CodeTimestamp(statusInfo.getStatusNo(), t));
    EventBus.getDefault().post(call);
  }
}
