/*
 * Turns a tapped push message into navigation: the link from the message goes to SchemeRouter, and
 * if there is no link or the router declines it, the app's launch activity is started instead.
 */
package com.sylabex.credit.app.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import base.formax.utils.Logger;

import com.sylabex.credit.app.utils.scheme.SchemeRouter;

import formax.net.nano.PushServiceProto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the "com.sylabex.push" broadcast MiPushMsgReceiver sends when the user taps a push
 * notification, and opens the page the message names: the "scheme" link in the extraData JSON of
 * its brief. A message without a link the router can open brings the app to the front.
 */
public class PushClickReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.sylabex.push";
    private static final String TAG = "PushClickReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        PushServiceProto.PushMsg pushMsg = intent.getParcelableExtra("PushMsg");
        String link = linkOf(pushMsg);
        Logger.info(TAG, "push clicked, link: " + link);
        // Returns only when the router reports it opened the link; otherwise control falls through
        // to launching the app.
        if (!TextUtils.isEmpty(link) && SchemeRouter.open(context, link)) {
            return;
        }
        // The launch intent can be null, in which case nothing is started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // A receiver's context is not an activity, so a new task is required.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }

    private static String linkOf(PushServiceProto.PushMsg pushMsg) {
        if (pushMsg == null || pushMsg.briefMsg == null || TextUtils.isEmpty(pushMsg.briefMsg.getExtraData())) {
            return null;
        }
        try {
            // A missing "scheme" key yields null, the same as having no link.
            return new JSONObject(pushMsg.briefMsg.getExtraData()).optString("scheme", null);
        } catch (JSONException e) {
            // Malformed extraData is logged and treated as a message without a link.
            Logger.error(TAG, "bad extraData: " + pushMsg.briefMsg.getExtraData(), e);
            return null;
        }
    }
}
