// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which no registry serves: a push message
// as the push service hands it to the app. The app reads only its content.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

    private String content;

    /** The payload the sender put in the message. */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + "}";
    }
}
