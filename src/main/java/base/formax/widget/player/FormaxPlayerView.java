/*
 * Video player container that inflates its layout, owns one VideoPlayer and the
 * PlayerControlPlugin that drives the on-screen controls, and switches its host activity between
 * portrait and full-screen landscape. show hands the stored URL to the player and makes the view
 * visible; closePlayer releases the player, returns to portrait if needed and hides the view.
 * While attached to a window it is registered on the default event bus: a PlayerEvent makes the
 * player report progress on a background thread, and the resulting PlaybackProgressEvent and
 * BufferingEvent reach the control plugin on the main thread. In portrait its height follows its
 * width at a fixed ratio; in landscape it fills its parent.
 */
package base.formax.widget.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import base.formax.utils.Logger;

import com.sylabex.base.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放器视图。
 */
public class FormaxPlayerView extends RelativeLayout {

    private VideoPlayer player;
    private View headView;
    private PlayerControlPlugin controlPlugin;
    private Activity activity;
    /**
     * True in portrait, where onMeasure derives the height from the width; false after
     * setLandscape, when the view fills its parent.
     */
    private boolean fixedAspect = true;
    private boolean started = false;
    private String videoUrl;
    private Button switchButton;
    private Button closeButton;

    public FormaxPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public FormaxPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FormaxPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Runs on a bus background thread so polling the media player does not block the UI; the
     * posted PlaybackProgressEvent comes back through the main-thread PlaybackProgressEvent
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void on3EventBackgroundThread(PlayerEvent event) {
        //发布当前的播放进度
        if (player != null) {
            player.reportProgress();
        }
    }

    public PlayerControlPlugin getControlPlugin() {
        return controlPlugin;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(BufferingEvent event) {
        //更新缓冲进度
        if (controlPlugin != null) {
            controlPlugin.updateBuffer(event);
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout root's own params are dropped and explicit
        // fill-parent params are supplied when adding it.
        View contentView = inflater.inflate(R.layout.formax_player_widget, null);
        addView(contentView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        // Buttons and the control plugin look up children by id, so both must come after the
        // layout is added.
        bindButtons();
        player = new VideoPlayer();
        controlPlugin = new PlayerControlPlugin(this, player);
        setVisibility(View.INVISIBLE);
        setBackgroundColor(getContext().getResources().getColor(R.color.base_000000));
        // A tap on the player that no child consumes toggles the control bar.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                controlPlugin.toggleControls();
            }
        });
    }

    private void bindButtons() {
        closeButton = (Button) findViewById(R.id.close_btn);
        switchButton = (Button) findViewById(R.id.switch_btn);

        switchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleScreen();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closePlayer();
            }
        });
    }

    /**
     * Returns whether the player is full screen (landscape) after the switch.
     */
    public boolean toggleScreen() {
        // fixedAspect true means portrait, so the switch goes to landscape, and the other way
        // round.
        if (fixedAspect) {
            setLandscape();
        } else {
            setPortrait();
        }

        return !fixedAspect;
    }

    /**
     * 关闭播放器。这个方法重置播放器状态，停止播放等
     */
    public void closePlayer() {
        // Order: release the player, restore portrait if in landscape so the activity is not left
        // full screen, let subclasses react in onClose, then hide.
        if (player != null) {
            player.release();
        }
        started = false;
        if (!fixedAspect) {
            setPortrait();
        }
        onClose();
        this.setVisibility(View.GONE);
        // After this, the activity is looked up again from the context on the next landscape switch.
        activity = null;
    }

    /**
     * Hook for subclasses, called during closePlayer after the player is released and the
     * orientation restored, before the view is hidden.
     */
    protected void onClose() {
        
    }
    
    public void show() {
        // With no URL set nothing happens and the view keeps its current visibility.
        if (!TextUtils.isEmpty(videoUrl)) {
            started = true;
            player.setVideoUrl(videoUrl);
            // prepare returns early when the surface does not exist yet; the surface creation
            // callback prepares the player once it does.
            player.prepare();
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * setPortrait requires activity to be non-null; setLandscape takes it from the context when unset.
     */
    private void setPortrait() {
        if (headView != null) {
            headView.setVisibility(View.VISIBLE);
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fixedAspect = true;
    }

    private void setLandscape() {
        // When no activity is stored, the view's context must be an Activity, since the window
        // calls below need one.
        if (activity == null && getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (headView != null) {
            headView.setVisibility(View.GONE);
        }

        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        fixedAspect = false;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.info("player", "onDetachedFromWindow");
        // Unregistering on detach pairs with registering on attach, so bus events only reach the
        // view while it is in a window.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.info("player", "onAttachedToWindow");
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(PlaybackProgressEvent event) {
        //更新播放进度
        if (controlPlugin != null) {
            controlPlugin.onEvent(event);
        }
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Example: a 1080-pixel width gives 1080 / 1.77 = 610 pixels; params change only when the
        // height differs by more than 5 pixels, so small rounding gaps do not trigger another
        // layout request.
        if (fixedAspect && specWidth > 0) {
            int aspectHeight = (int) (specWidth / 1.77);
            if (specHeight - aspectHeight > 5 || aspectHeight - specHeight > 5) {
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.height = aspectHeight;
                setLayoutParams(layoutParams);
            }
        } else {
            // Landscape, or a zero width: the height goes back to match-parent, set only when it
            // differs.
            LayoutParams layoutParams = (LayoutParams) getLayoutParams();
            if (layoutParams.height != LayoutParams.MATCH_PARENT) {
                layoutParams.height = LayoutParams.MATCH_PARENT;
                setLayoutParams(layoutParams);
            }
        }
        // A changed height takes effect on the next layout pass; this measure still uses the
        // incoming specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 获取当前最大的播放进度
     * @return 播放的进度
     */
    public long getMaxPlayTime() {
        // Zero when no control plugin exists; otherwise the furthest position reached, in the
        // milliseconds the progress events carry.
        return controlPlugin != null ? controlPlugin.getMaxPlayTime() : 0;
    }

}
