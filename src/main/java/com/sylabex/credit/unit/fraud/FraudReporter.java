/*
 * Sends user details for login, register, lend and cash events to the BrAgent anti-fraud SDK and
 * forwards each result to ReportManager. Every report fills an info bean with the same cid plus
 * user id, name and nickname, then calls BrAgent.onFraud with a callback. The callback turns the
 * JSON reply into a FraudResult with parseResponse and passes its fields to reportFraud with a
 * code per event: login "01", cash "02", register "03" and lend "04". init registers the SDK with
 * the same cid each report sets.
 */
package com.sylabex.credit.unit.fraud;

import android.content.Context;
import android.text.TextUtils;

import com.fennono.mobile.BrAgent;
import com.fennono.mobile.bean.CashInfo;
import com.fennono.mobile.bean.LendInfo;
import com.fennono.mobile.bean.LoginInfo;
import com.fennono.mobile.bean.RegisterInfo;
import com.fennono.mobile.utils.CallBack;
import com.sylabex.credit.unit.report.ReportManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反欺诈上报类
 */
public class FraudReporter {

    public static void init(Context context) {
        // The cid passed here is the same string every report sets on its info bean.
        BrAgent.brInit(context, "BR_CID_PLACEHOLDER");
    }

    /**
     * 登录信息上报
     */
    public static void reportLogin(final Context context,
                                   String userId,
                                   String userName,
                                   String nickName
    ) {
        LoginInfo info = new LoginInfo();
        info.setCid("BR_CID_PLACEHOLDER");
        info.setUser_id(userId);
        info.setUser_name(userName);
        info.setUser_nickname(nickName);
        BrAgent.onFraud(context, info, new CallBack() {
            @Override
            public void message(JSONObject jsonObject) {
                FraudResult fraudResult = parseResponse(jsonObject);
                // "01" tags the forwarded result as a login report.
                ReportManager.getInstance().reportFraud("01", fraudResult.getCode(), fraudResult.getEvent(), fraudResult
                        .getAfNumber());
            }
        });
    }


    public static void reportRegister(final Context context,
                                      String userId, String userName,
                                      String nickName
    ) {
        RegisterInfo info = new RegisterInfo();
        info.setCid("BR_CID_PLACEHOLDER");
        info.setUser_id(userId);
        info.setUser_name(userName);
        info.setUser_nickname(nickName);
        BrAgent.onFraud(context, info, new CallBack() {
            @Override
            public void message(JSONObject jsonObject) {
                FraudResult fraudResult = parseResponse(jsonObject);
                // "03" tags the forwarded result as a register report.
                ReportManager.getInstance().reportFraud("03", fraudResult.getCode(), fraudResult.getEvent(), fraudResult
                        .getAfNumber());
            }
        });
    }

    /**
     * 借款上报
     *
     * @param id          用户的身份ID
     * @param cell        用户的手机号码
     * @param mail        用户的邮箱
     * @param name        用户的真实名称
     * @param homeAddr    用户的家庭地址
     * @param bizAddr     用户的单位地址
     */
    public static void reportLend(final Context context,
                                  String userId, String userName,
                                  String nickName,
                                  String id,
                                  String cell,
                                  String bussinessPhone,
                                  String mail,
                                  String name,
                                  String homeAddr,
                                  String bizAddr) {

        LendInfo info = new LendInfo();
        info.setCid("BR_CID_PLACEHOLDER");
        info.setUser_id(userId);
        info.setUser_name(userName);
        info.setUser_nickname(nickName);
        // Each optional field is set only when non-null, so a missing value leaves the bean's
        // field unset; reportCash sets its fields unconditionally.
        if (id != null) {
            info.setId(id);
        }
        if (cell != null) {
            info.setCell(cell);
        }
        if (bussinessPhone != null) {
            info.setBiz_phone(bussinessPhone);
        }
        if (mail != null) {
            info.setMail(mail);
        }
        if (name != null) {
            info.setName(name);
        }
        if (homeAddr != null) {
            info.setHome_addr(homeAddr);
        }
        if (bizAddr != null) {
            info.setBiz_addr(bizAddr);
        }
        BrAgent.onFraud(context, info, new CallBack() {
            @Override
            public void message(JSONObject jsonObject) {
                FraudResult fraudResult = parseResponse(jsonObject);
                // "04" tags the forwarded result as a lend report.
                ReportManager.getInstance().reportFraud("04", fraudResult.getCode(), fraudResult.getEvent(), fraudResult
                        .getAfNumber());
            }
        });
    }

    public static void reportCash(final Context context,
                                  String userId, String userName,
                                  String nickName, String id,
                                  String cell, String bussinessPhone,
                                  String mail, String name,
                                  String bankCardId
    ) {

        CashInfo info = new CashInfo();
        info.setCid("BR_CID_PLACEHOLDER");
        info.setUser_id(userId);
        info.setUser_name(userName);
        info.setUser_nickname(nickName);
        // Unlike reportLend, every field is passed straight through, null or not.
        info.setId(id);
        info.setCell(cell);
        info.setBiz_phone(bussinessPhone);
        info.setMail(mail);
        info.setName(name);
        info.setBankcard_id(bankCardId);
        BrAgent.onFraud(context, info, new CallBack() {
            @Override
            public void message(JSONObject jsonObject) {
                FraudResult fraudResult = parseResponse(jsonObject);
                // "02" tags the forwarded result as a cash report.
                ReportManager.getInstance().reportFraud("02", fraudResult.getCode(), fraudResult.getEvent(), fraudResult
                        .getAfNumber());
            }
        });
    }


    /**
     * Reads a reply shaped as {"code":..., "response":[{"event":..., "af_swift_number":...}]}. A
     * JSONException stops parsing at the failing key and keeps what was read before it. Empty
     * values are not copied, so the matching FraudResult fields stay null.
     */
    private static FraudResult parseResponse(JSONObject jsonObject) {
        FraudResult result = new FraudResult();
        String code = "";
        String event = "";
        String afNumber = "";
        if (jsonObject != null) {
            try {
                // The array is read before the code, so a reply without "response" also loses its
                // code.
                JSONArray jsonArray = jsonObject.getJSONArray("response");
                code = jsonObject.getString("code");
                //反欺诈原因
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Only the first element of the response array is used.
                    JSONObject object = (JSONObject) jsonArray.get(0);
                    event = object.getString("event");
                    //流水号
                    afNumber = object.getString("af_swift_number");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(code)) {
            result.setCode(code);
        }
        if (!TextUtils.isEmpty(event)) {
            result.setEvent(event);
        }
        if (!TextUtils.isEmpty(afNumber)) {
            result.setAfNumber(afNumber);
        }
        return result;
    }
}
