package com.sylabex.credit.unit.report;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.TextUtils;

import base.formax.utils.IoUtils;
import base.formax.utils.NetworkUtils;
import base.formax.utils.TextEncoder;

import com.sylabex.credit.app.calllog.CustomerCallLog;
import com.sylabex.credit.app.contact.CustomerPhone;
import com.sylabex.credit.unit.serial.SerialInfoHolder;

import formax.dao.ReportInfo;
import formax.utils.AppContext;

import java.util.List;

/**
 * Business reports of the app (sign-in, exposure of pages, the behaviour times and liveness steps
 * of the credit application, card binding, repayment, fraud checks). Each report becomes one row of
 * the report store of {@link formax.report.ReportManager}, which uploads the rows in batches:
 * rpcName names the report ("exposure/01/pageConfirmRealNameFqd"), host carries its text, timestamp
 * its start and timeCost its span in milliseconds.
 */
public class ReportManager {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U"};

    public static ReportManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final ReportManager INSTANCE = new ReportManager();
    }

    /** When the sign-in screen opened; 0 until setStartTime. */
    private long startTime;

    private ReportManager() {
    }

    /**
     * Marks the opening of the sign-in screen; the sign-in reports count from here.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * A sign-in result: "01" success, "02" failure, with the account that was used and the time
     * since setStartTime.
     */
    public void report(String type, String account) {
        long now = System.currentTimeMillis();
        long start = startTime > 0 ? startTime : now;
        record("account/" + type, account, start, now - start, 0);
    }

    /**
     * Exposure of a page: refer is the page code, pageName its report name.
     */
    public void report(String refer, String pageName, CreditExposureEvent event) {
        reportExposure(refer, pageName, event);
    }

    public void reportExposure(String refer, String pageName, CreditExposureEvent event) {
        if (event == null) {
            return;
        }
        record("exposure/" + refer + "/" + pageName, event.getExtra(), event.getStartTime(), event.getDuration(),
                event.isBackground() ? 1 : 0);
    }

    public void reportPageExposure(String refer, String pageName, CreditExposureEvent event) {
        reportExposure(refer, pageName, event);
    }

    public void report(List<ReportRecord> records) {
        if (records == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (ReportRecord record : records) {
            if (record != null) {
                record("record/" + record.getType(), record.getInfo(), now, 0, 0);
            }
        }
    }

    public void reportEvent(String type) {
        reportEventWithExtra(type, "");
    }

    public void reportEventWithExtra(String type, String extra) {
        record("event/" + type, extra, System.currentTimeMillis(), 0, 0);
    }

    /**
     * A repayment at time (ms) of money, paid the way howRepay names ("01", "02").
     */
    public void reportRepayment(long time, String money, String howRepay) {
        record("repayment/" + howRepay, money, time, 0, 0);
    }

    /**
     * A bound bank card; only the bank and the last four digits of the card are kept. time is in
     * seconds.
     */
    public void reportBindCard(String name, String idCard, String bankName, String cardNo, String time) {
        long timestamp = System.currentTimeMillis();
        try {
            timestamp = Long.parseLong(time) * 1000;
        } catch (NumberFormatException e) {
            // keep the current time
        }
        String digits = cardNo == null ? "" : cardNo.replace(" ", "");
        String tail = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
        record("bindcard", (bankName == null ? "" : bankName) + " " + tail, timestamp, 0, 0);
    }

    /**
     * The answer of the fraud check of a login ("01"), cash ("02"), registration ("03") or lend
     * ("04").
     */
    public void reportFraud(String type, String code, String event, String afNumber) {
        record("fraud/" + type, code + "/" + event + "/" + afNumber, System.currentTimeMillis(), 0, 0);
    }

    /**
     * The behaviour times of the cash application, one list per category A to U.
     */
    @SafeVarargs
    public final void reportBatchA(List<CreditApplyBehaviorTime>... times) {
        reportBatch("A", times);
    }

    /**
     * The behaviour times of the education application.
     */
    @SafeVarargs
    public final void reportBatchB(List<CreditApplyBehaviorTime>... times) {
        reportBatch("B", times);
    }

    private void reportBatch(String batch, List<CreditApplyBehaviorTime>[] times) {
        for (int i = 0; i < times.length && i < LETTERS.length; i++) {
            if (times[i] == null) {
                continue;
            }
            for (CreditApplyBehaviorTime time : times[i]) {
                if (time != null) {
                    record("behavior/" + batch + "/" + LETTERS[i], "", time.getStartTime(),
                            Math.max(0, time.getEndTime() - time.getStartTime()), 0);
                }
            }
        }
    }

    /**
     * Liveness steps: type "03" for a passed check, "02" for a failed one.
     */
    public void reportLiveNess(List<CreditApplyBehaviorLiveNess> steps, String type) {
        if (steps == null) {
            return;
        }
        for (CreditApplyBehaviorLiveNess step : steps) {
            if (step != null) {
                record("liveness/" + type, step.getResult(), step.getStartTime(),
                        Math.max(0, step.getEndTime() - step.getStartTime()), 0);
            }
        }
    }

    public void reportEnter(Context context, String extra) {
        record("page/enter/" + pageOf(context), extra, System.currentTimeMillis(), 0, 0);
    }

    public void reportExit(Context context, String extra) {
        record("page/exit/" + pageOf(context), extra, System.currentTimeMillis(), 0, 0);
    }

    /**
     * A step of a flow reached on the page (e.g. "2" for the withdraw confirmation).
     */
    public void reportStep(Context context, String step) {
        record("step/" + step, pageOf(context), System.currentTimeMillis(), 0, 0);
    }

    /**
     * Sends the stored reports at once, after the step is recorded.
     */
    public void uploadStep(Context context, String step) {
        formax.report.ReportManager.getInstance().uploadPendingReports();
    }

    /**
     * Stage one of the device report: each contact of the phone book, tagged with the stage and
     * the application's serial number.
     */
    public void runStageOne(Activity activity, String stage) {
        Cursor cursor = query(activity, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        while (cursor != null && cursor.moveToNext()) {
            CustomerPhone phone = new CustomerPhone();
            phone.userId = AppContext.getUserId();
            phone.serialNumber = SerialInfoHolder.getSerialNumber();
            phone.stage = stage;
            phone.name = column(cursor, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            phone.phoneNum = column(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
            phone.phoneType = column(cursor, ContactsContract.CommonDataKinds.Phone.TYPE);
            record("contact/" + stage, phone.toString(), System.currentTimeMillis(), 0, 0);
        }
        IoUtils.close(cursor);
    }

    /**
     * Stage two of the device report: each call of the call log, tagged like stage one.
     */
    public void runStageTwo(Activity activity, String stage) {
        Cursor cursor = query(activity, CallLog.Calls.CONTENT_URI);
        while (cursor != null && cursor.moveToNext()) {
            CustomerCallLog call = new CustomerCallLog();
            call.userId = AppContext.getUserId();
            call.serialNumber = SerialInfoHolder.getSerialNumber();
            call.stage = stage;
            call.callMaster = column(cursor, CallLog.Calls.NUMBER);
            call.callTime = TextEncoder.parseLong(column(cursor, CallLog.Calls.DURATION));
            call.callBeginTime = TextEncoder.parseLong(column(cursor, CallLog.Calls.DATE));
            call.callType = column(cursor, CallLog.Calls.TYPE);
            record("calllog/" + stage, call.toString(), System.currentTimeMillis(), 0, 0);
        }
        IoUtils.close(cursor);
    }

    /** Null when the provider can't be read (no permission or no provider). */
    private static Cursor query(Activity activity, Uri uri) {
        try {
            return activity.getContentResolver().query(uri, null, null, null, null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index < 0 ? "" : cursor.getString(index);
    }

    private static String pageOf(Context context) {
        return context == null ? "" : context.getClass().getSimpleName();
    }

    private static void record(String name, String text, long timestamp, long timeCost, int ret) {
        ReportInfo info = new ReportInfo();
        info.setRpcName(name);
        info.setHost(TextUtils.isEmpty(text) ? "" : text);
        info.setTimestamp(timestamp);
        info.setTimeCost(timeCost);
        info.setRet(ret);
        info.setNetworkType(NetworkUtils.getCachedNetworkType());
        formax.report.ReportManager.getInstance().addReport(info);
    }
}
