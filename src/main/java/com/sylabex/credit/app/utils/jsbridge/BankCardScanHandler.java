/*
 * Bridges a web page's request to scan a bank card. handle starts the scanner and remembers the
 * page's callback name. When the activity result returns, the base class flow runs checkResult,
 * handleIntent, resolvePath and addResultFields in that order. The card data is stored between
 * handleIntent and addResultFields, so the card's name, number and code go along with the trimmed
 * image in the JSON sent to the page.
 */
package com.sylabex.credit.app.utils.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.ApiKeys;
import com.sylabex.credit.unit.identify.BankCardScanner;
import com.pelrofen.ccrengine.CCREngine;

import org.json.JSONException;
import org.json.JSONObject;

import formax.utils.AppContext;

public class BankCardScanHandler extends WebBridgeHandler {
    private BankCardScanner scanner;
    private CCREngine.ResultData resultData;
    private static BankCardScanHandler instance;

    private BankCardScanHandler() {

    }

    public void handle(Activity activity, Uri uri) {
        // The page names its callback in the function query parameter, and the return methods send
        // the result to that name.
        functionName = uri.getQueryParameter("function");
        scanner = BankCardScanner.getInstance();
        scanner.init(AppContext.getContext(), ApiKeys.getApiKey());
        String message = "请将银行卡放在框内识别";
        scanner.startScan(activity, message, R.color.card_scan_normal, R.color.card_scan_detect, false);
    }

    @Override
    public boolean checkResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 1 starts the upload; any other result is
        // dropped with no reply to the page.
        return resultCode == Activity.RESULT_OK && requestCode == 1;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        resultData = (CCREngine.ResultData) intent.getSerializableExtra("EXTRA_KEY_RESULT");
    }

    @Override
    public String resolvePath(Intent intent) {
        return BankCardScanner.getInstance().getTrimmedImagePath();
    }

    @Override
    public void addResultFields(JSONObject json) {
        super.addResultFields(json);
        // Without a result from handleIntent, the JSON keeps only the base fields.
        if (json != null && resultData != null) {
            try {
                json.put("name", resultData.getCardInsName());
                json.put("number", resultData.getCardNumber());
                json.put("code", resultData.getCardInsId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (scanner != null) {
            scanner.release();
            scanner = null;
        }
    }

    public static BankCardScanHandler getInstance() {
        if (instance == null) {
            synchronized (BankCardScanHandler.class) {
                if (instance == null) {
                    instance = new BankCardScanHandler();
                }
            }
        }
        return instance;
    }
}
