/*
 * Runs the first step of a credit application, which collects identity details, a bank card and a
 * phone number, verifies the phone by SMS code and submits everything as one certification
 * request. The front and back of the ID card and the bank card are captured by camera scanners
 * after a permission prompt, and their results come back through onActivityResult. The name, bank
 * card and phone fields are checked by regex when they lose focus, and refreshSaveState enables
 * the next button only when every required value is present. The first press of next asks for a
 * verification code, which reveals the code field; the next press submits the certification.
 * Network replies arrive as EventBus events on the main thread, and field focus times, scan times,
 * page views and exposure are recorded for reporting along the way.
 */
package com.sylabex.credit.unit.apply.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.formax.exception.FormaxCommonException;
import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.dialog.DialogUtils;
import base.formax.utils.permission.PermissionRequester;
import base.formax.utils.validate.PhoneValidator;
import base.formax.widget.FormaxImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseFragment;
import com.sylabex.credit.app.utils.ApiKeys;
import com.sylabex.credit.app.utils.ImageCodec;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.sylabex.credit.unit.apply.SimpleTextWatcher;
import com.sylabex.credit.unit.apply.rpc.CertificationRpc;
import com.sylabex.credit.unit.apply.rpc.QuickPayVerifyCodeRpc;
import com.sylabex.credit.unit.apply.utils.BehaviorTimeBatch;
import com.sylabex.credit.unit.identify.BankCardScanner;
import com.sylabex.credit.unit.identify.IdCardScanner;
import com.sylabex.credit.unit.profile.rpc.QuickPayAllBankRpc;
import com.sylabex.credit.unit.profile.wiget.SupportedBankDialog;
import com.sylabex.credit.unit.report.ApplyTracker;
import com.sylabex.credit.unit.report.CreditApplyBehaviorTime;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;
import com.pelrofen.ccrengine.CCREngine;
import com.pelrofen.idcardscan.sdk.ResultData;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;
import formax.utils.AppUtils;
import base.formax.net.check.ArrayUtils;
import formax.utils.TerminalInfoFactory;

import io.reactivex.functions.Consumer;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the scan results, the pay serial id and the countdown state as fields that are shared
 * between the click handlers, the activity-result callback and the RPC event handlers, so the
 * order in which those run decides what gets submitted.
 */
public class ApplyStepOneFragment extends CreditBaseFragment {

    /**
     * Log tag used when the certification reply is logged.
     */
    private String tag = "ApplyStepOneFragment";
    @BindView(R.id.apply_name)
    EditText mName;

    @BindView(R.id.apply_id_card_number)
    TextView mIdCardNumber;

    @BindView(R.id.idcard_front_image)
    FormaxImageView mFrontImage;

    @BindView(R.id.idcard_back_image)
    FormaxImageView mBackImage;

    @BindView(R.id.bankcard_number)
    EditText mBankCardNum;

    @BindView(R.id.apply_phone_number)
    EditText mPhoneNumber;

    @BindView(R.id.phone_code_container)
    View mPhoneValidateCodeContainer;

    @BindView(R.id.apply_phone_code)
    EditText mValidateCode;

    @BindView(R.id.apply_save_next_step)
    TextView mSaveData;

    @BindView(R.id.get_validate_code)
    TextView mGetValidateCode;

    @BindView(R.id.loading_view)
    LifeLoadingView mLoadingView;

    @BindView(R.id.ll_id_card_info_container)
    LinearLayout mLlIdCardInfoContainer;
    @BindView(R.id.idcard_back_tips)
    View mIdCardBackTips;
    @BindView(R.id.idcard_front_tips)
    View mIdCardFrontTips;
    @BindView(R.id.front_idcard_scan_btn)
    View mFrontIdCardScanBtn;
    @BindView(R.id.back_idcard_scan_btn)
    View mBackIdCardScanBtn;
    @BindView(R.id.rl_cash_top)
    RelativeLayout mRlCashTop;
    @BindView(R.id.rl_edu_top)
    RelativeLayout mRlEduTop;
    private Dialog exampleDialog;
    /**
     * Which ID side was last requested, 1 for front and 2 for back; onActivityResult accepts a
     * scan result only when its isFront flag matches this value.
     */
    private int scanSide;
    private IdCardScanner idCardScanner;
    private BankCardScanner backScanner;
    /**
     * Last bank card scan result; only its card number is copied into the bank card field, with
     * spaces removed.
     */
    private CCREngine.ResultData bankCardResult;
    private ResultData frontResult;
    private ResultData backResult;
    /**
     * Serial id returned by a successful verify-code reply; once the code field is visible, next
     * stays disabled until this is set, and it is sent with the certification.
     */
    private String paySerialId;
    private CountDownTimer validateCodeTimer;
    /**
     * Regex validators keyed by view id; every id bound in onFocusChange has an entry, so the
     * lookup there never returns null.
     */
    private Map<Integer, InputValidator> validators;
    /**
     * True while the resend countdown runs, so that typing a phone number cannot re-enable the
     * get-code button early.
     */
    private boolean isCountingDown = false;
    /**
     * Defaults to 1; a value of 2 switches the header layout, and any value other than 1 selects
     * the second exposure page name in onStop.
     */
    private int applyType = 1;
    /**
     * Set in onStart and used as the exposure start time in onStop.
     */
    private long pageStartTime = 0L;


    /**
     * Stores the type under the "applyType" key, which initArguments reads back with 1 as the
     * default.
     */
    public static ApplyStepOneFragment newInstance(int type) {
        ApplyStepOneFragment fragment = new ApplyStepOneFragment();
        Bundle data = new Bundle();
        data.putInt("applyType", type);
        fragment.setArguments(data);
        return fragment;
    }


    /**
     * Each timer is created with a start time when a scan is clicked or a field gains focus, and
     * it is appended to the matching behaviorRecord list only when its end time is set.
     */
    public CreditApplyBehaviorTime frontScanTime, backScanTime, nameInputTime, bankCardScanTime, bankCardNumInputTime, phoneInputTime, phoneCodeInputTime;
    private BehaviorTimeBatch behaviorRecord;


    /**
     * The layout is inflated and set up only once and contentView is reused after that, so the
     * text watchers and validators are attached a single time; when the view is handed back, its
     * old parent is emptied because a view can have only one parent, and ButterKnife is bound
     * again against the same view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.credit_apply_step_one, container, false);
            ButterKnife.bind(this, contentView);

            // Must run after binding because it changes the visibility of the bound header
            // layouts.
            initArguments();
            // 初始化埋点时间记录器
            behaviorRecord = new BehaviorTimeBatch();
            setupViews();
            initValidators();
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    /**
     * Marks when the page became visible; onPause and the certification success handler measure
     * their durations from this point.
     */
    @Override
    public void onResume() {
        super.onResume();
        showStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Whole seconds truncated by integer division: resumed at 10,000 ms and paused at 75,500
        // ms gives 65, not 66.
        long costTime = (System.currentTimeMillis() - showStartTime) / 1000;
        ApplyTracker.getInstance().trackPageView(costTime, "实名认证", "13000");
    }

    /**
     * A null Bundle leaves applyType at 1 with the default header; only type 2 swaps the cash
     * header for the other one.
     */
    private void initArguments() {
        Bundle arg = getArguments();
        if (arg != null) {
            applyType = getArguments().getInt("applyType", 1);
            if (applyType == 2) {
                mRlCashTop.setVisibility(View.GONE);
                mRlEduTop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each watcher recomputes the state of the next button after every edit, so the button follows
     * the fields as they are typed and as scans fill them in.
     */
    public void setupViews() {
        mLoadingView.setBackgroundColor(getResources().getColor(R.color.transparent));
        mLoadingView.hideLoading();
        mBankCardNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveState();
            }
        });
        mPhoneNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveState();
            }
        });
        mValidateCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveState();
            }
        });
        mFrontImage.setImageResource(R.drawable.credit_idcard_front);
        mBackImage.setImageResource(R.drawable.credit_idcard_back);
    }

    /**
     * Attaches the login session only when a user is logged in; the reply is handled by the
     * QuickPayAllBankRpc event handler below.
     */
    private void requestAllBanks() {
        FormaxCreditProto.CRQPAllBankRequest req = new FormaxCreditProto.CRQPAllBankRequest();
        if (UserSession.isLoggedIn()) {
            req.session = UserSession.getLoginReturn().loginSession;
        }
        req.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        QuickPayAllBankRpc allBankRpc = new QuickPayAllBankRpc(req);
        allBankRpc.setupProgressDialog(getActivity(), true, true);
        RpcDispatcher.getInstance().send(allBankRpc);
    }

    /**
     * A reply with a non-OK status shows a network error toast, while a null reply is ignored; a
     * non-empty bank list is cached in supportedBanks so that later clicks open the dialog without
     * another request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QuickPayAllBankRpc rpc) {
        FormaxCreditProto.CRQPAllBankReturn ret = rpc == null ? null : (FormaxCreditProto.CRQPAllBankReturn) rpc.getResponse();
        if (ret != null && !StatusInfoUtils.isOk(ret.statusInfo)) {
            ToastUtils.showShort(getActivity().getResources().getString(R.string.net_request_error));
        } else if (ret != null) {
            // An empty or missing list leaves supportedBanks null, so the next click on the
            // view-banks link asks the server again.
            if (ret.banks != null && ret.banks.length > 0) {
                supportedBanks = ArrayUtils.toList(ret.banks);
                new SupportedBankDialog(getActivity(), supportedBanks).show();
            }
        }
    }

    private List<FormaxCreditProto.CRBankInfo> supportedBanks;

    /**
     * Each validator anchors its pattern with ^ and $, so the whole trimmed text has to match and
     * not just part of it.
     */
    private void initValidators() {
        validators = new HashMap<>(8);
        // Accepts one or more CJK ideographs, optionally joined into segments by a middle dot;
        // Latin letters or digits fail.
        validators.put(R.id.apply_name, new InputValidator("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$",
                "您输入的姓名格式有误，请重新输入"));
        // Only 13 to 20 digits are accepted, so spaces inside the number make it fail because the
        // text is trimmed only at its ends.
        validators.put(R.id.bankcard_number, new InputValidator("^\\d{13,20}$",
                "您输入的银行卡号格式有误，请重新输入"));
        // Eleven digits that begin with 1 and then a digit from 3 to 9: 13912345678 passes, while
        // 12912345678 fails on its second digit.
        validators.put(R.id.apply_phone_number, new InputValidator("^[1][3-9]\\d{9}$",
                "您输入的银行预留手机号码格式有误，请重新输入"));
        validators.put(R.id.apply_phone_code, new InputValidator("^\\d{4,8}$",
                "您输入的短信验证码格式有误，请重新输入"));
    }

    /**
     * Uses the cached list when it exists; otherwise requestAllBanks fetches it and the event
     * handler opens the dialog.
     */
    @OnClick(R.id.view_support_bank)
    public void onViewSupportBank(View v) {
        ApplyTracker.getInstance().trackClick("实名认证", "13000", "41", "查看支持银行");
        if (supportedBanks == null) {
            requestAllBanks();
        } else {
            new SupportedBankDialog(getActivity(), supportedBanks).show();
        }
    }

    /**
     * The start time is taken now, before the permission prompt is answered, so the recorded
     * duration covers the prompt as well as the scan.
     */
    @OnClick({R.id.idcard_front_image, R.id.front_idcard_scan_btn})
    public void idcardFrontScan(View view) {
        requestIdCardPermission(1);
        frontScanTime = new CreditApplyBehaviorTime();
        frontScanTime.setStartTime(System.currentTimeMillis());

        ApplyTracker.getInstance().trackClick("实名认证", "13000", "11", "身份证正面");
    }

    @OnClick({R.id.idcard_back_image, R.id.back_idcard_scan_btn})
    public void idcardBackScan(View view) {
        requestIdCardPermission(2);
        backScanTime = new CreditApplyBehaviorTime();
        backScanTime.setStartTime(System.currentTimeMillis());
        ApplyTracker.getInstance().trackClick("实名认证", "13000", "21", "身份证反面");
    }


    @OnClick(R.id.bankcard_scan)
    public void bankCardScan(View view) {
        requestBankCardPermission();
        startBankCardScanTime();
        ApplyTracker.getInstance().trackClick("实名认证", "13000", "51", "银行卡拍摄按钮");
    }

    /**
     * Channel 2 marks the manual button; the countdown starts at once without waiting for the
     * reply, and a failed reply undoes it through resetValidateCode.
     */
    @OnClick(R.id.get_validate_code)
    public void getValidateCode(View view) {
        requestVerifyCode(2);
        onValidateCodeSent();
        ApplyTracker.getInstance().trackClick("实名认证", "13000", "61", "获取验证码");
    }

    /**
     * The loading view is shown before validation and hidden at once when validation fails;
     * otherwise only the RPC result handlers hide it, so every path that sends a request must end in
     * one of them.
     */
    @OnClick(R.id.apply_save_next_step)
    public void saveAndNext(View view) {
        mLoadingView.show();
        if (refreshSaveState()) {
            // Moving focus to the root view makes the field being edited lose focus, which fires
            // onFocusChange so that its value is validated and its input time is closed before the
            // request is sent.
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.requestFocus();
            if (mPhoneValidateCodeContainer.getVisibility() == View.GONE) {//第一次时去获取验证码
                // Channel 1 is handled by the non-2 branch of the verify-code event handler, which
                // either reveals the code field or submits at once.
                requestVerifyCode(1);
            } else {//直接提交认证信息
                submitCertification();
            }
        } else {
            mLoadingView.hideLoading();
        }
        ApplyTracker.getInstance().trackClick("实名认证", "13000", "71", "下一步");
    }

    /**
     * Builds the dialog anew on every click and keeps it in exampleDialog so that onDestroyView
     * can dismiss it.
     */
    @OnClick(R.id.idcard_example)
    public void showIdCardExample(View v) {
        exampleDialog = new AlertDialog.Builder(getActivity()).create();
        View diaView = InflateService.getInstance(getActivity()).inflate(R.layout.credit_idcard_example);
        diaView.findViewById(R.id.dialog_btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exampleDialog.dismiss();
            }
        });
        exampleDialog.show();
        // The content view is set after show(), because an AlertDialog sets up its own content
        // when it is first shown and would replace a view set before that.
        exampleDialog.getWindow().setContentView(diaView);
        WindowManager.LayoutParams lp = exampleDialog.getWindow().getAttributes();
        // Screen width minus 60 dp: on a 1080 px wide screen at density 3 this is 1080 − 180 = 900
        // px.
        lp.width = getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(AppUtils.getContext(), 60.0F);
        exampleDialog.getWindow().setAttributes(lp);
        ApplyTracker.getInstance().trackClick("实名认证", "13000", "31", "查看示例");
    }

    /**
     * Validation runs only when a field loses focus, and only for non-empty text; a failed match
     * shows a toast but does not block the next button.
     */
    @OnFocusChange({R.id.apply_name, R.id.bankcard_number, R.id.apply_phone_number, R.id.apply_phone_code})
    public void onFocusChange(View v, boolean hasFocus) {
        if (!getActivity().isFinishing()) {
            if (!hasFocus) {
                EditText editText = (EditText) v;
                if (editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString())) {
                    InputValidator validator = validators.get(v.getId());
                    validator.validate(getTextTrimmed(editText));
                }
            }
        }

        // Runs on every focus change, including while the activity is finishing, so that focus
        // times are still recorded.
        trackFocusTime(v, hasFocus);

    }

    /**
     * Sends nothing unless the bank card field is non-empty and the front ID side has been
     * scanned; the channel passed here is the value the reply handler branches on.
     */
    private void requestVerifyCode(int channel) {

        if (!TextUtils.isEmpty(mBankCardNum.getText()) && frontResult != null) {
            QuickPayVerifyCodeRpc req = new QuickPayVerifyCodeRpc(
                    getTextTrimmed(mPhoneNumber).trim(),
                    frontResult.getId(),
                    getTextTrimmed(mBankCardNum).replace(" ", ""),
                    getTextTrimmed(mName).trim(),
                    channel);
            RpcDispatcher.getInstance().send(req);
        }
    }


    /**
     * Depends on frontResult, backResult and idCardScanner being set, which saveAndNext ensures
     * through refreshSaveState before it can reach this method.
     */
    private void submitCertification() {
        FormaxCreditProto.IdentityInfo identityInfo = new FormaxCreditProto.IdentityInfo();
        if (!TextUtils.isEmpty(backResult.getValidity())) {
            String validity = backResult.getValidity();
            // The validity period is split on a dash, and only a value with exactly one dash,
            // giving two parts, fills the start and end times; any other shape leaves both unset.
            String dates[] = validity.split("-");
            if (dates.length == 2) {
                identityInfo.setValidityTime(dates[0]);
                identityInfo.setInvalidTime(dates[1]);
            }
        }
        // A missing address is sent as an empty string rather than left unset.
        if (frontResult.getAddress() != null) {
            identityInfo.setAddress(frontResult.getAddress());
        } else {
            identityInfo.setAddress("");
        }
        identityInfo.setIssuer(backResult.getIssueauthority());
        identityInfo.setNumber(frontResult.getId());
        identityInfo.setName(getTextTrimmed(mName));
        // Both trimmed scan images are read from disk and Base64-encoded; if either file is
        // missing or encoding throws, the exception is printed and no request is sent.
        try {
            String front = ImageCodec.encodeBitmapToBase64(idCardScanner.getFrontTrimmedPath(),
                    ImageCodec.detectImageType(idCardScanner.getFrontTrimmedPath()));
            String back = ImageCodec.encodeBitmapToBase64(idCardScanner.getBackTrimmedPath(),
                    ImageCodec.detectImageType(idCardScanner.getBackTrimmedPath()));
            CertificationRpc req = new CertificationRpc(
                    identityInfo,
                    getTextTrimmed(mBankCardNum),
                    getTextTrimmed(mPhoneNumber),
                    getTextTrimmed(mValidateCode),
                    front,
                    back,
                    paySerialId,
                    applyType
            );
            RpcDispatcher.getInstance().send(req);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (FormaxCommonException e) {
            e.printStackTrace();
        }

        // 保存数据
        saveBehaviorData();
    }

    /**
     * Hides the loading view for every non-null reply; on success it opens the scheme returned by
     * the server and reports the seconds since onResume, and on failure it shows the server
     * message or a generic failure text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CertificationRpc rpc) {
        if (rpc != null) {
            FormaxCreditProto.CRCertificationReturn ret = (FormaxCreditProto.CRCertificationReturn) rpc.getResponse();
            long costTime;
            Logger.debug(tag, ret);
            mLoadingView.hideLoading();
            if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
                SchemeRouter.open(getContext(), ret.getScheme());

                //计算并上传页面浏览时长
                costTime = (System.currentTimeMillis() - showStartTime) / 1000;
                ApplyTracker.getInstance().trackPageView(costTime, "实名认证通过", "13008");
            } else if (ret != null && ret.statusInfo != null) {
                DialogUtils.showMessage(getActivity(), ret.statusInfo.getMessage(), getString(R.string.credit_common_got_it));

            } else {
                DialogUtils.showMessage(getActivity(), getString(R.string.credit_apply_certification_failed), getString(R.string.credit_common_got_it));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QuickPayVerifyCodeRpc rpc) {
        if (rpc != null) {
            FormaxCreditProto.CRGetQuickPayVerifyCodeReturn ret = (FormaxCreditProto.CRGetQuickPayVerifyCodeReturn) rpc.getResponse();

            // mode 2 is the manual "get code" button, which already started its own countdown;
            // any other type comes from the first "next" press, which reveals the code field and
            // starts the countdown only on success.
            if (rpc.mode == 2) {
                // Only the serial id is kept here, since the countdown and the visible code field
                // already exist from the button press.
                if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
                    paySerialId = ret.getPaySerialId();
                } else {
                    String msg = ret != null && ret.statusInfo != null ? ret.statusInfo.getMessage() : AppUtils.getString(R.string.credit_common_get_code_fail);
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    // Cancels the countdown and re-enables the button so the user can ask for a
                    // code again.
                    resetValidateCode();
                }
            } else {
                // The serial id is stored before refreshSaveState runs, so the next button can be
                // enabled as soon as a code is typed.
                if (ret != null && StatusInfoUtils.isOk(ret.statusInfo)) {
                    paySerialId = ret.getPaySerialId();
                    mPhoneValidateCodeContainer.setVisibility(View.VISIBLE);
                    startCountdown();
                    refreshSaveState();
                    mLoadingView.hideLoading();
                    Toast.makeText(getContext(), getString(R.string.credit_pwd_verifycode_empty), Toast.LENGTH_SHORT).show();
                } else if (ret != null && ret.statusInfo != null && ret.statusInfo.getStatusNo() == 90014) {//直接提交认证信息
                    submitCertification();
                } else {
                    String msg = ret != null && ret.statusInfo != null ? ret.statusInfo.getMessage() : AppUtils.getString(R.string.credit_common_get_code_fail);
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    resetValidateCode();
                    mLoadingView.hideLoading();
                }
            }
        }
    }

    /**
     * The scanners return their result as a serializable extra under "EXTRA_KEY_RESULT"; cancelled
     * scans skip all branches because each one requires RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean success;
        if (resultCode == Activity.RESULT_OK && requestCode == IdCardScanner.REQUEST_CODE) {
            success = false;
            ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (result != null) {
                // A scan of the wrong side, such as a back image when the front was requested, is
                // not stored and falls through to the failure toast for the requested side.
                if (result.isFront() && scanSide == 1) {
                    frontResult = result;
                    mFrontImage.setImageUriPath("file://" + idCardScanner.getFrontTrimmedPath());
                    success = true;
                    mFrontIdCardScanBtn.setVisibility(View.GONE);
                    if (frontScanTime != null) {
                        frontScanTime.setEndTime(System.currentTimeMillis());
                        if (behaviorRecord.frontScanTimes != null) {
                            behaviorRecord.frontScanTimes.add(frontScanTime);
                        }
                    }
                } else if (!result.isFront() && scanSide == 2) {
                    backResult = result;
                    mBackImage.setImageUriPath("file://" + idCardScanner.getBackTrimmedPath());
                    success = true;
                    mBackIdCardScanBtn.setVisibility(View.GONE);
                    if (backScanTime != null) {
                        backScanTime.setEndTime(System.currentTimeMillis());
                        if (behaviorRecord.backScanTimes != null) {
                            behaviorRecord.backScanTimes.add(backScanTime);
                        }
                    }

                }

            }
            if (!success) {
                ToastUtils.showResourceWithDuration(scanSide == 2
                        ? R.string.credit_apply_back_idcard_scan : R.string.credit_apply_front_idcard_scan, Toast.LENGTH_LONG);
            }
            // The name and ID number are filled in, and the info block is shown, only once both
            // sides are present, so they can arrive in either order.
            if (frontResult != null && backResult != null) {
                mName.setText(frontResult.getName());
                mIdCardNumber.setText(frontResult.getId());
                mIdCardNumber.setTextColor(getResources().getColor(R.color.base_333333));
                mLlIdCardInfoContainer.setVisibility(View.VISIBLE);
                mIdCardBackTips.setVisibility(View.GONE);
                mIdCardFrontTips.setVisibility(View.GONE);
                focusInput(mName);
            }
        }
        // Request code 1 is treated as the bank card scan result; the scan time is closed and the
        // card field is focused even when the result extra is missing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            bankCardResult = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (bankCardResult != null) {
                mBankCardNum.setText(bankCardResult.getCardNumber().replace(" ", ""));
            }
            endBankCardScanTime();
            focusInput(mBankCardNum);
        }
        // Any successful result may have filled a required field, so the next button is
        // recomputed.
        if (resultCode == Activity.RESULT_OK) {
            refreshSaveState();
        }
    }

    /**
     * Besides focusing the field, this forces the soft keyboard to show for the window.
     */
    private void focusInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Runs along with the text watcher on the phone field; the get-code button follows the
     * validity of the number only while no countdown is running.
     */
    @OnTextChanged(R.id.apply_phone_number)
    public void onPhoneTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!isCountingDown) {
            mGetValidateCode.setEnabled(PhoneValidator.isPhoneNumber(getTextTrimmed(mPhoneNumber)));
        }
        refreshSaveState();
    }

    /**
     * Returns the same value it gives to the next button, which lets saveAndNext use it as its
     * gate; before the code field is shown, the code and the serial id are not required.
     */
    private boolean refreshSaveState() {
        boolean prompt = true;
        if (mPhoneValidateCodeContainer.getVisibility() != View.GONE) {
            // Once the code field is visible, both a typed code and a serial id from a successful
            // verify-code reply are required.
            prompt = !TextUtils.isEmpty(mValidateCode.getText()) && !TextUtils.isEmpty(paySerialId);
        }
        if (backResult == null
                || frontResult == null
                || TextUtils.isEmpty(mName.getText())
                || TextUtils.isEmpty(mBankCardNum.getText())
                || !PhoneValidator.isPhoneNumber(getTextTrimmed(mPhoneNumber)) ||
                !prompt) {
            mSaveData.setEnabled(false);
            return false;
        } else {
            mSaveData.setEnabled(true);
            return true;
        }
    }

    /**
     * Camera and storage permissions are requested together, and the Boolean emitted is treated as
     * the combined grant; a refusal only shows a toast.
     */
    private void requestBankCardPermission() {
        new PermissionRequester(getActivity()).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer() {
                    @Override
                    public void accept(Object resp) throws Exception {
                        onPermissionResult((Boolean) resp);
                    }

                    public void onPermissionResult(Boolean get) throws Exception {
                        if (get) {
                            startBankCardScan();
                        } else {
                            Toast.makeText(getContext(), R.string.credit_common_permission_camera_storage, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Same permission flow as the bank card case; side is passed through so that the scan opens
     * for the side that was clicked.
     */
    private void requestIdCardPermission(final int side) {
        new PermissionRequester(getActivity()).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer() {
                    @Override
                    public void accept(Object resp) throws Exception {
                        onPermissionResult((Boolean) resp);
                    }

                    public void onPermissionResult(Boolean get) throws Exception {
                        if (get) {
                            startIdCardScan(side);
                        } else {
                            Toast.makeText(getContext(), R.string.credit_common_permission_camera_storage, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * scanSide is stored before the scan starts so that onActivityResult can match the returned
     * side; the shared scanner instance is initialised again on every scan.
     */
    private void startIdCardScan(int side) {
        scanSide = side;
        idCardScanner = IdCardScanner.getInstance();
        idCardScanner.init(AppUtils.getContext(), ApiKeys.getApiKey());
        String title = AppUtils.getString(side == 1
                ? R.string.credit_apply_front_idcard_scan : R.string.credit_apply_back_idcard_scan);
        idCardScanner.startScan(this, title,
                R.color.card_scan_normal, R.color.card_scan_detect, false, side);
    }

    /**
     * The bank card scanner instance is initialised again on every scan, like the ID scanner.
     */
    private void startBankCardScan() {
        backScanner = BankCardScanner.getInstance();
        backScanner.init(AppUtils.getContext(), ApiKeys.getApiKey());
        backScanner.startScan(this, getString(R.string.credit_apply_back_scan),
                R.color.card_scan_normal, R.color.card_scan_detect, false);
    }

    /**
     * Restores the button to its idle label and enabled state and clears isCountingDown, so that
     * phone edits control the button again.
     */
    private void resetValidateCode() {
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
        }
        mGetValidateCode.setText(R.string.credit_common_get_code);
        mGetValidateCode.setEnabled(true);
        isCountingDown = false;
    }

    /**
     * The button is disabled here as well as in onTick, so it stays off from the moment of the
     * click.
     */
    private void onValidateCodeSent() {
        startCountdown();
        mGetValidateCode.setEnabled(false);
    }

    /**
     * Any running timer is cancelled first so that two countdowns never write to the button at
     * once.
     */
    private void startCountdown() {
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
        }
        // Runs for 60 s with 1 s ticks; each tick shows l / 1000 whole seconds, so a tick at l =
        // 45,300 ms shows 45.
        validateCodeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                mGetValidateCode.setText(AppUtils.formatString(R.string.credit_common_send_code_again, l / 1000));
                mGetValidateCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mGetValidateCode.setText(R.string.credit_common_get_code);
                mGetValidateCode.setEnabled(true);
                isCountingDown = false;
            }
        };
        // Set before start(), so phone edits during the first tick cannot re-enable the button.
        isCountingDown = true;
        validateCodeTimer.start();
    }

    /**
     * Releases both scanner instances and stops the timer so that no tick or dialog touches views
     * after they are torn down; contentView itself is kept for the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (idCardScanner != null) {
            idCardScanner.release();
            idCardScanner = null;
        }
        if (backScanner != null) {
            backScanner.release();
            backScanner = null;
        }
        if (exampleDialog != null && exampleDialog.isShowing()) {
            exampleDialog.dismiss();
        }
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
        }
    }

    /**
     * 记录银行卡扫描开始时间
     */
    private void startBankCardScanTime() {
        bankCardScanTime = new CreditApplyBehaviorTime();
        bankCardScanTime.setStartTime(System.currentTimeMillis());
    }

    /**
     * A finished scan without a prior start time is ignored; each completed scan adds one more
     * entry, so repeated scans each appear in the list.
     */
    private void endBankCardScanTime() {
        if (bankCardScanTime != null) {
            bankCardScanTime.setEndTime(System.currentTimeMillis());
            if (behaviorRecord.bankCardScanTimes != null) {
                behaviorRecord.bankCardScanTimes.add(bankCardScanTime);
            }
        }
    }

    /**
     * Gaining focus always creates a fresh timer, and losing focus stamps it and appends it to the
     * matching list; a loss with no earlier gain is skipped by the null checks.
     */
    private void trackFocusTime(View view, boolean hasFocus) {
        int viewId = view.getId();
        if (hasFocus) {
            if (viewId == R.id.apply_phone_number) {
                phoneInputTime = new CreditApplyBehaviorTime();
                phoneInputTime.setStartTime(System.currentTimeMillis());
            } else if (viewId == R.id.bankcard_number) {
                bankCardNumInputTime = new CreditApplyBehaviorTime();
                bankCardNumInputTime.setStartTime(System.currentTimeMillis());
            } else if (viewId == R.id.apply_phone_code) {
                phoneCodeInputTime = new CreditApplyBehaviorTime();
                phoneCodeInputTime.setStartTime(System.currentTimeMillis());
            } else if (viewId == R.id.apply_name) {
                nameInputTime = new CreditApplyBehaviorTime();
                nameInputTime.setStartTime(System.currentTimeMillis());
            }
        } else {
            if (viewId == R.id.apply_phone_number) {
                if (phoneInputTime != null) {
                    phoneInputTime.setEndTime(System.currentTimeMillis());
                    if (behaviorRecord.phoneInputTimes != null) {
                        behaviorRecord.phoneInputTimes.add(phoneInputTime);
                    }
                }
            } else if (viewId == R.id.bankcard_number) {
                if (bankCardNumInputTime != null) {
                    bankCardNumInputTime.setEndTime(System.currentTimeMillis());
                    if (behaviorRecord.bankCardNumInputTimes != null) {
                        behaviorRecord.bankCardNumInputTimes.add(bankCardNumInputTime);
                    }
                }
            } else if (viewId == R.id.apply_phone_code) {
                if (phoneCodeInputTime != null) {
                    phoneCodeInputTime.setEndTime(System.currentTimeMillis());
                    if (behaviorRecord.phoneCodeInputTimes != null) {
                        behaviorRecord.phoneCodeInputTimes.add(phoneCodeInputTime);
                    }
                }
            } else if (viewId == R.id.apply_name) {
                if (nameInputTime != null) {
                    nameInputTime.setEndTime(System.currentTimeMillis());
                    if (behaviorRecord.nameInputTimes != null) {
                        behaviorRecord.nameInputTimes.add(nameInputTime);
                    }
                }
            }
        }
    }

    /**
     * Called from submitCertification, so the batch is reported again on each submit attempt.
     */
    private void saveBehaviorData() {
        behaviorRecord.report();
    }

    /**
     * A null field yields an empty string; otherwise only leading and trailing whitespace is
     * removed.
     */
    private String getTextTrimmed(EditText input) {
        return input != null ? input.getText().toString().trim() : "";
    }

    /**
     * Reports a mismatch only through a toast and returns nothing, so callers cannot tell whether
     * the input passed.
     */
    private class InputValidator {

        private Pattern pattern;
        private String errorMessage;

        public InputValidator(String regex, String msg) {
            pattern = Pattern.compile(regex);
            errorMessage = msg;
        }

        public void validate(String input) {
            Matcher matcher = pattern.matcher(input);
            // find() acts as a full match here because every registered pattern is anchored at
            // both ends.
            if (!matcher.find()) {
                Toast.makeText(AppUtils.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Exposure is measured from onStart to onStop, unlike the page-view time, which runs from
     * onResume to onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        String viewName = "";
        String viewId = "";
        // Type 1 reports the first page name with id "01", and every other type, including 2,
        // reports the second name with id "04".
        if (applyType == 1) {
            viewName = "pageConfirmRealNameFqd";
            viewId = "01";
        } else {
            viewName = "pageConfirmRealNameYxfq";
            viewId = "04";
        }
        ReportManager.getInstance().reportExposure(viewId, viewName, new CreditExposureEvent(pageStartTime, System.currentTimeMillis(), AppUtils.getUserId()));
    }
}
