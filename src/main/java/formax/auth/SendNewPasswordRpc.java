/*
 * Builds a request that submits a new password together with a token, routed by phone number with
 * country code or by email. Both secret inputs arrive encrypted and are decrypted with the key
 * from Utils.getDK() before being placed in the request, and the reply is read as StatusInfo.
 */
package formax.auth;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpTypeOneProvider;
import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon;
import formax.utils.TerminalInfoFactory;

import javax.crypto.Cipher;

public class SendNewPasswordRpc extends ParcelableRpcCall {

    /**
     * These hold the decrypted token and password: despite the aes prefix they are DECRYPT_MODE
     * results, and they stay null if decryption throws.
     */
    private String aesToken;
    private String aesNewPassword;

    public SendNewPasswordRpc(String phoneNumber, String showPhoneNOLocal, String email, String token, String password) {
        tag = "SVSendNewPassword";
        config = IpTypeOneProvider.getIp();

        // Both values share one try block, so a failure on the token also skips the password
        // decryption and leaves both null, and those nulls are then set on the request.
        try {
            aesToken = new String(CryptoUtils.crypt(token, Utils.getDK(), Cipher.DECRYPT_MODE));
            aesNewPassword = new String(CryptoUtils.crypt(password, Utils.getDK(), Cipher.DECRYPT_MODE));
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }

        // This follows the same routing rule as the other auth calls, phone plus country code with
        // a null email or email alone, and any other mix assigns no request here.
        if (phoneNumber != null && showPhoneNOLocal != null && email == null) {
            ProxyService.SVSendNewPasswordRequest request = new ProxyService.SVSendNewPasswordRequest();

            request.setPhonenumber(phoneNumber);
            request.setPhonenumberCountrycode(showPhoneNOLocal);
            request.setAesNewPassword(aesNewPassword);
            request.setAesToken(aesToken);
            request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
            this.request = request;
        }

        if (phoneNumber == null && showPhoneNOLocal == null && email != null) {
            ProxyService.SVSendNewPasswordRequest request = new ProxyService.SVSendNewPasswordRequest();
            request.setEmail(email);
            request.setAesNewPassword(aesNewPassword);
            request.setAesToken(aesToken);
            request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
            this.request = request;
        }
    }


    @Override
    public Class<?> getResponseClass() {
        return ProxyServiceCommon.StatusInfo.class;
    }
}
