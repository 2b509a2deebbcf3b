package base.formax.widget.datapicker;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */
public interface WheelViewAdapter {
	
	/**
     * Gets items count
     * @return the count of wheel items
     */
    public int getCount();
    
     /**
      * Gets a wheel item View
      * @param index the item index
      * @param convertView the old view to reuse if possible
      * @param parent the parent view
      * @return the wheel item View
      */
    public View getView(int index, View convertView, ViewGroup parent);
    
     /**
      * Gets a dropdown item View
      * @param convertView the old view to reuse if possible
      * @param parent the parent view
      * @return the wheel item View
     */	
    public View getDropDownView(View convertView, ViewGroup parent);
    
     /**
      * Register a DataSetObserver to listen for Data(model) changes.
      * @param observer the observer to register
      * */
    public void registerDataSetObserver(DataSetObserver observer);

     /**
      * Unregister a DataSetObserver
      * @param observer the observer to unregister
      */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
