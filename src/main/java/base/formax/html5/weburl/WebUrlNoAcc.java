/*
 * Abstract base that adds nothing to WebUrlAbstract, so its subclasses get no access-key
 * parameters.
 */
package base.formax.html5.weburl;

public abstract class WebUrlNoAcc extends WebUrlAbstract {

}
