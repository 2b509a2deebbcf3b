/*
 * Builds a request asking for a phone verification code. It carries the number, country code, code
 * type, terminal info, an optional invite code and an optional picture-check result, and the reply
 * is parsed as PhoneVerifyCodeReturn.
 */
package formax.register;

import android.text.TextUtils;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.Logger;

import formax.ip.IpTypeOneProvider;
import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon;
import formax.utils.TerminalInfoFactory;

public class GetPhoneVerifyCodeRpc extends ParcelableRpcCall {
    /**
     * The invite code is kept on the call so it stays readable from the rpc object after the
     * request is built.
     */
    public String inviteCode;

    public GetPhoneVerifyCodeRpc(String phoneNumber, String phoneCountryCode, ProxyServiceCommon.RegisterVerifyResult picInfo, int type, String inviteCode) {
        tag = "SVGetPhoneVerifyCode";
        config = IpTypeOneProvider.getIp();
        this.inviteCode = inviteCode;

        ProxyService.PhoneVerifyCodeRequest request = new ProxyService.PhoneVerifyCodeRequest();
        request.phonenumber = phoneNumber;
        request.phonenumberCountrycode = phoneCountryCode;
        request.setCodeType(type);
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();

        // TextUtils.isEmpty skips both null and empty invite codes, which leaves the request field
        // unset and writes no log line.
        if (!TextUtils.isEmpty(inviteCode)) {
            request.setInviteCode(inviteCode);
            Logger.log("邀请码1：" + inviteCode);
        }

        // The caller's type goes to codeType, while this separate type field is always 0.
        request.setType(0);
        if (picInfo != null) {
            request.verifyPicInfo = picInfo;
        }
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return ProxyService.PhoneVerifyCodeReturn.class;
    }
}
