// Stand-in for com.tencent.tauth.Tencent of the QQ open SDK, which no registry serves. QQ is an
// outside service that is not on this machine: a share is recorded (sharedToQQ, a stand-in-only
// call, not in the SDK) and reported complete to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Tencent {

    private static final List<Bundle> shared = new ArrayList<>();

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Shares the content the params describe (com.tencent.connect.share.QQShare keys). */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // The activity goes unused and QQ never opens; the SDK launches QQ from it and answers the
        // listener only afterwards.
        synchronized (shared) {
            shared.add(new Bundle(params));
        }
        Log.i("Tencent", "shared to QQ as " + appId + ": " + params);
        if (listener != null) {
            listener.onComplete(null);
        }
    }

    /** The shares handed to QQ so far, oldest first. */
    public static List<Bundle> sharedToQQ() {
        synchronized (shared) {
            return new ArrayList<>(shared);
        }
    }
}
