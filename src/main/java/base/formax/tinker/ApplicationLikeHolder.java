/*
 * Fixed accessor whose single method always returns null, so callers must handle a null result.
 */
package base.formax.tinker;

/**
 * The Tinker ApplicationLike of the running app, for the Bugly patch install. This app has no
 * Tinker application entry, so there is none.
 */
public class ApplicationLikeHolder {

    public static Object getApplicationLike() {
        return null;
    }
}
