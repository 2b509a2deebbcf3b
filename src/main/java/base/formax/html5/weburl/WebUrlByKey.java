/*
 * Adds the access key and the logged-in uid to the common parameters, e.g. key "abc" and uid 42
 * append "&k=abc&uid=42"; both are left out when the key is empty or the uid is 0.
 */
package base.formax.html5.weburl;

import android.text.TextUtils;

import formax.login.UserSession;

public abstract class WebUrlByKey extends WebUrlAbstract {

	private String accessKey;

	/**
	 * set accessKey
	 * 
	 * @param accessKey
	 */
	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	@Override
	protected String buildParams() {
		String params = super.buildParams();
		long uid = UserSession.getUid();
		if (!TextUtils.isEmpty(accessKey) && uid != 0) {
			params += "&k=" + accessKey + "&uid=" + uid;
		}
		return params;
	}
}
