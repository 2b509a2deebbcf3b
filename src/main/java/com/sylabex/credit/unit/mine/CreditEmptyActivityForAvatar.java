/*
 * Hosts a full-screen activity with no title whose only job is to show the PhotoPicker dialog on
 * the first resume. Cancelling the dialog finishes the activity. A result for either of the two
 * handled request codes is passed to the picker, then the dialog is dismissed and the activity
 * finishes as well.
 */
package com.sylabex.credit.unit.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.PhotoPicker;

/**
 * Empty activity that hosts the avatar picker and hands it the camera and gallery results.
 */
public class CreditEmptyActivityForAvatar extends CreditBaseActivity {

    /**
     * Created on the first onResume only; later resumes, such as returning from the camera or
     * gallery, find it non-null and show no second dialog.
     */
    private PhotoPicker avatarPicker;

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * The window features are requested before the content is set, since requestWindowFeature
     * fails after setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_credit_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (avatarPicker == null) {
            avatarPicker = new PhotoPicker(CreditEmptyActivityForAvatar.this);
            if (!avatarPicker.isDialogShowing()) {
                // The cancel callback finishes this activity, so dismissing the picker leaves no
                // empty screen behind.
                avatarPicker.showPickerDialog(new PhotoPicker.PickListener() {
                    @Override
                    public void onCancel2() {
                        CreditEmptyActivityForAvatar.this.finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are handled; any other result is ignored and the activity
        // stays open.
        if(requestCode == 11002 || requestCode == 11001){
            if (avatarPicker != null) {
                // The result is handed over first, and the dialog is dismissed afterwards.
                avatarPicker.handleResult(CreditEmptyActivityForAvatar.this, requestCode,
                        resultCode, data);
                avatarPicker.dismissDialog();
            }
            // Finishes even when avatarPicker is null, so a handled request code always closes the
            // activity.
            finish();
        }
    }
}
