/*
 * Holds one int, set once through the constructor.
 */
package base.formax.utils;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
