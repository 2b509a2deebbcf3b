/*
 * Holds four area levels, each an InnerArea with a numeric id and a name.
 */
package base.formax.widget.dialog;

public class AddressJsonObj {
	public static class InnerArea {
		public int id;
		public String area_name;
	}

	public InnerArea area_country;
	public InnerArea area_province;
	public InnerArea area_city;
	public InnerArea area_town;

}
