// Stand-in for the app's lending backend, which can't be had: maps each RPC tag the app sends to a
// handler that decodes the request with the project's generated messages, works on LendingState and
// fills the response class the app's call declares. Written from the app's callers only.
package stubserver;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import formax.net.nano.FormaxCreditProto.*;
import formax.net.nano.MsgCenterProto.CommonSysNotice;
import formax.net.nano.MsgCenterProto.CommonSysNoticeList;
import formax.net.nano.MsgCenterProto.SVGetCommonSysNoticeListRequest;
import formax.net.nano.MsgCenterProto.SVGetCommonSysNoticeListReturn;
import formax.net.nano.MsgCenterProto.SVQueryNoticeCountReq;
import formax.net.nano.MsgCenterProto.SVQueryNoticeCountReturn;
import formax.net.nano.ProxyService.*;
import formax.net.nano.ProxyServiceCommon.ErrInfo;
import formax.net.nano.ProxyServiceCommon.LoginInfoProto;
import formax.net.nano.ProxyServiceCommon.LoginSession;
import formax.net.nano.ProxyServiceCommon.RegisterVerifyResult;
import formax.net.nano.ProxyServiceCommon.StatusInfo;
import formax.net.nano.ProxyServiceCommon.UserDetailInfo;
import formax.net.nano.PushServiceProto.LoginReturn;

import stubserver.LendingState.Account;
import stubserver.LendingState.Application;
import stubserver.LendingState.Card;
import stubserver.LendingState.Loan;
import stubserver.LendingState.Notice;
import stubserver.LendingState.Payment;

final class LendingDispatcher {
    /** StatusInfo.statusNo of success (StatusInfoUtils.isOk); an ErrInfo carries 0 instead (ErrInfoUtils.isSuccess). */
    static final int OK = 1;
    /** Read by ProtoClient.checkResponseStatus as an auth error: silent re-login, then the call is sent again. */
    static final int AUTH_ERROR = 2;
    /** Read by ProtoClient.checkResponseStatus as a service error: logout and kick-out prompt. */
    static final int KICKED_OUT = 90041;
    /** Login error numbers BaseSigninFragment turns into "wrong password" and "phone not registered". */
    static final int WRONG_PASSWORD = 16;
    static final int PHONE_NOT_REGISTERED = 20;
    /** BaseSigninFragment's "e-mail not registered". */
    static final int EMAIL_NOT_REGISTERED = 15;
    /** LoginInfoProto.loginWay of AutoLoginManager's sign-in. */
    static final int AUTO_LOGIN = 2;
    /** CRGetSSOToken: the sign-in needs the abnormal-login SMS check (BaseSigninFragment). */
    static final int LOGIN_CHECK = 90104;
    /** SignupInputPhoneActivity: 16 wrong picture code, 61006 phone already registered. */
    static final int WRONG_PICTURE_CODE = 16;
    static final int PHONE_REGISTERED = 61006;
    /** VerificationSMSActivity's "wrong verification code". */
    static final int WRONG_CODE = 60002;
    /** Any other refusal; the screens show the message. */
    static final int FAILED = 99;
    static final int UNKNOWN_RPC = 404;
    /** ApplyStepHelper: the operator asks for an SMS code before the call records can be read. */
    static final int CODE_REQUIRED = 90050;
    /** JdAccountVerifier: the account check asks for the SMS code sent to the phone. */
    static final int JD_CODE_REQUIRED = 90102;

    /** Every server type the app's providers ask the IP table for. */
    private static final int[] SERVER_TYPES = {1, 2, 3, 4, 5, 6, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23};

    private static final String SCHEME = "formaxcredit://";

    /**
     * Items a reviewer may ask an education application to supply (CRGetEduSupplInfo's flags without
     * "isShow"), with the words of the refusal when one is missing.
     */
    static final Map<String, String> SUPPLEMENT_ITEMS = new LinkedHashMap<>();

    static {
        SUPPLEMENT_ITEMS.put("EdcationInfoSchoolName", "学校名称");
        SUPPLEMENT_ITEMS.put("EdcationInfoEducation", "学历");
        SUPPLEMENT_ITEMS.put("EdcationInfoGraduationTime", "毕业时间");
        SUPPLEMENT_ITEMS.put("CompanyInfo", "工作信息");
        SUPPLEMENT_ITEMS.put("KinshipUser", "亲属联系人");
        SUPPLEMENT_ITEMS.put("UrgencyUser", "紧急联系人");
        SUPPLEMENT_ITEMS.put("LiveAddress", "现居住地址");
        SUPPLEMENT_ITEMS.put("HomeAddress", "户籍地址");
        SUPPLEMENT_ITEMS.put("FrontIdcard", "身份证正面照片");
        SUPPLEMENT_ITEMS.put("BackIdcard", "身份证背面照片");
        SUPPLEMENT_ITEMS.put("ConsumePicture", "消费凭证照片");
        SUPPLEMENT_ITEMS.put("PhonePicture", "手机实名证明照片");
        SUPPLEMENT_ITEMS.put("RelationPicture", "亲属关系证明照片");
    }

    /** Colours of the default avatars SVGetDefaultAvatar offers, stored as files "avatar1".."avatar4". */
    private static final int[] DEFAULT_AVATAR_COLOURS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D};
    /** Pictures of the Home status panel and of the FuLe products (one per product, in order). */
    private static final int HOME_PICTURE_COLOUR = 0x26A69A;
    private static final int[] FULE_PICTURE_COLOURS = {0x4A90E2, 0x7E57C2};
    /** The status icon of the withdrawal details, stored as the file "withdraw_done". */
    private static final int WITHDRAW_DONE_COLOUR = 0x66BB6A;

    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler<Q extends MessageNano, R extends MessageNano> {
        void handle(Q request, R response) throws Failure;
    }

    private final class Route<Q extends MessageNano, R extends MessageNano> {
        final Class<Q> requestClass;
        final Class<R> responseClass;
        final Handler<Q, R> handler;

        Route(Class<Q> requestClass, Class<R> responseClass, Handler<Q, R> handler) {
            this.requestClass = requestClass;
            this.responseClass = responseClass;
            this.handler = handler;
        }

        byte[] answer(byte[] body) {
            R response = newMessage(responseClass);
            try {
                Q request = MessageNano.mergeFrom(newMessage(requestClass), body);
                putStatus(response, OK, "");
                synchronized (state) {
                    handler.handle(request, response);
                }
            } catch (Failure failure) {
                response = newMessage(responseClass);
                putStatus(response, failure.code, failure.getMessage());
            } catch (InvalidProtocolBufferNanoException e) {
                response = newMessage(responseClass);
                putStatus(response, FAILED, "bad request: " + e.getMessage());
            }
            return MessageNano.toByteArray(response);
        }
    }

    private final LendingState state;
    private final String host;
    private final int port;
    private final String baseUrl;
    private final long startTime = System.currentTimeMillis();
    private final Map<String, Route<?, ?>> routes = new HashMap<>();

    LendingDispatcher(LendingState state, String host, int port) {
        this.state = state;
        this.host = host;
        this.port = port;
        this.baseUrl = "http://" + host + ":" + port;
        for (String key : new String[]{"url_help_center", "credit_url_about_us", "credit_url_service_proto",
                "credit_url_recommend_proto", "credit_url_help_center", "credit_url_credit_authorize_agreement",
                "credit_url_share"}) {
            state.config.put(key, baseUrl + "/h5/" + key);
        }
        for (int i = 0; i < DEFAULT_AVATAR_COLOURS.length; i++) {
            state.files.put("avatar" + (i + 1), squarePng(DEFAULT_AVATAR_COLOURS[i]));
        }
        state.files.put("home_loan", squarePng(HOME_PICTURE_COLOUR));
        state.files.put("withdraw_done", squarePng(WITHDRAW_DONE_COLOUR));
        for (int i = 0; i < LendingTerms.FULE_PRODUCTS.length; i++) {
            state.files.put("fule" + (i + 1), squarePng(FULE_PICTURE_COLOURS[i % FULE_PICTURE_COLOURS.length]));
        }
        accountRoutes();
        applyRoutes();
        cardRoutes();
        withdrawRoutes();
        loanRoutes();
        otherCreditRoutes();
    }

    /** The reply body for one RPC: the declared response class, or a bare StatusInfo for an unknown tag. */
    byte[] dispatch(String tag, byte[] body) {
        Route<?, ?> route = routes.get(tag);
        if (route == null) {
            return MessageNano.toByteArray(new StatusInfo().setStatusNo(UNKNOWN_RPC).setMessage("unknown rpc: " + tag));
        }
        return route.answer(body);
    }

    /** Plain GETs of what the stand-in hands out as URLs: uploaded files and picture codes. Null when none. */
    byte[] get(String path) {
        synchronized (state) {
            if (path.startsWith("/files/")) {
                return state.files.get(path.substring("/files/".length()));
            }
            if (path.startsWith("/vericode/")) {
                String code = state.pictureCodes.get(path.substring("/vericode/".length()));
                return code == null ? null : codePng(code);
            }
            return null;
        }
    }

    private <Q extends MessageNano, R extends MessageNano> void on(String tag, Class<Q> request, Class<R> response,
                                                                   Handler<Q, R> handler) {
        routes.put(tag, new Route<>(request, response, handler));
    }

    // ---------------------------------------------------------------- account and infrastructure

    private void accountRoutes() {
        on("GetAllServiceIPList", AllServiceIPListRequest.class, AllServiceIPListReturn.class, (q, r) -> {
            List<ServiceIPInfo> list = new ArrayList<>();
            for (int type : SERVER_TYPES) {
                ServiceIPInfo info = new ServiceIPInfo().setHostName(host);
                info.type = type;
                info.ip = host;
                info.port = port;
                list.add(info);
            }
            r.ipList = list.toArray(new ServiceIPInfo[0]);
            r.ipListInfo = new IpVersionInfo().setIpVersion(startTime);
        });

        on("GetAppConfig", AppConfigReq.class, AppConfigResp.class, (q, r) -> {
            List<AppConfigValue> values = new ArrayList<>();
            for (String key : q.keys) {
                String value = state.config.get(key);
                if (value != null) {
                    AppConfigValue item = new AppConfigValue();
                    item.key = key;
                    item.value = value;
                    values.add(item);
                }
            }
            r.values = values.toArray(new AppConfigValue[0]);
        });

        on("SVGetRegisterVerifyPic", RegisterVerifyPicRequest.class, RegisterVerifyPicInfoReturn.class, (q, r) -> {
            RegisterVerifyPicInfoReturn.VerifyPicInfo info = new RegisterVerifyPicInfoReturn.VerifyPicInfo();
            info.regSessionKey = state.token();
            info.needVerify = state.pictureCodeRequired;
            if (state.pictureCodeRequired) {
                state.sendPictureCode(info.regSessionKey);
                info.setVericodePicUrl(baseUrl + "/vericode/" + info.regSessionKey);
            }
            r.verifyPicInfo = info;
        });

        on("SVGetPhoneVerifyCode", PhoneVerifyCodeRequest.class, PhoneVerifyCodeReturn.class, (q, r) -> {
            if (state.accounts.containsKey(q.phonenumber)) {
                throw new Failure(PHONE_REGISTERED, "该手机号已注册");
            }
            if (state.pictureCodeRequired) {
                RegisterVerifyResult picture = q.verifyPicInfo;
                String expected = picture == null ? null : state.pictureCodes.remove(picture.getRegSessionKey());
                if (expected == null || !expected.equals(picture.getVericode())) {
                    throw new Failure(WRONG_PICTURE_CODE, "图片验证码错误");
                }
            }
            state.sendCode("register", q.phonenumber);
            r.setCodeType(q.getCodeType());
        });

        on("RegisterByPhone", RegisterByPhoneRequest.class, ErrInfo.class, (q, r) -> {
            if (state.accounts.containsKey(q.phonenumber)) {
                throw new Failure(PHONE_REGISTERED, "该手机号已注册");
            }
            if (!state.useCode("register", q.phonenumber, q.getIdentifyingCode())) {
                throw new Failure(WRONG_CODE, "验证码错误");
            }
            state.register(q.phonenumber, q.getPassword());
        });

        on("Login", LoginInfoProto.class, LoginReturn.class, (q, r) -> {
            Account user = registered(q.getPhonenumber(), q.getEmail());
            // Login way 2 is the app signing in again by itself (AutoLoginManager) with the copy of
            // loginInfo it kept from the last reply, which carries a sign-in token as its password.
            boolean tokenAccepted = q.getLoginWay() == AUTO_LOGIN
                    && user.phone.equals(state.autoLoginTokens.get(q.getPassword()));
            if (!tokenAccepted && !q.getPassword().equals(user.password)) {
                throw new Failure(WRONG_PASSWORD, "密码错误");
            }
            String token = state.token();
            state.autoLoginTokens.put(token, user.phone);
            LoginInfoProto info = new LoginInfoProto().setPhonenumber(user.phone).setLoginWay(q.getLoginWay())
                    .setPassword(token);
            info.terminalInfo = q.terminalInfo;
            r.loginSession = new LoginSession().setUid(user.uid).setSessionStr(state.openSession(user));
            r.loginSession.loginInfo = info;
            // The phone as "<country code> <number>": UserSession.getPhoneNumber reads the number
            // after the space. The stand-in serves +86 numbers only.
            r.userDetail = new UserDetailInfo().setUid(user.uid).setPhone("86 " + user.phone)
                    .setNickName(maskPhone(user.phone)).setHeadPicUrl(user.headPicUrl)
                    .setMailAddr(user.email == null ? "" : user.email);
        });

        on("Logout", LoginSession.class, ErrInfo.class, (q, r) -> state.sessions.remove(q.getSessionStr()));

        on("GetUrlAccessKey", LoginSession.class, GetUrlAccessKeyReturn.class, (q, r) -> {
            Account user = user(q);
            String key = state.token();
            state.accessKeys.put(key, user.phone);
            r.setAccessKey(key);
        });

        // An e-mail account's reset code is kept under its phone too (lastSmsCode reads it).
        on("SVGetPasswordBack", SVGetPasswordBackRequest.class, StatusInfo.class, (q, r) -> {
            Account user = registered(q.getPhonenumber(), q.getEmail());
            state.sendCode("reset", user.phone);
            r.setMessage("验证码已发送");
        });

        on("SVVerifyCode", SVVerifyCodeRequest.class, SVVerifyCodeResponse.class, (q, r) -> {
            Account user = registered(q.getPhonenumber(), q.getEmail());
            if (!state.useCode("reset", user.phone, q.getAesVerifyCode())) {
                throw new Failure(WRONG_CODE, "验证码错误");
            }
            String token = state.token();
            state.resetTokens.put(token, user.phone);
            r.setToken(token);
        });

        on("SVSendNewPassword", SVSendNewPasswordRequest.class, StatusInfo.class, (q, r) -> {
            Account user = registered(q.getPhonenumber(), q.getEmail());
            if (!user.phone.equals(state.resetTokens.get(q.getAesToken()))) {
                throw new Failure(FAILED, "验证已失效，请重新获取验证码");
            }
            state.resetTokens.remove(q.getAesToken());
            user.password = q.getAesNewPassword();
            // Sign-in tokens issued under the old password no longer sign in.
            state.autoLoginTokens.values().removeIf(user.phone::equals);
        });

        on("ReportRpcInfo", ClientRpcReportReq.class, ErrInfo.class, (q, r) -> {
            for (String report : q.reportInfo) {
                state.reports.add(report);
            }
        });

        on("SVGetDefaultAvatar", DefaultAvatarRequest.class, DefaultAvatarReurn.class, (q, r) -> {
            optionalUser(q.session);
            r.defaultAvatarList = new DefaultAvatar[DEFAULT_AVATAR_COLOURS.length];
            for (int i = 0; i < r.defaultAvatarList.length; i++) {
                r.defaultAvatarList[i] = new DefaultAvatar().setAvatarUrl(baseUrl + "/files/avatar" + (i + 1));
            }
        });

        on("UploadFile", UploadFileRequest.class, UploadFileReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (q.filedata == null || q.filedata.length == 0) {
                throw new Failure(FAILED, "文件为空");
            }
            String id = state.newId("F");
            state.files.put(id, q.filedata);
            String url = baseUrl + "/files/" + id;
            r.setUrl(url).setThumbUrl(url);
            if (q.getType() == 1) {
                user.headPicUrl = url;
            }
        });

        on("SVGetCommonSysNotice", SVGetCommonSysNoticeListRequest.class, SVGetCommonSysNoticeListReturn.class, (q, r) -> {
            Account user = user(q.session);
            int batch = q.batchNum > 0 ? q.batchNum : 20;
            List<CommonSysNoticeList> page = new ArrayList<>();
            boolean more = false;
            for (int i = user.notices.size() - 1; i >= 0; i--) {
                Notice notice = user.notices.get(i);
                if (q.startIndex != 0 && notice.id >= q.startIndex) {
                    continue;
                }
                if (page.size() == batch) {
                    more = true;
                    break;
                }
                notice.read = true;
                CommonSysNoticeList item = new CommonSysNoticeList().setId(notice.id).setType("notice_meg")
                        .setSendTime(notice.sendTime);
                item.noticeMeg = new CommonSysNotice().setTitle(notice.title).setContent(notice.content)
                        .setJumpSchema(notice.schema);
                page.add(item);
            }
            r.noticeList = page.toArray(new CommonSysNoticeList[0]);
            r.setHasMore(more);
        });

        on("SVQueryNoticeCount", SVQueryNoticeCountReq.class, SVQueryNoticeCountReturn.class, (q, r) -> {
            int unread = 0;
            for (Notice notice : user(q.session).notices) {
                if (!notice.read) {
                    unread++;
                }
            }
            r.setUnreadTotal(unread);
        });
    }

    // ---------------------------------------------------------------- the credit application

    private void applyRoutes() {
        on("CRGetMainContent", CRGetMainContentRequest.class, CRGetMainContentReturn.class, (q, r) -> {
            Account user = optionalUser(q.session);
            r.setLoansTitle("最高可借(元)").setLoansMaxMoney(money(LendingTerms.CREDIT_LINE))
                    .setLoanPicUrl(baseUrl + "/files/home_loan");
            Application reviewed = user == null || user.creditLine > 0 ? null : user.application(1);
            if (reviewed != null && reviewed.inReview) {
                String result = SCHEME + "applyResult?applyId=" + reviewed.id;
                r.setLoansStatus(2).setLoansStatusDesc("审核中").setIsBtnClick(true).setSchema(result);
                r.loanProcessing = new CRGetMainContentReturn.LoanProcessing().setSchema(result)
                        .setProcessingTime(format("yyyy-MM-dd HH:mm", reviewed.createTime));
                return;
            }
            if (user == null || user.creditLine <= 0) {
                boolean started = user != null && user.application(1) != null;
                r.setLoansStatus(user == null ? 0 : 1).setLoansStatusDesc(started ? "继续申请" : "立即申请")
                        .setIsBtnClick(true).setSchema(SCHEME + "apply");
                return;
            }
            double used = user.usedCredit();
            double available = user.availableCredit();
            r.awardSuccess = new CRGetMainContentReturn.AwardSuccess().setCreditMoney(money(user.creditLine))
                    .setUsedMoney(money(used)).setAvailableMoney(money(available)).setProgress(used / user.creditLine);
            r.setLoansTitle("可用额度(元)").setLoansMaxMoney(money(available));
            if (available >= LendingTerms.MIN_WITHDRAW) {
                r.setLoansStatus(4).setLoansStatusDesc("立即提现").setIsBtnClick(true).setSchema(SCHEME + "withdrawApply");
            } else {
                r.setLoansStatus(5).setLoansStatusDesc("额度已用完").setIsBtnClick(false).setSchema(SCHEME + "loansList");
            }
        });

        on("CRCanApplyProduct", CRCanApplyProductRequest.class, CRCanApplyProductReturn.class, (q, r) -> {
            Account user = user(q.session);
            Application application = user.application(q.getType() == 2 ? 2 : 1);
            if (q.getType() != 2 && user.creditLine > 0) {
                r.setTip("您已获得授信额度，可直接提现");
            } else if (application != null && application.complete()) {
                r.setTip("您的申请已提交");
            }
        });

        on("CRApplyProgress", CRApplyProgressRequest.class, CRApplyProgressReturn.class, (q, r) -> {
            Account user = user(q.session);
            user.currentApplyType = q.getApplyType() == 2 ? 2 : 1;
            r.progress = new CRApplyProgressInfo().setScheme(nextStep(state.application(user, user.currentApplyType)));
        });

        on("CRCertification", CRCertificationRequest.class, CRCertificationReturn.class, (q, r) -> {
            Account user = user(q.session);
            Payment payment = state.payments.get(q.getSerialNumber());
            if (payment == null || payment.user != user || payment.card == null) {
                throw new Failure(FAILED, "请先获取验证码");
            }
            if (!payment.card.cardNo.equals(digits(q.getBankCard()))) {
                throw new Failure(FAILED, "银行卡号与获取验证码时不一致");
            }
            if (!payment.code.equals(q.getVerificationCode())) {
                throw new Failure(WRONG_CODE, "验证码错误");
            }
            IdentityInfo identity = q.identityInfo;
            if (identity == null || identity.getName().isEmpty() || identity.getNumber().isEmpty()) {
                throw new Failure(FAILED, "身份信息不完整");
            }
            if (user.idCard != null && !user.idCard.equals(identity.getNumber())) {
                throw new Failure(FAILED, "身份信息与已认证的不一致");
            }
            state.payments.remove(payment.serialId);
            user.name = identity.getName();
            user.idCard = identity.getNumber();
            bindCard(user, payment.card);
            int type = q.getType() == 1 || q.getType() == 2 ? q.getType() : user.currentApplyType;
            Application application = state.application(user, type);
            application.certified = true;
            r.setScheme(nextStep(application));
        });

        on("CRLiveNessCertification", CRLiveNessCertificationRequest.class, CRLiveNessCertificationReturn.class,
                (q, r) -> certifiedApplication(user(q.session)));

        on("CRLiveNessCheck", CRLiveNessCheckRequest.class, CRLiveNessCheckReturn.class, (q, r) -> {
            Application application = certifiedApplication(user(q.session));
            if (q.getLiveNessData().isEmpty() && q.getPhotoData().isEmpty()) {
                throw new Failure(FAILED, "活体检测数据为空");
            }
            application.liveness = true;
        });

        on("CRUploadImage", CRUploadImageRequest.class, CRUploadImageReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (q.pictureData == null || q.pictureData.getPicture().isEmpty()) {
                throw new Failure(FAILED, "图片为空");
            }
            byte[] picture;
            try {
                picture = Base64.getDecoder().decode(q.pictureData.getPicture());
            } catch (IllegalArgumentException e) {
                throw new Failure(FAILED, "图片格式错误");
            }
            String id = state.newId("F");
            state.files.put(id, picture);
            user.uploadedImages.add(baseUrl + "/files/" + id);
            // The schema's CRImageUrlData has no field, so the URL can't travel in the reply.
            r.urlData = new CRImageUrlData();
        });

        on("CRSaveEduConsumeAuth", CRSaveEduConsumeAuthRequest.class, CRSaveEduConsumeAuthReturn.class, (q, r) -> {
            Account user = user(q.session);
            Application application = state.application(user, 2);
            if (!application.certified || !application.liveness) {
                throw new Failure(FAILED, "请先完成实名认证和活体检测");
            }
            if (q.getConsumePicture().isEmpty() && q.urlLists.length == 0) {
                throw new Failure(FAILED, "请上传消费凭证");
            }
            application.consumeAuth = true;
            r.setJumpUrl(nextStep(application));
        });

        // The step counts when the earlier steps are done; a cash application then gets its line,
        // or waits for the reviewer while reviews are required.
        on("CRSaveEduCustomerInfo", CRSaveEduCustomerInfoRequest.class, CRSaveEduCustomerInfoReturn.class, (q, r) -> {
            Account user = user(q.session);
            Application application = state.application(user, user.currentApplyType);
            if (!application.certified || !application.liveness || (application.type == 2 && !application.consumeAuth)) {
                throw new Failure(FAILED, "请先完成前面的申请步骤");
            }
            application.personalInfo = true;
            putEntries(application, itemValues(q.edcationInfo, q.companyInfo, q.kinshipUser, q.urgencyUser, q.liveAddress,
                    q.homeAddress));
            if (!q.getServicePassword().isEmpty()) {
                application.entries.put("ServicePassword", q.getServicePassword());
            }
            if (application.type == 1 && user.creditLine <= 0) {
                if (state.reviewRequired) {
                    application.inReview = true;
                } else {
                    state.grantCreditLine(user);
                }
            }
        });

        on("CRQueryApplyRecordList", CRQueryApplyRecordListRequest.class, CRQueryApplyRecordListReturn.class, (q, r) -> {
            Account user = user(q.session);
            List<CRApplyRecord> records = new ArrayList<>();
            for (Application application : user.applications.values()) {
                CRApplyRecord record = new CRApplyRecord().setApplyId(application.id).setApplyType(application.type)
                        .setApplyTime(format("yyyy-MM-dd HH:mm", application.createTime));
                if (!application.complete()) {
                    record.setStatus(0).setStatusDesc("待完善资料").setScheme(nextStep(application));
                } else if (application.inReview) {
                    record.setStatus(1).setStatusDesc("审核中").setScheme(SCHEME + "applyResult?applyId=" + application.id);
                } else {
                    record.setStatus(2).setStatusDesc("审核通过").setScheme(SCHEME + "applyResult?applyId=" + application.id);
                }
                records.add(record);
            }
            r.records = records.toArray(new CRApplyRecord[0]);
        });

        // queryType 1: education levels, 2: relatives, 3: emergency contacts; anything else: all three.
        on("CRQuerySelectDataInfoList", CRQuerySelectDataInfoListRequest.class, CRQuerySelectDataInfoListReturn.class, (q, r) -> {
            optionalUser(q.session);
            String type = q.getQueryType();
            boolean all = !"1".equals(type) && !"2".equals(type) && !"3".equals(type);
            if (all || "1".equals(type)) {
                r.educationData = new CRQuerySelectDataInfoListReturn.Education[LendingTerms.EDUCATION.length];
                for (int i = 0; i < r.educationData.length; i++) {
                    r.educationData[i] = new CRQuerySelectDataInfoListReturn.Education();
                    r.educationData[i].selectDataInfo = selectData(LendingTerms.EDUCATION[i]);
                }
            }
            if (all || "2".equals(type)) {
                r.kinshipData = new CRQuerySelectDataInfoListReturn.Kinship[LendingTerms.KINSHIP.length];
                for (int i = 0; i < r.kinshipData.length; i++) {
                    r.kinshipData[i] = new CRQuerySelectDataInfoListReturn.Kinship();
                    r.kinshipData[i].selectDataInfo = selectData(LendingTerms.KINSHIP[i]);
                }
            }
            if (all || "3".equals(type)) {
                r.urgencyData = new CRQuerySelectDataInfoListReturn.Urgency[LendingTerms.URGENCY.length];
                for (int i = 0; i < r.urgencyData.length; i++) {
                    r.urgencyData[i] = new CRQuerySelectDataInfoListReturn.Urgency();
                    r.urgencyData[i].selectDataInfo = selectData(LendingTerms.URGENCY[i]);
                }
            }
        });

        on("CRCheckCreditCard", CRCheckCreditCardRequest.class, CRCheckCreditCardReturn.class, (q, r) -> {
            Account user = user(q.session);
            String cardNo = digits(q.getCreditCardNo());
            if (cardNo.length() < 13 || cardNo.length() > 19) {
                throw new Failure(FAILED, "信用卡号有误");
            }
            user.creditCardNo = cardNo;
        });

        on("CRCheckJDAccount", CRCheckJDAccountRequest.class, CRCheckJDAccountReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (q.getJdAccount().isEmpty()) {
                throw new Failure(FAILED, "请输入账号");
            }
            user.jdAccount = q.getJdAccount();
            String taskId = state.newId("T");
            state.tasks.put(taskId, user.phone);
            state.sendCode("jd", user.phone);
            r.setTaskId(taskId).setTokenId(state.token());
            putStatus(r, JD_CODE_REQUIRED, "验证码已发送至您的手机");
        });

        on("CRQueryJDAccountTaskResult", CRQueryJDAccountTaskResultRequest.class, CRQueryJDAccountTaskResultReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (!user.phone.equals(state.tasks.get(q.getTaskId()))) {
                throw new Failure(FAILED, "任务不存在");
            }
            r.setTaskId(q.getTaskId()).setToken(q.getToken());
        });

        on("CRVerifyJDCode", CRVerifyJDCodeRequest.class, CRVerifyJDCodeReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (!user.phone.equals(state.tasks.get(q.getTaskId()))) {
                throw new Failure(FAILED, "任务不存在");
            }
            if (!state.useCode("jd", user.phone, q.getVerifyCode())) {
                throw new Failure(WRONG_CODE, "验证码错误");
            }
            r.setTaskId(q.getTaskId()).setToken(q.getToken());
        });

        // The operator's call records: the query needs the phone's service password and then the
        // SMS code the operator sends (90050); once CRVerifyPhoneCode has checked it the task is done.
        on("CRStartQueryPhoneCallRecordTask", CRStartQueryPhoneCallRecordTaskRequest.class,
                CRStartQueryPhoneCallRecordTaskReturn.class, (q, r) -> {
                    Account user = user(q.session);
                    if (q.getServicePassword().isEmpty()) {
                        throw new Failure(FAILED, "请输入手机服务密码");
                    }
                    String token = state.token();
                    state.tasks.put(token, user.phone);
                    state.sendCode("calllog", user.phone);
                    r.setToken(token);
                    putStatus(r, CODE_REQUIRED, "验证码已发送至您的手机");
                });

        on("CRQueryPhoneCallRecordTaskResult", CRQueryPhoneCallRecordTaskResultRequest.class,
                CRQueryPhoneCallRecordTaskResultReturn.class, (q, r) -> {
                    Account user = user(q.session);
                    if (!user.phone.equals(state.tasks.get(q.getToken()))) {
                        throw new Failure(FAILED, "任务不存在");
                    }
                    r.setToken(q.getToken());
                    if (!state.finishedTasks.contains(q.getToken())) {
                        putStatus(r, CODE_REQUIRED, "请输入短信验证码");
                    }
                });

        // type 1: the SMS code of a call-record task; type 2: the code of the abnormal-login check
        // (sent with state.sendCode("login", phone)).
        on("CRVerifyPhoneCode", CRVerifyPhoneCodeRequest.class, CRVerifyPhoneCodeReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (q.getType() == 2) {
                if (!state.useCode("login", user.phone, q.getVerifyCode())) {
                    throw new Failure(WRONG_CODE, "验证码错误");
                }
                state.loginChecks.remove(user.phone);
                return;
            }
            if (!user.phone.equals(state.tasks.get(q.getToken()))) {
                throw new Failure(FAILED, "任务不存在");
            }
            if (!state.useCode("calllog", user.phone, q.getVerifyCode())) {
                throw new Failure(WRONG_CODE, "验证码错误");
            }
            state.finishedTasks.add(q.getToken());
            r.setToken(q.getToken());
        });

        on("CRQueryCarCategoryList", CRQueryCarCategoryListRequest.class, CRQueryCarCategoryListReturn.class, (q, r) -> {
            r.carCategoryList = new CRSelectDataInfo[LendingTerms.CAR_CATEGORY.length];
            for (int i = 0; i < r.carCategoryList.length; i++) {
                r.carCategoryList[i] = selectData(LendingTerms.CAR_CATEGORY[i]);
            }
        });

        // The supplements answer what the reviewer asked for (LendingServer.askSupplement): the cash
        // application the phone's service password, the education application the items of
        // SUPPLEMENT_ITEMS it names.
        on("CRGetCashSupplInfo", CRGetCashSupplInfoRequest.class, CRGetCashSupplInfoReturn.class,
                (q, r) -> r.setTopTip(supplementTip(applicationById(user(q.session), q.getApplyId()))));

        on("CRUpdateCashSupplInfo", CRUpdateCashSupplInfoRequest.class, CRUpdateCashSupplInfoReturn.class, (q, r) -> {
            Application application = applicationById(user(q.session), q.getApplyId());
            if (q.getServicePassword().isEmpty()) {
                throw new Failure(FAILED, "请输入手机服务密码");
            }
            application.entries.put("ServicePassword", q.getServicePassword());
            application.supplementSent = true;
            r.setJumpUrl(SCHEME + "homePage");
        });

        on("CRGetEduSupplInfo", CRGetEduSupplInfoRequest.class, CRGetEduSupplInfoReturn.class, (q, r) -> {
            Application application = applicationById(user(q.session), q.getApplyId());
            r.setTopTip(supplementTip(application));
            if (application.supplementSent) {
                return;
            }
            java.util.Set<String> asked = application.supplementAsked;
            r.setIsShowEdcationInfoSchoolName(asked.contains("EdcationInfoSchoolName"))
                    .setIsShowEdcationInfoEducation(asked.contains("EdcationInfoEducation"))
                    .setIsShowEdcationInfoGraduationTime(asked.contains("EdcationInfoGraduationTime"))
                    .setIsShowCompanyInfo(asked.contains("CompanyInfo"))
                    .setIsShowKinshipUser(asked.contains("KinshipUser"))
                    .setIsShowUrgencyUser(asked.contains("UrgencyUser"))
                    .setIsShowLiveAddress(asked.contains("LiveAddress"))
                    .setIsShowHomeAddress(asked.contains("HomeAddress"))
                    .setIsShowFrontIdcard(asked.contains("FrontIdcard"))
                    .setIsShowBackIdcard(asked.contains("BackIdcard"))
                    .setIsShowConsumePicture(asked.contains("ConsumePicture"))
                    .setIsShowPhonePicture(asked.contains("PhonePicture"))
                    .setIsShowRelationPicture(asked.contains("RelationPicture"));
        });

        // Every item asked for must be there; only those are kept.
        on("CRSaveEduSupplInfo", CRSaveEduSupplInfoRequest.class, CRSaveEduSupplInfoReturn.class, (q, r) -> {
            Application application = applicationById(user(q.session), q.getApplyId());
            Map<String, String> values = itemValues(q.edcationInfo, q.companyInfo, q.kinshipUser, q.urgencyUser,
                    q.liveAddress, q.homeAddress);
            values.put("FrontIdcard", q.getFrontIdcard());
            values.put("BackIdcard", q.getBackIdcard());
            values.put("ConsumePicture", q.getConsumePicture());
            String pictures = q.urlLists.length > 0 ? String.valueOf(q.urlLists.length) : "";
            values.put("PhonePicture", pictures);
            values.put("RelationPicture", pictures);
            Map<String, String> supplied = new LinkedHashMap<>();
            for (Map.Entry<String, String> item : SUPPLEMENT_ITEMS.entrySet()) {
                if (application.supplementAsked.contains(item.getKey())) {
                    if (values.get(item.getKey()).isEmpty()) {
                        throw new Failure(FAILED, "请补充" + item.getValue());
                    }
                    supplied.put(item.getKey(), values.get(item.getKey()));
                }
            }
            application.entries.putAll(supplied);
            application.supplementSent = true;
            r.setJumpUrl(SCHEME + "homePage");
        });
    }

    // ---------------------------------------------------------------- bank cards

    private void cardRoutes() {
        on("CRGetQuickPayAllBankInfo", CRQPAllBankRequest.class, CRQPAllBankReturn.class, (q, r) -> {
            optionalUser(q.session);
            r.banks = new CRBankInfo[LendingTerms.BANKS.length];
            for (int i = 0; i < r.banks.length; i++) {
                r.banks[i] = bankInfo(LendingTerms.BANKS[i]);
            }
        });

        on("CRCheckBankCardNum", CRCheckBankCardNumRequest.class, CRCheckBankCardNumReturn.class, (q, r) -> {
            optionalUser(q.session);
            r.bankInfo = bankInfo(bankOf(digits(q.getBankCardNum())));
        });

        on("CRGetQuickPayVerifyCode", CRGetQuickPayVerifyCodeRequest.class, CRGetQuickPayVerifyCodeReturn.class, (q, r) -> {
            Account user = user(q.session);
            String cardNo = digits(q.getBankCard());
            String[] bank = bankOf(cardNo);
            String phone = digits(q.getPhone());
            if (phone.isEmpty()) {
                throw new Failure(FAILED, "请输入银行预留手机号");
            }
            String serialId = state.newId("P");
            state.payments.put(serialId, new Payment(serialId, user, phone, state.newCode(phone), new Card(cardNo, bank, phone),
                    q.getName(), q.getIdcard(), null, 0, 0));
            r.setPaySerialId(serialId);
            r.statusInfo.setMessage("验证码已发送");
        });

        on("CRCheckQuickPayVerifyCode", CRCheckQuickPayVerifyCodeRequest.class, CRCheckQuickPayVerifyCodeReturn.class, (q, r) -> {
            Account user = user(q.session);
            Payment payment = state.payments.get(q.getPaySerialId());
            if (payment == null || payment.user != user || payment.card == null) {
                throw new Failure(FAILED, "请先获取验证码");
            }
            if (!payment.code.equals(q.getVerificationCode())) {
                throw new Failure(WRONG_CODE, "验证码错误");
            }
            state.payments.remove(payment.serialId);
            bindCard(user, payment.card);
        });

        on("CRGetAllBindBankCard", CRGetAllBindBankCardRequest.class, CRGetAllBindBankCardReturn.class, (q, r) -> {
            Account user = user(q.session);
            r.banks = new CRLoanBankcardInfo[user.cards.size()];
            for (int i = 0; i < r.banks.length; i++) {
                Card card = user.cards.get(i);
                r.banks[i] = new CRLoanBankcardInfo().setDefaultRepayBankcard(card.isDefault);
                r.banks[i].bankCardInfo = cardInfo(card);
            }
        });

        on("CRDeleteBankCard", CRDeleteBankCardRequest.class, CRDeleteBankCardReturn.class, (q, r) -> {
            Account user = user(q.session);
            Card card = ownCard(user, q.bank);
            if (card.isDefault && user.hasUnpaidLoans()) {
                throw new Failure(FAILED, "该卡为还款卡且有未结清借款，不能删除");
            }
            user.cards.remove(card);
            if (card.isDefault && !user.cards.isEmpty()) {
                user.cards.get(0).isDefault = true;
            }
        });

        on("CRSetDefaultBindcard", CRSetDefaultBindcardRequest.class, CRSetDefaultBindcardReturn.class, (q, r) -> {
            Account user = user(q.session);
            Card card = ownCard(user, q.bankcard);
            if (q.getIsDefaultBankcard()) {
                for (Card other : user.cards) {
                    other.isDefault = false;
                }
                card.isDefault = true;
            }
        });
    }

    // ---------------------------------------------------------------- withdrawals

    private void withdrawRoutes() {
        on("CRWithDrawPreCheck", CRWithDrawPreCheckRequest.class, CRWithDrawPreCheckReturn.class, (q, r) -> {
            Account user = user(q.session);
            withdrawableCard(user);
            if (txPasswordLocked(user)) {
                throw new Failure(FAILED, "交易密码已锁定，请重置交易密码");
            }
            r.setJumpSchema(SCHEME + (user.txPassword == null ? "setTransactionPwd" : "verifyTransactionPwd"));
        });

        on("CRQueryWithdrawApplyPageInfo", CRQueryWithdrawApplyPageInfoRequest.class, CRQueryWithdrawApplyPageInfoReturn.class, (q, r) -> {
            Account user = user(q.session);
            Card card = withdrawableCard(user);
            double max = Math.floor(user.availableCredit() / LendingTerms.WITHDRAW_UNIT) * LendingTerms.WITHDRAW_UNIT;
            CRWithdrawApplyPageInfo page = new CRWithdrawApplyPageInfo().setMinWithdrawAmount(LendingTerms.MIN_WITHDRAW)
                    .setMaxWithdrawAmount(max).setDefaultWithdrawAmount(Math.min(LendingTerms.DEFAULT_WITHDRAW, max))
                    .setAmountJustifyUnit(LendingTerms.WITHDRAW_UNIT).setBankcardDesc("收款及还款银行卡")
                    .setTipDetail("月利率 " + percent(LendingTerms.MONTHLY_RATE) + "，服务费 "
                            + percent(LendingTerms.SERVICE_FEE_RATE) + "（放款时扣除）");
            page.defaultBankcard = cardInfo(card);
            r.pagerDetail = page;
        });

        on("CRQueryWithdrawLoanPeiodListAndRepayMethodList", CRQueryWithdrawLoanPeiodListAndRepayMethodListRequest.class,
                CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn.class, (q, r) -> {
                    optionalUser(q.session);
                    r.loanPeroidList = new CRLoanPeroid[LendingTerms.PERIOD_MONTHS.length];
                    for (int i = 0; i < r.loanPeroidList.length; i++) {
                        int months = LendingTerms.PERIOD_MONTHS[i];
                        r.loanPeroidList[i] = new CRLoanPeroid().setPeroidId(months).setDesc(months + "个月");
                        r.loanPeroidList[i].repayMethodList = new CRRepayMethod[]{new CRRepayMethod()
                                .setMethodId(LendingTerms.REPAY_METHOD_ID).setDesc(LendingTerms.REPAY_METHOD_DESC)};
                    }
                });

        on("CRQueryEstimateLoanInfo", CRQueryEstimateLoanInfoRequest.class, CRQueryEstimateLoanInfoReturn.class, (q, r) -> {
            optionalUser(q.session);
            Loan loan = quote(q.primary);
            r.info = new CREstimateLoanInfo().setServiceCharge(loan.serviceCharge())
                    .setActualAmount(LendingState.cents(loan.amount - loan.serviceCharge()))
                    .setRepayScheduleUrl(SCHEME + "repayPlan?amount=" + plain(loan.amount) + "&peroid_id=" + loan.months
                            + "&repay_method_id=" + LendingTerms.REPAY_METHOD_ID);
        });

        on("CRQueryRepayScheduleInfo", CRQueryRepayScheduleInfoRequest.class, CRQueryRepayScheduleInfoReturn.class, (q, r) -> {
            optionalUser(q.session);
            Loan loan = quote(q.primary);
            CRRepayScheduleInfo plan = new CRRepayScheduleInfo().setMonthlyRate(LendingTerms.MONTHLY_RATE)
                    .setServiceFeeRate(LendingTerms.SERVICE_FEE_RATE).setTotalRepayAmount(money(loan.totalRepay()))
                    .setTips("服务费 " + money(loan.serviceCharge()) + " 元于放款时一次性扣除，可随时提前还款。");
            plan.itemList = new CRRepayScheduleInfo.RepayScheduleItem[loan.months];
            for (int i = 0; i < loan.months; i++) {
                plan.itemList[i] = new CRRepayScheduleInfo.RepayScheduleItem().setMoney(loan.instalment(i));
                plan.itemList[i].date = new CRRepayScheduleInfo.RepayScheduleItem.Date().setEndTime(loan.dueDate(i) / 1000);
            }
            r.planInfo = plan;
        });

        on("CRWithdraw", CRWithdrawRequest.class, CRWithdrawReturn.class, (q, r) -> {
            Account user = user(q.session);
            withdrawableCard(user);
            Loan quote = quote(q.primary);
            if (user.txPassword == null) {
                throw new Failure(FAILED, "请先设置交易密码");
            }
            if (quote.amount < LendingTerms.MIN_WITHDRAW || quote.amount > user.availableCredit()) {
                throw new Failure(FAILED, "提现金额超出可用额度");
            }
            double units = quote.amount / LendingTerms.WITHDRAW_UNIT;
            if (Math.abs(units - Math.rint(units)) > 1e-9) {
                throw new Failure(FAILED, "提现金额须为 " + plain(LendingTerms.WITHDRAW_UNIT) + " 的整数倍");
            }
            Card card = ownCard(user, q.bankcard);
            Loan loan = new Loan(state.newId("W"), quote.amount, quote.months, System.currentTimeMillis(), card.cardNo);
            user.loans.add(loan);
            state.notice(user, "提现成功", "您提现的 " + money(loan.amount) + " 元已转入尾号 " + last4(card.cardNo) + " 的银行卡。",
                    SCHEME + "withdrawDetails?withdraw_id=" + loan.id);
            // The processing page (WithdrawProcessingActivity) with what was asked for; the money is
            // paid out at once, so it arrives today, to the card that also repays.
            Card repayCard = user.defaultCard();
            r.setJumpUrl(SCHEME + "withdrawProcessing?into_accout_days=0&no=" + loan.id + "&time=" + loan.time / 1000
                    + "&amount=" + plain(loan.amount) + "&repay_method_type=" + encode(LendingTerms.REPAY_METHOD_DESC)
                    + "&loan_periods=" + loan.months + "&collection_bank=" + encode(card.bank[1])
                    + "&collection_account=" + encode("尾号" + last4(card.cardNo)) + "&repayment_bank=" + encode(repayCard.bank[1])
                    + "&repayment_account=" + encode("尾号" + last4(repayCard.cardNo)) + "&id=" + loan.id
                    + "&real_name=" + encode(user.name == null ? "" : user.name));
        });

        on("CRQueryWithdrawRecordList", CRQueryWithdrawRecordListRequest.class, CRQueryWithdrawRecordListReturn.class, (q, r) -> {
            Account user = user(q.session);
            r.records = new CRWithdrawRecord[user.loans.size()];
            for (int i = 0; i < r.records.length; i++) {
                Loan loan = user.loans.get(user.loans.size() - 1 - i);
                r.records[i] = new CRWithdrawRecord().setWithdrawId(loan.id).setWithdrawAmount(loan.amount)
                        .setWithdrawTime(loan.time / 1000).setStatusDesc("已到账")
                        .setSchema(SCHEME + "withdrawDetails?withdraw_id=" + loan.id);
            }
        });

        on("CRQueryWithdrawInfo", CRQueryWithdrawInfoRequest.class, CRQueryWithdrawInfoReturn.class, (q, r) -> {
            Account user = user(q.session);
            Loan loan = ownLoan(user, q.getWithdrawId());
            Card card = user.card(loan.cardNo);
            CRQueryWithdrawInfoReturn.DetailInfo detail = new CRQueryWithdrawInfoReturn.DetailInfo();
            detail.basic = new CRQueryWithdrawInfoReturn.DetailInfo.Basic().setWithdrawId(loan.id);
            detail.basic.withdrawTime = new CRQueryWithdrawInfoReturn.DetailInfo.Basic.WithdrawTime().setEndTime(loan.time / 1000);
            detail.status = new CRQueryWithdrawInfoReturn.DetailInfo.Status().setIconUrl(baseUrl + "/files/withdraw_done")
                    .setTitleTip("放款成功").setTitleTipSub("资金已转入收款银行卡");
            detail.content = new CRQueryWithdrawInfoReturn.DetailInfo.Content()
                    .setAmount(LendingState.cents(loan.amount - loan.serviceCharge())).setAmountDesc("到账金额")
                    .setServiceCharge(loan.serviceCharge())
                    .setRecevierBankCard((card == null ? "" : card.bank[1] + " ") + "尾号" + last4(loan.cardNo));
            detail.content.primary = new CRQueryWithdrawInfoReturn.DetailInfo.Content.Primary()
                    .setWithdrawAmount(loan.amount).setLoanPeroidDesc(loan.months + "个月")
                    .setRepayMethodDesc(LendingTerms.REPAY_METHOD_DESC);
            r.detailInfo = detail;
        });
    }

    // ---------------------------------------------------------------- loans and repayments

    private void loanRoutes() {
        on("CRGetLoansList", CRGetLoansListRequest.class, CRGetLoansListReturn.class, (q, r) -> {
            Account user = user(q.session);
            int page = Math.max(1, q.getPage());
            int size = LendingTerms.LOANS_PAGE_SIZE;
            List<CRLoansList> items = new ArrayList<>();
            for (int i = user.loans.size() - 1 - (page - 1) * size; i >= 0 && items.size() < size; i--) {
                items.add(loanItem(user.loans.get(i)));
            }
            r.lists = items.toArray(new CRLoansList[0]);
            r.setHasMore(user.loans.size() > page * size);
        });

        on("CRGetLoansDetail", CRGetLoansDetailRequest.class, CRGetLoansDetailReturn.class, (q, r) -> {
            Loan loan = ownLoan(user(q.session), q.getLoansId());
            Map<String, List<CRGetLoansDetailReturn.LoansDetailList.Details>> years = new LinkedHashMap<>();
            for (int i = 0; i < loan.months; i++) {
                CRGetLoansDetailReturn.LoansDetailList.Details details = new CRGetLoansDetailReturn.LoansDetailList.Details()
                        .setLoansPeriods((i + 1) + "/" + loan.months).setLoansMonth(format("MM-dd", loan.dueDate(i)))
                        .setRepayMoney(loan.instalment(i));
                if (i < loan.paidInstalments) {
                    details.setLoansStatus(3).setLoansStatusDesc("已还清");
                } else if (i == loan.paidInstalments) {
                    details.setLoansStatus(4).setLoansStatusDesc("立即还款").setPayNowSchema(repaySchema(loan, 1));
                } else {
                    details.setLoansStatus(1).setLoansStatusDesc("待还款");
                }
                details.loansRepayDetail = repayDetail(loan.principal(i), loan.interest());
                details.repayDetail = new CRGetLoansDetailReturn.LoansDetailList.Details.RepayDetail()
                        .setTotalAmount(loan.instalment(i));
                String year = format("yyyy", loan.dueDate(i));
                if (!years.containsKey(year)) {
                    years.put(year, new ArrayList<CRGetLoansDetailReturn.LoansDetailList.Details>());
                }
                years.get(year).add(details);
            }
            List<CRGetLoansDetailReturn.LoansDetailList> lists = new ArrayList<>();
            for (Map.Entry<String, List<CRGetLoansDetailReturn.LoansDetailList.Details>> year : years.entrySet()) {
                CRGetLoansDetailReturn.LoansDetailList list = new CRGetLoansDetailReturn.LoansDetailList().setRepayYear(year.getKey());
                list.details = year.getValue().toArray(new CRGetLoansDetailReturn.LoansDetailList.Details[0]);
                lists.add(list);
            }
            r.detailList = lists.toArray(new CRGetLoansDetailReturn.LoansDetailList[0]);
            r.list = loanItem(loan);
            r.setProductType(1).setEarlyPaySchema(loan.paidOff() ? "" : repaySchema(loan, 2));
            r.productDesc = new CRGetLoansDetailReturn.ProductDesc[]{
                    new CRGetLoansDetailReturn.ProductDesc().setTitle("借款金额").setDesc(money(loan.amount) + " 元"),
                    new CRGetLoansDetailReturn.ProductDesc().setTitle("借款期限").setDesc(loan.months + "个月，"
                            + LendingTerms.REPAY_METHOD_DESC + "，月利率 " + percent(LendingTerms.MONTHLY_RATE))};
        });

        on("CRGetRepayment", CRGetRepaymentRequest.class, CRGetRepaymentReturn.class, (q, r) -> {
            Account user = user(q.session);
            Loan loan = unpaidLoan(user, q.getLoansId());
            Card card = user.defaultCard();
            if (card == null) {
                throw new Failure(FAILED, "请先绑定银行卡");
            }
            int repayType = q.getRepayType() == 2 ? 2 : 1;
            r.bankData = new CRGetRepaymentReturn.BankData().setCardNo(card.cardNo).setBankName(card.bank[1]);
            r.loansRepayDetail = repayDetail(repayType == 2 ? loan.remainingPrincipal() : loan.principal(loan.paidInstalments),
                    loan.interest());
            r.setRepayMoney(loan.due(repayType)).setRepayType(repayType);
            if (repayType == 2) {
                r.setWarmTip("提前还款需一次性还清剩余本金及当期利息。");
            }
        });

        on("CRCheckRepaymentStatus", CRCheckRepaymentStatusRequest.class, CRCheckRepaymentStatusReturn.class, (q, r) -> {
            if (ownLoan(user(q.session), q.getLoanId()).paidOff()) {
                r.setTip("该笔借款已还清");
            }
        });

        on("CRCheckBankLimit", CRCheckBankLimitRequest.class, CRCheckBankLimitReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (user.card(digits(q.getBankCardNum())) == null) {
                throw new Failure(FAILED, "银行卡不存在");
            }
            if (q.getRepayAmount() > LendingTerms.SINGLE_PAYMENT_LIMIT) {
                r.setTip("还款金额超过银行卡单笔限额 " + money(LendingTerms.SINGLE_PAYMENT_LIMIT) + " 元");
            }
        });

        // The app passes its bank code where the repay type goes, so the type is told from the amount.
        on("CRGetQuickPayDynNum", CRGetQuickPayDynNumRequest.class, CRGetQuickPayDynNumReturn.class, (q, r) -> {
            Account user = user(q.session);
            Loan loan = unpaidLoan(user, q.getLoanId());
            if (user.card(digits(q.getBankNum())) == null) {
                throw new Failure(FAILED, "银行卡不存在");
            }
            // The transaction password comes as CRCheckTransactionPwd gets it, and counts the same failures.
            if (user.txPassword == null) {
                throw new Failure(FAILED, "尚未设置交易密码");
            }
            if (txPasswordLocked(user)) {
                throw new Failure(FAILED, "交易密码已锁定，请重置交易密码");
            }
            if (!user.txPassword.equals(q.getPassword())) {
                user.txPasswordFailures++;
                int left = LendingTerms.TX_PASSWORD_MAX_FAILURES - user.txPasswordFailures;
                throw new Failure(FAILED, left > 0 ? "交易密码错误，还可输入" + left + "次" : "交易密码已锁定，请重置交易密码");
            }
            user.txPasswordFailures = 0;
            double amount = LendingState.cents(q.getPayMoney());
            int repayType = amount == loan.due(1) ? 1 : amount == loan.due(2) ? 2 : 0;
            if (repayType == 0) {
                throw new Failure(FAILED, "还款金额有误，应还 " + money(loan.due(1)) + " 元");
            }
            if (amount > LendingTerms.SINGLE_PAYMENT_LIMIT) {
                throw new Failure(FAILED, "还款金额超过银行卡单笔限额");
            }
            String serialId = state.newId("R");
            state.payments.put(serialId, new Payment(serialId, user, user.phone, state.newCode(user.phone), null, null, null,
                    loan, repayType, amount));
            r.setPaySerialId(serialId);
        });

        on("CRDoQuickPayPurchase", CRDoQuickPayPurchaseRequest.class, CRDoQuickPayPurchaseReturn.class, (q, r) -> {
            Payment payment = ownRepayment(user(q.session), q.getPaySerialId());
            if (payment.status != 1) {
                throw new Failure(FAILED, "该笔还款已处理");
            }
            if (!payment.code.equals(q.getVerificationCode())) {
                throw new Failure(WRONG_CODE, "验证码错误");
            }
            Loan loan = payment.loan;
            if (loan.due(payment.repayType) != payment.amount) {
                payment.status = 3;
                payment.failedDesc = "应还金额已变化，请重新发起还款";
            } else {
                loan.paidInstalments = payment.repayType == 2 ? loan.months : loan.paidInstalments + 1;
                payment.status = 2;
                state.notice(payment.user, "还款成功", "您已成功还款 " + money(payment.amount) + " 元。",
                        SCHEME + "loansDetails?loansId=" + loan.id);
            }
            r.setPaySerialId(payment.serialId);
        });

        on("CRGetRepaymentResult", CRGetRepaymentResultRequest.class, CRGetRepaymentResultReturn.class, (q, r) -> {
            Payment payment = ownRepayment(user(q.session), q.getPaySerialId());
            r.setPayStatus(payment.status).setPayMoney(payment.amount).setLoansId(payment.loan.id)
                    .setRepayType(payment.repayType).setFailedDesc(payment.failedDesc);
        });
    }

    // ---------------------------------------------------------------- transaction password and the rest

    private void otherCreditRoutes() {
        on("CRCheckUpdate", CRCheckUpdateRequest.class, CRCheckUpdateReturn.class, (q, r) -> {
            // A release set with setConfig("update_version", "x.y.z") is announced, with the config's
            // "update_force" ("true"), "update_whats_new" and "update_apk_urls" (comma-separated);
            // without one the stand-in has no release newer than the app asking, so it answers with
            // the app's own version.
            String release = state.config.get("update_version");
            String version = release != null ? release : q.terminalInfo == null ? "" : q.terminalInfo.getVersion();
            String[] parts = version.split("\\.");
            r.setMainVersion(versionPart(parts, 0)).setSubVersion(versionPart(parts, 1))
                    .setMinorVersion(versionPart(parts, 2))
                    .setForceUpdate(release != null && "true".equals(state.config.get("update_force")));
            if (release != null) {
                String whatsNew = state.config.get("update_whats_new");
                if (whatsNew != null) {
                    r.setWhatsNew(whatsNew);
                }
                String urls = state.config.get("update_apk_urls");
                if (urls != null && !urls.isEmpty()) {
                    r.updateListForAndriod = urls.split(",");
                }
            }
        });

        on("CRGetSSOToken", CRSSORequest.class, CRSSOReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (state.loginChecks.contains(user.phone)) {
                // The abnormal-login check: an SMS code that CRVerifyPhoneCode (type 2) takes.
                state.sendCode("login", user.phone);
                throw new Failure(LOGIN_CHECK, "检测到异常登录，请完成短信验证");
            }
            if (user.idCard != null) {
                r.authInfo = new CRSSOReturn.AuthInfo().setName(user.name).setIdCard(user.idCard);
            }
        });

        on("CRGetLaunchImage", CRGetLaunchImageRequest.class, CRGetLaunchImageReturn.class, (q, r) -> {
            String imageUrl = state.config.get("launch_image_url");
            if (imageUrl != null) {
                r.launchImage = new CreditLaunchImage().setImageUrl(imageUrl)
                        .setJumpUrl(String.valueOf(state.config.get("launch_jump_url")));
            }
        });

        on("CRGetTabbarTipInfo", CRGetTabbarTipInfoRequest.class, CRGetTabbarTipInfoReturn.class,
                (q, r) -> optionalUser(q.session));

        on("CRGetForLeHomeInfo", CRGetForLeHomeInfoRequest.class, CRGetForLeHomeInfoReturn.class, (q, r) -> {
            optionalUser(q.session);
            r.setTitle(LendingTerms.FULE_TITLE).setTitleDesc(LendingTerms.FULE_TITLE_DESC);
            List<CRGetForLeHomeInfoReturn.ForleList> list = new ArrayList<>();
            for (int i = 0; i < LendingTerms.FULE_PRODUCTS.length; i++) {
                String[] product = LendingTerms.FULE_PRODUCTS[i];
                list.add(new CRGetForLeHomeInfoReturn.ForleList().setTitle(product[0]).setTitleDesc(product[1])
                        .setJumpUrl(SCHEME + product[2]).setImageUrl(baseUrl + "/files/fule" + (i + 1)));
            }
            r.list = list.toArray(new CRGetForLeHomeInfoReturn.ForleList[0]);
        });

        on("CRGetMineSpecialDeclare", CRGetMineSpecialDeclareRequest.class, CRGetMineSpecialDeclareReturn.class, (q, r) -> {
            Account user = user(q.session);
            r.accountList = new CRGetMineSpecialDeclareReturn.AccountList[]{
                    declare("我的借款", user.loans.size() + "笔", "待还本金 " + money(user.usedCredit()) + " 元", "loansList"),
                    declare("申请记录", user.applications.size() + "条",
                            user.creditLine > 0 ? "额度 " + money(user.creditLine) + " 元" : "暂无额度", "applyrecords"),
                    declare("提现", "可用额度", money(user.availableCredit()) + " 元", "withdrawRecordsList")};
        });

        on("CRQueryAddressArea", CRQueryAddressAreaRequest.class, CRQueryAddressAreaReturn.class, (q, r) -> {
            int parent = q.getLevel() <= 1 ? 0 : q.getParentAreaId();
            List<CRArea> areas = new ArrayList<>();
            for (Object[] area : LendingTerms.AREAS) {
                if ((Integer) area[2] == parent) {
                    areas.add(new CRArea().setAreaId((Integer) area[0]).setAreaName((String) area[1]));
                }
            }
            r.areas = areas.toArray(new CRArea[0]);
        });

        on("CRCheckQRCodeMessage", CRCheckQRCodeMessageRequest.class, CRCheckQRCodeMessageReturn.class, (q, r) -> {
            user(q.session);
            // The FuLe scanner sends the scanned text URL-encoded, the other scanner as read.
            String message = q.getQrCodeMessage();
            if (!isLink(message)) {
                message = decode(message);
            }
            if (!isLink(message)) {
                throw new Failure(FAILED, "无法识别的二维码");
            }
            r.setJumpUrl(message);
        });

        // CRGetVerifiCode sends the code that CRSetTransactionPwd (set or reset) needs; a set or a
        // check that fails is refused with a message in the reply's statusInfo.
        on("CRGetVerifiCode", CRGetVerifiCodeRequest.class, CRGetVerifiCodeReturn.class,
                (q, r) -> state.sendCode("txpwd", user(q.session).phone));

        on("CRSetTransactionPwd", CRSetTsPwdRequest.class, CRSetTsPwdReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (q.getPassword().isEmpty()) {
                throw new Failure(FAILED, "请输入交易密码");
            }
            if (!state.useCode("txpwd", user.phone, q.getVerifyCode())) {
                throw new Failure(WRONG_CODE, "验证码错误");
            }
            user.txPassword = q.getPassword();
            user.txPasswordFailures = 0;
        });

        on("CRCheckTransactionPwd", CRCheckTransactionPwdRequest.class, CRCheckTransactionPwdReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (user.txPassword == null) {
                throw new Failure(FAILED, "尚未设置交易密码");
            }
            if (txPasswordLocked(user)) {
                throw new Failure(FAILED, "交易密码已锁定，请重置交易密码");
            }
            if (!user.txPassword.equals(q.getPassword())) {
                user.txPasswordFailures++;
                int left = LendingTerms.TX_PASSWORD_MAX_FAILURES - user.txPasswordFailures;
                throw new Failure(FAILED, left > 0 ? "交易密码错误，还可输入" + left + "次" : "交易密码已锁定，请重置交易密码");
            }
            user.txPasswordFailures = 0;
        });

        on("CRCheckHasSetTransactionPwd", CRCheckHasSetTransactionPwdRequest.class, CRCheckHasSetTransactionPwdReturn.class, (q, r) -> {
            if (user(q.session).txPassword != null) {
                r.setHasSetTp(true);
            }
        });

        on("CRCheckTransactionPwdStatus", CRCheckTransactionPwdStatusRequest.class, CRCheckTransactionPwdStatusReturn.class, (q, r) -> {
            if (txPasswordLocked(user(q.session))) {
                r.setPwdStatus(2).setPwdStatusDesc("交易密码错误次数过多，已被锁定，请重置交易密码");
            } else {
                r.setPwdStatus(1).setPwdStatusDesc("正常");
            }
        });

        on("CRChangeTransactionPwd", CRChangeTsPwdRequest.class, CRChangeTsPwdReturn.class, (q, r) -> {
            Account user = user(q.session);
            if (user.txPassword == null) {
                throw new Failure(FAILED, "尚未设置交易密码");
            }
            if (txPasswordLocked(user)) {
                throw new Failure(FAILED, "交易密码已锁定，请重置交易密码");
            }
            if (!user.txPassword.equals(q.getOldPassword())) {
                user.txPasswordFailures++;
                throw new Failure(FAILED, "原交易密码错误");
            }
            user.txPassword = q.getPassword();
            user.txPasswordFailures = 0;
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The account of a session it issued: auth error for an unknown or ended one, kick-out once for a kicked one. */
    private Account user(LoginSession session) throws Failure {
        String token = session == null ? "" : session.getSessionStr();
        if (state.kickedSessions.remove(token)) {
            throw new Failure(KICKED_OUT, "您的账号已在其他设备登录");
        }
        String phone = state.sessions.get(token);
        Account account = phone == null ? null : state.accounts.get(phone);
        if (account == null) {
            throw new Failure(AUTH_ERROR, "登录已失效，请重新登录");
        }
        return account;
    }

    /** Null for a call made signed out; a session that is sent must still be valid. */
    private Account optionalUser(LoginSession session) throws Failure {
        return session == null || session.getSessionStr().isEmpty() ? null : user(session);
    }

    /** The account of the phone, or of the e-mail address when the phone is empty. */
    private Account registered(String phone, String email) throws Failure {
        if (phone.isEmpty() && !email.isEmpty()) {
            for (Account account : state.accounts.values()) {
                if (email.equalsIgnoreCase(account.email)) {
                    return account;
                }
            }
            throw new Failure(EMAIL_NOT_REGISTERED, "邮箱未注册");
        }
        Account account = state.accounts.get(phone);
        if (account == null) {
            throw new Failure(PHONE_NOT_REGISTERED, "手机号未注册");
        }
        return account;
    }

    private Application certifiedApplication(Account user) throws Failure {
        Application application = user.application(user.currentApplyType);
        if (application == null || !application.certified) {
            throw new Failure(FAILED, "请先完成实名认证");
        }
        return application;
    }

    /** One tile of the Mine tab's summary, opening the app page of the host. */
    private static CRGetMineSpecialDeclareReturn.AccountList declare(String title, String descTitle, String detail, String host) {
        CRGetMineSpecialDeclareReturn.AccountList entry = new CRGetMineSpecialDeclareReturn.AccountList()
                .setTitle(title).setSchemaUrl(SCHEME + host);
        entry.descInfo = new CRGetMineSpecialDeclareReturn.AccountList.DescInfo().setTitle(descTitle).setDetail(detail);
        return entry;
    }

    /** A 96x96 PNG of one colour. */
    private static byte[] squarePng(int rgb) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return png(image);
    }

    /** A 120x48 PNG showing the picture code's digits, dark on white. */
    private static byte[] codePng(String code) {
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 120, 48);
        graphics.setColor(Color.DARK_GRAY);
        graphics.setFont(new Font(Font.MONOSPACED, Font.BOLD, 32));
        graphics.drawString(code, 20, 36);
        graphics.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Application applicationById(Account user, String applyId) throws Failure {
        for (Application application : user.applications.values()) {
            if (application.id.equals(applyId)) {
                return application;
            }
        }
        throw new Failure(FAILED, "申请不存在");
    }

    private static String supplementTip(Application application) {
        if (application.supplementSent) {
            return "补充资料已提交";
        }
        return application.supplementAsked.isEmpty() ? "当前申请无需补充资料" : "请补充以下资料，以便尽快完成审核";
    }

    /**
     * What the applicant entered for each item, under the names of SUPPLEMENT_ITEMS; "" where the
     * request carries nothing for it.
     */
    private static Map<String, String> itemValues(CREducationInfo education, CRCompanyInfo company, CRContactUser kinship,
                                                  CRContactUser urgency, CRAddress live, CRAddress home) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("EdcationInfoSchoolName", education == null ? "" : education.getSchoolName());
        values.put("EdcationInfoEducation", education == null || education.dataInfo == null ? "" : education.dataInfo.getDataName());
        values.put("EdcationInfoGraduationTime", education == null ? "" : education.getGraduationTime());
        String income = company == null || company.getIncome().isEmpty() ? "" : " 月收入" + company.getIncome();
        values.put("CompanyInfo", company == null ? "" : (company.getIsWorking() ? company.getCompanyName() : "未在职") + income);
        values.put("KinshipUser", contact(kinship));
        values.put("UrgencyUser", contact(urgency));
        values.put("LiveAddress", address(live));
        values.put("HomeAddress", address(home));
        return values;
    }

    private static void putEntries(Application application, Map<String, String> values) {
        for (Map.Entry<String, String> value : values.entrySet()) {
            if (!value.getValue().isEmpty()) {
                application.entries.put(value.getKey(), value.getValue());
            }
        }
    }

    /** "relation name phone"; "" without a phone. */
    private static String contact(CRContactUser user) {
        if (user == null || user.getPhone().isEmpty()) {
            return "";
        }
        String relation = user.dataInfo == null ? "" : user.dataInfo.getDataName() + " ";
        return relation + user.getName() + " " + user.getPhone();
    }

    /** The area names from the province down, then the details; "" without details. */
    private static String address(CRAddress address) {
        if (address == null || address.getDetails().isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (CRArea area : new CRArea[]{address.province, address.city, address.county, address.town}) {
            if (area != null) {
                text.append(area.getAreaName());
            }
        }
        return text.append(address.getDetails()).toString();
    }

    /** The scheme of the next step of an application, as BaseIntentUtil routes it. */
    private static String nextStep(Application application) {
        if (application.type == 2) {
            if (!application.certified) {
                return SCHEME + "eduApplyAuth";
            }
            if (!application.consumeAuth) {
                return SCHEME + "eduApplyConsume?livingVerifyPass=" + (application.liveness ? 1 : 0);
            }
            return SCHEME + (application.personalInfo ? "homePage" : "eduApplyPersonal");
        }
        if (!application.certified) {
            return SCHEME + "applyrealnameauth";
        }
        if (!application.liveness) {
            return SCHEME + "applyautodyne?forward_scheme=" + encode(SCHEME + "applypersonal");
        }
        return SCHEME + (application.personalInfo ? "homePage" : "applypersonal");
    }

    private void bindCard(Account user, Card card) {
        if (user.card(card.cardNo) == null) {
            user.cards.add(card);
        }
        if (user.defaultCard() == null) {
            user.card(card.cardNo).isDefault = true;
        }
    }

    private static Card ownCard(Account user, CRBankcardInfo info) throws Failure {
        Card card = info == null ? null : user.card(digits(info.getCardNo()));
        if (card == null) {
            throw new Failure(FAILED, "银行卡不存在");
        }
        return card;
    }

    private Card withdrawableCard(Account user) throws Failure {
        if (user.creditLine <= 0) {
            throw new Failure(FAILED, "尚未获得借款额度");
        }
        if (user.availableCredit() < LendingTerms.MIN_WITHDRAW) {
            throw new Failure(FAILED, "可用额度不足");
        }
        Card card = user.defaultCard();
        if (card == null) {
            throw new Failure(FAILED, "请先绑定银行卡");
        }
        return card;
    }

    private static boolean txPasswordLocked(Account user) {
        return user.txPasswordFailures >= LendingTerms.TX_PASSWORD_MAX_FAILURES;
    }

    /** A loan priced on the fixed terms for the amount and period asked for, not yet taken. */
    private static Loan quote(CRWithdrawPrimary primary) throws Failure {
        if (primary == null || primary.getWithdrawAmount() <= 0) {
            throw new Failure(FAILED, "请输入借款金额");
        }
        boolean offered = false;
        for (int months : LendingTerms.PERIOD_MONTHS) {
            offered |= months == primary.getLoanPeroidId();
        }
        if (!offered || (primary.hasRepayMethodId() && primary.getRepayMethodId() != LendingTerms.REPAY_METHOD_ID)) {
            throw new Failure(FAILED, "不支持的借款期限或还款方式");
        }
        return new Loan("", LendingState.cents(primary.getWithdrawAmount()), primary.getLoanPeroidId(),
                System.currentTimeMillis(), "");
    }

    private static Loan ownLoan(Account user, String id) throws Failure {
        Loan loan = user.loan(id);
        if (loan == null) {
            throw new Failure(FAILED, "借款不存在");
        }
        return loan;
    }

    private static Loan unpaidLoan(Account user, String id) throws Failure {
        Loan loan = ownLoan(user, id);
        if (loan.paidOff()) {
            throw new Failure(FAILED, "该笔借款已还清");
        }
        return loan;
    }

    private Payment ownRepayment(Account user, String serialId) throws Failure {
        Payment payment = state.payments.get(serialId);
        if (payment == null || payment.user != user || payment.loan == null) {
            throw new Failure(FAILED, "还款流水不存在");
        }
        return payment;
    }

    private static CRLoansList loanItem(Loan loan) {
        return new CRLoansList().setLoansDay(format("yyyy-MM-dd", loan.time))
                .setLoansDeadline(format("yyyy-MM-dd", loan.dueDate(loan.months - 1))).setLoansMoney(money(loan.amount))
                .setLoansStatus(loan.paidOff() ? 3 : 1).setLoansStatusDesc(loan.paidOff() ? "已结清" : "还款中")
                .setRepaymentDay(loan.paidOff() ? "" : format("yyyy-MM-dd", loan.dueDate(loan.paidInstalments)))
                .setSchema(SCHEME + "loansDetails?loansId=" + loan.id);
    }

    private static String repaySchema(Loan loan, int repayType) {
        return SCHEME + "loansEarlyPay?loansId=" + loan.id + "&repayType=" + repayType;
    }

    private static CRLoansRepayDetail[] repayDetail(double principal, double interest) {
        return new CRLoansRepayDetail[]{new CRLoansRepayDetail().setTitle("本金").setMoney(principal),
                new CRLoansRepayDetail().setTitle("利息").setMoney(interest)};
    }

    private static CRBankcardInfo cardInfo(Card card) {
        CRBankcardInfo info = new CRBankcardInfo().setCardNo(card.cardNo);
        info.bankInfo = bankInfo(card.bank);
        info.bankCardType = new CRBankcardInfo.BankCardType().setDesc("储蓄卡");
        return info;
    }

    private static CRBankInfo bankInfo(String[] bank) {
        return new CRBankInfo().setBankId(bank[0]).setBankName(bank[1]);
    }

    /** The bank of a debit card number by its prefix; refused when the stand-in knows no such bank. */
    private static String[] bankOf(String cardNo) throws Failure {
        if (cardNo.length() >= 16 && cardNo.length() <= 19) {
            for (String[] bank : LendingTerms.BANKS) {
                for (int i = 2; i < bank.length; i++) {
                    if (cardNo.startsWith(bank[i])) {
                        return bank;
                    }
                }
            }
        }
        throw new Failure(FAILED, "暂不支持该银行卡");
    }

    private static CRSelectDataInfo selectData(String[] item) {
        return new CRSelectDataInfo().setDataId(item[0]).setDataName(item[1]);
    }

    private static int versionPart(String[] parts, int index) {
        try {
            return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private static String last4(String cardNo) {
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }

    private static String maskPhone(String phone) {
        return phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String percent(double rate) {
        return String.format(Locale.US, "%.2f%%", rate * 100);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private static boolean isLink(String text) {
        return text.startsWith(SCHEME) || text.startsWith("http://") || text.startsWith("https://");
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <M extends MessageNano> M newMessage(Class<M> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a status where the app reads it: into a bare StatusInfo or ErrInfo reply, or into the
     * reply's statusInfo / errInfo field (the fields ProtoClient.checkResponseStatus scans).
     */
    static void putStatus(MessageNano message, int code, String text) {
        StatusInfo status = new StatusInfo().setStatusNo(code).setMessage(text);
        ErrInfo error = new ErrInfo().setErrNo(code == OK ? 0 : code).setErrStr(text);
        if (message instanceof StatusInfo) {
            ((StatusInfo) message).setStatusNo(code).setMessage(text);
        } else if (message instanceof ErrInfo) {
            ((ErrInfo) message).setErrNo(error.getErrNo()).setErrStr(text);
        } else {
            try {
                for (Field field : message.getClass().getFields()) {
                    if (field.getType() == StatusInfo.class) {
                        field.set(message, status);
                    } else if (field.getType() == ErrInfo.class) {
                        field.set(message, error);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
