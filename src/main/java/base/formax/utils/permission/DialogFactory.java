/*
 * Creates a PermissionRequester bound to the given FragmentActivity; no dialog is built here.
 */
package base.formax.utils.permission;

import android.support.v4.app.FragmentActivity;

public class DialogFactory {
    public static PermissionRequester create(final FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

}
