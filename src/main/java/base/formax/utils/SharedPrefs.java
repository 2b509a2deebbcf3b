/*
 * Static facade over one private SharedPreferences file, reached through AppContext. Plain values
 * go straight through typed get and put calls. Objects go through putObject, which picks an
 * encoding by the value's type and writes a tagged string, and back through readObject, which
 * reads the tag to choose the decoder. Writes use apply(), so a read right after a put already
 * sees the new value while the disk write finishes later. The named getters and setters fix the
 * keys and defaults for login, the cached IP list, H5 and other app settings.
 */
package base.formax.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.protobuf.nano.MessageNano;

import formax.utils.AppContext;

import java.io.Serializable;

/**
 * The app's persistent settings, one SharedPreferences file over the application context, so
 * AppContext.init must have run first.
 * Objects are kept as strings: a nano message as its class and protobuf bytes, a Serializable
 * through Java serialization, anything else as its class and fastjson text. Storing null removes
 * the entry.
 */
public class SharedPrefs {

    private static final String TAG = "SharedPrefs";
    private static final String PREFS_NAME = "formax_prefs";

    /**
     * Tags at the start of stored object strings: "nano:<class>:<hex>", "ser:<hex>" and
     * "json:<class>:<text>". The serialized form carries its own class, so it has no class part.
     */
    private static final String NANO = "nano:";
    private static final String SERIAL = "ser:";
    private static final String JSON_TEXT = "json:";

    private static final String KEY_CACHED_IP_LIST = "cached_ip_list";
    private static final String KEY_LAST_CHECK_TIME = "ip_last_check_time";
    private static final String KEY_LAST_UPDATE_TIME = "last_update_time";
    private static final String KEY_LOGIN_TIME = "login_time";
    private static final String KEY_SESSION_TIMEOUT = "session_timeout";
    private static final String KEY_AUTO_LOGIN_DIRECTLY = "auto_login_directly";
    private static final String KEY_SESSION_FLAG = "stored_session_flag";
    private static final String KEY_SESSION_COUNT = "stored_session_count";
    private static final String KEY_SESSION_TOKEN = "stored_session_token";
    private static final String KEY_H5_ENV = "h5_env";
    private static final String KEY_H5_TEST = "h5_test";
    private static final String KEY_H5_ARG = "h5_arg";
    private static final String KEY_LATEST_VERSION = "latest_version";
    private static final String KEY_LOCATION_REQUESTED = "location_requested";
    private static final String KEY_TONGDUN_DEVICE_KEY = "tongdun_device_key";

    /** Seconds a login stays valid on this device when no other value was stored. */
    private static final int DEFAULT_SESSION_TIMEOUT = 30 * 60;

    /**
     * Looked up on every call; the system keeps one instance per file name, so this does not open
     * the file anew each time.
     */
    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putObject(String key, Object value) {
        // The runtime class is stored, so the value is read back as exactly its own type.
        putObject(key, value, value == null ? null : value.getClass());
    }

    /**
     * cls is the class the value is read back as.
     */
    public static void putObject(String key, Object value, Class<?> cls) {
        if (value == null) {
            prefs().edit().remove(key).apply();
            return;
        }
        String data;
        try {
            // Checked in this order, so a nano message takes the protobuf form even if it is also
            // Serializable, and cls matters only for the nano and fastjson forms.
            if (value instanceof MessageNano) {
                byte[] bytes = MessageNano.toByteArray((MessageNano) value);
                data = NANO + cls.getName() + ":" + SerializationUtils.bytesToHex(bytes);
            } else if (value instanceof Serializable) {
                data = SERIAL + SerializationUtils.serializeToHex((Serializable) value);
            } else {
                data = JSON_TEXT + cls.getName() + ":" + JSON.toJSONString(value);
            }
        } catch (Exception e) {
            // On any encoding failure nothing is written, so the previous value under the key
            // stays.
            Log.w(TAG, "cannot store " + key, e);
            return;
        }
        prefs().edit().putString(key, data).apply();
    }

    public static void saveObject(String key, Object value) {
        putObject(key, value);
    }

    /**
     * A new object decoded from the stored string; null when nothing is stored or it cannot be
     * read.
     */
    public static Object readObject(String key) {
        String data = prefs().getString(key, null);
        // An empty stored string counts as nothing stored.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            if (data.startsWith(SERIAL)) {
                return SerializationUtils.deserializeFromHex(data.substring(SERIAL.length()));
            }
            // Strips the tag up to the first colon, then splits class from payload at the next
            // colon. Class names hold no colon, while the payload may: for json:a.B:{"x":1} this
            // gives class a.B and payload {"x":1}.
            String rest = data.substring(data.indexOf(':') + 1);
            int sep = rest.indexOf(':');
            Class<?> cls = Class.forName(rest.substring(0, sep));
            String payload = rest.substring(sep + 1);
            if (data.startsWith(NANO)) {
                // The class needs a public no-argument constructor; the stored bytes are merged
                // into that fresh instance.
                return MessageNano.mergeFrom((MessageNano) cls.newInstance(),
                        SerializationUtils.hexToBytes(payload));
            }
            return JSON.parseObject(payload, cls);
        } catch (Exception e) {
            // Any failure, such as a class that no longer exists or bytes that do not parse, is
            // logged and read as nothing stored.
            Log.w(TAG, "cannot read " + key, e);
            return null;
        }
    }

    public static Object getObject(String key) {
        return readObject(key);
    }

    /**
     * Null when nothing is stored or the stored object is not a cls; a null cls accepts any.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key, Class<T> cls) {
        Object value = readObject(key);
        // isInstance also accepts subclasses of cls.
        if (value == null || (cls != null && !cls.isInstance(value))) {
            return null;
        }
        return (T) value;
    }

    public static String getCachedIpList() {
        return prefs().getString(KEY_CACHED_IP_LIST, "");
    }

    public static void saveCachedIpList(String json) {
        putString(KEY_CACHED_IP_LIST, json);
    }

    public static long getLastCheckTime() {
        return prefs().getLong(KEY_LAST_CHECK_TIME, 0L);
    }

    public static void saveLastCheckTime(long time) {
        putLong(KEY_LAST_CHECK_TIME, time);
    }

    public static long getLastUpdateTime() {
        return prefs().getLong(KEY_LAST_UPDATE_TIME, 0L);
    }

    public static long getLoginTime() {
        return prefs().getLong(KEY_LOGIN_TIME, 0L);
    }

    public static void saveLoginTime(long time) {
        putLong(KEY_LOGIN_TIME, time);
    }

    /** In seconds. */
    public static int getSessionTimeout() {
        // SharedPreferences throws ClassCastException when a key holds a different type, so
        // session_timeout and the other int keys must be written with putInt.
        return prefs().getInt(KEY_SESSION_TIMEOUT, DEFAULT_SESSION_TIMEOUT);
    }

    public static boolean canAutoLoginDirectly() {
        return prefs().getBoolean(KEY_AUTO_LOGIN_DIRECTLY, false);
    }

    public static int getStoredSessionFlag() {
        return prefs().getInt(KEY_SESSION_FLAG, 0);
    }

    public static int getStoredSessionCount() {
        return prefs().getInt(KEY_SESSION_COUNT, 0);
    }

    public static String getStoredSessionToken() {
        return prefs().getString(KEY_SESSION_TOKEN, "");
    }

    /** 0 online, 4 testing, 5 pre. */
    public static int getH5Env() {
        return prefs().getInt(KEY_H5_ENV, 0);
    }

    public static void setH5Env(int env) {
        // Written with putInt to match the getInt in getH5Env.
        prefs().edit().putInt(KEY_H5_ENV, env).apply();
    }

    public static String getH5Test() {
        return prefs().getString(KEY_H5_TEST, "");
    }

    public static void setH5Test(String value) {
        putString(KEY_H5_TEST, value);
    }

    public static String getH5Arg() {
        return prefs().getString(KEY_H5_ARG, "");
    }

    public static void setH5Arg(String value) {
        putString(KEY_H5_ARG, value);
    }

    public static String getLatestVersion() {
        return prefs().getString(KEY_LATEST_VERSION, "");
    }

    public static void putLatestVersion(String version) {
        putString(KEY_LATEST_VERSION, version);
    }

    public static boolean isLocationRequested() {
        return prefs().getBoolean(KEY_LOCATION_REQUESTED, false);
    }

    public static void setLocationRequested(boolean requested) {
        putBoolean(KEY_LOCATION_REQUESTED, requested);
    }

    public static String getTongdunDeviceKey() {
        return prefs().getString(KEY_TONGDUN_DEVICE_KEY, "");
    }

    public static void saveTongdunDeviceKey(String deviceKey) {
        putString(KEY_TONGDUN_DEVICE_KEY, deviceKey);
    }

    /** True while an activity of the app is started. */
    public static boolean isAppForeground() {
        // Only inverts AppContext.isBackground; nothing here is stored in the preferences.
        return !AppContext.isBackground();
    }
}
