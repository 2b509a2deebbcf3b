/*
 * Manual login. It registers itself on EventBus and sends a LoginRequest with a progress dialog
 * and requestId 1. On the main thread it handles only replies carrying that id. The reply is
 * stored, with the login time saved, only when it succeeds and has both a session and user detail.
 * The onLoginSuccess hook and a LoginReturnWrapper event fire for every matching reply, including
 * null or failed ones. After that the instance unregisters.
 */
package formax.login.base;

import android.content.Context;

import base.formax.net.check.ErrInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;

import formax.events.LoginReturnWrapper;
import formax.events.LoginWayChecker;
import formax.login.LoginRequest;
import formax.login.UserSession;
import formax.net.nano.ProxyServiceCommon.LoginInfoProto;
import formax.net.nano.PushServiceProto.LoginReturn;
import formax.utils.TerminalInfoFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 手动登录，登录结果通过EventBus发出
 */
public class BaseLogin {
    /**
     * Keeps manual replies apart from AutoLoginManager's, whose requestId is loginWay, 2 by
     * default.
     */
    private final int requestType = 1;


    // 手动Login请求返回
    protected void onLoginSuccess(LoginReturn loginReturn) {

    }

    /**
     * Registers before sending so the reply event cannot arrive unheard. It returns true in every
     * case.
     */
    public boolean login(Context context, LoginInfoProto loginInfoProto) {
        EventBus.getDefault().register(this);
        LoginRequest loginRequest = new LoginRequest(loginInfoProto);
        loginRequest.setupProgressDialog(context, true, true);
        loginRequest.requestId = requestType;
        RpcDispatcher.getInstance().send(loginRequest);
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LoginRequest request) {
        // Every registered instance sees every LoginRequest event, so two BaseLogin objects
        // waiting at once would both handle the same reply.
        if (request.requestId == requestType) {
            LoginReturn reply = (LoginReturn) request.getResponse();
            if (reply != null) {
                if (ErrInfoUtils.isSuccess(reply.errInfo)
                        && reply.loginSession != null
                        && reply.userDetail != null) {
                    Logger.log("BaseLogin", "\u624b\u52a8Login\u8bf7\u6c42\u6210\u529f(LoginReturn): uid="
                            + reply.userDetail.getUid() + "\t\tphonenumber="
                            + reply.userDetail.getPhone() + "\n\u5f53\u524dTerminalInfo:\n"
                            + TerminalInfoFactory.buildDefaultTerminalInfo());
                    SharedPrefs.saveLoginTime(System.currentTimeMillis());
                    // 保存loginReturn
                    UserSession.saveLoginReturn(reply);
                    EventBus.getDefault().post(new LoginWayChecker(reply));
                }
            }
            // Runs even for a null or failed reply, so overrides must check the reply themselves.
            onLoginSuccess(reply);
            EventBus.getDefault().post(new LoginReturnWrapper(reply));
            // Unregistering ends this instance's part until login is called again.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
