/*
 * Extracts a scheme value from a JSON string.
 */
package base.formax.scheme;

import android.text.TextUtils;

import base.formax.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SchemeParser {
    /**
     * json数据解析scheme
     */
    public static String parseScheme(String data){
        // Null or empty input is returned unchanged.
        String scheme = data;
        if(!TextUtils.isEmpty(data)) {
            try {
                JSONObject dataJson = new JSONObject(data);
                scheme = (String)dataJson.get("scheme");

            } catch (JSONException | ClassCastException e) {
				Logger.logError("Exception", "printStackTrace()--->", e);
				scheme = "";
            }
        }
        return scheme;
    }
}
