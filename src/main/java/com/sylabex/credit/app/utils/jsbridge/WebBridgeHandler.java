/*
 * Base for handlers that return an activity's image result to a web page. onActivityResult gates
 * on checkResult, then calls handleIntent, keeps the WebView weakly, and passes resolvePath's file
 * to uploadFile, which encodes it as a base64 data URI. returnBase64 or returnError builds a JSON
 * object, and subclasses add fields through addResultFields. callJs runs the named page function
 * with that JSON, then calls reset so the shared handler drops its per-call state.
 */
package com.sylabex.credit.app.utils.jsbridge;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import base.formax.exception.FormaxCommonException;
import base.formax.utils.Logger;

import com.sylabex.credit.app.utils.ImageCodec;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class WebBridgeHandler {
    // Only plain (optionally dotted) identifiers may be invoked in the page.
    private static final Pattern FUNCTION_NAME = Pattern.compile("[A-Za-z_$][A-Za-z0-9_$.]*");
    protected String functionName;
    /**
     * Weak so that a stored handler does not keep a closed page's WebView alive; it is set only
     * once checkResult passes.
     */
    private WeakReference<WebView> webViewRef;

    public abstract boolean checkResult(int requestCode, int resultCode, Intent data);

    public void handleIntent(Intent intent) {

    }

    public abstract String resolvePath(Intent intent);

    public void addResultFields(JSONObject json) {

    }

    public void onActivityResult(WebView webView, final int requestCode, final int resultCode, final Intent data) {
        // A rejected result calls nothing else, so reset is not run and no reply reaches the page.
        if (checkResult(requestCode, resultCode, data)) {
            handleIntent(data);
            this.webViewRef = new WeakReference<>(webView);
            uploadFile(resolvePath(data));
        }
    }

    public void uploadFile(String filePath) {
        Logger.log("bridgedev", "uploadFile: " + filePath);
        try {
            String fileBase64 = "";
            String imageType = ImageCodec.detectImageType(filePath);
            if (!TextUtils.isEmpty(imageType) && !imageType.equals("unknown")) {
                // If the detected type is png, the value becomes data:image/png;base64, followed
                // by the encoded bytes.
                fileBase64 = String.format("data:image/%s;base64,", imageType);
                fileBase64 += ImageCodec.encodeBitmapToBase64(filePath, imageType);
            } else {
                Logger.log("bridgedev", "onActivityResult: 文件格式不支持");
                returnError(functionName, "1", "文件格式不支持");
            }
            returnBase64(functionName, fileBase64);
        } catch (FileNotFoundException e) {
            returnError(functionName, "2", e.getMessage());
        } catch (FormaxCommonException e) {
            returnError(functionName, "2", e.getMessage());
        }
    }

    public void callJs(String fun, String data) {
        if (webViewRef != null && webViewRef.get() != null
                && fun != null && FUNCTION_NAME.matcher(fun).matches()) {
            StringBuffer sb = new StringBuffer();
            // 加载URL必须是javascript:开头的。
            sb.append("javascript:");
            // The guard skips the call when the page has no such function; for fun app.done and
            // data {"result":"0"} the URL is
            // javascript:if(!!window.app.done){app.done({"result":"0"})}.
            sb.append("if(!!").append("window." + fun).append("){");
            sb.append(fun).append("(").append(data).append(")}");
            try {
                webViewRef.get().loadUrl(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("bridgedev", "callJs: " + e.getMessage());
            }
        }
        // reset runs whether or not the script was loaded, so each reply ends the handler's
        // current request.
        reset();
    }

    public void returnBase64(String functionName, String fileBase64) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("result", "0");
            result.put("base64", fileBase64);
            // Subclass fields are added after result and base64, so a subclass could overwrite
            // either key.
            addResultFields(result);
            callJs(functionName, result.toString());
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }
    }

    public void returnError(String functionName, String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("result", errorCode);
            result.put("errMsg", errorMessage);
            callJs(functionName, result.toString());
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }
    }

    public void reset() {
        this.webViewRef = null;
    }
}
