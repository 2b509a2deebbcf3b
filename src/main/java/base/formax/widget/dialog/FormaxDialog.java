/*
 * An alert dialog with an optional title, an optional message and one or two buttons, stretched to
 * the screen width when shown. Builder stores the texts and listeners, and create() inflates the
 * alert layout and fills in title and message. It then adds the buttons: a negative one, unless
 * single-button mode is on, followed by a positive one. The button listeners get the dialog and
 * the button constant. Neither button closes the dialog by itself, so a listener has to do that.
 * show() keeps a touch outside the dialog from cancelling it.
 */
package base.formax.widget.dialog;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylabex.base.R;

public class FormaxDialog extends Dialog {
    /**
     * Kept for show(), which casts it to Activity, so the dialog must be built with an Activity
     * context.
     */
    private Context context;

    public FormaxDialog(Context context) {
        // Theme 0 picks the default dialog theme; create() uses its own style instead.
        this(context, 0);
    }

    public FormaxDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), so the width set below overrides
        // the width given when the dialog is shown.
        super.show();
        setCanceledOnTouchOutside(false);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = dm.widthPixels; //宽度为屏幕宽度
        getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Builder for {@link FormaxDialog} with a title, a message and up to two buttons.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private String positiveText;
        private String negativeText;
        /**
         * When true, create() skips the negative button and gives the positive button its
         * single-button background.
         */
        private boolean singleButton = false;

        /**
         * Construct a new Builder with the specified context.
         * 
         * @param context the context used to build the dialog
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         * 
         * @param message the message text
         * @return this builder
         */
        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Must be set before create(), which reads it when choosing which buttons to add.
         */
        public Builder withSingleButton(boolean single) {
            this.singleButton = single;
            return this;
        }

        /**
         * Set the Dialog title from String
         * 
         * @param title the title text
         * @return this builder
         */
        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         * 
         * @param positiveText the button text
         * @param listener the click listener
         * @return this builder
         */
        public Builder withPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         * 
         * @param negativeText the button text
         * @param listener the click listener
         * @return this builder
         */
        public Builder withNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;

            return this;
        }

        /**
         * Create the custom dialog
         */
        public FormaxDialog create() {
            // create() can be called more than once; each call inflates a new view tree and makes
            // a new dialog.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FormaxDialog dialog = new FormaxDialog(context, R.style.FormaxDialog);
            View rootView = layoutInflater.inflate(R.layout.alert_dialog_live, null);
            // The same rootView is later passed to setContentView, which replaces the content with
            // it.
            dialog.addContentView(rootView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

            LinearLayout buttonLay = (LinearLayout) rootView.findViewById(R.id.button_conatiner);

            TextView messageTv = (TextView) rootView.findViewById(R.id.message);
            TextView mtitle = (TextView) rootView.findViewById(R.id.title);

            // The container is cleared first, so it ends up with only the buttons added below:
            // negative then positive, or just positive.
            buttonLay.removeAllViews();
            if (!singleButton) {
                addNegativeButton(dialog, buttonLay);
            }
            addPositiveButton(dialog, buttonLay);
            // TextUtils.isEmpty treats null and "" alike, so an unset title hides the title view
            // with GONE, and it takes up no space.
            if (!TextUtils.isEmpty(title)) {
                mtitle.setVisibility(View.VISIBLE);
                mtitle.setText(title);
            } else {
                mtitle.setVisibility(View.GONE);
            }
            // The message follows the same rule as the title: shown only when non-empty, otherwise
            // GONE.
            if (!TextUtils.isEmpty(message)) {
                messageTv.setVisibility(View.VISIBLE);
                messageTv.setText(message);
            } else {
                messageTv.setVisibility(View.GONE);
            }
            dialog.setContentView(rootView);
            return dialog;
        }

        /**
         * The negative button is added first, so it sits on the left.
         */
        private void addNegativeButton(final FormaxDialog dialog, LinearLayout buttonLay) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_dialogbutton, null);
            TextView button = (TextView) item.findViewById(R.id.tvAlert);
            button.setClickable(true);
            button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setTextColor(context.getResources().getColor(R.color.base_4577dc));
            button.setBackgroundResource(R.drawable.bg_corner_bottom_left_gray);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. With weight 1 on each button, two
            // buttons split the row equally, and a single button fills it.
            buttonLay.addView(item, new LinearLayout.LayoutParams(-1, -2, 1.0f));
            if (TextUtils.isEmpty(negativeText)) {
                // The default label is written back into the builder field, so later create()
                // calls reuse it.
                negativeText = "取消";
            }
            button.setText(negativeText);
            // Without a listener, no click handler is set, so a click does nothing and the dialog
            // stays open.
            if (negativeListener != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

        }

        /**
         * Added after the negative button, so it sits on the right, or alone in single-button
         * mode.
         */
        private void addPositiveButton(final FormaxDialog dialog, LinearLayout buttonLay) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_dialogbutton, null);
            TextView button = (TextView) item.findViewById(R.id.tvAlert);
            button.setClickable(true);
            button.setTextColor(context.getResources().getColor(R.color.base_ffffff));
            // The background depends on whether this button is alone in the row or shares it.
            if (singleButton) {
                button.setBackgroundResource(R.drawable.dialog_btn_single_bottom);
            } else {
                button.setBackgroundResource(R.drawable.dialog_btn_right_bottom);
            }
            buttonLay.addView(item, new LinearLayout.LayoutParams(-1, -2, 1.0f));
            // An empty or null positiveText falls back to a default label, which is also stored
            // back in the builder.
            if (TextUtils.isEmpty(positiveText)) {
                positiveText = "确定";
            }
            button.setText(positiveText);
            if (positiveListener != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets BUTTON_POSITIVE and this dialog; it is responsible for
                        // dismissing it.
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

        }
    }
}
