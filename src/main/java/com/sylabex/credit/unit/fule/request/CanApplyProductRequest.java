/*
 * RPC call object that asks whether a product can be applied for. The constructor sets the call
 * tag, the endpoint from the type-18 provider and the proto body. getResponseClass tells the RPC
 * layer which proto to parse the reply into.
 */
package com.sylabex.credit.unit.fule.request;

import base.formax.net.rpc.ParcelableRpcCall;

import formax.ip.IpType18Provider;
import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

public class CanApplyProductRequest extends ParcelableRpcCall {
    public String productId;
    public int type;

    public CanApplyProductRequest(String productId, int type) {
        this.productId = productId;
        this.type = type;

        // The tag names the remote method, and config selects the server address this call is sent
        // to.
        tag = "CRCanApplyProduct";
        config = IpType18Provider.getIp();

        FormaxCreditProto.CRCanApplyProductRequest request = new FormaxCreditProto.CRCanApplyProductRequest();
        // A session is attached only when a user is logged in and a login return exists. Otherwise
        // the request is sent without one.
        if (UserSession.isLoggedIn() && UserSession.getLoginReturn() != null) {
            request.session = UserSession.getLoginReturn().loginSession;
        }

        // Of the two constructor arguments, only type is written into the proto body.
        request.setType(type);
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return FormaxCreditProto.CRCanApplyProductReturn.class;
    }

}
