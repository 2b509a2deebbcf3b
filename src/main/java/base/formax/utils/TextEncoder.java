/*
 * Lenient text helpers. They include number parsers that return a fallback instead of throwing,
 * URL encode and decode wrappers, a JSON-to-map reader that URL-decodes every value, and
 * formatting for special characters, surrounding quotes and masked card numbers. The methods are
 * independent of each other, and the errors they catch are logged through Logger.logException.
 */
package base.formax.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class TextEncoder {

    public static long parseLong(String str) {
        // Null, blank or malformed text gives 0, which cannot be told apart from a parsed "0";
        // parseInt behaves the same way.
        long value = 0L;
        try {
            value = Long.parseLong(str);
        } catch (Exception e) {
        }
        return value;
    }
    
    public static int parseInt(String str) {
        int value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return value;
    }

    public static int parseIntOrDefault(String str, int defaultValue) {
        int value = defaultValue;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return value;
    }

    public static double parseDouble(String str) {
        // Failure gives -1 here, unlike the integer parsers, which give 0.
        double value = -1;
        try {
            value = Double.valueOf(str).doubleValue();
        } catch (Exception ex) {
        }
        return value;
    }

    /**
     * Parses a JSON object into a map of URL-decoded values.
     */
    public static Map<String, String> parseJsonToMap(String json) {

        Map<String, String> map = new HashMap<String, String>();

        if (TextUtils.isEmpty(json)) {
            return map;
        }

        try {
            JSONObject rootObject = new JSONObject(json);
            @SuppressWarnings("unchecked")
            Iterator<String> iterator = rootObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    // optString turns non-string values into text, so a number 5 becomes "5". A
                    // value whose decoding throws, such as one holding a stray '%', is left out of
                    // the map while the other keys are kept. Invalid JSON throws in the
                    // constructor, so the map stays empty.
                    map.put(key, URLDecoder.decode(rootObject.optString(key),
                            "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    Logger.logException("Exception", "printStackTrace()--->", e);
                } catch (IllegalArgumentException e) {
                    Logger.logException("Exception", "printStackTrace()--->", e);
                }
            }
        } catch (JSONException ex) {
            Logger.logException("Exception", "printStackTrace()--->", ex);
        }
        return map;
    }

    /**
     * encode url
     */
    public static String encode(String text) {
        try {
            // If encoding throws, the original text is returned unencoded.
            text = URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }
        return text;
    }

    /**
     * decode url
     */
    public static String decodeUrl(String text) {
        try {
            // A malformed escape such as "%zz" throws and is caught, so the input comes back
            // unchanged. On success, '+' decodes to a space.
            text = URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
        }
        return text;
    }

    /**
     * 过滤特殊字符
     */
    public static String stripSpecialChars(String content) {

        String regExp;
        Pattern p;
        Matcher m;

        regExp = "[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        // Deletes every character listed in the class, covering both ASCII and full-width
        // punctuation, then trims.
        p = Pattern.compile(regExp);
        m = p.matcher(content);
        content = m.replaceAll("").trim();

        // \s* also matches empty runs, but replacing those changes nothing, so the net effect is
        // that all whitespace is removed: "a b!" ends up as "ab".
        regExp = "\\s*";
        p = Pattern.compile(regExp);
        m = p.matcher(content);
        content = m.replaceAll("").trim();
        return content;
    }
    
    /**
     * 去除字符串前后的引号
     */
    public static String  removeQuotes(String str){
        String result = "";
        if(!TextUtils.isEmpty(str)){
          // Only text that both starts and ends with a quote is split. Splitting on every quote
          // and joining the pieces removes all quotes, not just the outer pair: "abc" in quotes
          // gives abc, and "a"b" gives ab. Null or empty input gives an empty string.
          if(str.startsWith("\"")&&str.endsWith("\"")){
              String[] array = str.split("\"");
              StringBuilder sb = new StringBuilder();
              for(int i=0;i<array.length;i++){
                  if(i==0&&i==array.length-1){
                      continue;
                  }
                  sb.append(array[i]);
              }
              result = sb.toString();
          }else{
              result = str;
          }
        }
        return result;
    }

    /**
       * 格式化银行卡号和***连接组成掩码
       */
      public static String formatMaskedNumber(String str){
          String result = "";
          if(TextUtils.isEmpty(str)){
             return result;
          }
          int length = str.length();
          String[] array = new String[length/4];
          //长度不能被4整除
          if(length%4!=0){
              // The first group of four stays visible and every later full group has its digits
              // masked; the leftover tail stays visible. For example, 18 digits
              // "123456781234567890" give "1234 **** **** **** 90", and a length under 4 returns
              // the input unchanged.
              for(int i=0;i<array.length;i++){
                  array[i] = str.substring(i*4,4*i+4);
                  if(i!=0)
                      array[i] = array[i].replaceAll("\\d","*");
                  array[i] = array[i]+" ";
                  result = result+array[i];
              }
              result = result+str.substring((length-length%4),length);
              //长度可以被4整除
          }else{
              // The first and last groups stay visible and the middle groups are masked, so
              // "1234567812345678" gives "1234 **** **** 5678". A length of exactly 4 returns the
              // input unchanged. Only digits are replaced, so letters in a masked group stay.
              for(int i=0;i<array.length;i++){
                  array[i] = str.substring(i*4,4*i+4);
                  if(i!=0 && i!=array.length-1)
                      array[i] = array[i].replaceAll("\\d","*");
                  if(i!=array.length-1)
                      array[i] = array[i]+" ";
                  result = result+array[i];
              }
          }
          return result;
      }
}
