package base.formax.app;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ActionMode;

import base.formax.crash.BuglyHelper;
import base.formax.utils.BaseEvent;

import formax.utils.AppContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends FragmentActivity {

    private final String className = getClass().getName();
    private boolean resumed = false;
    private ActionMode actionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the event bus on create; onDestroy unregisters, so the pair must stay
        // balanced.
        EventBus.getDefault().register(this);
        // Portrait is forced by default; subclasses override isPortraitOnly to allow rotation.
        if (isPortraitOnly()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        AppContext.setCurrentActivityName(getClass().getName());
        BuglyHelper.logVerbose("Activity", "onCreate(): " + getClassName());
    }

    protected boolean isPortraitOnly() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        AppContext.setCurrentActivityName(getClass().getName());
        BuglyHelper.logVerbose("Activity", "onResume(): " + getClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // A pending action mode is closed when the activity leaves the foreground.
        if (actionMode != null) {
            actionMode.finish();
        }
        BuglyHelper.logVerbose("Activity", "onPause(): " + getClassName());
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses an open action mode and only navigates when none is active.
        if (actionMode != null) {
            actionMode.finish();
        } else {
            super.onBackPressed();
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BuglyHelper.logVerbose("Activity", "onDestroy(): " + getClassName());
    }

    /**
     * Empty default handler; it gives every activity a subscriber method so event bus registration
     * has one.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        // Tracks only the latest mode; onActionModeFinished clears it regardless of which mode
        // ended.
        actionMode = mode;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        actionMode = null;
    }

    public final String getClassName() {
        return className;
    }

    public boolean isActivityResumed() {
        return resumed;
    }

    public final BaseActivity self() {
        return this;
    }
}
