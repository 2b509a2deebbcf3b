/*
 * Reports whether an activity's current configuration is portrait; landscape, and any other
 * orientation value such as undefined, give false.
 */
package base.formax.utils;

import android.app.Activity;
import android.content.res.Configuration;

public class OrientationUtils {
    
    public static boolean isPortrait(Activity activity){
        int mOrientation = activity.getResources().getConfiguration().orientation;
        boolean isPortrait = false;
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            isPortrait = false;
        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        }
        return isPortrait;
    }

}
