/*
 * Holds the Application and values read from it in static fields, filled once by init. It also
 * counts started activities through a lifecycle callback it registers on the application. The many
 * getters are aliases over the same application, main-thread Handler, debug flag or version code,
 * and the app type checks all compare the single APP_TYPE constant. Before init runs, the getters
 * return null, and those that call into the application throw NullPointerException.
 */
package formax.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

/**
 * Process-wide access to the application and its build settings, and tracking of the activity in
 * front. The Application calls init(this) once in onCreate, before anything else reads it.
 */
public class AppContext {

    /** This build is the credit app. The app type, app code, product type and market channel all carry it. */
    private static final int APP_TYPE = 7;

    private static Application application;
    private static Handler mainHandler;

    public static String packageName = "";

    /** Set by init from the debuggable flag of the installed application. */
    public static boolean debug = false;
    public static boolean DEBUG = false;
    public static boolean isDebug = false;
    public static boolean debugMode = false;
    public static boolean IS_DEBUG_MODE = false;
    public static String BUILD_TYPE = "release";
    /** Set by init from the version code of the installed package. */
    public static int BUILD_NUMBER = 0;
    public static int buildNumber = 0;

    /** The Maven build has no flavors, no beta, MQC, Tinker test, Jenkins or protected variant. */
    public static final boolean beta = false;
    public static final boolean IS_BETA = false;
    public static final boolean IS_MQC = false;
    public static final boolean IS_TEST_TINKER = false;
    public static final boolean IS_JENKINS_ENV = false;
    public static final boolean IS_PROTECTED_APP = false;
    public static final String FLAVOR = "";
    /** No channel is built in; ChannelRegistry then takes its default and the packer's value. */
    public static final String channel = "";

    private static String currentActivityName = "";
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so it equals the number of
     * activities currently between start and stop.
     */
    private static int startedActivities = 0;

    public static void init(Application app) {
        // A second call with the same application would count every started activity twice.
        if (application == app) {
            return;
        }
        // The counters are reset together with the new application, so counts left from an earlier
        // one do not carry over.
        application = app;
        currentActivityName = "";
        startedActivities = 0;
        // Bound to the main looper, so posted work runs on the UI thread whatever thread init or
        // the caller is on.
        mainHandler = new Handler(Looper.getMainLooper());
        packageName = app.getPackageName();
        // Reads FLAG_DEBUGGABLE of the installed application, so a debuggable build sets all five
        // debug aliases true and BUILD_TYPE to "debug".
        debug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        DEBUG = debug;
        isDebug = debug;
        debugMode = debug;
        IS_DEBUG_MODE = debug;
        BUILD_TYPE = debug ? "debug" : "release";
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(packageName, 0);
            BUILD_NUMBER = info.versionCode;
            buildNumber = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package's own info cannot be read, both build numbers become 0.
            BUILD_NUMBER = 0;
            buildNumber = 0;
        }
        // Registered last, after the counters are reset; activities already started before this
        // call are not counted.
        app.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getApp() {
        return application;
    }

    public static Application getInstance() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Resources getResources() {
        return application.getResources();
    }

    public static PackageManager getPackageManager() {
        return application.getPackageManager();
    }

    public static Object getSystemService(String name) {
        return application.getSystemService(name);
    }

    public static String getString(int resId) {
        return application.getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return application.getString(resId, args);
    }

    public static int getColor(int resId) {
        // ContextCompat uses the Context getColor on newer API levels and the Resources call on
        // older ones.
        return ContextCompat.getColor(application, resId);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static Handler mainHandler() {
        return mainHandler;
    }

    public static int getAppType() {
        return APP_TYPE;
    }

    public static int getAppCode() {
        return APP_TYPE;
    }

    public static int getProductType() {
        return APP_TYPE;
    }

    public static int getMarketChannel() {
        return APP_TYPE;
    }

    /**
     * With APP_TYPE fixed at 7, every one of these type checks is false except isCreditAccount.
     */
    public static boolean isStandardApp() {
        return APP_TYPE == 1;
    }

    public static boolean isOfficialApp() {
        return APP_TYPE == 6;
    }

    public static boolean isLegacyApp() {
        return APP_TYPE == 8;
    }

    public static boolean isCreditAccount() {
        return APP_TYPE == 7;
    }

    public static boolean isSecurityAccount() {
        return APP_TYPE == 8;
    }

    /**
     * No build of the credit app opens key-bearing pages without first asking for an access key.
     */
    public static boolean isAccessKeyExempt() {
        return false;
    }

    public static boolean isAppInstalled(String pkg) {
        try {
            // Flags 0 asks for no extra detail, since only existence matters; a missing package
            // throws NameNotFoundException.
            application.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(String pkg) {
        return isAppInstalled(pkg);
    }

    public static void setCurrentActivityName(String name) {
        // Null is stored as "", so readers never receive null.
        currentActivityName = name == null ? "" : name;
    }

    /** The class name of the activity last created or resumed, "" before the first one. */
    public static String getCurrentClassName() {
        return currentActivityName;
    }

    public static String getCurrentActivityTag() {
        return currentActivityName;
    }

    /** True when no activity of the app is started, so nothing of it is on screen. */
    public static boolean isBackground() {
        // For example, with one screen open the count is 1; after its onStop it is 0 and this
        // returns true.
        return startedActivities <= 0;
    }

    public static boolean isInBackground() {
        return isBackground();
    }

    /** The uid of the signed-in user as text, "" when nobody is signed in. */
    public static String getUserId() {
        long uid = formax.login.UserSession.getUid();
        // Any uid of 0 or below is treated as signed out.
        return uid > 0 ? String.valueOf(uid) : "";
    }

    /** The extra text business reports carry: the signed-in user's uid, "" when nobody is signed in. */
    public static String getReportExtra() {
        return getUserId();
    }

    /**
     * Read in onStop after super.onStop(): true when another activity of the app has already
     * started, so the app moves between its own screens and does not leave the foreground.
     */
    public static boolean isActivityChanging() {
        // For example, when moving from screen A to screen B, B's onStart lifts the count to 2
        // before A's onStop lowers it to 1, so this returns true. Closing the last screen leaves 0
        // and false.
        return startedActivities > 0;
    }

    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The name is recorded on create as well as on resume, so it is set even before the
            // first activity resumes.
            setCurrentActivityName(activity.getClass().getName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivityName(activity.getClass().getName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Runs from within the activity's super.onStop, which is why the count is already
            // lowered when isActivityChanging is read after it.
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
