/*
 * Carries a buffering percentage from the media player through the event bus.
 */
package base.formax.widget.player;

public class BufferingEvent {

    public BufferingEvent(int percent) {
        this.percent = percent;
    }

    public int percent;
}
