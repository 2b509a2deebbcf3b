/*
 * String helpers that splice a tag into image URLs: appendThumbnailTag puts "-180" before the
 * first recognised image extension, and insertBeforeExtension puts any tag before the last dot.
 */
package base.formax.utils;

import android.text.TextUtils;

public class ImageUrlUtils {

    public static String appendThumbnailTag(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        String passTag = "-180";
        // A URL that already contains "-180" anywhere comes back unchanged, so calling this twice
        // does not add the tag twice.
        if (url.contains(passTag)) {
            return url;
        }
        String extension = null;
        if (url.contains(".jpg")) {
            extension = ".jpg";
        } else if (url.contains(".png")) {
            extension = ".png";
        } else if (url.contains(".jpeg")) {
            extension = ".jpeg";
        } else if (url.contains(".gif")) {
            extension = ".gif";
        } else {
            return url;
        }
        if (extension == null) {
            return url + passTag;
        }
        // The tag goes before the first occurrence of the extension, so "a/b.jpg?x=1" becomes
        // "a/b-180.jpg?x=1". Extensions are tried in the order jpg, png, jpeg, gif, so a URL
        // holding both ".png" and ".jpg" is tagged before ".jpg".
        return url.substring(0, url.indexOf(extension)) + passTag + url.substring(url.indexOf(extension), url.length());
    }

    public static String insertBeforeExtension(String tag, String string) {
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(string) && string.contains(".")) {
            // Uses the last dot, so ("_s", "a.b.png") gives "a.b_s.png". An empty tag, an empty
            // string or a string with no dot is returned as given.
            return string.substring(0, string.lastIndexOf(".")) + tag + string.substring(string.lastIndexOf("."), string.length());
        }
        return string;
    }
}
