/*
 * Turns stored report rows into JSON strings for upload, and a null list gives an empty result.
 */
package formax.report;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import formax.dao.ReportInfo;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoSerializer {

    public static List<String> toJsonStrings(List<ReportInfo> list) {
        if (list == null) {
            return new ArrayList<>();
        } else {
            List<String> result = new ArrayList<>();
            for (ReportInfo info : list) {
                String json = JSON.toJSONString(info);
                // Each row is serialized, reparsed into a JSONObject and stripped of its id key,
                // so the local database id never appears in the uploaded string.
                JSONObject jsonObject = JSONObject.parseObject(json);
                jsonObject.remove("id");
                result.add(jsonObject.toJSONString());
            }
            return result;
        }
    }

}
