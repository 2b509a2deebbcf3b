/*
 * Replaces the system input method on EditText fields with the SafeKeyboard it creates. bind first
 * suppresses the system keyboard. Only if that works does it add focus and touch listeners that
 * schedule the custom keyboard and post FocusEvent values on the default EventBus. Key presses
 * then edit whichever EditText holds window focus, so one binder can serve several fields. An
 * optional Listener drives the confirm key and hears about input.
 */
package formax.widget.keyboard;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

import formax.widget.keyboard.SafeKeyboard.OnKeyListener;

/**
 * 为需要绑定自定义键盘的{@link EditText}服务，此类可以快速帮助初始化键盘并绑定到{@link EditText}上。
 * 此类通常在activity中声明一个实例即可。
 */
public class InputBinder {

    private Activity activity;

    private Listener listener;

    /** 键盘布局容器 */
    private SafeKeyboard keyboard;

    /** 键盘是否立即出现，取消{@link #showKeyboardDelayed(View)}方法的延迟 */
    private boolean immediate = false;

    /**
     * @param rootViewId 键盘被依附放置的容器布局id
     */
    public InputBinder(Activity activity, int rootViewId) {
        this.activity = activity;
        this.keyboard = new SafeKeyboard(this.activity, rootViewId);
    }

    /**
     * @param parentView 键盘被放置在此{@link ViewGroup}中
     * @see {@link #InputBinder(Activity, int)}
     */
    public InputBinder(Activity activity, ViewGroup parentView) {
        this.activity = activity;
        this.keyboard = new SafeKeyboard(this.activity, parentView);
    }

    /**
     * 键盘将被依附放在activity的根布局中。
     * @see {@link #InputBinder(Activity, int)}
     */
    public InputBinder(Activity activity) {
        this(activity, android.R.id.content);
    }

    /**
     * 为{@link EditText}绑定自定义键盘
     * 
     * @param edittext 需要绑定键盘的{@link EditText}
     */
    public void bind(final EditText edittext) {
        // Listeners are attached only when the system keyboard was suppressed; otherwise the field
        // keeps its normal input method and posts no FocusEvent.
        if (disableSoftInput(edittext)) {
            edittext.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus hides at once while gaining focus only schedules a show, so
                    // moving focus between two bound fields leaves the keyboard shown.
                    if (hasFocus == false) {
                        hideKeyboard();
                        EventBus.getDefault().post(FocusEvent.create(false));
                    } else {
                        showKeyboardDelayed(v);
                        EventBus.getDefault().post(FocusEvent.create(true));
                    }
                }
            });
            edittext.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Covers taps on a field that already has focus, where no focus change fires.
                    // When both fire, each scheduled run removes the previous layout first, so one
                    // keyboard remains.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showKeyboardDelayed(v);
                        EventBus.getDefault().post(FocusEvent.create(true));
                    }
                    return false;
                }
            });
        }
    }

    private void hideKeyboard() {
        if (keyboard != null) {
            keyboard.dismiss();
        }
    }

    /**
     * Hides the system input method first. Then, after 500 ms or 0 when immediate is set, it
     * removes any shown layout, installs a fresh key listener and shows the ABC layout. The
     * Runnable runs on the thread that created the Handler.
     */
    private void showKeyboardDelayed(View v) {
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                v.getWindowToken(), 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
                bindKeyInput();
                keyboard.showAbcKeyboard();
                View currentView = activity.getWindow().getCurrentFocus();
                if (currentView != null && currentView instanceof EditText) {
                    EditText edittext = (EditText) currentView;
                    if (listener != null) {
                        keyboard.setSureEnabled(listener.canSubmit(edittext));
                    }
                }
            }
        }, immediate ? 0 : 500);
    }

    /**
     * Replaces the keyboard's key listener on each show. Codes -1, -2, -4 and -6 are handled
     * inside SafeKeyboard. Here -3 finishes, -7 adds a space, -5 deletes and any other code
     * inserts the key label.
     */
    private void bindKeyInput() {
        OnKeyListener listener = new OnKeyListener() {

            @Override
            public void onKey(int code, String label) {
                View currentView = activity.getWindow().getCurrentFocus();
                if (currentView != null && currentView instanceof EditText) {
                    EditText edittext = (EditText) currentView;
                    Editable editable = edittext.getText();
                    // The selection start serves as the cursor, so with a range selected the text
                    // goes in before it and the selected text stays.
                    int index = edittext.getSelectionStart();

                    switch (code) {
                        case -3:// 确认完成
                            // Completion hides the keyboard without clearing focus, so no focus
                            // change follows; a later tap on the field shows it again through the
                            // touch listener.
                            hideKeyboard();
                            EventBus.getDefault().post(FocusEvent.create(false));
                            if (InputBinder.this.listener != null) {
                                InputBinder.this.listener.onDone(edittext);
                            }
                            break;
                        case -7:// 空字符
                            // Inserts a space and passes the space on through commitText.
                            editable.insert(index, " ");
                            commitText(edittext, " ");
                            break;
                        case -5:// 删除
                            // Removes the character before the cursor, e.g. text "abc" with the
                            // cursor at 2 becomes "ac"; at index 0 nothing is removed but the
                            // confirm key state is still refreshed.
                            if (editable != null && index > 0) {
                                editable.delete(index - 1, index);
                            }
                            if (InputBinder.this.listener != null) {
                                keyboard.setSureEnabled(InputBinder.this.listener.canSubmit(edittext));
                            }
                            break;
                        default:
                            editable.insert(index, label);
                            commitText(edittext, label);
                            break;
                    }
                }
            }
        };
        keyboard.setKeyListener(listener);
    }

    /**
     * Called after the label is already in the field: reports it to the listener with and without
     * the field, then refreshes the confirm key from canSubmit.
     */
    private void commitText(EditText edittext, String label) {
        if (listener != null) {
            listener.onCharInserted(edittext, label);
            listener.onCharEntered(label);
        }
        if (listener != null) {
            keyboard.setSureEnabled(listener.canSubmit(edittext));
        }
    }

    /**
     * Returns true once the system keyboard is kept from opening for this field. On SDK 10 and
     * below that means TYPE_NULL. Otherwise the window gets a hidden soft input mode, followed by
     * a reflective call of setShowSoftInputOnFocus(false) and then
     * setSoftInputShownOnFocus(false). It returns false if both calls fail or the field is null.
     */
    private boolean disableSoftInput(EditText editText) {
        if (editText != null) {
            if (Build.VERSION.SDK_INT <= 10) {
                editText.setInputType(InputType.TYPE_NULL);
                return true;
            } else {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            try {
                Method m = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                m.setAccessible(true);
                m.invoke(editText, false);
                return true;
            } catch (Exception e) {
                // ignore
            }
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
                return true;
            } catch (Exception e1) {
                // ignore
            }
        }
        return false;
    }

    public interface Listener {

        boolean canSubmit(EditText edittext);

        void onDone(EditText edittext);

        void onCharInserted(EditText edittext, String label);

        void onCharEntered(String text);
    }

    /**
     * Default implementation that accepts submission and ignores every event; setListener takes
     * only this type, so callers override the methods they need in a subclass.
     */
    public static class EmptyListener implements Listener {

        @Override
        public boolean canSubmit(EditText edittext) {
            return true;
        }

        @Override
        public void onDone(EditText edittext) {
        }

        @Override
        public void onCharInserted(EditText edittext, String label) {
        }

        @Override
        public void onCharEntered(String text) {
        }
    }

    /**
     * @param listener {@link EmptyListener}
     */
    public void setListener(EmptyListener listener) {
        this.listener = listener;
    }
}
