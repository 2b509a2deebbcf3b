/*
 * Wraps a fixed url string as the base url, adding the common query parameters but no access key.
 */
package base.formax.html5.weburl;

public class WebUrl extends WebUrlAbstract {

	private String url;

	public WebUrl(String url) {
		super();
		this.url = url;
	}

	@Override
	protected String getBaseUrl() {
		return url;
	}

}
