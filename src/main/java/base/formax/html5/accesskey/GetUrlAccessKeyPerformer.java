/*
 * Requests a url access key for the logged-in user through RpcDispatcher and hands the answer to a
 * caller-supplied listener on the main thread. One instance is created lazily and registers itself
 * on the default EventBus in its constructor. Each request carries this instance as owner along
 * with the listener. When the finished request is posted back on the bus, the subscriber drops
 * requests owned by anyone else and passes the response to that request's own listener.
 */
package base.formax.html5.accesskey;

import android.app.Activity;
import android.content.Context;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import formax.login.UserSession;
import formax.net.nano.ProxyService;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GetUrlAccessKeyPerformer {

	public interface Listener {
		void onResult(ProxyService.GetUrlAccessKeyReturn response);
	}

	/**
	 * volatile so the double-checked locking in getInstance never exposes a partly built instance
	 * to another thread.
	 */
	private static volatile GetUrlAccessKeyPerformer instance;

	private GetUrlAccessKeyPerformer() {
		EventBus.getDefault().register(this);
	}

	public static GetUrlAccessKeyPerformer getInstance() {
		if (instance == null) {
			synchronized (GetUrlAccessKeyPerformer.class) {
				if (instance == null) {
					instance = new GetUrlAccessKeyPerformer();
				}
			}
		}

		return instance;
	}

	/**
	 * @param context
	 * @param isProgressCancleable
	 *            当progressDialog时才能起作用
	 * @param listener
	 */
	public boolean perform(Context context, boolean isProgressCancleable, Listener listener) {

		// Stays false when no user is logged in; then nothing is sent and the listener is never
		// called.
		boolean isSent = false;

		if (UserSession.isLoggedIn()) {

			ListeningAccessKeyRequest getUrlAccessKeyRequest = new ListeningAccessKeyRequest(this, listener);
			// A progress dialog is set up only when the cancelable flag is true and the context is
			// an Activity; with the flag false no dialog is shown at all.
			if (isProgressCancleable) {
				if (context != null && context instanceof Activity) {
					getUrlAccessKeyRequest.setupProgressDialog(context, true, isProgressCancleable);
				}
			}
			RpcDispatcher.getInstance().send(getUrlAccessKeyRequest);
			// dispatch到EventBus回调
			isSent = true;
			
			Logger.debug("webkey", "GetUrlAccessKeyPerformer, perform 发出请求" );
		}

		return isSent;

	}

	/**
	 * RPC请求回调
	 * @param request
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on3EventMainThread(ListeningAccessKeyRequest request) {
		if (request != null) {

			// Every ListeningAccessKeyRequest posted on the bus reaches this subscriber, so the
			// identity check keeps only those this performer sent.
			if (request.getOwner() != this) {
				return;

			} else {

				Logger.debug("webkey", "GetUrlAccessKeyPerformer, void on3EventMainThread(GetAndListenUrlAccessKeyRequest event)");

				ProxyService.GetUrlAccessKeyReturn response = (ProxyService.GetUrlAccessKeyReturn) request.getResponse();
				Listener listener = request.getListener();
				if (listener != null) {
					listener.onResult(response);
				}

				return;
			}
		}
	}
}
