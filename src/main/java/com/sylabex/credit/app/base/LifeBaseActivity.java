/*
 * Base activity that can wrap each screen's content under an inflated title bar and reports resume
 * and pause to StatisticsUtils. It requests location permission and runs the location service
 * while the app is in the foreground. A subclass turns the title bar on by overriding
 * getHeadCallback, which onCreate reads before any setContentView so that wrapLayoutRes,
 * wrapContentView and addHeadView follow it. The class also pins resources to a default
 * configuration and supplies default values for a request code and an event name, which subclasses
 * can override.
 */
package com.sylabex.credit.app.base;

import android.Manifest;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import base.formax.app.BaseActivity;
import base.formax.utils.StatisticsUtils;
import base.formax.utils.SharedPrefs;
import base.formax.utils.permission.PermissionRequester;

import com.sylabex.credit.R;
import com.sylabex.credit.app.location.LocationService;
import com.sylabex.credit.app.widget.HeadView;

import formax.utils.AppContext;

import io.reactivex.functions.Consumer;

public abstract class LifeBaseActivity extends BaseActivity{
    public final String simpleName = getClass().getSimpleName();
    /**
     * Default callback with the title bar off. onCreate replaces it with getHeadCallback(), which
     * returns this same object unless overridden.
     */
    private LifeHeadViewCallback headCallback = new LifeHeadViewCallback() {
        @Override
        public void onHeadViewCreated(HeadView headView){}

        @Override
        public boolean isTitleBarEnabled() {
            return false;
        }
    };

    public interface LifeHeadViewCallback {
        void onHeadViewCreated(HeadView headView);

        boolean isTitleBarEnabled();
    }
    protected String title;
    protected HeadView headView;
    protected View contentView;// 具体的子布局
    protected RelativeLayout contentLayout;
    protected LayoutInflater inflater;
    protected long resumeTime;
    
    /**
     * Only this instance's permission callback sets this, so each new instance starts at false and
     * requests location on its first onStart.
     */
    private boolean locationGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headCallback = getHeadCallback();
        // This must happen before content is added, since requestWindowFeature after
        // setContentView fails on Android.
        if(headCallback != null && headCallback.isTitleBarEnabled()){
            setTheme(R.style.CustomTitle);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if(getIntent()!=null){
            title = getIntent().getStringExtra("headview_title");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests when the shared flag is clear or this instance has no grant yet; only an
        // instance with a grant and the flag set skips it.
        if(!SharedPrefs.isLocationRequested() || !locationGranted){
            requestLocationPermission();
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
        // When the app goes to the background rather than switching activities, location stops and
        // the flag is cleared, so the next onStart asks again.
        if(!AppContext.isActivityChanging()){
            LocationService.getInstance().stop();
            SharedPrefs.setLocationRequested(false);
        }
    }

    @Override
    public void setContentView(int resId){
        wrapLayoutRes(resId);
    }

    @Override
    public void setContentView(View view) {
        wrapContentView(view);
    }

    /**
     * Always wraps the view in a new full-size RelativeLayout, placing it below the title bar when
     * that is enabled.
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

    private void wrapLayoutRes(int resId) {
        // With the title bar off, the id goes straight to the platform, and contentLayout and
        // contentView keep their previous values.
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
     * title_view_id so that the content's BELOW rule refers to it.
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
        // If the layout has no headview child, the callback is not called and no title is set.
        if (headView != null && headCallback != null) {
            headCallback.onHeadViewCreated(headView);
            if (!TextUtils.isEmpty(title)) {
                headView.setTitle(title);
            }
        }
        contentLayout.addView(titleView, rl1);
    }
    
    public LifeHeadViewCallback getHeadCallback() {
        return headCallback;
    }

    /**
     * Fixed default value; a subclass overrides this to use another one.
     */
    public int getRequestCode() {
        return 888;
    }

    public String getEventName() {
        return "default_event";
    }

    @Override
    public Resources getResources() {
        // Each call overwrites the configuration with defaults, so settings such as font scale do
        // not reach the returned Resources.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    private void requestLocationPermission() {
        PermissionRequester requester = new PermissionRequester(this);
        // A grant starts the location service and sets locationGranted; a denial leaves both
        // unchanged, so the next onStart asks again.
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
