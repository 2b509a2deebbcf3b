/*
 * Supplies ListView rows for a list of button labels, each row inflated from the dialog button
 * layout and showing one label. Rows are recycled: the ItemHolder made for a new row is stored as
 * the view's tag and reused when the ListView hands that row back, so bind only resets the text
 * and the color.
 */
package base.formax.utils.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylabex.base.R;

import formax.service.InflateService;

import java.util.List;

public class ButtonAdapter extends BaseAdapter {

    private List<String> items;
    /**
     * A color value, not a resource id; 0 means bind falls back to its fixed default color.
     */
    private int textColor;

    public ButtonAdapter(List<String> origItems, int buttonColor) {
        this.items = origItems;
        this.textColor = buttonColor;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        String item = items.get(position);
        ItemHolder holder;
        if (convertView == null) {
            convertView = InflateService.get().inflate(R.layout.item_dialogbutton);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.bind(parent.getContext(), item, position);
        return convertView;
    }

    public ItemHolder createHolder(View convertView) {
        return new ItemHolder(convertView);
    }

    class ItemHolder {

        private TextView label;

        public ItemHolder(View convertView) {
            label = (TextView) convertView.findViewById(R.id.tvAlert);
        }

        public void bind(Context context, String item, int position) {
            label.setText(item);
            // Every bind sets a color, so a recycled row never keeps the color of its previous
            // label.
            if(textColor!=0){
                label.setTextColor(textColor);
            }else{
                label.setTextColor(context.getResources().getColor(R.color.base_333333));
            }
        }

    }
}
