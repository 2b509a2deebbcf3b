/*
 * Mutable holder for one boolean flag, false until set.
 */
package formax.events;

public class BooleanHolder {
    public boolean enabled;
}
