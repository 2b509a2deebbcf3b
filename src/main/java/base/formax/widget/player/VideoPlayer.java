/*
 * Wraps an Android MediaPlayer bound to a SurfaceHolder and reports its state over the event bus.
 * Playback waits for a surface: prepare returns early without one, and surfaceCreated either
 * prepares the player or, if one already exists, reattaches the display. After prepareAsync,
 * onPrepared and onVideoSizeChanged each set a flag, and whichever arrives second starts playback
 * at the video's size. Buffering percentages and, on request, position snapshots are posted as
 * BufferingEvent and PlaybackProgressEvent.
 */
package base.formax.widget.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import base.formax.thread.ThreadPool;
import base.formax.utils.Logger;

import java.io.IOException;

public class VideoPlayer extends AspectRatioClickListener implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {
    private int videoWidth;
    private int videoHeight;
    private MediaPlayer mediaPlayer;
    private boolean sizeKnown;
    boolean playLocked;
    private String tag;
    private boolean prepared;
    private boolean finished;
    /**
     * Set by the controls' play/pause toggle; read when a display is reattached to choose between
     * resuming and pausing.
     */
    private boolean startPaused;
    private MediaPlayer.OnErrorListener errorListener;
    /**
     * Bound to the main looper, so delayed runnables such as the reattach pause run on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String videoUrl;
    private SurfaceHolder surfaceHolder;
    boolean surfaceReady;

    /**
     * Replaces any pending message with this code by one due a second later.
     */
    private void scheduleProgress() {
        handler.removeMessages(333);
        handler.sendEmptyMessageDelayed(333, 1000);
    }

    private void startPlayback() {
        Log.v(tag, "startVideoPlayback");
        // Fixes the surface buffer to the video's pixel size before playing.
        surfaceHolder.setFixedSize(videoWidth, videoHeight);
        mediaPlayer.start();
    }

    /**
     * release may throw if stop is not allowed in the player's current state; the error is logged
     * and the flags are cleared anyway so the next prepare starts fresh.
     */
    private void resetPlayer() {

        try {
            release();
        } catch (Exception e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        }
        videoWidth = 0;
        videoHeight = 0;
        prepared = false;
        sizeKnown = false;
        finished = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        Logger.debug("onPrepared called");
        prepared = true;

        // prepared is true here, so this starts only if the size is already known; otherwise
        // onVideoSizeChanged starts playback.
        if (prepared && sizeKnown) {
            startPlayback();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    /**
     * 设置视频的播放URL地址
     * 
     * @param videoUrl 视频播放的URL
     */
    public void setVideoUrl(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            this.videoUrl = videoUrl;
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Locks on this object while changing surface state; notifyAll wakes any thread waiting on
        // it for that change.
        synchronized (this) {
            this.surfaceReady = true;
            this.surfaceHolder = holder;
            notifyAll();
            Logger.debug("surface 起来了");
            if (mediaPlayer != null) {
                // An existing player, such as one kept while the surface was destroyed, only needs
                // the new display.
                attachDisplay(holder);
            } else {
                // No player yet: prepare now that the surface is ready, which covers a show called
                // before the surface existed.
                prepare();
            }
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears the flag; the media player is kept and reattached when a surface is created
        // again.
        synchronized (this) {
            this.surfaceReady = false;
            notifyAll();
        }

    }



    public void prepare() {
        // Without a surface nothing is reset or created; surfaceCreated calls prepare again later.
        if (!surfaceReady) {

            return;
        }
        // Any previous player is released and every flag cleared before the URL is checked, so a
        // prepare with no URL still stops current playback.
        resetPlayer();

        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        if (surfaceHolder == null) {
            Logger.debug("holder 为空");
            return;
        }

        mediaPlayer = new MediaPlayer();
        try {
            // Data-source errors are only logged; the player then stays idle, prepareAsync throws
            // IllegalStateException, and the catch below resets and reports an error.
            mediaPlayer.setDataSource(videoUrl);
        } catch (IllegalArgumentException e1) {
            Logger.error("Exception", "printStackTrace()--->", e1);
        } catch (SecurityException e1) {
            Logger.error("Exception", "printStackTrace()--->", e1);
        } catch (IllegalStateException e1) {
            Logger.error("Exception", "printStackTrace()--->", e1);
        } catch (IOException e1) {
            Logger.error("Exception", "printStackTrace()--->", e1);
        }

        try {
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // Lets the hardware volume keys adjust the music stream while this activity is in
            // front.
            if (activity != null) {
                activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }

            handler.removeMessages(333);
            handler.sendEmptyMessage(333);
        } catch (Exception e) {
            // Just in case something goes wrong...
            Logger.error("Exception", "printStackTrace()--->", e);
            resetPlayer();
            // Reports the failure with no media player and zero codes.
            onError(null, 0, 0);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Cleared again by reportProgress once the position is more than three seconds from the
        // end, such as after a seek back.
        finished = true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Logger.debug("onBufferingUpdate:" + percent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new BufferingEvent(percent));
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Log.v(tag, "onVideoSizeChanged called");
        // Zero sizes are ignored, so playback keeps waiting for a real size.
        if (width == 0 || height == 0) {
            Log.e(tag, "invalid video width(" + width + ") or height(" + height + ")");
            return;
        }
        sizeKnown = true;
        videoWidth = width;
        videoHeight = height;

        // Reshapes the inherited image view, if one is set, to the video's ratio.
        updateAspectRatio(width, height);
        // prepared may still be false here; then onPrepared starts playback.
        if (prepared && sizeKnown) {
            startPlayback();
        }
    }

    public void release() {
        // Drops pending progress messages and any pending delayed pause before stopping.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            final MediaPlayer player = mediaPlayer;
            player.stop();
            mediaPlayer = null;
            // Stop runs on the calling thread, while the slower native release runs on a pool
            // thread. The field is cleared on the calling thread before that release starts.
            ThreadPool.getInstance().execute(new Runnable() {

                @Override
                public void run() {
                    player.release();
                }
            });
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public boolean pause() {
        // Before preparation completes the call does nothing and returns false.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
            scheduleProgress();
            return true;
        }

        return false;
    }

    public void start() {
        // 处于锁定状态时不开始播放
        if (playLocked) {
            return;
        }

        if (mediaPlayer != null) {
            mediaPlayer.start();
            scheduleProgress();
        }
    }

    public void reportProgress() {
        if (mediaPlayer != null && prepared) {
            // Both values come from the media player in milliseconds.
            int length = mediaPlayer.getDuration();
            int position = mediaPlayer.getCurrentPosition();
            // Example: duration 60000 and position 50000 leave 10000 > 3000, so finished is
            // cleared and a later reattach may resume playback.
            if (length - position > 3000) {
                finished = false;
            }
            boolean playing = mediaPlayer.isPlaying();

            PlaybackProgressEvent event = new PlaybackProgressEvent();
            event.duration = length;
            event.position = position;
            event.playing = playing;
            // Posted from the caller's thread; FormaxPlayerView calls this from a bus background
            // thread and receives the event on the main thread.
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    public void seekTo(int i) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(i);
        }
    }

    /**
     * Sets whether playback should stay paused when a display is attached.
     * 
     * @param startPaused whether we should start the video player in paused state.
     */
    public void setStartPaused(boolean startPaused) {
        this.startPaused = startPaused;
    }


    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Without an error listener the player is not reset and false is returned; when
        // MediaPlayer itself made the call, false makes it call onCompletion next.
        if (errorListener != null) {
            resetPlayer();
            return errorListener.onError(mp, what, extra);
        }
        return false;
    }


    private void attachDisplay(SurfaceHolder surfaceHolder) {
        if (mediaPlayer != null) {
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }

            // Playback resumes only for a prepared, unfinished video: start unless a pause was
            // chosen, otherwise post a pause 300 ms later through the main-thread handler.
            if (!TextUtils.isEmpty(videoUrl) && prepared) {
                if (!finished) {
                    if (!startPaused) {
                        start();
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pause();
                            }
                        }, 300);
                    }
                }
            }
        }

    }
}
