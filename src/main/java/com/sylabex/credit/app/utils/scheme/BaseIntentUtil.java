/*
 * Routes app-scheme URIs to pages and in-app actions. onMast first checks whether the session has
 * expired; if it has, it relaunches the app with the URI attached, and otherwise it matches the
 * host against the Host constants in one fixed if-else chain and calls a handler. A handler either
 * starts an activity, posts an EventBus event, or asks for runtime permissions and acts when the
 * answer arrives. hostMap is filled from Host by reflection when the class loads, and hasAbility
 * uses it to decide whether a URI can be handled at all. onHttp wraps plain web URLs into a
 * webview scheme URI through buildUri and sends them through the same onWebView path.
 */
package com.sylabex.credit.app.utils.scheme;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import base.formax.html5.weburl.WebUrlCommon;
import base.formax.net.check.ErrInfoUtils;
import base.formax.utils.Logger;
import base.formax.utils.permission.PermissionRequester;
import base.formax.utils.SharedPrefs;
import base.formax.utils.TextEncoder;

import com.baidu.location.BDLocation;
import com.sylabex.credit.app.event.SessionChangeEvent;
import com.sylabex.credit.app.location.LocationResult;
import com.sylabex.credit.app.location.LocationService;
import com.sylabex.credit.app.meiqia.MeiQiaManager;
import com.sylabex.credit.app.utils.jsbridge.BankCardScanHandler;
import com.sylabex.credit.app.utils.jsbridge.IdCardScanHandler;
import com.sylabex.credit.app.utils.jsbridge.ImagePickHandler;
import com.sylabex.credit.unit.apply.activity.ApplyActivity;
import com.sylabex.credit.unit.apply.activity.EduApplyActivity;
import com.sylabex.credit.unit.apply.event.LivenessCheckedEvent;
import com.sylabex.credit.unit.html5.DialogH5Activity;
import com.sylabex.credit.unit.html5.HTML5Launcher;
import com.sylabex.credit.unit.liveness.LivenessSchemeHandler;
import com.sylabex.credit.unit.loans.LoansActivity;
import com.sylabex.credit.unit.loans.LoansDetailsActivity;
import com.sylabex.credit.unit.loans.LoansPayConfirmActivity;
import com.sylabex.credit.unit.loans.LoansPayResultActivity;
import com.sylabex.credit.unit.message.MessageCenterActivity;
import com.sylabex.credit.unit.qrscan.FuLeScanActivity;
import com.sylabex.credit.unit.record.activity.ApplyRecordActivity;
import com.sylabex.credit.unit.repayplan.list.RepayPlanListActivity;
import com.sylabex.credit.unit.result.activity.ApplyResultActivity;
import com.sylabex.credit.unit.serial.SerialInfoHolder;
import com.sylabex.credit.unit.share.ShareActivity;
import com.sylabex.credit.unit.sign.findpwd.FindSigninPwdByPhoneActivity;
import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;
import com.sylabex.credit.unit.supply.CashSupplyActivity;
import com.sylabex.credit.unit.supply.EduSupplyActivity;
import com.sylabex.credit.unit.transactionpwd.view.CheckTransactionPwdActivity;
import com.sylabex.credit.unit.transactionpwd.view.SetTransactionPwdActivity;
import com.sylabex.credit.unit.withdraw.apply.WithdrawApplyActivity;
import com.sylabex.credit.unit.withdraw.detail.WithdrawDetailActivity;
import com.sylabex.credit.unit.withdraw.list.WithdrawListActivity;
import com.sylabex.credit.unit.withdraw.processing.WithdrawProcessingActivity;
import com.sylabex.credit.main.MainActivity;

import formax.appconfig.AppConfig;
import formax.login.UserSession;
import formax.login.auto.AutoLoginManager;
import formax.net.nano.PushServiceProto;
import formax.utils.AppContext;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Dispatches formaxcredit:// scheme URIs to the matching pages.
 */

public class BaseIntentUtil {

    public static final String KEY_ACTION_URL = "com.sylabex.ACTION_URL";

    public static final String JRQ_APP_SCHEME = "formax";

    public static final String SCHEME_HTTP = "http";

    public static final String SCHEME_HTTPS = "https";

    public static final String SCHEME_WWW = "www";

    /**
     * Only this scheme is answered from hostMap in hasAbility, and onHttp uses it to build webview
     * URIs.
     */
    public static final String SCHEME_FORMAXLIFE = "formaxcredit";

    public static final String SCHEME_MAST = "formaxcredit";

    public static final String SCHEME_TPMAST = "innerformaxcredit";

    /**
     * Holds every String constant declared in Host. It is filled once by the static block below,
     * and lookups are linear contains checks over the list.
     */
    private static ArrayList<String> hostMap = new ArrayList<>();
    static {
        // Runs on class load, so isHostAvailable already works the first time hasAbility is
        // called. Calling the public genHostMap again appends the same values a second time, which
        // leaves the contains results unchanged.
        genHostMap();
    }

    /**
     * Host names matched by onMast. Interface fields are implicitly public static final Strings,
     * and every one of them goes into hostMap, so adding a constant here makes hasAbility accept
     * that host even if onMast has no branch for it yet.
     */
    interface Host {
        // common
        String CMD_FINISH = "finish";
        String PAGE_REGISTERLOGIN = "registerlogin"; // 注册/登录页面
        String PAGE_WEBVIEW = "webview"; // 内嵌webview
        String PAGE_DIALOG_WEBVIEW = "dialogWebview"; // dialog样式h5
        String SET_TRANSACTIONPWD = "setTransactionPwd"; // 设置交易密码
        String VERIFYTRANSACTIONPWD = "verifyTransactionPwd"; // 校验交易密码
        String PAGE_SUPPORTED_BANKLIST = "supportedbanklist"; // 支持的银行列表
        String PAGE_MAIN_PAGE = "mainPage"; // 跳转首页tab
        /**
         * These two values contain slashes and are not real hosts: onMast and hasAbility find them
         * with contains on the whole URI string rather than with host equality.
         */
        String PAGE_SHARE = "copymaster/banner/invite/"; // 分享
        String PAGE_SET_SHARE_INFO = "copymaster/banner/pageshare/"; // 设置分享信息
        String MESSAGE_CENTER = "messageCenter"; // 消息中心
        String PERMISSION_MANAGER = "managerPermission"; // 系统权限管理
        String LOCATION = "location"; // 定位

        // OCR
        String BANKCARD_SCAN = "bankcardscan"; // 银行卡扫描
        String IDCARAD_SCAN = "idcardscan"; // 身份证扫描

        // camera or album
        String CHOOSE_IMAGE_CAMERA = "chooseimage"; // 选择图片／拍照

        // loans
        String LOANS_DETAILS = "loansDetails"; //借款明细
        String LOANS_LIST = "loansList"; //借款列表
        String LOANS_REPAY_RESULT = "repayResult"; //还款结果页
        String LOANS_EARLY_PAY = "loansEarlyPay"; //提前还款

        String LIVE_NESS = "check_liveness";
        String EDU_LIVENESS_CHECKED = "edulivenesschecked";
        String APPLY = "apply";
        String APPLY_AUTH = "applyrealnameauth";
        String APPLY_PAIPAI = "applyautodyne";
        String APPLY_PERSONAL = "applypersonal";

        String EDT_APPLY_PERSONAL = "eduApplyPersonal";
        String EDU_APPLY_AUTH = "eduApplyAuth";
        String EDU_APPLY_CONSUME = "eduApplyConsume";
        //提现
        String WITHDRAW_APPLY_PAGER = "withdrawApply";   // 申请提现
        String WITHDRAW_PROCESSING_PAGER = "withdrawProcessing";   // 提现处理中
        String WITHDRAW_DETAILS_PAGER = "withdrawDetails";          // 提现详情
        String REPAY_PLAN_PAGER = "repayPlan";                      // 还款计划
        String WITHDRAW_RECORD_LIST_PAGER = "withdrawRecordsList";  // 提现记录列表
        String CREDIT_HOMEPAGE = "homePage";
        String HOME_PROCESS = "homeProcess";//全屏打开进度
        String FORGET_PWD = "forgetPwd";//忘记密码
        String MEIQIA = "feedback";//意见反馈
        String FULE_ZXING = "fuleZxing";//扫一扫
        String APPLY_RESULT = "applyResult";//申请结果
        String SUPPLY = "cashSupplInfo";//补件
        String EDU_SUPPLY = "eduSupplInfo";//补件
        String APPLY_RECORDS = "applyrecords";//申请记录
        String EDU_APPLY = "eduapply";
    }

    protected static Uri buildUri(String scheme, String host, HashMap<String, String> params) {
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(scheme);
        urlBuffer.append("://");
        urlBuffer.append(host);

        if (params != null && params.size() > 0) {
            urlBuffer.append("?");
            Set<Map.Entry<String, String>> entrys = params.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                urlBuffer.append(entry.getKey());
                urlBuffer.append("=");
                urlBuffer.append(URLEncoder.encode(entry.getValue()));
                urlBuffer.append("&");
            }
        }

        // Drops the '&' left behind by the last pair, so the final value is not followed by an
        // empty parameter.
        if (urlBuffer.toString().endsWith("&")) {
            urlBuffer.deleteCharAt(urlBuffer.length() - 1);
        }

        Uri uri = Uri.parse(urlBuffer.toString());
        return uri;
    }

    /**
     * Needs a non-null uri. If the host is null, host.equals throws; the catch below absorbs that
     * and the method returns false. Hosts with no branch also return false. The two share checks
     * come before the webview check and look at the raw string, so any URI whose text contains
     * those paths goes to the share handlers, whatever its host.
     */
    protected static boolean onMast(Context context, Uri uri, Bundle bundle) {
        boolean ret = false;
        try {
            String host = uri.getHost();
            // An expired session sends the whole URI string to reStartApp. ret stays false in this
            // case, because the page itself is not opened here.
            if (UserSession.checkSessionExpired()) {
                reStartApp(uri.toString());
            } else {
                if (host.equals(Host.PAGE_REGISTERLOGIN)) {
                    // registerlogin注册登录页面
                    ret = onRegisterLogin(context, uri);
                } else if (host.equals(Host.PAGE_DIALOG_WEBVIEW)) {
                    ret = onDialogWebView(context, uri);
                } else if (host.equals(Host.PAGE_MAIN_PAGE)) {
                    ret = onMainPage(context, uri);
                } else if (uri.toString().contains(Host.PAGE_SET_SHARE_INFO)) {
                    ret = onSetShareInfo(context, uri);
                } else if (uri.toString().contains(Host.PAGE_SHARE)) {
                    ret = onSharePage(context, uri);
                } else if (Host.PAGE_WEBVIEW.equals(host)) {
                    // 内嵌webview
                    ret = onWebView(context, uri, bundle);
                } else if (Host.CMD_FINISH.equals(host)) {
                    ret = onFinish(context, uri);
                } else if (Host.CHOOSE_IMAGE_CAMERA.equals(host)) {
                    ret = onChooseImageOrCamera(context, uri);
                } else if (Host.BANKCARD_SCAN.equals(host)) {
                    ret = onBankCardScan(context, uri);
                } else if (Host.IDCARAD_SCAN.equals(host)) {
                    ret = onIdCardScan(context, uri);
                } else if (Host.LOCATION.equals(host)) {
                    ret = onLocation(context, uri);
                } else if (Host.PERMISSION_MANAGER.equals(host)) {
                    ret = onManagerPermission(context, uri);
                } else if (Host.MESSAGE_CENTER.equals(host)) {
                    ret = onMessageCenter(context);
                } else if (Host.LOANS_DETAILS.equals(host)) {
                    ret = onLoansDetail(context, uri);
                } else if (Host.LOANS_LIST.equals(host)) {
                    ret = onLoansList(context);
                } else if (Host.LOANS_REPAY_RESULT.equals(host)) {
                    ret = onLoansRepayResult(context, uri);
                } else if (Host.LIVE_NESS.equals(host)) {
                    ret = onLiveNess(context, uri);
                } else if (Host.APPLY.equals(host)) {
                    // The plain apply host opens the apply flow with no step. The three hosts
                    // below pass steps 1, 2 and 3 together with the URI.
                    ret = onApply(context);
                } else if (Host.APPLY_AUTH.equals(host)) {
                    ret = onApply(context, 1, uri);
                } else if (Host.APPLY_PAIPAI.equals(host)) {
                    ret = onApply(context, 2, uri);
                } else if (Host.APPLY_PERSONAL.equals(host)) {
                    ret = onApply(context, 3, uri);
                } else if (Host.WITHDRAW_APPLY_PAGER.equals(host)) {
                    ret = onWithdrawApplyPager(context);
                } else if (Host.WITHDRAW_PROCESSING_PAGER.equals(host)) {
                    ret = onWithdrawProcessingPager(context, uri);
                } else if (Host.LOANS_EARLY_PAY.equals(host)) {
                    ret = onLoansEarlyPay(context, uri);
                } else if (Host.WITHDRAW_DETAILS_PAGER.equals(host)) {
                    ret = onWithdrawDeatilsPager(context, uri);
                } else if (Host.REPAY_PLAN_PAGER.equals(host)) {
                    ret = onRepayPlanPager(context, uri);
                } else if (Host.WITHDRAW_RECORD_LIST_PAGER.equals(host)) {
                    ret = onWithdrawRecordListPager(context, uri);
                } else if (Host.CREDIT_HOMEPAGE.equals(host)) {
                    ret = onHomePage(context, uri);
                } else if (Host.HOME_PROCESS.equals(host)) {
                    ret = onHomeProcess(context, uri);
                } else if (Host.FORGET_PWD.equals(host)) {
                    ret = onForgetPwd(context, uri);
                } else if (Host.MEIQIA.equals(host)) {
                    ret = onMeiQia(context, uri);
                } else if (Host.EDU_LIVENESS_CHECKED.equals(host)) {
                    ret = onEduLiveNessChecked(context, uri);
                } else if (Host.FULE_ZXING.equals(host)) {
                    ret = onFuleZxing(context, uri);
                } else if (Host.EDT_APPLY_PERSONAL.equals(host)) {
                    // The edu mapping uses 3 for personal, 1 for auth and 2 for consume. Only step
                    // 2 reads extra flags from the URI.
                    ret = onEduApply(context, 3, uri);
                } else if (Host.EDU_APPLY_AUTH.equals(host)) {
                    ret = onEduApply(context, 1, uri);
                } else if (Host.EDU_APPLY_CONSUME.equals(host)) {
                    ret = onEduApply(context, 2, uri);
                } else if (Host.APPLY_RESULT.equals(host)) {
                    ret = onApplyResult(context, uri);
                } else if (Host.SUPPLY.equals(host)) {
                    ret = onSupply(context, uri);
                } else if (Host.EDU_SUPPLY.equals(host)) {
                    ret = onEduSupply(context, uri);
                } else if (Host.APPLY_RECORDS.equals(host)) {
                    ret = onApplyRecords(context, uri);
                } else if (Host.EDU_APPLY.equals(host)) {
                    ret = onEduApply(context, uri);
                } else if (Host.SET_TRANSACTIONPWD.equals(host)) {
                    ret = onSetTransactionPwd(context, uri);
                } else if (Host.VERIFYTRANSACTIONPWD.equals(host)) {
                    ret = onVerifyTransActionPwd(context, uri);
                }
            }
        } catch (Exception e) {
            // Any exception thrown by a handler is logged here and ret keeps its initial false.
            // Examples are a missing repayType in onLoansEarlyPay or a null host.
            Logger.error("Exception", "printStackTrace()--->", e);
        }

        return ret;
    }

    /**
     * Both transaction-password handlers ignore the URI and always report success.
     */
    private static boolean onVerifyTransActionPwd(Context context, Uri uri) {
       CheckTransactionPwdActivity.start(context);
        return true;
    }

    private static boolean onSetTransactionPwd(Context context, Uri uri) {
        SetTransactionPwdActivity.start(context);
        return true;
    }

    /**
     * The serial_number query value is stored in SerialInfoHolder before the activity starts. When
     * the parameter is absent, null is stored.
     */
    private static boolean onEduApply(Context context, Uri uri) {
        String serial = uri.getQueryParameter("serial_number");
        SerialInfoHolder.setEduSerialNumber(serial);
        EduApplyActivity.start(context);
        return true;
    }

    private static boolean onApplyRecords(Context context, Uri uri) {
        ApplyRecordActivity.start(context);
        return true;
    }

    /**
     * applyId goes through as is and is null when absent. onEduSupply and onApplyResult follow the
     * same rule.
     */
    private static boolean onSupply(Context context, Uri uri) {
        String id = uri.getQueryParameter("applyId");
        CashSupplyActivity.start(context, id);
        return true;
    }

    private static boolean onEduSupply(Context context, Uri uri) {
        String id = uri.getQueryParameter("applyId");
        EduSupplyActivity.start(context, id);
        return true;
    }

    /**
     * Starts the scan page with a plain explicit intent and adds no task flag, unlike the withdraw
     * handlers further down.
     */
    private static boolean onFuleZxing(Context context, Uri uri) {
        context.startActivity(new Intent(context, FuLeScanActivity.class));
        return true;
    }

    private static boolean onApplyResult(Context context, Uri uri) {
        String id = uri.getQueryParameter("applyId");
        ApplyResultActivity.start(context, id);
        return true;
    }

    /**
     * For step 2 the two flags are derived from text. livingVerifyPass is true for "1" or for
     * "true" in any case. neededKinshipProve is true only for exactly "0". Example:
     * livingVerifyPass=TRUE&neededKinshipProve=0 gives (true, true); if both are missing the
     * result is (false, false).
     */
    private static boolean onEduApply(Context context, int type, Uri uri) {
        if (type == 2) {
            String livingVerifyPass = uri.getQueryParameter("livingVerifyPass");
            String neededKinshipProve = uri.getQueryParameter("neededKinshipProve");
            EduApplyActivity.start(context, type
                , "1".equals(livingVerifyPass) || "true".equalsIgnoreCase(livingVerifyPass)
                , "0".equals(neededKinshipProve));
        } else {
            EduApplyActivity.start(context, type);
        }
        return true;
    }

    /**
     * Carries no data from the URI: subscribers on the default EventBus only learn that the check
     * completed.
     */
    private static boolean onEduLiveNessChecked(Context context, Uri uri) {
        EventBus.getDefault().post(new LivenessCheckedEvent());
        return true;
    }

    /**
     * Opens the feedback screen. The channel id comes from the AppConfig key
     * credit_pm_feed_back_channel_id.
     */
    private static boolean onMeiQia(Context context, Uri uri) {
        MeiQiaManager.openFeedback(context, AppConfig.getInstance().getValue("credit_pm_feed_back_channel_id"));
        return true;
    }

    private static boolean onForgetPwd(Context context, Uri uri) {
        FindSigninPwdByPhoneActivity.start(context);
        return true;
    }

    /**
     * Stores serial_number (null if absent) on every call, and only then opens target_url, if one
     * is present. Returns true even when there is no target, and false only for a null context.
     */
    private static boolean onHomeProcess(Context context, Uri uri) {
        boolean ret = true;
        if (context != null) {
            String url = uri.getQueryParameter("target_url");
            String serial = uri.getQueryParameter("serial_number");
            SerialInfoHolder.setSerialNumber(serial);
            // An empty or missing target_url skips navigation, but the serial number stored above
            // stays in place.
            if (!TextUtils.isEmpty(url)) {
                SchemeRouter.openTarget(context, url);
            }
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * tab goes through as is and may be null. A null context is the only case that returns false.
     */
    private static boolean onHomePage(Context context, Uri uri) {
        boolean ret = true;
        if (context != null) {
            String tab = uri.getQueryParameter("tab");
            MainActivity.startWithTab(context, tab);
        } else {
            ret = false;
        }
        return ret;
    }

    private static boolean onApply(Context context) {
        boolean ret = true;
        if (context != null) {
            ApplyActivity.start(context);
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * forward_scheme is read raw (null if absent) and handed to ApplyActivity.startStep together
     * with the step number.
     */
    private static boolean onApply(Context context, int type, Uri uri) {
        boolean ret = true;
        if (context != null) {
            Logger.info("fishpan", "onApply: " + uri);
            String targetSchema = uri.getQueryParameter("forward_scheme");
            ApplyActivity.startStep(context, type, targetSchema);
        } else {
            ret = false;
        }
        return ret;
    }

    private static boolean onLoansDetail(Context context, Uri uri) {
        String loansId = uri.getQueryParameter("loansId");
        LoansDetailsActivity.start(context, loansId);
        return true;
    }

    private static boolean onLoansList(Context context) {
        LoansActivity.start(context);
        return true;
    }

    private static boolean onLoansRepayResult(Context context, Uri uri) {
        String serialNumber = uri.getQueryParameter("serialNumber");
        LoansPayResultActivity.start(context, serialNumber);
        return true;
    }

    /**
     * The loan id may be null, but repayType must be present and numeric.
     */
    private static boolean onLoansEarlyPay(Context context, Uri uri) {
        String loansId = uri.getQueryParameter("loansId");
        // Integer.valueOf throws NumberFormatException for a missing or non-numeric value. onMast
        // catches it and returns false, and the page is not opened.
        int repayType = Integer.valueOf(uri.getQueryParameter("repayType"));
        LoansPayConfirmActivity.start(context, loansId, repayType);
        return true;
    }

    private static boolean onMessageCenter(Context context) {
        MessageCenterActivity.start(context);
        return true;
    }

    private static boolean onLiveNess(Context context, Uri uri) {
        LivenessSchemeHandler.startCheck(context, uri, 1);
        return true;
    }

    /**
     * Opens the system app-details settings screen for this package by setting the data to
     * "package:" plus the package name. No task flag is added.
     */
    private static boolean onManagerPermission(Context context, Uri uri) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        String pkg = "package:" + context.getApplicationInfo().packageName;
        Uri data = Uri.parse(pkg);
        intent.setData(data);
        context.startActivity(intent);
        return true;
    }

    /**
     * Works only from a FragmentActivity; any other context returns false. Returns true as soon as
     * the request is made, before the user answers, so the return value says nothing about the
     * outcome.
     */
    private static boolean onLocation(final Context context, Uri uri) {
        boolean ret = true;
        if (context instanceof FragmentActivity) {
            new PermissionRequester((FragmentActivity) context)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LocationService.getInstance().start();
                        } else {
                            // When permission is denied, a LocationResult is still posted. Its
                            // fresh BDLocation has type 1000, so location listeners get an event
                            // in both cases.
                            LocationResult result = new LocationResult();
                            result.location = new BDLocation();
                            result.location.setLocType(1000);
                            EventBus.getDefault().post(result);
                        }
                    }
                });
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * Follows the same pattern as onLocation, but asks for camera and storage permissions. The
     * Activity cast in the callback holds because the context was already checked to be a
     * FragmentActivity. Denial shows a short toast asking the user to enable camera and storage
     * permissions.
     */
    private static boolean onIdCardScan(final Context context, final Uri uri) {
        boolean ret = true;
        if (context instanceof FragmentActivity) {
            (new PermissionRequester((FragmentActivity) context)).request(Manifest.permission.CAMERA,
               Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            IdCardScanHandler.getInstance().handle((Activity) context, uri);
                        } else {
                            Toast.makeText(context, "请开启相机和存储空间权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        } else {
            ret = false;
        }

        return ret;
    }

    /**
     * Same permission flow as onIdCardScan. The URI is handed on unchanged to the bank-card
     * handler.
     */
    private static boolean onBankCardScan(final Context context, final Uri uri) {
        boolean ret = true;
        if (context instanceof FragmentActivity) {
            (new PermissionRequester((FragmentActivity) context)).request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            BankCardScanHandler.getInstance().handle((Activity) context, uri);
                        } else {
                            Toast.makeText(context, "请开启相机和存储空间权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        } else {
            ret = false;
        }

        return ret;
    }

    /**
     * Same permission flow. After a grant, the URI goes to ImagePickHandler, which handles both
     * picking from the album and taking a photo.
     */
    private static boolean onChooseImageOrCamera(final Context context, final Uri uri) {
        boolean ret = true;
        if (context instanceof FragmentActivity) {
            (new PermissionRequester((FragmentActivity) context)).request(Manifest.permission.CAMERA,
                 Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ImagePickHandler.getInstance().handle((Activity) context, uri);
                        } else {
                            Toast.makeText(context, "请开启相机和存储空间权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * Closes the calling activity. Returns false for any non-Activity context, because there is
     * nothing to finish.
     */
    private static boolean onFinish(Context context, Uri uri) {
        boolean ret = true;
        if (context != null && (context instanceof Activity)) {
            Activity activity = (Activity) (context);
            activity.finish();
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * Always returns true, even for a null uri, where nothing happens. Any force_present value
     * other than "1" lets a logged-in user try auto-login first. The sign-in page then opens only
     * if that login fails.
     */
    private static boolean onRegisterLogin(final Context context, Uri uri) {
        if (uri != null) {
            String param = uri.getQueryParameter("force_present");
            // Example: force_present=1 always shows the sign-in page. A missing value with a
            // logged-in session goes to auto-login. A missing value without a session shows
            // sign-in straight away.
            if (!TextUtils.equals(param, "1") && UserSession.isLoggedIn()) {
                AutoLoginManager.getInstance().login(new AutoLoginManager.Callback() {
                    @Override
                    public void call(int code, PushServiceProto.LoginReturn lr) {
                        // Runs asynchronously. A null result or an error errInfo is treated as
                        // failure and leads to the sign-in page; on success nothing more happens.
                        if (lr == null || !ErrInfoUtils.isSuccess(lr.errInfo)) {
                            Intent intent = new Intent(context, SigninPhoneActivity.class);
                            // A non-Activity context, such as the Application context, has no task
                            // to add to, so the new activity needs FLAG_ACTIVITY_NEW_TASK to
                            // start.
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                Intent intent = new Intent(context, SigninPhoneActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
        return true;
    }

    /**
     * tab and cat go through raw and may be null.
     */
    private static boolean onMainPage(final Context context, Uri uri) {
        String tab = uri.getQueryParameter("tab");
        String cat = uri.getQueryParameter("cat");
        MainActivity.startWithTabAndCat(context, tab, cat);
        return true;
    }

    /**
     * Stores the share info first, then opens the share page even if parsing failed and nothing
     * was stored.
     */
    private static boolean onSharePage(final Context context, Uri uri) {
        onSetShareInfo(context, uri);
        ShareActivity.start(context);
        return true;
    }

    /**
     * Strips the scheme prefix and both share path prefixes, then splits what is left on '/'.
     * Exactly four segments are required, and each one is URL-decoded.
     */
    private static boolean onSetShareInfo(final Context context, Uri uri) {
        String[] parms = uri.toString().replace("formaxcredit://", "").replace(Host.PAGE_SHARE, "").replace(Host.PAGE_SET_SHARE_INFO, "").split("\\/");
        if (parms.length == 4) {
            // The segments are passed in the order 0, 3, 2, 1, so in the example the call is
            // setShareInfo(A, D, C, B). A SessionChangeEvent is posted only after the info has
            // been stored.
            ShareActivity.setShareInfo(TextEncoder.decodeUrl(parms[0]), TextEncoder.decodeUrl(parms[3]),
                    TextEncoder.decodeUrl(parms[2]), TextEncoder.decodeUrl(parms[1]));
            EventBus.getDefault().post(new SessionChangeEvent());
            return true;
        }
        return false;
    }

    protected static boolean onHttp(Context context, Uri uri, Bundle bundle) {
        HashMap<String, String> prams = new HashMap<String, String>();
        prams.put("url", uri.toString());
        return onWebView(context, buildUri(BaseIntentUtil.SCHEME_FORMAXLIFE, Host.PAGE_WEBVIEW, prams), bundle);
    }

    /**
     * Relaunches the app through its own launcher intent. The pending URI goes in KEY_URL and
     * KEY_REBOOT is set to true.
     */
    public static void reStartApp(String url) {
        Intent intent = AppContext.getPackageManager().
                getLaunchIntentForPackage(AppContext.getApplication().getBaseContext().getPackageName());
        // The intent is started from the Application context, which has no task of its own, so
        // NEW_TASK is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_REBOOT", true);
        AppContext.getApplication().startActivity(intent);
    }

    /**
     * For the formaxcredit scheme the answer comes only from hostMap and the two share path
     * checks; the PackageManager is never asked. Any other scheme, and an intent with no data,
     * falls through to activity resolution.
     */
    protected static boolean hasAbility(Context context, Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = uri.getScheme();

            // These ifs have no braces, so a non-null scheme other than formaxcredit skips the
            // return and reaches the PackageManager query below.
            if (scheme != null)
                if (scheme.equals(BaseIntentUtil.SCHEME_FORMAXLIFE))
                    return isHostAvailable(uri.getHost()) || uri.toString().contains(Host.PAGE_SHARE)
                            || uri.toString().contains(Host.PAGE_SET_SHARE_INFO);
        }

        // True if at least one installed activity can resolve the intent.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA);
        return list != null && list.size() > 0;
    }

    /**
     * A null host finds nothing and returns false, because the list never holds null.
     */
    protected static boolean isHostAvailable(String host) {
        return hostMap.contains(host);
    }

    // Collects every host value declared in Host through reflection
    public static void genHostMap() {
        // Host.class.getName() gives the binary name with '$', and Class.forName accepts it. A
        // ClassNotFoundException is only logged, which leaves hostMap empty.
        try {
            Class<?> clazz = Class.forName(Host.class.getName());
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    // Host fields are static, so the object argument to get is ignored. A field
                    // that fails to read is logged and skipped, and the loop goes on with the
                    // others.
                    Object value = field.get(clazz);
                    if (value instanceof String) {
                        hostMap.add((String) value) ;
                    }
                } catch (Exception e) {
                    Logger.error("Exception", "printStackTrace()--->", e);
                }
            }
        } catch (ClassNotFoundException e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        }
    }

    /**
     * Returns true whenever url is a non-http scheme, whatever openScheme does with it. It returns
     * false only when no usable web URL is left.
     */
    protected static boolean onWebView(Context context, Uri uri, Bundle bundle) {
        String url = null;
        boolean ret = true;
        url = uri.getQueryParameter("url");
        // A url value that does not start with "http" is treated as another app scheme and sent
        // back through SchemeRouter.openScheme.
        if (url != null && !url.startsWith("http")) {
            SchemeRouter.openScheme(context, url);
        } else {
            if (uri.getQueryParameterNames().size() > 0) {
                url = URLDecoder.decode(uri.toString().replace("formaxcredit://webview?url=", ""));
            }
            if (TextUtils.isEmpty(url)) {
                ret = false;
            } else {
                HTML5Launcher.openWithBundle(context, new WebUrlCommon(url), bundle);
            }
        }
        return ret;
    }

    protected static boolean onDialogWebView(Context context, Uri uri) {
        String url = uri.getQueryParameter("url");
        if (uri.getQueryParameterNames().size() > 1) {
            url = URLDecoder.decode(uri.toString().replace("formaxcredit://dialogWebview?url=", ""));
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // 后台启动
        if (!SharedPrefs.isAppForeground()) {
            // When the app is in the background, MainActivity is started first with the
            // BringToFront extra, so it is launched before the dialog page.
            Logger.log("应用后台");
            Intent mainIntent = new Intent(context, MainActivity.class);
            if (!(context instanceof Activity)) {
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mainIntent.putExtra("BringToFront", true);
            context.startActivity(mainIntent);
        }

        // The dialog page gets the resolved URL as its "url" extra. NEW_TASK is added only for
        // non-Activity contexts.
        Intent intent = new Intent(context, DialogH5Activity.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

        return true;
    }

    //进入提现首页
    private static boolean onWithdrawApplyPager(Context context) {
        // NEW_TASK is added only when the caller is not an Activity, which lets this handler run
        // from an Application or Service context.
        Intent intent = new Intent(context,WithdrawApplyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    //进入提现处理中界面
    private static boolean onWithdrawProcessingPager(Context context, Uri uri) {
        // All values are read as strings and may be null. into_accout_days and loan_periods become
        // -1 when missing or not an integer. time and amount go through TextEncoder.parseLong and
        // TextEncoder.parseDouble. The remaining values are passed raw.
        String into_accout_days = uri.getQueryParameter("into_accout_days");
        String no = uri.getQueryParameter("no");
        String time = uri.getQueryParameter("time");
        String amount = uri.getQueryParameter("amount");
        String repay_method_type = uri.getQueryParameter("repay_method_type");
        String loan_periods = uri.getQueryParameter("loan_periods");
        String collection_bank = uri.getQueryParameter("collection_bank");
        String collection_account = uri.getQueryParameter("collection_account");
        String repayment_bank = uri.getQueryParameter("repayment_bank");
        String  repayment_account = uri.getQueryParameter("repayment_account");
        String id = uri.getQueryParameter("id");
        String real_name = uri.getQueryParameter("real_name");
        Logger.logObject("onWithdrawProcessingPager", "schema = \n" + uri);
        WithdrawProcessingActivity.start(context, TextEncoder.parseIntOrDefault(into_accout_days, -1), no, TextEncoder.parseLong(time)
                , TextEncoder.parseDouble(amount), repay_method_type, TextEncoder.parseIntOrDefault(loan_periods, -1), collection_bank
                , collection_account, repayment_bank, repayment_account, id, real_name);
        return true;
    }

    //进入提现详情界面
    private static boolean onWithdrawDeatilsPager(Context context, Uri uri) {
        // withdraw_id goes through unparsed and is null when absent.
        String widhdrawid = uri.getQueryParameter("withdraw_id");
        Logger.logObject("onWithdrawProcessingPager", "schema = \n" + uri);
        WithdrawDetailActivity.start(context, widhdrawid);
        return true;
    }

    //进入还款计划列表
    private static boolean onRepayPlanPager(Context context, Uri uri) {
        // amount, peroid_id and repay_method_id go through as raw strings with no numeric parsing;
        // a missing one arrives as null.
        String amount = uri.getQueryParameter("amount");
        String peroid_id = uri.getQueryParameter("peroid_id");
        String  repay_method_id = uri.getQueryParameter("repay_method_id");
        RepayPlanListActivity.start(context,amount ,peroid_id ,repay_method_id);
        return true;
    }

    //进入提现记录列表页面
    private static boolean onWithdrawRecordListPager(Context context, Uri uri) {
        // Ignores the URI and opens the record list, with the same rule for the NEW_TASK flag as
        // the withdraw apply page.
        Intent intent = new Intent(context, WithdrawListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
