// Stand-in for com.tencent.mm.sdk.modelmsg.WXMediaMessage of the old WeChat SDK (libammsdk), which
// no registry serves under this package: the message a share sends, with the members the app sets.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** What the message carries (a web page link in this app). */
    public interface IMediaObject {
    }
}
