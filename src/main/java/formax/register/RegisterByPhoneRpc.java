/*
 * Builds a phone registration request. The password arrives encrypted and is decrypted with
 * Utils.getDK(), then sent with the number, identifying code, country code, registration source,
 * an invite code when present, and terminal info built for the given channel. The reply is parsed
 * as ErrInfo.
 */
package formax.register;

import android.text.TextUtils;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpTypeOneProvider;
import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon;
import formax.utils.AppContext;
import formax.utils.TerminalInfoFactory;

import javax.crypto.Cipher;

public class RegisterByPhoneRpc extends ParcelableRpcCall {

    public RegisterByPhoneRpc(String phonenumber, String identifyingCode, String password, String phonenumberCountrycode, int registerFrom, String channel, String inviteCode) {
        tag = "RegisterByPhone";
        config = IpTypeOneProvider.getIp();
        // The password starts as an empty string, so a failed decryption sends "" rather than
        // null.
        String plainPassword = "";

        try {
            plainPassword = new String(CryptoUtils.crypt(password, Utils.getDK(), Cipher.DECRYPT_MODE));
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }

        ProxyService.RegisterByPhoneRequest request = new ProxyService.RegisterByPhoneRequest();
        request.phonenumber = phonenumber;
        request.setIdentifyingCode(identifyingCode);
        request.setPassword(plainPassword);
        request.phonenumberCountrycode = phonenumberCountrycode;
        request.setRegisterFrom(registerFrom);
        // Unlike the other calls here, terminal info is built from the application context and the
        // caller's channel instead of the default builder.
        request.terminalInfo = TerminalInfoFactory.buildTerminalInfo(AppContext.getInstance().getApplicationContext(), channel);
        if (!TextUtils.isEmpty(inviteCode)) {
            request.setInviteCode(inviteCode);
        }
        // The invite code is logged whether or not it was set above, so a null or empty value is
        // logged too.
        Logger.log("邀请码2：" + inviteCode);
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return ProxyServiceCommon.ErrInfo.class;
    }
}
