// Stand-in for the MeiQia customer-service chat SDK (com.meiqia), which no registry serves. The chat
// service is an outside server: init registers no client anywhere and answers at once with a client
// id made on this device.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {

    private static String clientId;

    public static synchronized void init(Context context, String appKey, OnInitCallback callback) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
        }
        if (callback != null) {
            callback.onSuccess(clientId);
        }
    }
}
