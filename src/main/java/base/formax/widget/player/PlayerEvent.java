package base.formax.widget.player;

/**
 * 播放器相关的事件
 *
 */
public class PlayerEvent {
	
}
