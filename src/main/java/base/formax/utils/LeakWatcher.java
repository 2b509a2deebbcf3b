/*
 * Hands objects to a LeakCanary RefWatcher for leak tracking; while refWatcher is null, watchLeak
 * does nothing.
 */
package base.formax.utils;

import com.squareup.leakcanary.RefWatcher;

public class LeakWatcher {
    
    private static RefWatcher refWatcher;
    
    public static void watchLeak(Object obj){
        if(refWatcher!=null){
            refWatcher.watch(obj);
        }
    }

}
