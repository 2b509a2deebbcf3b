/*
 * Builds a loading dialog from a style and a layout resource in its constructor. Outside taps
 * never close it, and setDialogCancelable only governs the back key.
 */
package base.formax.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sylabex.base.R;

/**
 * Loading dialog: a spinner with a "loading" label on a small dark card, shown while a request
 * runs.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.FormaxProgressDialog);
        setContentView(R.layout.dialog_custom_progress);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Whether the back key may close the dialog. A tap outside never closes it.
     */
    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        // Turned off again after setCancelable, so the outside-tap rule holds whatever value is
        // passed.
        setCanceledOnTouchOutside(false);
    }
}
