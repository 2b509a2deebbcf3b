// Stand-in for com.tencent.mm.sdk.openapi.IWXAPI of the old WeChat SDK (libammsdk), which no
// registry serves under this package: the app's handle to WeChat, with the calls the app makes.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** True when the request was handed to WeChat. */
    boolean sendReq(SendMessageToWX.Req req);
}
