/*
 * Handler contract the router polls: scheme and URI checks, plus two open calls that report
 * whether the URI was taken.
 */
package base.formax.router.handler;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public interface RouteHandler {
    boolean supports(String url);
    boolean handles(String url);
    boolean open(Context context, Uri uri, Bundle bundle);
    boolean tryOpen(Context context, Uri uri, Bundle bundle);
}
