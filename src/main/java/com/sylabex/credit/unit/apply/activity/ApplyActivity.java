/*
 * Opens the apply flow at the step named in the launching intent. Step 1 shows the step-one
 * fragment, step 2 hands off to the liveness check and closes, and step 3 shows the personal-info
 * fragment. For a missing or unknown step, the base class calls addHeadView, which asks the server
 * for the current progress and leaves routing to the base class's reply handler.
 */
package com.sylabex.credit.unit.apply.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.apply.request.ApplyProgressRequest;
import com.sylabex.credit.unit.apply.fragment.ApplyStepOneFragment;
import com.sylabex.credit.unit.apply.fragment.ApplyStepThreeFragment;
import com.sylabex.credit.unit.liveness.LivenessSchemeHandler;

public class ApplyActivity extends BaseApplyActivity {
    /**
     * Stays -1 until handleIntent reads args_progress; getProgress reports it to the base class
     * for back-button tracking.
     */
    private int progressStep = -1;

    @Override
    protected void addHeadView() {
        super.addHeadView();
        // The reply is handled by the base class subscriber, which routes to the scheme the server
        // returns.
        ApplyProgressRequest req = new ApplyProgressRequest(1);
        RpcDispatcher.getInstance().send(req);
    }

    @Override
    protected int requestPermission() {
        // Used as the title string resource; the base class sets a title only when this is greater
        // than zero.
        return R.string.credit_apply_certification;
    }

    @Override
    protected boolean handleIntent(Intent intent) {
        if (intent != null) {
            // Also runs from onNewIntent, so a later intent replaces the step; an intent without
            // the extra resets it to -1.
            progressStep = intent.getIntExtra("args_progress", -1);
        }
        boolean handled = true;
        switch (progressStep) {
            case 1:
                showFragment(ApplyStepOneFragment.newInstance(1));
                mLoadingView.hide();
                break;
            case 2:
                String scheme = intent.getStringExtra("args_forward_scheme");
                Logger.debug("devtrace", "dispatch: " + scheme);
                String startCmd = "formaxcredit://check_liveness?forward_scheme=" +
                        scheme;
                LivenessSchemeHandler.requestCameraAndStart(this, Uri.parse(startCmd), 1);
                // The activity closes right after the hand-off, so step 2 never shows a fragment
                // here.
                finish();
                break;
            case 3:
                headView.setTitle(getResources().getString(R.string.credit_apply_personal_info_title));
                showFragment(ApplyStepThreeFragment.newInstance());
                mLoadingView.hide();
                break;
            default:
                // Returning false makes the base onCreate call addHeadView, which fetches progress
                // from the server.
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    protected int getProgress() {
        return progressStep;
    }

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ApplyActivity.class);
        // A non-activity context has no task for the new activity to join, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startStep(Context context, int progress, String scheme) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ApplyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("args_forward_scheme", scheme);
        intent.putExtra("args_progress", progress);
        context.startActivity(intent);
    }
}
