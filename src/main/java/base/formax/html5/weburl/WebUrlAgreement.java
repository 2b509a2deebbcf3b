/*
 * Supplies a fixed help page as the base url, with the common query parameters and no access key.
 */
package base.formax.html5.weburl;

public class WebUrlAgreement extends WebUrlAbstract{

	@Override
	protected String getBaseUrl() {
		return "http://mobile.portal.example/help/mimi.html";
	}
}
