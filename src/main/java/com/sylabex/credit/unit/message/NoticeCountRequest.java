/*
 * Builds the RPC call that asks for the notice count, with default terminal info and, when a user
 * is logged in, the login session; the reply is parsed as SVQueryNoticeCountReturn.
 */
package com.sylabex.credit.unit.message;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.login.UserSession;
import formax.ip.IpTypeOneProvider;
import formax.net.nano.MsgCenterProto;
import formax.utils.TerminalInfoFactory;

public class NoticeCountRequest extends ParcelableRpcCall {
    public NoticeCountRequest() {
        tag = "SVQueryNoticeCount";
        config = IpTypeOneProvider.getIp();
        MsgCenterProto.SVQueryNoticeCountReq request = new MsgCenterProto.SVQueryNoticeCountReq();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        // Without a login the request is sent with no session set.
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        this.request = request;

    }

    @Override
    public Class<?> getResponseClass() {
        return MsgCenterProto.SVQueryNoticeCountReturn.class;
    }
}
