/*
 * Counts an error info as success only when it is non-null with error number 0.
 */
package base.formax.net.check;

import formax.net.nano.ProxyServiceCommon;

public class ErrInfoUtils {

  public static boolean isSuccess(ProxyServiceCommon.ErrInfo errInfo) {
    return errInfo != null && errInfo.getErrNo() == 0;
  }
}
