/*
 * Runnable that, when run, focuses the given EditText and asks the InputMethodManager to show the
 * soft keyboard for it with SHOW_FORCED.
 */
package base.formax.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ShowKeyboardTask implements Runnable {
    
    private EditText editText;
    public ShowKeyboardTask(EditText editText){
        this.editText = editText;
    }
    
    
    @Override
    public void run() {
        // Focus is requested first because showSoftInput acts on the view that holds input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

}
