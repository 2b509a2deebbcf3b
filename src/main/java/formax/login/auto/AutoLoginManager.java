/*
 * Singleton that logs in again with the stored login info and folds overlapping requests into one
 * login in flight. RPC calls that hit an expired session are parked in pendingRequests. After a
 * successful login they are sent again; otherwise they are posted back on EventBus as failed. The
 * reply comes through an EventBus subscriber on the main thread, which accepts only requests whose
 * requestId equals loginWay. That subscriber clears inProgress, stores the result, runs the
 * callbacks and posts a LoginResultHolder. lastLoginTime blocks a new auto login within 30 s of
 * the last success.
 */
package formax.login.auto;

import base.formax.net.check.ErrInfoUtils;
import base.formax.net.rpc.RpcCall;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;
import base.formax.utils.StatisticsUtils;

import formax.events.LoginResultHolder;
import formax.events.LoginWayChecker;
import formax.events.ReturnCode;
import formax.login.LoginRequest;
import formax.login.UserSession;
import formax.net.nano.ProxyServiceCommon.LoginInfoProto;
import formax.net.nano.PushServiceProto.LoginReturn;
import formax.utils.TerminalInfoFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class AutoLoginManager {
    /**
     * Used both as the login way set on the proto and as the requestId that marks auto-login
     * replies. If it changes between send and reply, the reply is ignored.
     */
    public static int loginWay = 2;

    /**
     * Set when a login is sent and cleared when a matching reply arrives. While it is true, later
     * login calls only register their callbacks.
     */
    private boolean inProgress = false;

    /**
     * Starts at -1 so that isSessionExpired is true before any success.
     */
    private long lastLoginTime = -1;

    private List<RpcCall> pendingRequests = new ArrayList<RpcCall>();

    /**
     * A HashSet, so a callback registered twice is called once.
     */
    private Set<Callback> callbacks = new HashSet<Callback>();

    /**
     * Because the singleton registers once and is never unregistered, it receives every
     * LoginRequest event.
     */
    private AutoLoginManager() {
        // 注册到EventBus
        EventBus.getDefault().register(this);
    }

    private static class InstanceHolder {
        private static final AutoLoginManager INSTANCE = new AutoLoginManager();
    }

    public static AutoLoginManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * create Login info
     */
    protected LoginInfoProto createLoginInfo() {
        // A null result records a statistics event and clears the whole session. The null is still
        // returned and passed into LoginRequest.
        LoginInfoProto loginInfoProto = UserSession.getLoginInfoProto();
        if (loginInfoProto != null) {
            loginInfoProto.setLoginWay(loginWay);
        } else {
            StatisticsUtils.onEvent("login_info_loss");
            Logger.log("Login", "auto loginInfoProto null");
            UserSession.clearSession();
        }
        return loginInfoProto;
    }

    /**
     * 已登录时进行自动登录，自动登录进行中时只登记回调
     *
     * @param callback 自动登录完成后的回调，可为null
     * @return true:发起了自动登录 false:没有发起自动登录
     */
    public boolean login(Callback callback) {
        // When not logged in, parked requests are failed and the callback gets status 1 with null.
        // If a login is already in flight, the callback is still registered, but the method
        // returns false.
        boolean isAutoLogin = true;
        // 如果没有登陆, 就不进行自动登陆
        if (UserSession.isLoggedIn()) {
            if (callback != null) {
                callbacks.add(callback);
            }
            if (!inProgress) {
                Logger.log("AutoLogin", "\u81ea\u52a8\u767b\u5f55\u5f00\u59cb");
                inProgress = true;
                LoginRequest request = new LoginRequest(createLoginInfo());
                // Tags the request so the subscriber can tell this reply apart from manual logins.
                request.requestId = loginWay;
                RpcDispatcher.getInstance().send(request);
            } else {
                isAutoLogin = false;
            }
        } else {
            Logger.log("AutoLogin", "\u672a\u767b\u5f55\u72b6\u6001\uff0c\u4e0d\u8fdb\u884c\u81ea\u52a8\u767b\u5f55");
            failPendingRequests();
            if (callback != null) {
                callback.call(1, null);
            }
            isAutoLogin = false;
        }
        return isAutoLogin;
    }

    /**
     * 自动登录，无callback对象
     *
     * @return true:登录等待中 false:没有进行登录操作
     */
    public boolean loginWithoutCallback() {
        return login(null);
    }

    /**
     * 距上次自动登录成功超过30s时进行自动登录，避免多次自动登录
     *
     * @return true:进行自动登录，等待中 false:没有进行登录操作
     */
    public boolean checkAndLogin() {
        if (isSessionExpired()) {
            return loginWithoutCallback();
        } else {
            return false;
        }
    }

    /**
     * 接口调用方出现session过期时调用
     */
    public boolean loginAfterSessionExpired(RpcCall rpcCall) {
        boolean success;
        if (isSessionExpired()) {
            Logger.log("AutoLogin", "Session\u5931\u6548\uff1a" + rpcCall.getClass()
                    .getSimpleName() + ". \u8fdb\u5165\u91cd\u65b0\u81ea\u52a8\u767b\u9646.");
            addPendingRequest(rpcCall);
            success = loginWithoutCallback();
        } else {
            Logger.log("AutoLogin", "Session\u5931\u6548\uff1a" + rpcCall.getClass()
                    .getSimpleName() + ". \u8fc7\u53bb\u768430s\u5185\u81ea\u52a8\u767b\u9646\u6210\u529f\u8fc7, \u7136\u800csession\u53c8\u5931\u6548\u4e86, \u4e0d\u8fdb\u884c\u81ea\u52a8\u767b\u9646");
            // 30s内已自动登录过，直接通知请求失败
            notifyRequestFailed(rpcCall);
            success = false;
        }
        return success;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LoginRequest request) {
        if (request.requestId == loginWay) {
            LoginReturn response = (LoginReturn) request.getResponse();
            if (response == null) {
                Logger.log("AutoLogin", "\u81ea\u52a8\u767b\u5f55\u5931\u8d25\uff0cPushServiceProto.LoginReturn = null");
                failPendingRequests();
            } else if (!ErrInfoUtils.isSuccess(response.errInfo)) {
                Logger.log("AutoLogin", "\u81ea\u52a8\u767b\u9646\u5931\u8d25, loginReturn.errInfo = "
                        + response.errInfo);
                failPendingRequests();
                UserSession.logout();
                int errNo = response.errInfo.getErrNo();
                if (errNo == 16 || errNo == 7) {
                    EventBus.getDefault().postSticky(new ReturnCode(errNo));
                }
            } else { // 自动登陆成功
                if (response.userDetail == null) {
                    Logger.log("LOGIN",
                            "AutoLogin\u8bf7\u6c42\u6210\u529f(LoginReturn): " + "\u4f46, loginReturn.userDetail == null");
                } else {
                    Logger.log("LOGIN",
                            "AutoLogin\u8bf7\u6c42\u6210\u529f(LoginReturn): uid="
                                    + response.userDetail.getUid()
                                    + "\t\tphonenumber="
                                    + response.userDetail.getPhone()
                                    + "\n\u5f53\u524dTerminalInfo:\n"
                                    + TerminalInfoFactory
                                    .buildDefaultTerminalInfo());
                }
                // 记录自动登录成功的时间
                lastLoginTime = System.currentTimeMillis();
                SharedPrefs.saveLoginTime(System.currentTimeMillis());
                // 保存loginReturn
                UserSession.saveLoginReturn(response);
                EventBus.getDefault().post(new LoginWayChecker(response));
                // 重新执行自动登录引起的请求
                retryPendingRequests();
            }
            // Cleared for every outcome, including a null response, so a later login can start.
            inProgress = false;
            EventBus.getDefault().post(new LoginResultHolder(response));
            // 自动登陆完成后调用回调函数
            if (callbacks.size() >= 0) {
                for (Callback callback : callbacks) {
                    callback.call(0, response);
                }
                callbacks.clear();
            }
        }
    }

    private void addPendingRequest(RpcCall rpcCall) {
        // Cancelled calls are never parked.
        if (!rpcCall.isCancelled()) {
            pendingRequests.add(rpcCall);
        }
    }

    private void clearPendingRequests() {
        pendingRequests.clear();
    }

    private void retryPendingRequests() {
        // Cancelled calls are skipped; the whole list is emptied afterwards either way.
        for (RpcCall rpcCall : pendingRequests) {
            if (!rpcCall.isCancelled()) {
                Logger.log("AutoLogin",
                        "\u91cd\u65b0\u53d1\u9001\u8bf7\u6c42\uff1a" + rpcCall.getClass().getSimpleName());
                RpcDispatcher.getInstance().send(rpcCall);
            }
        }
        clearPendingRequests();
    }

    private void failPendingRequests() {
        for (RpcCall rpcCall : pendingRequests) {
            notifyRequestFailed(rpcCall);
        }
        clearPendingRequests();
    }

    private void notifyRequestFailed(RpcCall rpcCall) {
        // The progress dialog is dismissed even for a cancelled call, but only a call that is not
        // cancelled is posted.
        if (rpcCall.getProgressDialog() != null) {
            rpcCall.getProgressDialog().dismiss();
        }
        if (!rpcCall.isCancelled()) {
            Logger.log("AutoLogin",
                    "eventbus post\u8bf7\u6c42\uff1a" + rpcCall.getClass().getSimpleName());
            // Posts the RpcCall itself as an event, so subscribers to that call type handle it as
            // a finished call.
            EventBus.getDefault().post(rpcCall);
        }
    }

    /**
     * 供logout调用
     */
    public void resetLastLoginTime() {
        // Parked requests are dropped without being notified.
        clearPendingRequests();
        lastLoginTime = -1;
    }

    /**
     * 距上次自动登录成功是否已超过30s，用于避免反复自动登录
     *
     * @return true:可以进行自动登录 false:30s内自动登录过
     */
    public boolean isSessionExpired() {
        // For example, with lastLoginTime T, a time of T+30000 gives false and T+30001 gives true.
        return System.currentTimeMillis() - lastLoginTime > 30 * 1000;
    }

    /**
     * Status 1 means not logged in, with a null reply; status 0 follows any reply to the auto
     * login.
     */
    public interface Callback {
        void call(int status, LoginReturn loginReturn);
    }
}
