package base.formax.widget.player;

/**
 * 播放进度事件
 * 
 */
public class PlaybackProgressEvent {
    /**
     * position and duration are in milliseconds, as returned by the MediaPlayer.
     */
    public int position;
    public int duration;
    public boolean ended = false;
    public boolean playing;
}
