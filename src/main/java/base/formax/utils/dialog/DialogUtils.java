/*
 * Wraps one reusable DialogWindow per instance to show alerts with one or two buttons and to route
 * the pressed button to small callback interfaces. Each show method refills the shared button list
 * and passes it to setContent. It then attaches a listener that maps the pressed position to a
 * callback and calls showDialog, which adds the fragment only if it is not already added. The
 * static helpers create a fresh instance per call, so each one shows its own dialog.
 */
package base.formax.utils.dialog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {
    /**
     * Created lazily on the first show and reused by later calls on the same instance.
     */
    private DialogWindow dialog;

    private final String tag = "CustomDialog";
    private Activity activity;
    private List<String> buttons;

    public DialogUtils(Activity activity) {
        this.activity = activity;
    }

    public void showSingleButton(String title, String message, String singleBtnText, final DialogClickListener listener) {
        if (dialog == null) {
            dialog = new DialogWindow(activity);
        }
        if (buttons == null) {
            buttons = new ArrayList<>();
        }

        // The list is reused, so it is cleared first; setContent copies it into the dialog.
        buttons.clear();
        buttons.add(singleBtnText);

        dialog.setContent(title, message, null, buttons, DialogWindow.Style.Alert);
        dialog.setItemClickListener(new OnButtonClickListener() {
            @Override
            public void onButtonSelected(Object source, int position) {
                listener.onPositive();
            }
        });
        showDialog(activity);
    }

    public void showAtGravity(int gravity, String title, String message, String okText, String cancelText,
                              final DialogClickListener listener, final NegativeCallback cancelListener) {
        if (dialog == null) {
            dialog = new DialogWindow(activity);
        }
        if (this.buttons == null) {
            this.buttons = new ArrayList<>();
        }

        this.buttons.clear();
        this.buttons.add(okText);
        this.buttons.add(cancelText);

        dialog.setContent(title, message, null, this.buttons, DialogWindow.Style.Alert);
        // The gravity argument is used as the icon drawable resource drawn above the message; 0,
        // which showWithButtons passes, shows no icon.
        dialog.setIconRes(gravity);
        dialog.setItemClickListener(new OnButtonClickListener() {
            @Override
            public void onButtonSelected(Object source, int position) {
                // No cancel text is given to setContent, so both buttons sit in one row and report
                // positions in list order: 0 for okText, 1 for cancelText.
                switch (position) {
					case 0:
						if (listener != null)
							listener.onPositive();
						break;
					case 1:
						if (cancelListener != null)
							cancelListener.onNegative();
						break;

					default:
						break;
				}

            }
        });
        showDialog(activity);
    }

    public void showWithButtons(String title, String message, String okText, String cancelText,
                                final DialogClickListener listener, final NegativeCallback cancelListener) {
        showAtGravity(0, title, message, okText, cancelText, listener, cancelListener);
    }

    public void showDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            // Flushing pending transactions makes isAdded reflect a show that was requested but
            // not yet committed, so a quick second call does not add the fragment twice.
            activity.getFragmentManager().executePendingTransactions();

            if (!dialog.isAdded() && !dialog.isResumed()) {
                dialog.show(activity.getFragmentManager(), tag);
            }
        } catch (IllegalStateException e) {

        }
    }

    public void dismissDialog() {
        // Only a resumed dialog is dismissed; otherwise the call does nothing.
        if (dialog != null && dialog.isResumed()) {
            dialog.dismiss();
        }
    }

    public static void showMessage(Activity activity, String message, String okText) {
        final DialogUtils dialogUtils = new DialogUtils(activity);

        dialogUtils.showSingleButton("", message, okText, new DialogClickListener() {
            @Override
            public void onPositive() {
                dialogUtils.dismissDialog();
            }
        });
    }

    public static void showWithCallback(Activity activity, String message, String okText, DialogClickListener callback) {
        DialogUtils dialogUtils = new DialogUtils(activity);
        dialogUtils.showSingleButton("", message, okText, callback);
    }

    public static void showWithCallbacks(Activity activity, String title, String message, String okText, String cancelText, DialogClickListener callback, final NegativeCallback cancelListener) {
        DialogUtils dialogUtils = new DialogUtils(activity);
        dialogUtils.showWithButtons(title, message, okText, cancelText, callback, cancelListener);
    }

    public interface DialogClickListener {
        void onPositive();
    }

    public interface NegativeCallback {
        void onNegative();
    }
}
