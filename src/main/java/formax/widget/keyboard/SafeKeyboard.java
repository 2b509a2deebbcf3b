/*
 * Draws a custom keyboard by inflating one of four key layouts into a container view and swapping
 * them when layout keys are pressed. Each key is a child of a row inside the pwd_input_frame
 * table, and its tag holds an integer key code. Touching a character key shows a popup preview
 * above it. Clicking a key either switches layout or forwards code and label to the registered
 * OnKeyListener. The confirm key's background follows sureEnabled across layout swaps.
 */
package formax.widget.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylabex.base.R;

import formax.utils.AppContext;

/**
 * 安全键盘，按键预览使用PopupWindow显示
 */
public class SafeKeyboard {

    private Activity activity;

    /** 键盘的实际容器，键盘在这里被显示 */
    private ViewGroup parentView;

    /** 键盘视图 */
    private ViewGroup keyboardView;

    /** 按键预览窗口 */
    private PopupWindow previewPopup;

    /** 弹出窗体里的标签 */
    private TextView label;

    /** 键盘事件监听 */
    private OnKeyListener keyListener;

    /** 确认键是否可用 */
    private boolean sureEnabled = false;

    /**
     * @param activity 依附的Activity
     * @param parentId 键盘的实际容器的ID
     */
    @SuppressLint("InflateParams")
    public SafeKeyboard(Activity activity, int parentId) {
        // The container is looked up in the activity's current content, so the id must already be
        // inflated there when this runs.
        this.activity = activity;
        this.parentView = (ViewGroup) activity.findViewById(parentId);

        View keyPreview = LayoutInflater.from(activity).inflate(R.layout.pwd_input_pop_window, null);
        label = (TextView) keyPreview.findViewById(R.id.pwd_input_pop_window_label);

        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The preview is a tenth of the screen width wide and dp_45 tall; making it untouchable
        // and unfocusable lets touches and focus stay with the keys and the edited field.
        previewPopup = new PopupWindow(keyPreview, metrics.widthPixels / 10, (int) (activity.getResources().getDimension(
                R.dimen.dp_45)), true);
        previewPopup.setTouchable(false);
        previewPopup.setFocusable(false);
    }

    /**
     * @param activity 宿主activity<p>
     * @param parentView 键盘盛放的容器
     * @see {@link #SafeKeyboard(Activity, int)}
     */
    public SafeKeyboard(Activity activity, ViewGroup parentView) {
        this.activity = activity;
        this.parentView = parentView;
        Log.i("keyboard", "rootView is=" + parentView + " activity is=" + activity + " parentId=" + parentView.getId());

        View keyPreview = LayoutInflater.from(activity).inflate(R.layout.pwd_input_pop_window, null);
        label = (TextView) keyPreview.findViewById(R.id.pwd_input_pop_window_label);

        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        previewPopup = new PopupWindow(keyPreview, metrics.widthPixels / 10, (int) (activity.getResources().getDimension(
                R.dimen.dp_45)), true);
        previewPopup.setTouchable(false);
        previewPopup.setFocusable(false);
    }

    /**
     * 显示ABC键盘
     */
    public void showAbcKeyboard() {
        showKeyboard(R.layout.safe_keyboard_abc);
    }

    /**
     * 显示数字键盘
     */
    public void showNumberKeyboard() {
        showKeyboard(R.layout.safe_keyboard_number);
    }

    /**
     * 显示ABC键盘，大写字母
     */
    public void showUpperKeyboard() {
        showKeyboard(R.layout.safe_keyboard_upper);
    }

    /**
     * 显示符号键盘
     */
    public void showMarkKeyboard() {
        showKeyboard(R.layout.safe_keyboard_mark);
    }

    @SuppressLint("InflateParams")
    private void showKeyboard(int layout) {
        // Only one layout is attached at a time: the previous one is removed before the new one is
        // inflated.
        if (keyboardView != null) {
            parentView.removeView(keyboardView);
        }

        keyboardView = (ViewGroup) activity.getLayoutInflater().inflate(layout, null);
        // Every layout must contain keyboard_name of this TextView type; other accounts keep the
        // layout's own name text and drawables.
        base.formax.widget.TextView keyboardName = (base.formax.widget.TextView) keyboardView.findViewById(R.id.keyboard_name);
        // 按账号类型切换键盘名称
        if (AppContext.isCreditAccount()) {
            keyboardName.setText(R.string.credit_safe_input);
            keyboardName.setCompoundDrawables(null, null, null, null);
        } else if (AppContext.isSecurityAccount()) {
            keyboardName.setText(R.string.security_safe_input);
            keyboardName.setCompoundDrawables(null, null, null, null);
        }
        parentView.addView(keyboardView);
        // Keys are rebound on every inflate and the confirm key is repainted so the enabled state
        // carries over from the previous layout.
        bindKeys();
        refreshSureButton();
    }

    /**
     * Expects each child of the table to be a ViewGroup row and gives every child of each row the
     * same preview and click listener.
     */
    private void bindKeys() {
        OnTouchListener preview = createTouchListener();
        OnClickListener listener = createClickListener();

        ViewGroup table = (ViewGroup) keyboardView.findViewById(R.id.pwd_input_frame);
        int rowCount = table.getChildCount();
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            ViewGroup row = (ViewGroup) table.getChildAt(rowIndex);
            int columnCount = row.getChildCount();
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                View button = row.getChildAt(columnIndex);
                button.setOnTouchListener(preview);
                button.setOnClickListener(listener);
            }
        }
    }

    private OnTouchListener createTouchListener() {
        return new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only keys whose tag parses to a positive code get a preview, so the negative
                // layout-switch keys get none; a tag that is not an integer makes parseInt throw.
                if (v instanceof TextView && Integer.parseInt(v.getTag().toString()) > 0) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        previewPopup.dismiss();
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        showPreview(v);
                    }
                }
                // Returning false leaves the touch for the click listener.
                return false;
            }
        };
    }

    /**
     * Centers the popup over the key and lifts it above with a dp_5 gap. For a 100 px key with a
     * 72 px wide, 90 px tall popup and a 10 px gap, x is 28 and the offset 14. y is 200, so the
     * popup's bottom sits 10 px above the key.
     */
    private void showPreview(View v) {
        int x = v.getWidth() - previewPopup.getWidth();
        int y = (int) (previewPopup.getHeight() + v.getHeight() + activity.getResources().getDimension(R.dimen.dp_5));
        label.setText(((TextView) v).getText());
        previewPopup.showAsDropDown(v, x / 2, -y);
    }

    private OnClickListener createClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    int code = Integer.parseInt(v.getTag().toString());
                    String label = ((TextView) v).getText().toString();
                    // Codes -1, -2, -6 and -4 swap layouts here and are not reported; every other
                    // code goes to keyListener and is dropped if none is set.
                    switch (code) {
                        case -1:
                            showAbcKeyboard();
                            break;
                        case -2:
                            showUpperKeyboard();
                            break;
                        case -6:
                            showMarkKeyboard();
                            break;
                        case -4:
                            showNumberKeyboard();
                            break;
                        default:
                            if (keyListener != null) {
                                keyListener.onKey(code, label);
                            }
                            break;
                    }
                }
            }
        };
    }

    /**
     * 取消显示
     */
    public void dismiss() {
        // Detaches the layout but keeps keyboardView, so refreshSureButton still repaints it and
        // the next show removes it again.
        if (keyboardView != null) {
            parentView.removeView(keyboardView);
        }
    }

    /**
     * @param enabled 确定按键是否可用
     */
    public void setSureEnabled(boolean enabled) {
        // The value is stored even while no layout is shown and applied when the next layout is
        // inflated.
        this.sureEnabled = enabled;
        refreshSureButton();
    }

    /**
     * Uses bg_input_btn_sure when enabled and bg_input_btn_pressed otherwise; every layout must
     * contain pwd_input_sure.
     */
    public void refreshSureButton() {
        if (keyboardView != null) {
            TextView sureView = (TextView) keyboardView.findViewById(R.id.pwd_input_sure);
            if (sureEnabled) {
                sureView.setBackgroundResource(R.drawable.bg_input_btn_sure);
            } else {
                sureView.setBackgroundResource(R.drawable.bg_input_btn_pressed);
            }
        }
    }

    /**
     * @param listener 键盘按键事件监听
     */
    public void setKeyListener(OnKeyListener listener) {
        this.keyListener = listener;
    }

    /**
     * 键盘按键点击事件监听
     */
    public interface OnKeyListener {
        /**
         * @param code 按键的键值
         * @param label 按键的标签文本
         */
        void onKey(int code, String label);
    }
}
