/*
 * Sends the user to the app's market listing through a market: uri built from the package name.
 */
package base.formax.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class AppMarket {

    /**
     * Opens this app's page in an installed app market. Without a market nothing opens and the
     * failure is logged.
     */
    public static void openMarket(Activity activity) {
        // Started from the given activity, so no new-task flag is needed, and the package name
        // comes from that activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logException("AppMarket", "no app market installed", e);
        }
    }
}
