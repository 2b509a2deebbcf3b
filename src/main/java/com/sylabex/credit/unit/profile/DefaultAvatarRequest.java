/*
 * Builds the RPC that asks the server for the default avatar list. It is tagged
 * SVGetDefaultAvatar, takes its config from IpTypeOneProvider.getIp(), and carries the login
 * session only when a user is logged in; the reply is parsed as DefaultAvatarReurn.
 */
package com.sylabex.credit.unit.profile;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpTypeOneProvider;
import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.utils.TerminalInfoFactory;

public class DefaultAvatarRequest extends ParcelableRpcCall {

    public DefaultAvatarRequest() {
        super.tag="SVGetDefaultAvatar";
        config= IpTypeOneProvider.getIp();
        ProxyService.DefaultAvatarRequest request = new ProxyService.DefaultAvatarRequest();
        request.terminalInfo= TerminalInfoFactory.buildDefaultTerminalInfo();
        if(UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        super.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return ProxyService.DefaultAvatarReurn.class;
    }

}
