/*
 * Takes its base url from the constructor and adds the access-key parameters when a key is set.
 */
package base.formax.html5.weburl;

public class WebUrlCommon extends WebUrlByKey {

	private String baseUrl;

	public WebUrlCommon(String url) {
		super();
		this.baseUrl = url;
	}

	@Override
	protected String getBaseUrl() {
		return baseUrl;
	}
}
