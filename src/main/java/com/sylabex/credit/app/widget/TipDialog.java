/*
 * Builds a centered message dialog with an optional title, scrollable content and one or two
 * bottom buttons. All constructors resolve their strings and funnel into the String constructor,
 * which inflates the layout, hides the title when it is empty and sizes the window. Callers then
 * choose setActions for a negative and a positive button, or setSingleAction for one positive
 * button; each sends clicks to a listener interface. The static showMessage helpers build an
 * untitled, cancelable dialog whose single OK button dismisses it, and show it at once.
 */
package com.sylabex.credit.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import base.formax.utils.DensityUtils;
import base.formax.utils.DeviceUtils;

import com.sylabex.credit.R;

public class TipDialog extends Dialog {
    /**
     * Used for resource lookups in the action setters and for the width calculation.
     */
    private Context context;
    
    private TextView titleView;
    
    private TextView contentView;
    
    private Button positiveButton;
    
    private Button negativeButton;
    
    /**
     * Read when the button is clicked, so the listener passed to the latest setSingleAction call
     * is the one run.
     */
    private DialogButtonListener singleListener;
    
    /**
     * Read when either button is clicked, so the listener passed to the latest setActions call is
     * the one run.
     */
    private DialogDualButtonListener actionListener;
    
    public TipDialog(Context context, int content) {
        // An empty title hides the title view; the dialog is cancelable.
        this(context, context.getString(content), "", true);
    }
    
    public TipDialog(Context context, String content) {
        this(context, content, "", true);
    }
    
    public TipDialog(Context context, int content, int title, boolean isCancelable) {
        this(context, context.getString(content), context.getString(title), isCancelable);
    }
    
    public TipDialog(Context context, String content, String title, boolean isCancelable) {
        super(context, R.style.ForeLifeDialogTheme);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forelife, null);
        titleView = (TextView)view.findViewById(R.id.title_textview);
        // A null or empty title hides the title view, so the content sits at the top.
        if (title == null || title.isEmpty()) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        
        contentView = (TextView)view.findViewById(R.id.content_textview);
        contentView.setText(content);
        // Lets the content text scroll when it is longer than its view can show.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        positiveButton = (Button)view.findViewById(R.id.btn_positive);
        
        negativeButton = (Button)view.findViewById(R.id.btn_negative);
        setCancelable(isCancelable);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setGravity(Gravity.CENTER);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Width is the screen width minus the pixel value DensityUtils gives for 86 dp; if that
        // converts at density 3, a 1080 px screen gives 822 px.
        layoutParams.width = DeviceUtils.getScreenWidth() - DensityUtils.dpToPx(this.context, 86.0F);
        getWindow().setAttributes(layoutParams);
    }
    
    /**
     * 设置底部两个button
     * 
     * @param listener
     * @param negativeText 取消的text
     * @param positiveText 确定的text
     */
    public void setActions(DialogDualButtonListener listener, String negativeText, String positiveText) {
        // A null listener leaves both buttons with their layout text and sets no click handlers
        // here.
        if (listener != null) {
            actionListener = listener;
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Neither button dismisses the dialog by itself; the listener has to call
                    // dismiss to close it.
                    actionListener.onPositiveClick(v);
                }
            });
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onNegativeClick(v);
                }
            });
        }
    }
    
    /**
     * 设置底部两个button
     * @param listener
     * @param negativeTitleId 取消的text的资源文件id
     * @param positivetTitleId 确定的text的资源文件id
     */
    public void setActions(DialogDualButtonListener listener, int negativeTitleId, int positivetTitleId) {
        // Both resources must exist or getString throws before anything is set.
        setActions(listener, context.getResources().getString(negativeTitleId), 
                context.getResources().getString(positivetTitleId));
    }
    
    /**
     * 设置单独的按钮
     * 
     * @param listener 点击事件
     * @param title 按钮的text
     */
    public void setSingleAction (DialogButtonListener listener, String title) {
        if (null != listener) {
            singleListener = listener;
            // Hiding the negative button and giving the positive one a single-button background
            // makes it the only action; setActions does not undo either change.
            negativeButton.setVisibility(View.GONE);
            positiveButton.setText(title);
            positiveButton.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.shape_dialog_bg_single_btn_circle));
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleListener.onPositiveClick(v);
                }
            });
        }
    }
    
    /**
     * 设置单独的按钮
     * 
     * @param listener 点击事件
     * @param titleId 按钮的text的资源文件id
     */
    public void setSingleAction (DialogButtonListener listener, int titleId) {
        setSingleAction(listener, context.getResources().getString(titleId));
    }
    
    /*
     * 
     * 右键是“确定”
     * 
     */
    public static void showMessage(Context context, String message) {
        // Cancelable and untitled, through the one-argument constructor.
        final TipDialog dialog = new TipDialog(context, message);
        dialog.setSingleAction(new DialogButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                // Dismissing here is what closes the dialog, since the button does not do it
                // itself.
                dialog.dismiss();
            }
        }, R.string.ok);
        dialog.show();
    }

    /**
     * Same as the String form, but the constructor resolves the message from a string resource
     * first.
     */
    public static void showMessage(Context context, int message) {
        final TipDialog dialog = new TipDialog(context, message);
        dialog.setSingleAction(new DialogButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
            }
        }, R.string.ok);
        dialog.show();
    }
    
    /**
     * 双button时的回调接口
     * 
     *
     */
    public interface DialogDualButtonListener extends OnNegativeClickListener, DialogButtonListener {
    }
    
    /**
     * 单button时的回调接口
     * 
     *
     */
    public interface DialogButtonListener {
        /**
         * Called with the clicked button's view when the positive button is pressed.
         */
        public void onPositiveClick(View view);
    }
    
    /**
     * 取消按钮的回调接口
     */
    public interface OnNegativeClickListener {
        /**
         * Called with the clicked button's view when the negative button is pressed.
         */
        public void onNegativeClick(View view);
    }
}
