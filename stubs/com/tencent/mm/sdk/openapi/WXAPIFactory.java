// Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the old WeChat SDK (libammsdk), which no
// registry serves under this package. WeChat is an outside service that is not on this machine: the
// handle it creates records each request it is given (sentRequests, a stand-in-only call, not in
// the SDK) and reports it sent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {

    private static final List<SendMessageToWX.Req> sent = new ArrayList<>();

    /**
     * Context and checkSignature are ignored, and both calls always return true; the SDK returns
     * false from them when WeChat is not installed.
     */
    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String appId) {
                registeredAppId = appId;
                return true;
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                synchronized (sent) {
                    sent.add(req);
                }
                Log.i("WXAPI", "sent " + req.transaction + " to scene " + req.scene + " as " + registeredAppId);
                return true;
            }
        };
    }

    /** The requests handed to WeChat so far, oldest first. */
    public static List<SendMessageToWX.Req> sentRequests() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
