/*
 * Checks a status info for the OK code, which is status number 1 on a non-null info, and toasts
 * either its message or a fallback.
 */
package base.formax.net.check;

import android.text.TextUtils;

import base.formax.utils.ToastUtils;

import formax.net.nano.ProxyServiceCommon;

public class StatusInfoUtils {

  public static boolean isOk(ProxyServiceCommon.StatusInfo statusInfo) {
    return statusInfo != null && statusInfo.getStatusNo() == 1;
  }

  public static void showStatusMessage(ProxyServiceCommon.StatusInfo statusInfo, String defaultMsg) {
    if (statusInfo != null && !TextUtils.isEmpty(statusInfo.getMessage())) {
      ToastUtils.showShort(statusInfo.getMessage());
    } else if (statusInfo != null) {
      // Reached when the message is empty, so defaultMsg "Load failed" with message "" toasts
      // "Load failed()".
      ToastUtils.showShort(defaultMsg + "(" + statusInfo.getMessage() + ")");
    } else {
      ToastUtils.showShort(defaultMsg);
    }
  }
}
