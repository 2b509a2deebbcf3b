package base.formax.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.formax.crash.BuglyHelper;
import base.formax.utils.BaseEvent;
import base.formax.utils.LeakWatcher;
import base.formax.utils.Logger;
import base.formax.utils.StatisticsUtils;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Tracks when the fragment is really visible to the user, combining the user-visible hint with
 * resume/pause, and reports showing time.
 */
public class FormaxFragment extends BaseFragment {

    public final String fragmentTag = getClass().getName();
    protected View contentView;
    protected boolean firstTime = true;
    protected boolean fragmentShown = false;
    public long lastShowTime;
    protected long showStartTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BuglyHelper.logVerbose("Fragment", "onCreate(): " + getClass().getName());

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained contentView may still sit in an old parent; emptying that parent lets it be
        // returned again. Subclasses set contentView, otherwise null is returned.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeAllViewsInLayout();
            }
        }

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->onCreateView");
        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the private child fragment manager of the support Fragment via reflection.
        try {
            // Clears the support Fragment's private child manager after detach; a missing field or
            // denied access is rethrown and crashes.
            Field mChildFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            mChildFragmentManager.setAccessible(true);
            mChildFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->onDetach");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->onDestroyView");
    }

    @Override
    @Subscribe
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void onDestroy() {
        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->onDestroy");
        super.onDestroy();

        // Handed to the watcher only after super.onDestroy has run.
        LeakWatcher.watchLeak(this);
        BuglyHelper.logVerbose("Fragment", "onDestroy(): " + getClass().getName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->setUserVisibleHint:" + isVisibleToUser);

        updateVisibility(isVisibleToUser);

        // Only becoming visible sets showStartTime; hiding leaves it as is.
        if (isVisibleToUser) {
            showStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Does nothing until the view exists. fragmentShown guards repeat calls, so show and dismiss
     * alternate strictly.
     */
    private void updateVisibility(boolean visible) {
        if (getView() != null) {
            if (visible) {
                if (!fragmentShown) {
                    fragmentShown = true;
                    // Receives true only on the first show of this instance.
                    showFragment2(firstTime);
                    if (firstTime) {
                        firstTime = false;
                    }
                }
            } else {
                if (fragmentShown) {
                    fragmentShown = false;
                    dismissFragment2();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->onPause");

        // Pausing always counts as hidden, even if the hint is still true.
        updateVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->onResume");

        // On resume the fragment is shown again only if the hint says it is visible.
        updateVisibility(getUserVisibleHint());
    }

    public void showFragment2(boolean firstTime) {
        BuglyHelper.logVerbose("Fragment", "showFragment(firstTime:" + firstTime + "): " + getClass().getName());

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->showFragment: isFirstTime=" + firstTime);

        lastShowTime = System.currentTimeMillis();
    }

    public void dismissFragment2() {
        BuglyHelper.logVerbose("Fragment", "dismissFragment(): " + getClass().getName());

        Logger.debug("FormaxFragmentTAG", fragmentTag + "-->dismissFragment");

        // lastShowTime stays 0 until the first show, so a dismiss before any show reports nothing.
        if (lastShowTime > 0) {
            // Whole seconds, truncated: 3999 ms gives 3, which is not reported; 4000 ms gives 4,
            // which is.
            int showingTime = (int) ((System.currentTimeMillis() - lastShowTime) / 1000);
            if (showingTime > 3) {
                ConcurrentHashMap<String, Object> maps = new ConcurrentHashMap<>();
                maps.put(fragmentTag, showingTime);

                // The event carries the host activity's simple name, or an empty string once
                // detached.
                StatisticsUtils.onEventAsync("fragment_showing_time", getActivity() != null ? getActivity().getClass().getSimpleName() : "", maps);
            }
        }
    }
}
