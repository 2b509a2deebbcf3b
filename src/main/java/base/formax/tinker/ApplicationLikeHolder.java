package base.formax.tinker;

/**
 * Keeps the Tinker ApplicationLike of the running app for the Bugly patch install. Nothing is held
 * until the application entry sets it.
 */
public class ApplicationLikeHolder {

    private static Object applicationLike;

    public static Object getApplicationLike() {
        return applicationLike;
    }

    public static void setApplicationLike(Object like) {
        applicationLike = like;
    }
}
