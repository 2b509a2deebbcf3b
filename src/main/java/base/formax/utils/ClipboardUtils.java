/*
 * Wraps the system clipboard service for putting plain text on it.
 */
package base.formax.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    private final ClipboardManager clipboardManager;

    public ClipboardUtils(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void copyToClipboard(String label, String text) {
        // When the service is unavailable the copy is skipped without notice; label is the
        // user-visible description of the clip, not its text.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
