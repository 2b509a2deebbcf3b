/*
 * Keeps one process-wide referral id in static state. It starts at a default taken from the
 * channel registry when the class loads. captureFromUri replaces the current id when an opened
 * link carries a refid or referid parameter, and setting an empty value restores the default.
 * isRefIdOverridden and getActiveRefId compare the current id with that default.
 */
package base.formax.referral;

import android.net.Uri;
import android.text.TextUtils;

import formax.utils.ChannelRegistry;

import java.util.regex.Pattern;

/**
 * 处理分销推荐相关功能，运行时使用的refId可以因为跳转链接而改变。
 */
public class ReferralTracker {
    /**
     * 匹配链接中的refid或referid参数
     */
    public static final Pattern REFERRAL_PATTERN = Pattern.compile("[?&]ref(er){0,1}id=");

    /**
     * Read once when the class loads and fixed for the rest of the process.
     */
    private static final String DEFAULT_REFERRAL_ID = ChannelRegistry.getChannelHash();

    private static String currentReferralId = DEFAULT_REFERRAL_ID;

    /**
     * Prefers refid and falls back to referid only when refid is missing or empty. For example,
     * "?refid=&referid=abc" yields "abc". It returns null for a null Uri or when neither parameter
     * has a value.
     */
    public static String getRefIdFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }

        String usedRefId = uri.getQueryParameter("refid");
        if (TextUtils.isEmpty(usedRefId)) {
            usedRefId = uri.getQueryParameter("referid");
        }
        return usedRefId;
    }

    /**
     * A link with no referral parameter leaves any earlier override in place rather than resetting
     * it.
     */
    public static void captureFromUri(Uri uri) {
        String usedRefId = getRefIdFromUri(uri);
        if (!TextUtils.isEmpty(usedRefId)) {
            setCurrentRefId(usedRefId);
        }
    }

    public static String getDefaultRefId() {
        return DEFAULT_REFERRAL_ID;
    }

    public static String getCurrentRefId() {
        return currentReferralId;
    }

    /**
     * Null or empty input resets to the default instead of being stored, so the current id is
     * never empty unless the default itself is.
     */
    public static void setCurrentRefId(String refId) {
        if (TextUtils.isEmpty(refId)) {
            resetRefId();
        } else {
            currentReferralId = refId;
        }
    }

    public static void resetRefId() {
        currentReferralId = DEFAULT_REFERRAL_ID;
    }

    /**
     * 是否有效的外部推荐
     *
     * @return 当前refId不同于默认值时返回true
     */
    public static boolean isRefIdOverridden() {
        // TextUtils.equals tolerates nulls on either side.
        return !TextUtils.equals(currentReferralId, DEFAULT_REFERRAL_ID);
    }

    /**
     * 获取有效的非内置推荐码
     *
     * @return 有效的外部推荐人ID
     */
    public static String getActiveRefId() {
        // Returns null whenever the current id equals the default, including after a reset or when
        // a link carried the default value itself.
        return isRefIdOverridden() ? currentReferralId : null;
    }
}
