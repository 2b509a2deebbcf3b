/*
 * Creates a new PermissionRequester for the activity on every call.
 */
package base.formax.utils.permission;

import android.support.v4.app.FragmentActivity;

public class PermissionManager {
    public static PermissionRequester with(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }
}
