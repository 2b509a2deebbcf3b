/*
 * Reads its base url from NetSwitches on each call, adding the access-key parameters when a key is
 * set.
 */
package base.formax.html5.weburl;

import base.formax.net.connection.NetSwitches;

public class WebUrlCustomService extends WebUrlByKey {

	@Override
	protected String getBaseUrl() {
		return NetSwitches.getHelpCenterUrl();
	}
}
