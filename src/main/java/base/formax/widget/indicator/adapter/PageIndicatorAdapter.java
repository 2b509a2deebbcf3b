/*
 * Single-method contract through which the adapters here report a page width as a float.
 */
package base.formax.widget.indicator.adapter;

public interface PageIndicatorAdapter {
	public float getPageWidth();
}
