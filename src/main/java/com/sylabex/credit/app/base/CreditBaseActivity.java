/*
 * Base activity that can wrap each screen's content under an inflated title bar. It starts and
 * stops the location service around the lifecycle and reports resume and pause to StatisticsUtils.
 * A subclass turns the title bar on through getHeadViewCallback, which onCreate reads before any
 * setContentView so that the wrapping methods follow it. The class also keeps one reusable
 * progress dialog and pins resources to a default configuration. It handles CodeTimestamp events
 * by clearing auth info and, in the current activity only, running the kickout flow.
 */
package com.sylabex.credit.app.base;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import base.formax.app.BaseActivity;
import base.formax.net.CodeTimestamp;
import base.formax.net.connection.PoolManager;
import base.formax.utils.StatisticsUtils;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;
import base.formax.utils.permission.PermissionRequester;
import base.formax.widget.dialog.CustomProgressDialog;

import com.sylabex.credit.R;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.app.location.LocationService;
import com.sylabex.credit.app.widget.HeadView;

import formax.utils.AppContext;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CreditBaseActivity extends BaseActivity {

    public final String simpleName = getClass().getSimpleName();
    /**
     * Default callback with the title bar off. onCreate replaces it with whatever
     * getHeadViewCallback returns, which is this same object unless a subclass overrides that
     * method.
     */
    private CreditHeadViewCallback headCallback = new CreditHeadViewCallback() {
        @Override
        public void onHeadViewCreated(HeadView headView) {
        }

        @Override
        public boolean isTitleBarEnabled() {
            return false;
        }
    };

    protected String title;
    protected HeadView headView;
    protected View contentView;// 具体的子布局
    protected RelativeLayout contentLayout;
    protected LayoutInflater inflater;
    /**
     * Wall-clock time of the latest onResume, in milliseconds.
     */
    protected long resumeTime;
    private CustomProgressDialog progressDialog;

    /**
     * Only this instance's permission callback sets this, so each new activity instance starts at
     * false and asks for location in onStart.
     */
    private boolean locationGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating this activity. Instead of restoring, it
        // finishes, relaunches the app's launch activity with CLEAR_TOP, calls PoolManager
        // closeAll and returns before any setup, so title and the callback stay unset.
        if (savedInstanceState != null) {
            finish();
            Intent intent = getPackageManager().getLaunchIntentForPackage(
                    getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            PoolManager.getInstance().closeAll();
            return;
        }

        // This must run before setContentView, because wrapLayoutRes and wrapContentView read this
        // field to decide on the title bar.
        headCallback = getHeadViewCallback();
        if (headCallback != null && headCallback.isTitleBarEnabled()) {
            // The theme and FEATURE_NO_TITLE must be set before content is added, since Android
            // rejects requestWindowFeature after setContentView.
            setTheme(R.style.CustomTitle);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        if (getIntent() != null) {
            title = getIntent().getStringExtra("headview_title");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks again when the shared flag is clear or this instance has no grant yet; once a grant
        // exists and the flag is set, later starts skip the request.
        if (!SharedPrefs.isLocationRequested() || !locationGranted) {
            requestPermission();
            SharedPrefs.setLocationRequested(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsUtils.onResume(this);
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsUtils.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when the app leaves the foreground, not when it switches activities, does this stop
        // location and clear the flag. The next onStart then requests permission again and
        // restarts the service.
        if (!AppContext.isActivityChanging()) {
            LocationService.getInstance().stop();
            SharedPrefs.setLocationRequested(false);
        }
    }

    @Override
    public void setContentView(int resId) {
        wrapLayoutRes(resId);
    }

    @Override
    public void setContentView(View view) {
        wrapContentView(view);
    }

    /**
     * Always wraps the given view in a new full-size RelativeLayout, below the title bar when that
     * is enabled, and contentView keeps the caller's view.
     */
    private void wrapContentView(View view) {
        contentLayout = new RelativeLayout(this);
        contentView = view;
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        if (!(headCallback != null && headCallback.isTitleBarEnabled())) {
            contentLayout.addView(contentView, rl);
        } else {
            inflater = LayoutInflater.from(this);
            addHeadView();
            rl.addRule(RelativeLayout.BELOW, R.id.title_view_id);
            contentLayout.addView(contentView, rl);
        }
        super.setContentView(contentLayout);
    }

    /**
     * With the title bar off, the layout id goes straight to the platform and contentLayout and
     * contentView are left untouched. Otherwise the layout is inflated and wrapped the same way as
     * in wrapContentView.
     */
    private void wrapLayoutRes(int resId) {
        if (!(headCallback != null && headCallback.isTitleBarEnabled())) {
            super.setContentView(resId);
        } else {
            inflater = LayoutInflater.from(this);
            contentLayout = new RelativeLayout(this);
            contentView = inflater.inflate(resId, null);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            addHeadView();
            rl.addRule(RelativeLayout.BELOW, R.id.title_view_id);
            contentLayout.addView(contentView, rl);
            super.setContentView(contentLayout);
        }

    }
    
    /**
     * The caller must set inflater and contentLayout first. The title view gets the id
     * title_view_id so that the content's BELOW rule can point at it.
     */
    private void addHeadView() {
        View titleView = inflater.inflate(R.layout.headview_custom_layout, null);
        // 设置标题位置
        RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which pins the title bar to the top of the parent.
        rl1.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        titleView.setId(R.id.title_view_id);
        headView = (HeadView) titleView.findViewById(R.id.headview);
        // If the inflated layout has no headview child, the callback is not called and no title is
        // set.
        if (headView != null && headCallback != null) {
            headCallback.onHeadViewCreated(headView);
            if (!TextUtils.isEmpty(title)) {
                headView.setTitle(title);
            }
        }
        contentLayout.addView(titleView, rl1);
    }

    public HeadView getHeadView() {
        return headView;
    }

    /**
     * True while the activity can still show something: it is neither finishing nor destroyed.
     */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public CreditHeadViewCallback getHeadViewCallback() {
        return headCallback;
    }

    public interface CreditHeadViewCallback {
        void onHeadViewCreated(HeadView headView);

        boolean isTitleBarEnabled();
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; the cancelable flag is applied
     * again on each call.
     */
    public void showProgress(boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
        }
        progressDialog.setDialogCancelable(isCancelable);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            // hide keeps the dialog object, so the next showProgress can reuse it.
            progressDialog.hide();
        }
    }

    /**
     * Calls the view's public setLayerType(int, Paint) through reflection with a null Paint. A
     * null view does nothing, and any lookup or invocation failure is logged and swallowed.
     */
    public void setLayerType(View view, int layerType) {
        if (view == null) {
            return;
        }
        try {
            Class<?> clazz = view.getClass();
            Method method = clazz.getMethod("setLayerType", int.class, Paint.class);
            method.invoke(view, layerType, null);
        } catch (Exception e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        }
    }

    /**
     * Unchecked cast: the type comes from the assignment, so a mismatch throws ClassCastException
     * at the caller.
     */
    public <T extends View> T findView(int id) {
        return (T) (super.findViewById(id));
    }

    /**
     * Every call overwrites the resource configuration with a default Configuration, so user
     * settings such as font scale do not reach the returned Resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CodeTimestamp event) {
        // Every receiving activity clears the auth info, but only the one whose getClassName()
        // matches AppContext's current class name runs the kickout handling.
        KickoutManager.clearAuthInfo();
        if (AppContext.getCurrentClassName().equals(getClassName())) {
            KickoutManager.handleKickout(this, event);
        }
    }

    private void requestPermission() {
        PermissionRequester requester = new PermissionRequester(this);
        // The result is cast to Boolean. A grant starts the location service and sets
        // locationGranted; a denial changes nothing, so the next onStart asks again.
        requester.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onPermissionResult((Boolean) o);
            }

            public void onPermissionResult(Boolean granted) throws Exception {
                if (granted) {
                    LocationService.getInstance().start();
                    locationGranted = true;
                }
            }
        });
    }
}
