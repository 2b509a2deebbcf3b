/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package formax.events;

public class Placeholder {
}
