/*
 * Handles push SDK callbacks. When a notification is clicked, its Base64 content is decoded into a
 * PushMsg, the message id is recorded in the un-acknowledged cache, and the message is rebroadcast
 * inside the app's own package. Command results bind the user and device aliases after a
 * successful registration and log account changes. Pass-through messages and arrival events are
 * only logged or ignored. parsePushMsg serves the click handler and returns null when the message
 * or its content is missing or empty, or when protobuf parsing fails.
 */
package base.formax.mi.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import base.formax.net.ProtoClient;
import base.formax.utils.Logger;
import base.formax.utils.UnAckCache;

import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import formax.net.nano.PushServiceProto;
import formax.utils.AppContext;

import java.util.List;

public class MiPushMsgReceiver extends PushMessageReceiver {
    private static final String TAG = "MiPushMsgReceiver";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    /**
     * 用户点击了通知
     */
    @Override
    public void onNotificationMessageClicked(Context context, final MiPushMessage message) {
        Logger.info(TAG, "onNotificationMessageClicked");
        // A null here means there was no content or the parse failed; in either case no broadcast
        // is sent.
        PushServiceProto.PushMsg pushMsg = parsePushMsg(message);
        if (pushMsg == null) {
            return;
        }
        // The brief carries the message id recorded below, so a push without one is dropped before
        // anything is recorded.
        PushServiceProto.NewInfoBrief brief = pushMsg.briefMsg;
        if (brief == null) {
            return;
        }
        Logger.info(TAG, "onNotificationMessageClicked | Base64 encode | brief: " + brief.brief);
        Logger.info(TAG, "onNotificationMessageClicked | Base64 encode | extraData: " + brief.getExtraData());
        // The id is recorded before the broadcast; the return value is not used here.
        UnAckCache.getInstance().checkAndRecord(brief.getMsgId());
        Intent intent = new Intent("com.sylabex.push");
        // Limiting the broadcast to this app's package keeps other apps' receivers from getting
        // it; the whole PushMsg travels as a Parcelable extra.
        intent.setPackage(AppContext.packageName);
        intent.putExtra("app_type", AppContext.packageName);
        intent.putExtra("PushMsg", pushMsg);
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Logger.info(TAG, "onNotificationMessageArrived");
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Logger.info(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // This is the first command argument, or null when the SDK supplies none; for account
        // commands it is logged as the account name.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // Result code 0 means success, and only then are both aliases bound. bindUserAlias
            // itself does nothing while nobody is logged in.
            if (message.getResultCode() == 0L) {
                MiPushAliasHelper.bindUserAlias();
                MiPushAliasHelper.bindDeviceAlias();
                Logger.info(TAG, "" + cmdArg1);
            } else {
                Logger.info(TAG, "" + message.getReason());
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                Logger.info(TAG, "设置UserAccount成功|userAccount: " + cmdArg1);
                Logger.info(TAG, "AllUserAccount: " + MiPushClient.getAllUserAccount(AppContext.getContext()));
            } else {
                Logger.info(TAG, "设置UserAccount失败|userAccount: " + cmdArg1 + "" + message.getReason());
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                Logger.info(TAG, "撤销UserAccount成功|userAccount: " + cmdArg1);
            } else {
                Logger.info(TAG, "撤销UserAccount失败|userAccount: " + cmdArg1 + "" + message.getReason());
            }
        } else {
            // For any other command, only the reason is logged.
            Logger.info(TAG, "other：" + message.getReason());
        }
    }

    private PushServiceProto.PushMsg parsePushMsg(MiPushMessage message) {
        PushServiceProto.PushMsg msg = null;
        if (message != null) {
            String content = message.getContent();
            if (!TextUtils.isEmpty(content)) {
                // The content is decoded with the URL-safe Base64 alphabet and then parsed by
                // class name as a PushMsg; parseMessage returns null on a protobuf parse error.
                byte[] bytes = Base64.decode(content, Base64.URL_SAFE);
                ParcelableMessageNano messageNano = ProtoClient.parseMessage(bytes, PushServiceProto.PushMsg.class.getName());
                msg = (PushServiceProto.PushMsg) messageNano;
            }
        }
        return msg;
    }

}
