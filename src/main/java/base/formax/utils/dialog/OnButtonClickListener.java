/*
 * Callback for a pressed dialog button's position, with -1 for cancel.
 */
package base.formax.utils.dialog;

public interface OnButtonClickListener {
    void onButtonSelected(Object source, int position);
}
