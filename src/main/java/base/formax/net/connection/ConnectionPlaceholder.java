/*
 * Holds an empty public class with no fields or methods.
 */
package base.formax.net.connection;

public class ConnectionPlaceholder {

}
