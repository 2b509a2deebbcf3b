/*
 * Builds a verification-code check routed by phone with country code or by email. The code arrives
 * encrypted, is decrypted with Utils.getDK(), and is sent with the caller's type, terminal info
 * and, when logged in, the login session. The reply is parsed as SVVerifyCodeResponse, not the
 * StatusInfo used by the password calls.
 */
package formax.auth;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpTypeOneProvider;
import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.utils.TerminalInfoFactory;

import javax.crypto.Cipher;

public class VerifyCodeRpc extends ParcelableRpcCall {

    /**
     * The type is stored on the call as well as in the request, so it stays readable from the rpc
     * object after the request is built.
     */
    public int type;
    private String aesVerifyCode;

    public VerifyCodeRpc(String phoneNumber, String showPhoneNOLocal, String email, String verifyCode, int type) {

        tag = "SVVerifyCode";
        config = IpTypeOneProvider.getIp();
        this.type = type;

        // If decryption throws, the exception is only logged and aesVerifyCode stays null, and
        // that value is still set on whichever request is built.
        try {
            aesVerifyCode = new String(CryptoUtils.crypt(verifyCode, Utils.getDK(), Cipher.DECRYPT_MODE));
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }

        // The phone route requires email to be null, and the email route below requires both phone
        // fields to be null.
        if (phoneNumber != null && showPhoneNOLocal != null && email == null) {
            ProxyService.SVVerifyCodeRequest request = new ProxyService.SVVerifyCodeRequest();
            request.setPhonenumber(phoneNumber);
            request.setPhonenumberCountrycode(showPhoneNOLocal);
            request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
            request.setAesVerifyCode(aesVerifyCode);
            request.setType(type);
            if (UserSession.isLoggedIn()) {
                request.loginSession = UserSession.getCurrentLoginReturn().loginSession;
            }
            this.request = request;
        }

        if (phoneNumber == null && showPhoneNOLocal == null && email != null) {
            ProxyService.SVVerifyCodeRequest request = new ProxyService.SVVerifyCodeRequest();
            request.setEmail(email);
            request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
            request.setAesVerifyCode(aesVerifyCode);
            request.setType(type);
            if (UserSession.isLoggedIn()) {
                request.loginSession = UserSession.getCurrentLoginReturn().loginSession;
            }
            this.request = request;
        }
    }

    @Override
    public Class<?> getResponseClass() {
        return ProxyService.SVVerifyCodeResponse.class;
    }
}
