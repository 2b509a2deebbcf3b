// Stand-in for com.tencent.mm.sdk.modelmsg.SendMessageToWX of the old WeChat SDK (libammsdk), which
// no registry serves under this package: the "send a message to WeChat" request.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {

    public static class Req {
        /** Into a chat the user picks in WeChat. */
        public static final int WXSceneSession = 0;
        /** Onto the user's Moments timeline. */
        public static final int WXSceneTimeline = 1;

        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
