/*
 * Wraps the MeiQia chat SDK: init starts SDK setup and records its outcome in a flag, and
 * openFeedback opens the chat screen for a given agent group.
 */
package com.sylabex.credit.app.meiqia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import base.formax.utils.Logger;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.sylabex.credit.R;

import formax.utils.AppContext;

/**
 * Customer-service chat (MeiQia): set up when the MeiQia switch of the remote config turns on, and
 * opened by the feedback link with the agent group the config names.
 */
public class MeiQiaManager {

    private static final String TAG = "MeiQiaManager";

    /**
     * Written by the SDK callback and read by openFeedback, possibly on different threads, hence
     * volatile.
     */
    private static volatile boolean initialized;

    public static void init() {
        MQConfig.init(AppContext.getContext(), AppContext.getString(R.string.meiqia_app_key), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                initialized = true;
                Logger.info(TAG, "init success, clientId: " + clientId);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed setup leaves the flag false, so the next openFeedback tries again.
                initialized = false;
                Logger.warn(TAG, "init failed: " + code + " " + message);
            }
        });
    }

    /**
     * Opens the chat with the agent group; the chat is set up first if that has not happened yet.
     */
    public static void openFeedback(Context context, String groupId) {
        if (!initialized) {
            // Setup is asynchronous; the chat is opened right after without waiting for the
            // callback.
            init();
        }
        Intent intent = new MQIntentBuilder(context).setScheduledGroup(groupId).build();
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
