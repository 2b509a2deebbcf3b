/*
 * Mutable wrapper for one int code, set by the constructor.
 */
package formax.events;

public class ReturnCode {
    public int value;
    public ReturnCode(int value) {
        this.value = value;
    }
}
