// Stand-in for the Xiaomi push service, an outside server the app can't reach here: it delivers to
// the app's push receiver (declared in the manifest for the SDK's action) what a test or run hands
// it, as the push SDK would after the service sent it: a tapped notification carrying a message's
// content, or the result of a command the app gave the push client.
package stubserver;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public final class PushServer {

    private PushServer() {
    }

    /** The user tapped the notification of a message with this content. */
    public static void clickNotification(Context context, String content) {
        MiPushMessage message = new MiPushMessage();
        message.setContent(content);
        Intent intent = intent(context, PushMessageReceiver.TYPE_NOTIFICATION_CLICKED);
        intent.putExtra(PushMessageReceiver.KEY_MESSAGE, message);
        context.sendBroadcast(intent);
    }

    /** The push client reports the result of a command (e.g. "register", result 0 = success). */
    public static void commandResult(Context context, String command, List<String> arguments, long resultCode,
                                     String reason) {
        Intent intent = intent(context, PushMessageReceiver.TYPE_COMMAND_RESULT);
        intent.putExtra(PushMessageReceiver.KEY_COMMAND, new MiPushCommandMessage(command, arguments, resultCode, reason));
        context.sendBroadcast(intent);
    }

    private static Intent intent(Context context, int type) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.KEY_TYPE, type);
        return intent;
    }
}
