/*
 * Upload screen for phone real-name proof photos. It reuses the shared upload activity, hides the
 * warning view, sets a tip allowing up to three photos and reports auth type 1. start passes the
 * current images under "uploadImages" and opens the screen for a result, which the fragment
 * receives with its request code.
 */
package com.sylabex.credit.unit.apply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sylabex.credit.unit.apply.UploadImageEntity;

public class EduUploadPhoneAuthActivity extends EduAbstractUploadAuthActivity {
    @Override
    protected void initViews() {
        super.initViews();
        mWarningInfo.setVisibility(View.GONE);
        mUploadTips.setText("手机实名办理证明（最多3张照片）");
    }

    @Override
    protected int getAuthType() {
        return 1;
    }

    /**
     * 起始当前页面
     * @param fragment
     */
    public static void start(Fragment fragment, int request, java.util.ArrayList<UploadImageEntity> images) {
        // A null fragment does nothing; otherwise it must be attached so getContext is usable.
        if (fragment == null) {
            return;
        }

        Intent intent = new Intent(fragment.getContext(), EduUploadPhoneAuthActivity.class);
        Bundle data = new Bundle();
        data.putParcelableArrayList("uploadImages", images);
        intent.putExtras(data);
        fragment.startActivityForResult(intent, request);
    }
}
