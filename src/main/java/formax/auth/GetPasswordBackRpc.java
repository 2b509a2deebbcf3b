/*
 * Builds a password-recovery request keyed either by phone number with country code or by email.
 * It adds terminal info, the caller's type and, when a user is logged in, the current login
 * session, and the reply is parsed as StatusInfo.
 */
package formax.auth;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpTypeOneProvider;
import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon;
import formax.utils.TerminalInfoFactory;

public class GetPasswordBackRpc extends ParcelableRpcCall {

    public int type;

    public GetPasswordBackRpc(String phoneNumber, String showPhoneNOLocal, String email, int type) {

        tag = "SVGetPasswordBack";
        config = IpTypeOneProvider.getIp();
        this.type = type;

        // Only exact patterns are accepted: both phone fields set with a null email, or email
        // alone. A mixed input such as phone plus email matches neither branch and leaves request
        // unassigned by this constructor.
        if (phoneNumber != null && showPhoneNOLocal != null && email == null) {
            ProxyService.SVGetPasswordBackRequest request = new ProxyService.SVGetPasswordBackRequest();
            request.setPhonenumber(phoneNumber);
            request.setPhonenumberCountrycode(showPhoneNOLocal);
            request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
            request.setType(type);
            // Logged-out callers send no session, and the field keeps its default.
            if (UserSession.isLoggedIn()) {
                request.loginSession = UserSession.getCurrentLoginReturn().loginSession;
            }
            this.request = request;
        }
        if (phoneNumber == null && showPhoneNOLocal == null && email != null) {
            ProxyService.SVGetPasswordBackRequest request = new ProxyService.SVGetPasswordBackRequest();
            request.setEmail(email);
            request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
            request.setType(type);
            if (UserSession.isLoggedIn()) {
                request.loginSession = UserSession.getCurrentLoginReturn().loginSession;
            }
            this.request = request;
        }
    }

    @Override
    public Class<?> getResponseClass() {
        return ProxyServiceCommon.StatusInfo.class;
    }
}
