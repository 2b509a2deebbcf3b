/*
 * A list adapter that renders contacts grouped by initial letter. Each row shows the contact's
 * name. A header letter appears only on the first row of its letter group, and a divider appears
 * on every row except the last row of its group. Group boundaries come from linear scans over the
 * whole item list each time a row is bound.
 */
package com.sylabex.credit.unit.contact;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.home.adapter.BaseListAdapter;

import java.util.List;

public class ContactAdapter extends BaseListAdapter<ContactBean>{

    public ContactAdapter(Context ctx, List<ContactBean> items) {
        super(ctx, R.layout.credit_item_lv_contact, items);
    }

    @Override
    public void convert(ViewHolder holder, ContactBean contactRow, int position) {
        TextView tvTitle = (TextView) holder.findView(R.id.city_item_title);
        TextView tvCity = (TextView) holder.findView(R.id.city_item_name);
        View divider = holder.findView(R.id.city_item_grey_line);

        tvCity.setText(contactRow.getName());
        // firstLetter must be non-empty, since charAt(0) throws on an empty string. Example with
        // letters A, A, B: row 0 gets header A and a divider; row 1 gets no header and no divider;
        // row 2 gets header B and no divider.
        String currentTitle = contactRow.getFirstLetter();
        char currentTitleChar = currentTitle.charAt(0);
        int titleFirstPosition = getFirstPositionForLetter(currentTitleChar);
        if (position == titleFirstPosition) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(currentTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        int titleLastPosition = getLastPositionForLetter(currentTitleChar);
        if (position == titleLastPosition) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public int getFirstPositionForLetter(int letter) {
        for (int i = 0; i < getCount(); i++) {
            // Each item's letter is uppercased before comparison, but the argument is not. A
            // lowercase argument therefore matches nothing and the method returns -1.
            if (getItems().get(i).getFirstLetter().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    public int getLastPositionForLetter(int letter) {
        // Scanning backward returns the highest matching index, for example 1 for A in the list A,
        // A, B. It returns -1 when no item matches.
        for (int i = getCount() - 1; i >= 0; i--) {
            if (getItems().get(i).getFirstLetter().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }
}
