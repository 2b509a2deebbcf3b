/*
 * Carries a single focused flag, built through create, for posting as an event.
 */
package formax.widget.keyboard;

public class FocusEvent {

    public boolean focused;

    public static FocusEvent create(boolean focused) {
        FocusEvent event = new FocusEvent();
        event.focused = focused;
        return event;
    }
}
