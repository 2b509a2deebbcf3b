/*
 * Initializes statistics with the app context, then calls flush; init runs first.
 */
package base.formax.startup;

import base.formax.utils.StatisticsUtils;

import formax.utils.AppContext;

public class AppStartup {

    public static void init() {
        StatisticsUtils.init(AppContext.getContext());
        StatisticsUtils.flush();
    }
}
