/*
 * Reads feature switches, page URLs, a mail password and an RPC timeout from the AppConfig
 * singleton. Each getter looks its key up on every call, so nothing is cached here and a config
 * change shows on the next call. Every boolean switch passes true as its default, and each URL
 * getter passes a built-in address as its default.
 */
package base.formax.net.connection;

import formax.appconfig.AppConfig;

public class NetSwitches {

  public static boolean isKeepAliveEnabled() {
    return AppConfig.getInstance().getBoolean("common_keepAlive", true);
  }

  public static boolean isMeiqiaSwitchOn() {
    return AppConfig.getInstance().getBoolean("common_switch_meiqia", true);
  }

  public static boolean isTalkingDataSwitchOn() {
    return AppConfig.getInstance().getBoolean("common_switch_talkingdata", true);
  }

  public static boolean isBuglySwitchOn() {
    return AppConfig.getInstance().getBoolean("common_switch_bugly", true);
  }

  public static boolean isWeixinSwitchOn() {
    return AppConfig.getInstance().getBoolean("common_switch_weixin", true);
  }

  public static boolean isQqSwitchOn() {
    return AppConfig.getInstance().getBoolean("common_switch_qq", true);
  }

  /**
   * This key is separate from credit_url_help_center below, so the general and credit help pages
   * can differ.
   */
  public static String getHelpCenterUrl() {
    return AppConfig.getInstance().getString("url_help_center", "http://m.portal.example/faq/hot");
  }

  public static String getMailPassword() {
    return AppConfig.getInstance().getString("mail_password", "");
  }

  public static boolean isSensorsSwitchOn() {
    return AppConfig.getInstance().getBoolean("common_switch_sensors", true);
  }

  public static String getCreditAboutUsUrl() {
    return AppConfig.getInstance()
        .getString("credit_url_about_us", "http://www.lending.example/h5/protocol/introduction");
  }

  public static String getCreditHelpCenterUrl() {
    return AppConfig.getInstance()
        .getString("credit_url_help_center", "http://www.lending.example/h5/help/index");
  }

  public static String getCreditServiceProtoUrl() {
    return AppConfig.getInstance()
        .getString("credit_url_service_proto", "http://www.lending.example/h5/protocol/user");
  }

  public static String getCreditRecommendProtoUrl() {
    return AppConfig.getInstance()
        .getString("credit_url_recommend_proto",
            "http://www.lending.example/h5/protocol/recommend");
  }

  public static String getCreditShareUrl() {
    return AppConfig.getInstance()
        .getString("credit_url_share", "http://www.lending.example/h5/landing/index");
  }

  /**
   * The default passed is 1000 * 60 = 60000, and callers receive a plain int rather than a cached
   * value.
   */
  public static int getCreditRpcTimeout() {
    return AppConfig.getInstance().getInt("credit_rpc_timeout", 1000 * 60);
  }
}
