// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which no registry serves. The push
// service is an outside server: the stand-in keeps the user accounts the app sets on this device and
// answers each setUserAccount at once with its command result (success) to the app's
// PushMessageReceiver, as a broadcast to the app's package, the way the SDK reports command results.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {

    public static final String COMMAND_SET_ACCOUNT = "set-account";

    private static final Set<String> userAccounts = Collections.synchronizedSet(new LinkedHashSet<String>());

    /** Sets a user account on this device, so the push service can target it; category is unused. */
    public static void setUserAccount(Context context, String userAccount, String category) {
        userAccounts.add(userAccount);
        List<String> arguments = new ArrayList<String>();
        arguments.add(userAccount);
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_SET_ACCOUNT, arguments, 0L, null);
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.KEY_TYPE, PushMessageReceiver.TYPE_COMMAND_RESULT);
        intent.putExtra(PushMessageReceiver.KEY_COMMAND, result);
        context.sendBroadcast(intent);
    }

    /** The user accounts set on this device. */
    public static List<String> getAllUserAccount(Context context) {
        synchronized (userAccounts) {
            return new ArrayList<String>(userAccounts);
        }
    }
}
