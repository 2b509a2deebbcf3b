/*
 * Static helpers that build a password-recovery or code-verification call, attach a progress
 * dialog to the given activity, and hand it to the shared RpcDispatcher.
 */
package formax.auth;

import android.app.Activity;

import base.formax.net.rpc.RpcDispatcher;

public class AuthRpcSender {

    /**
     * The account is passed as the phone number, so callers give either account plus country code
     * or email alone, matching the branches in the call's constructor.
     */
    public static void sendGetPasswordBack(Activity activity, String account, String phoneCountryCode, String email, boolean cancelable, int type) {
        GetPasswordBackRpc rpc = new GetPasswordBackRpc(account, phoneCountryCode, email, type);
        rpc.setupProgressDialog(activity, true, cancelable);
        RpcDispatcher.getInstance().send(rpc);
    }

    public static void sendVerifyCode(Activity activity, String account, String phoneCountryCode, String email, String verifyCode, boolean cancelable, int type) {
        VerifyCodeRpc rpc = new VerifyCodeRpc(account, phoneCountryCode, email, verifyCode, type);
        rpc.setupProgressDialog(activity, true, cancelable);
        RpcDispatcher.getInstance().send(rpc);
    }
}
