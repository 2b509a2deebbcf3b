/*
 * Lists countries in a ListView, with a letter header over the first row of each letter group. It
 * implements SectionIndexer so a side bar can jump to a letter. A section is the character code of
 * a country's first letter. setCountries swaps in a new list and refreshes the view.
 */
package com.sylabex.credit.unit.sign.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import base.formax.widget.ViewBinder;

import com.sylabex.credit.R;

import java.util.List;

public class CountryAdapter extends BaseAdapter implements SectionIndexer {

	private Context context;
	private List<Country> countries = null;

	public CountryAdapter(Context context, List<Country> countries) {
		this.context = context;
		this.countries = countries;
	}

	public void setCountries(List<Country> countries) {
		this.countries = countries;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.countries.size();
	}

	@Override
	public Object getItem(int position) {
		return countries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		Country mContent = countries.get(position);
		// A new row is inflated on every call; the recycled view passed in is not reused.
		view = LayoutInflater.from(context).inflate(R.layout.country_search_list_item, null);
		TextView name = ViewBinder.findView(view, R.id.country_code_search_name_tv);
		TextView code = ViewBinder.findView(view, R.id.country_code_search_code_tv);
		TextView catalog = ViewBinder.findView(view, R.id.country_code_search_catalog_tv);
		// 根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);
		// 如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
		if (position == getPositionForSection(section)) {
			catalog.setVisibility(View.VISIBLE);
			catalog.setText(mContent.letter);
		} else {
			catalog.setVisibility(View.GONE);
		}
		name.setText(countries.get(position).name);
		code.setText(countries.get(position).code);
		return view;
	}

	@Override
	public int getSectionForPosition(int position) {
		// The section is the char code of the letter's first character; for example, letter "B"
		// gives 66.
		return countries.get(position).letter.charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Scans linearly for the first country whose upper-cased first letter equals the section,
		// and returns -1 when none matches.
		for (int i = 0; i < getCount(); i++) {
			if (countries.get(i).letter.toUpperCase().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

}
