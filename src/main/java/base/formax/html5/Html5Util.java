/*
 * Declares an empty public class with no fields or methods.
 */
package base.formax.html5;

public class Html5Util {
}
