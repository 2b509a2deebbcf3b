package base.formax.html5;

/**
 * A filter decides whether a given url is accepted.
 */
public interface UrlFilter {
	/**
	 * @param url
	 * @return true if it accepts, false otherwise.
	 */
	boolean accepts(String url);
}
