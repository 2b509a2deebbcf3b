/*
 * Debug controls for choosing the backend environment and a saved prefix. The constructor, given
 * an activity whose content view is already set, shows the env layout and makes it clickable when
 * Logger.isDebug is set; a click opens a dialog that preselects the radio matching IpService's
 * current env type. Saving maps the checked radio to an env type and hands it to IpService, and
 * when that reports a change the app's launch activity is restarted and the connection pool
 * closed. The prefix buttons write the credit_prefix preference on their own, apart from the
 * radios.
 */
package com.sylabex.credit.app.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import base.formax.net.connection.PoolManager;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;
import base.formax.utils.ToastUtils;

import com.sylabex.credit.R;

import formax.ip.config.IpService;

public class EnvSwitchHelper {

    /**
     * Assigned each time the dialog opens and null until then.
     */
    public RadioButton preRadio, formalRadio, testRadio;
    public RadioButton serverConfigRadio;
    public RadioButton serverConfigTestRadio;
    public RadioGroup envRadioGroup;
    private LinearLayout envLayout;
    private Activity activity;
    private EditText prefixEdit;
    private Button saveButton;
    private Button clearButton;

    /**
     * With a null activity nothing is stored; without the debug flag or an env_linearlayout view
     * no click handler is attached, so the dialog can never open.
     */
    public EnvSwitchHelper(Activity activity) {
        if (activity == null) {
            return;
        }
        this.activity = activity;

        if (Logger.isDebug) {
            envLayout = (LinearLayout) activity.findViewById(R.id.env_linearlayout);
            if (envLayout == null) {
                return;
            }
            envLayout.setVisibility(View.VISIBLE);
            envLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEnvDialog();
                }
            });
        }
    }


    /**
     * The content view is set after show(), because the dialog installs its own layout when first
     * shown and would replace an earlier one; each call inflates a fresh layout and reassigns
     * every view field.
     */
    private void showEnvDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.debug_settings_env_dialog);

        envRadioGroup = (RadioGroup) window.findViewById(R.id.env_radiogroup);
        preRadio = (RadioButton) window.findViewById(R.id.env_pre_btn);
        formalRadio = (RadioButton) window.findViewById(R.id.env_formal_btn);
        testRadio = (RadioButton) window.findViewById(R.id.env_test_btn);
        serverConfigRadio = (RadioButton) window.findViewById(R.id.env_server_config_btn);
        serverConfigTestRadio = (RadioButton) window.findViewById(R.id.env_server_config_btn_test);
        prefixEdit= (EditText) window.findViewById(R.id.etPrefx);
        saveButton= (Button) window.findViewById(R.id.btnSave);
        clearButton= (Button) window.findViewById(R.id.btnClear);

        //支持软键盘。
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the trimmed text plus a trailing dot, so input dev is saved as dev. and
                // empty input as a lone dot, while Clear below stores an empty string.
                SharedPrefs.putString("credit_prefix",prefixEdit.getText().toString().trim()+".");
                Toast.makeText(activity,"保存成功",Toast.LENGTH_SHORT).show();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefs.putString("credit_prefix","");
                Toast.makeText(activity,"清除成功",Toast.LENGTH_SHORT).show();
            }
        });
        // Preselects the radio for the current type: 9 pre, 10 formal, 11 test, 0 server config, 1
        // server config test; any other value falls back to the server config radio, the same as
        // 0.
        switch (IpService.getInstance().getEnvType()) {
            case 9:
                preRadio.setChecked(true);
                break;
            case 10:
                formalRadio.setChecked(true);
                break;
            case 11:
                testRadio.setChecked(true);
                break;
            case 0:
                serverConfigRadio.setChecked(true);
                break;
            case 1:
                serverConfigTestRadio.setChecked(true);
                break;
            default:
                serverConfigRadio.setChecked(true);
        }

        Button save = (Button) window.findViewById(R.id.share_save_button);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first whatever is checked; if no radio is checked the id is -1
                // and no branch runs, and this mapping must mirror the switch above.
                dialog.cancel();
                int checkedRadioButtonId = envRadioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.env_pre_btn) {
                    switchEnv(9);
                } else if (checkedRadioButtonId == R.id.env_formal_btn) {
                    switchEnv(10);
                } else if (checkedRadioButtonId == R.id.env_test_btn) {
                    switchEnv(11);
                } else if (checkedRadioButtonId == R.id.env_server_config_btn) {
                    switchEnv(0);
                } else if (checkedRadioButtonId == R.id.env_server_config_btn_test) {
                    switchEnv(1);
                }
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

    /**
     * Restarts only when setEnvType returns true; otherwise a short toast says the environment was
     * not switched.
     */
    private void switchEnv(int type) {
        //重启APP
        boolean isChange = IpService.getInstance().setEnvType(type);
        if (isChange) {
            restartApp();
        } else {
            ToastUtils.showShort("环境未切换");
        }
    }

    /**
     * Requests a relaunch of the package's launch activity, finishes the current activity, and
     * closes all pooled connections last.
     */
    private void restartApp() {
        Intent i = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName());
        // setFlags replaces, rather than adds to, whatever flags the launch intent already
        // carried.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
        PoolManager.getInstance().closeAll();

    }
}
