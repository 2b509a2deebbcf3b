/*
 * One config request's outcome as posted by AppConfig; hasChangedKey gives false when changedKeys
 * is null.
 */
package formax.appconfig;

import java.util.ArrayList;
import java.util.HashMap;

public class AppConfigEvent {

    public boolean success;
    public long timestamp;

    public ArrayList<String> changedKeys;
    public HashMap<String, String> values;

    public boolean hasChangedKey(String key) {
        return changedKeys == null ? false : changedKeys.contains(key);
    }

}
