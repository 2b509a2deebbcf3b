// Stand-in for com.tencent.mm.sdk.modelmsg.WXWebpageObject of the old WeChat SDK (libammsdk), which
// no registry serves under this package: a shared web page link.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
