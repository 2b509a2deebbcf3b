/*
 * Hosts the education-loan application flow, showing one step fragment chosen by the
 * "args_progress" intent extra. handleIntent maps progress 1, 2 and 3 to a step fragment and a
 * header title. It returns false for any other value, including -1 when the extra is absent, and
 * getProgress reports the stored value to the base activity. addHeadView also sends an
 * apply-progress RPC with apply type 2. The start overloads build the intent and add
 * FLAG_ACTIVITY_NEW_TASK unless the caller is itself an EduApplyActivity.
 */
package com.sylabex.credit.unit.apply.activity;

import android.content.Context;
import android.content.Intent;

import base.formax.net.rpc.RpcDispatcher;

import com.sylabex.credit.unit.apply.request.ApplyProgressRequest;
import com.sylabex.credit.unit.apply.fragment.ApplyStepOneFragment;
import com.sylabex.credit.unit.apply.fragment.EduApplyStepThreeFragment;
import com.sylabex.credit.unit.apply.fragment.EduApplyStepTwoFragment;

/**
 * 教育贷申请页面
 */
public class EduApplyActivity extends BaseApplyActivity {
    /**
     * Holds the last value read from "args_progress", which is -1 when the extra was missing.
     */
    private int progress;

    @Override
    protected int requestPermission() {
        return 0;
    }

    @Override
    protected void addHeadView() {
        super.addHeadView();
        // Apply type 2 is the same value passed to ApplyStepOneFragment below for this flow; the
        // reply is delivered through RpcDispatcher, not here.
        ApplyProgressRequest request = new ApplyProgressRequest(2);
        RpcDispatcher.getInstance().send(request);
    }

    @Override
    protected boolean handleIntent(Intent intent) {
        boolean handled = true;
        // Example: start(context) puts no progress extra, so progress is -1, the default branch
        // runs and the method returns false.
        progress = intent.getIntExtra("args_progress", -1);
        switch (progress) {
            case 1:
                showFragment(ApplyStepOneFragment.newInstance(2));
                headView.setTitle("实名认证");
                break;
            case 2:
                // Both flags default to false when absent, for example after start(context, 2).
                showFragment(EduApplyStepTwoFragment.newInstance(
                        intent.getBooleanExtra("liveNessChecked", false),
                        intent.getBooleanExtra("skipFamilyAuth", false)));
                headView.setTitle("消费认证");
                break;
            case 3:
                headView.setTitle("个人信息");
                showFragment(EduApplyStepThreeFragment.newInstance());
                mLoadingView.hide();
                break;
            default:
                handled = false;
                break;
        }
        // Runs on every branch, including the unhandled one, so the loading view never stays up
        // after the intent is read.
        mLoadingView.hide();
        return handled;
    }

    @Override
    protected int getProgress() {
        return progress;
    }

    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, EduApplyActivity.class);
        // Any context that is not an EduApplyActivity, including an application context, gets the
        // new-task flag; a start from this activity stays in its task.
        if (!(context instanceof EduApplyActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Opens directly at a step, which handleIntent reads back from "args_progress".
     */
    public static void start(Context context, int progress) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, EduApplyActivity.class);
        intent.putExtra("args_progress", progress);
        if (!(context instanceof EduApplyActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Intended for step 2, whose fragment reads the two flags put below.
     */
    public static void start(Context context, int progress, boolean liveNessChecked, boolean skipFamilyAuth) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, EduApplyActivity.class);
        intent.putExtra("args_progress", progress);
        if (!(context instanceof EduApplyActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("liveNessChecked", liveNessChecked);
        intent.putExtra("skipFamilyAuth", skipFamilyAuth);
        context.startActivity(intent);
    }
}
