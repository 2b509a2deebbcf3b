/*
 * Debug dialog for the H5 environment and two free-text settings kept in SharedPrefs. Constructing
 * it with a non-null activity opens the dialog at once; the dialog is filled from the stored env,
 * test and arg values, Save writes them back, and Cancel discards edits.
 */
package com.sylabex.credit.app.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.formax.utils.SharedPrefs;

import com.sylabex.credit.R;

public class H5SwitchHelper {

    public RadioGroup h5RadioGroup;
    public RadioButton onlineRadio, preRadio, testingRadio;
    private Activity activity;
    private EditText argEdit, testEdit;

    /**
     * A null activity means no dialog is shown and nothing is stored.
     */
    public H5SwitchHelper(Activity activity) {
        if (activity == null) {
            return;
        }
        this.activity = activity;

        showDialog();
    }

    /**
     * As in EnvSwitchHelper, the content view is set only after show(), and each call builds a new
     * dialog and reassigns the view fields.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.debug_settings_h5_dialog);

        h5RadioGroup = (RadioGroup) window.findViewById(R.id.h5_radiogroup);
        onlineRadio = (RadioButton) window.findViewById(R.id.h5_online_btn);
        preRadio = (RadioButton) window.findViewById(R.id.h5_pre_btn);
        testingRadio = (RadioButton) window.findViewById(R.id.h5_testing_btn);
        testEdit = (EditText) window.findViewById(R.id.h5_test_et);
        // The text fields start from the stored values, so a Save without edits writes the same
        // strings back.
        testEdit.setText(SharedPrefs.getH5Test());
        argEdit = (EditText) window.findViewById(R.id.h5_arg_et);
        argEdit.setText(SharedPrefs.getH5Arg());
        //支持软键盘。
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Stored env 4 checks testing, 5 pre, and 0 or any other value online, so an unknown
        // stored value becomes 0 on the next Save.
        switch (SharedPrefs.getH5Env()) {
            case 4:
                testingRadio.setChecked(true);
                break;
            case 5:
                preRadio.setChecked(true);
                break;
            case 0:
                onlineRadio.setChecked(true);
                break;
            default:
                onlineRadio.setChecked(true);
                break;
        }


        Button save = (Button) window.findViewById(R.id.share_save_button);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The env is written only when a known radio is checked, but the test and arg
                // texts are saved on every Save, even when empty.
                dialog.cancel();
                int checkedRadioButtonId = h5RadioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.h5_online_btn) {
                    SharedPrefs.setH5Env(0);
                } else if (checkedRadioButtonId == R.id.h5_testing_btn) {
                    SharedPrefs.setH5Env(4);
                } else if (checkedRadioButtonId == R.id.h5_pre_btn) {
                    SharedPrefs.setH5Env(5);
                }
                SharedPrefs.setH5Test(testEdit.getText().toString());
                SharedPrefs.setH5Arg(argEdit.getText().toString());
            }
        });

        Button cancel = (Button) window.findViewById(R.id.share_cancel_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

}
