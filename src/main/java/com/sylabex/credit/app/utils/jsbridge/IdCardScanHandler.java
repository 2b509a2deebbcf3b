/*
 * Bridges a web page's request to scan one side of an ID card, with side 1 the front and side 2
 * the back. handle reads the side and callback name from the URI and starts the scanner.
 * checkResult then accepts the result only when the scanned side matches the requested one,
 * handleIntent keeps the recognition data, and resolvePath picks the trimmed image for that side.
 * addResultFields adds the side and, for the front only, the name and ID number. Because one
 * shared instance serves every request, reset must restore the side and clear the data.
 */
package com.sylabex.credit.app.utils.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import base.formax.utils.ToastUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.ApiKeys;
import com.sylabex.credit.unit.identify.IdCardScanner;
import com.pelrofen.idcardscan.sdk.ResultData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

import formax.utils.AppContext;

public class IdCardScanHandler extends WebBridgeHandler {
    private static IdCardScanHandler instance;
    private IdCardScanner scanner;
    /**
     * Requested side, 1 for front and 2 for back; it is kept from handle until reset because
     * checkResult, resolvePath and addResultFields all read it.
     */
    private int surface = 1;
    private ResultData resultData;

    private IdCardScanHandler() {

    }

    public void handle(Activity activity, Uri uri) {
        if (activity == null) {
            return;
        }
        if (uri != null) {
            try {
                String surfaceStr = uri.getQueryParameter("surface");
                // A missing or non-numeric parameter makes parseInt throw, which falls back to 1.
                // Any other number is kept as is, so 3 gives the back-side prompt here but is
                // never accepted by checkResult.
                surface = Integer.parseInt(surfaceStr);
            } catch (Exception e) {
                surface = 1;
            }
            functionName = uri.getQueryParameter("function");
        }

        scanner = IdCardScanner.getInstance();
        scanner.init(AppContext.getContext(), ApiKeys.getApiKey());
        StringBuilder builder = new StringBuilder();
        builder.append("请将身份证")
                .append(surface == 1 ? "正面" : "反面")
                .append("放在框内识别");

        scanner.startScan(activity,
                builder.toString(),
                R.color.card_scan_normal,
                R.color.card_scan_detect,
                false,
                surface);
    }

    @Override
    public boolean checkResult(int requestCode, int resultCode, Intent data) {
        boolean result = false;
        if (resultCode == Activity.RESULT_OK
                && requestCode == IdCardScanner.REQUEST_CODE) {
            Serializable serializable = data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (serializable != null) {
                ResultData data1 = (ResultData) serializable;
                // Example: surface 2 with a front-side scan leaves result false, so the toast asks
                // for the back and nothing is uploaded.
                if (data1.isFront() && surface == 1) {
                    result = true;
                } else if (!data1.isFront() && surface == 2) {
                    result = true;
                }
            }
            if (!result) {
                String msg = surface == 2 ? "请将身份证反面放在框内识别" : "请将身份证正面放在框内识别";
                ToastUtils.showWithDuration(msg, Toast.LENGTH_LONG);
            }
        }
        return result;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        Serializable serializable = intent.getSerializableExtra("EXTRA_KEY_RESULT");
        resultData = (ResultData) serializable;
    }

    @Override
    public String resolvePath(Intent intent) {
        return surface == 1 ?
                scanner.getFrontTrimmedPath() : scanner.getBackTrimmedPath();
    }

    @Override
    public void addResultFields(JSONObject json) {
        super.addResultFields(json);
        try {
            json.put("surface", surface);
            if (surface == 1 && resultData != null) {
                json.put("name", resultData.getName());
                json.put("cardId", resultData.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (scanner != null) {
            scanner.release();
            scanner = null;
        }
        // Clearing the side and data stops a front request from inheriting the previous call's
        // back side or name.
        surface = 1;
        resultData = null;
    }

    public static IdCardScanHandler getInstance() {
        if (instance == null) {
            synchronized (IdCardScanHandler.class) {
                if (instance == null) {
                    instance = new IdCardScanHandler();
                }
            }
        }
        return instance;
    }
}
