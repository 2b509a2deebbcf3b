/*
 * Binds the player layout's control widgets to a VideoPlayer: play and pause, seeking, full-screen
 * switching and closing. Progress events update the time text, seek bar and play icon and record
 * the furthest position reached; buffering events set the seek bar's secondary progress. The
 * control bar is hidden by a delayed handler message five seconds after the last interaction, and
 * each interaction restarts that delay. Close and full-screen actions go back through the owning
 * FormaxPlayerView, which holds the player state and the activity orientation.
 */
package base.formax.widget.player;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import base.formax.handler.WeakHandler;
import base.formax.imageloader.ImageLoaderEx;
import base.formax.utils.TimeUtils;
import base.formax.widget.CircleProgressBar;
import com.sylabex.credit.app.widget.EmptyView;
import base.formax.widget.TextView;

import com.sylabex.base.R;

import formax.utils.AppContext;

import org.greenrobot.eventbus.Subscribe;

public class PlayerControlPlugin {
    private View controlLayout;
    private ImageView playPauseButton;
    private SeekBar seekBar;
    private ImageView closeButton;
    private VideoPlayer videoPlayer;
    private CircleProgressBar loadingBar;
    private ImageView playSwitchButton;
    private TextView timeText;
    private ImageView emptyView;
    private EmptyView noDataView;
    private FormaxPlayerView playerView;
    private CloseListener closeListener;
    /**
     * Delivers the delayed hide message through the static ControlHandler on the looper of the
     * thread that created the plugin.
     */
    private Handler handler = new ControlHandler(this);
    /**
     * Highest playback position seen in progress events, in milliseconds; cleared by resetUi.
     */
    private long maxPlayTime;
    
    public PlayerControlPlugin(FormaxPlayerView playerView, VideoPlayer videoPlayer) {
        this.playerView = playerView;
        this.videoPlayer = videoPlayer;
        initViews();
        bindListeners();
    }

    /**
     * 获取最大的播放的时间
     * @return 最大的播放时间
     */
    public long getMaxPlayTime() {
        return maxPlayTime;
    }
    
    public interface CloseListener {
        void onClose();
    }

    /**
     * The only handled code is the hide message that scheduleHide sends; any other code is
     * ignored.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
        case 0x71:
            controlLayout.setVisibility(View.INVISIBLE);
            break;
        }
    }

    private static class ControlHandler extends WeakHandler<PlayerControlPlugin> {

        public ControlHandler(PlayerControlPlugin t) {
            super(t);
        }

        @Override
        protected void handleWeakMessage(Message msg, PlayerControlPlugin obj) {
            super.handleWeakMessage(msg, obj);
            // Forwards each message to the plugin's own handleMessage after the base class's
            // handling.
            obj.handleMessage(msg);
        }
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Close first releases the player through the view, then resets the widgets so the
                // next show starts from the placeholder and loading spinner.
                playerView.closePlayer();
                resetUi();
                // closeListener is never assigned in this class, so it is only notified when set.
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
        playSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The returned full-screen state picks the zoom and close icons.
                boolean isFullscreen = playerView.toggleScreen();
                setFullscreenIcon(isFullscreen);
                // Any control tap restarts the five-second hide delay.
                scheduleHide();
            }

        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                togglePlay();
                scheduleHide();
            }
        });
    }

    /**
     * Puts the widgets back to their pre-playback look: placeholder and spinner shown, error view
     * hidden, portrait icons, and the furthest-position record cleared.
     */
    private void resetUi() {
        emptyView.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        playSwitchButton.setImageResource(R.drawable.zoomin);
        closeButton.setImageResource(R.drawable.player_close);
        maxPlayTime = 0;
    }

    private View.OnClickListener rootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            // show only prepares playback when a URL is set, so with none this just resets the
            // widgets.
            if (playerView != null) {
                resetUi();
                playerView.show();
            }
        }
    };

    private void togglePlay() {
        if (videoPlayer.isPlaying()) {
            // The start-paused flag records this choice, so when a surface is attached again the
            // player resumes or stays paused to match.
            videoPlayer.setStartPaused(true);
            videoPlayer.pause();
        } else {
            videoPlayer.setStartPaused(false);
            videoPlayer.start();
        }
        // The icon is read from the player after the call; if start was blocked or no media player
        // exists, it stays on play.
        refreshPlayIcon();
    }

    private void refreshPlayIcon() {
        if (videoPlayer.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.video_pause);
        } else {
            playPauseButton.setImageResource(R.drawable.video_play);
        }
    }

    private void initViews() {
        emptyView = (ImageView) playerView.findViewById(R.id.empty_view);
        // Placeholder image shown until the first progress event that reports playback.
        ImageLoaderEx.RequestBuilder loader = ImageLoaderEx.create(AppContext.getContext().getApplicationContext());
        loader.withResourceId(R.drawable.player_empty).into(emptyView);
        // A click listener makes the placeholder consume taps, so they do not reach the player
        // view's listener that toggles the controls.
        emptyView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        controlLayout = playerView.findViewById(R.id.control_layout);
        noDataView = (EmptyView) playerView.findViewById(R.id.player_no_error_data_view);
        playPauseButton = (ImageView) playerView.findViewById(R.id.play_pause);
        seekBar = (SeekBar) playerView.findViewById(R.id.seekbar);
        loadingBar = (CircleProgressBar) playerView.findViewById(R.id.cpb_loading);
        loadingBar.setColorSchemeResources(R.color.base_4577dc, R.color.base_4577dc, R.color.base_4577dc);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoPlayer != null) {
                    videoPlayer.seekTo(seekBar.getProgress());
                    if (loadingBar != null && videoPlayer.isPlaying()) {
                        loadingBar.setVisibility(View.VISIBLE);
                    }
                }
                scheduleHide();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        playSwitchButton = (ImageView) playerView.findViewById(R.id.play_switch_btn);

        closeButton = (ImageView) playerView.findViewById(R.id.player_close_btn);
        timeText = (TextView) playerView.findViewById(R.id.text_time);
    }

    /**
     * Removing the pending message first means only the latest interaction counts: the bar hides
     * 5000 ms after it.
     */
    private void scheduleHide() {
        if (handler != null) {
            handler.removeMessages(0x71);
            handler.sendEmptyMessageDelayed(0x71, 5000);
        }
    }

    @Subscribe
    public void onEvent(PlaybackProgressEvent event) {
        // Called from FormaxPlayerView's main-thread subscriber, so the widget updates run on the
        // UI thread.
        updateProgress(event);
    }

    private void updateProgress(PlaybackProgressEvent event) {
        if (timeText != null) {
            // Keeps the furthest position, so seeking backwards does not lower it.
            if (event.position > maxPlayTime) {
                maxPlayTime = event.position;
            }
            String duration = TimeUtils.formatDuration(event.duration);
            String position = TimeUtils.formatDuration(event.position);
            timeText.setText(position + "/" + duration);
        }

        if (seekBar != null) {
            // The range is reset to the duration on every event, so progress, secondary progress
            // and seek targets all share the player's milliseconds.
            seekBar.setMax(event.duration);
            seekBar.setProgress(event.position);
        }

        setPlayIcon(event.playing);
        if (event.playing) {
            // Only the first playing event after a reset hides the placeholder and starts the hide
            // timer; later events find it already gone.
            if (emptyView.getVisibility() != View.GONE) {
                emptyView.setVisibility(View.GONE);
                scheduleHide();
            }
            
            if (loadingBar.getVisibility() != View.GONE) {
                loadingBar.setVisibility(View.GONE);
            }
        }
    }

    private void setPlayIcon(boolean isPlaying) {
        if (playPauseButton != null) {
            if (isPlaying) {
                playPauseButton.setImageResource(R.drawable.video_pause);
            } else {
                playPauseButton.setImageResource(R.drawable.video_play);
            }
        }
    }

    private void setFullscreenIcon(boolean isFullscreen) {
        if (playSwitchButton != null) {
            if (isFullscreen) {
                playSwitchButton.setImageResource(R.drawable.zoomout);
                closeButton.setImageResource(R.drawable.player_close_big);
            } else {
                playSwitchButton.setImageResource(R.drawable.zoomin);
                closeButton.setImageResource(R.drawable.player_close);
            }
        }
    }

    /**
     * 更新播放器的缓冲进度
     * 
     * @param event 这个是表示缓冲进度的事件
     */
    public void updateBuffer(BufferingEvent event) {
        if (event != null && seekBar != null) {
            int totalProgress = seekBar.getMax();
            // Scales the percentage to the seek bar range: with a max of 120000 and 40 percent,
            // 120000 / 100 * 40 = 48000.
            int progress = (int) ((double) totalProgress / 100 * event.percent);
            seekBar.setSecondaryProgress(progress);
        }

    }

    /**
     * Shows the bar and starts the hide delay when it is hidden; hides it at once when visible.
     */
    public void toggleControls() {
        if (controlLayout != null) {
            if (controlLayout.getVisibility() != View.VISIBLE) {
                controlLayout.setVisibility(View.VISIBLE);
                scheduleHide();
            } else {
                controlLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
