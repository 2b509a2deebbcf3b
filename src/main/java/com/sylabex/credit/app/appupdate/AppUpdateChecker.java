/*
 * Asks the server for the newest app version and may show an UpdateDialog. startUpdateCheck
 * registers this instance on EventBus and sends a CheckUpdateTask. on3EventMainThread receives the
 * finished task on the main thread and copies the reply into the app-wide static fields. It then
 * saves the latest version and, if updates are enabled, calls checkUpdate, which shows the dialog
 * only after storage permission is granted. An UpdateFinishedEvent is posted after every result.
 */
package com.sylabex.credit.app.appupdate;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;
import base.formax.utils.ToastUtils;
import base.formax.utils.permission.DialogFactory;
import base.formax.utils.permission.PermissionGroups;

import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.event.UpdateFinishedEvent;
import com.sylabex.credit.app.widget.TipDialog;

import formax.net.nano.FormaxCreditProto;
import formax.utils.AppInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class AppUpdateChecker {
    /**
     * 最新版本
     */
    public static String appVersion = "";
    /**
     * 最新版本增量更新包版本信息
     */
    public static List<String> updateList = new ArrayList<>();
    /**
     * 更新内容
     */
    public static String whatsNew = "";
    /**
     * 是否强制更新
     */
    public static boolean forceUpdate = true;

    public UpdateDialog updateDialog;
    private TipDialog loadingWidget = null;
    private boolean checkInProgress = false;

    /**
     * version check and update
     */
    public void checkUpdate(final Context context, final boolean manual, final boolean force) {
        // The context must be a FragmentActivity, or the cast throws ClassCastException; if
        // permission is denied, only a toast is shown and no dialog is built.
        DialogFactory.create((FragmentActivity) context)
                .request(PermissionGroups.STORAGE)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onPermissionResult((Boolean) o);
                    }

                    public void onPermissionResult(Boolean allowed) throws Exception {
                        if (allowed) {
                            // show update dialog
                            showUpdateDialog(context, manual, force);
                        } else {
                          ToastUtils.showShort("请先开启存储权限");
                        }
                    }
                });
    }

    /**
     * show update dialog if necessary
     *
     * @param context context
     * @param manual  始终显示
     */
    private void showUpdateDialog(Context context, boolean manual, boolean force) {
        updateDialog = new UpdateDialog(context, manual);
        updateDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // A manual or forced check shows the dialog at once and leaves the stored pop-up time
        // untouched.
        if (manual || force) {
            updateDialog.show();
        } else {
            long last = SharedPrefs.getLong("LAST_POP_APUPDATE_DIALOG_TIME", -1L);
            // -1 means the dialog was never shown; 3 * 24 * 3600_000 = 259,200,000 ms, so a dialog
            // last shown at time T appears again only from T + 259,200,000 on, and the new time is
            // stored before showing.
            if (last == -1 || last + 3 * 24 * 3600_000L <= System.currentTimeMillis()) {
                SharedPrefs.putLong("LAST_POP_APUPDATE_DIALOG_TIME", System.currentTimeMillis());
                updateDialog.show();
            }
        }
    }

    public void startUpdateCheck(CreditBaseActivity activity, boolean hideLoading, boolean forceCheck) {
        // Registering before sending means the reply cannot be missed; calling this again before
        // the reply arrives registers the same instance twice, which EventBus rejects with an
        // exception.
        EventBus.getDefault().register(this);
        CheckUpdateTask task = new CheckUpdateTask(activity, forceCheck);
        task.setupProgressDialog(activity, true, hideLoading);
        RpcDispatcher.getInstance().send(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CheckUpdateTask task) {
        // Unregistering first makes this listener one-shot, even when the request failed or the
        // activity is gone.
        EventBus.getDefault().unregister(this);
        if (task.success && task.getActivity() != null && task.getActivity().isActive()) {
            FormaxCreditProto.CRCheckUpdateReturn res = (FormaxCreditProto.CRCheckUpdateReturn) task.getResponse();
            Logger.logJson("app_up", "res: " + res);
            // When the status is not OK, the static fields keep their earlier values, and those
            // are still saved below.
            if (StatusInfoUtils.isOk(res.statusInfo)) {
                appVersion = res.getMainVersion() + "." + res.getSubVersion() + "." +res.getMinorVersion();
                updateList = Arrays.asList(res.updateListForAndriod);
                whatsNew = res.getWhatsNew();
                forceUpdate = res.getForceUpdate();
            }
            // 存储最新版本号
            SharedPrefs.putLatestVersion(appVersion);
            if(AppUpdateChecker.isUpdateEnabled()){
                // The server's force flag is passed as manual, so a forced update skips the
                // three-day limit; the task's own flag goes in as force.
                checkUpdate((Context)task.getActivity(), forceUpdate,task.isForceUpdate());
            }
        }
        // Posted on every path, including failure and an inactive activity, so listeners always
        // learn that the check has ended.
        EventBus.getDefault().post(new UpdateFinishedEvent());
    }

    public static String getVersionName(){
        return AppInfo.getVersionName();
    }

    public static boolean isUpdateEnabled(){
        return AppInfo.isUpdateEnabled();
    }

}
