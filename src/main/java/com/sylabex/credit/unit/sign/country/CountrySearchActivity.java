/*
 * Lets the user pick a country and dialing code, and returns the choice as the "country" extra of
 * a RESULT_OK intent. The list is parsed from string-array resources, a commonly-used group first
 * and then one array per letter, and is kept in a soft-referenced cache. Typing in the filter box
 * rebuilds, sorts and shows a matching subset. The side bar jumps to the first row of the touched
 * letter.
 */
package com.sylabex.credit.unit.sign.country;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.LifeBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;

import formax.utils.AppInfoProvider;
import formax.utils.ResourceUtils;
import formax.widget.ClearEditText;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountrySearchActivity extends LifeBaseActivity {

	private PinyinHelper pinyinHelper;

	private SideBar sideBar;
	private TextView dialogText;
	private ClearEditText filterEdit;
	private ListView listView;

	private CountryAdapter adapter;
	private List<Country> countries;

	private CountryComparator comparator;
	/**
	 * A soft reference, so the parsed list may be dropped under memory pressure; addHeadView then
	 * parses the resources again.
	 */
	private SoftReference<List<Country>> cachedCountries;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.country_search_activity);
		initViews();
	}

	private void initViews() {
		pinyinHelper = PinyinHelper.getInstance();
		comparator = new CountryComparator();

		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialogText = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);

		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				// -1 means no shown country has that letter, so the list stays where it is.
				if (position != -1) {
					listView.setSelection(position);
				}
			}
		});

		listView = (ListView) findViewById(R.id.country_lvcountry);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// Read from the adapter, whose list is the current filtered one, so the position
				// matches the tapped row.
				Country country = (Country) adapter.getItem(position);
				intent.putExtra("country", country);
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});

		countries = new ArrayList<>();
		// 遍历各字母分组
		for (int countryGroupResId = R.array.country_group_a; countryGroupResId <= 2131296282; countryGroupResId++) {
			// 解析每一组
			countries.addAll(parseCountryGroup(countryGroupResId, getResources().getStringArray(countryGroupResId)));
		}
		// 在首部插入常用国家
		countries = addHeadView();

		// The adapter starts with the list from addHeadView, with the commonly-used countries at
		// the top.
		adapter = new CountryAdapter(this, countries);
		listView.setAdapter(adapter);
		filterEdit = (ClearEditText) findViewById(R.id.filter_edit);

		filterEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Refilters on every change, including when the box is cleared.
				filterCountries(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private List<Country> parseCountryGroup(int countryGroupId, String[] countryStrings) {
		List<Country> countries = new ArrayList<>();
		// 由资源 id 的偏移得到分组字母
		final int tmp = 'A' + Math.abs(2131296257 - countryGroupId);
		// The letter is 'A' plus the id's distance from the constant: an id 2 away gives 'C'.
		final char catalog = (char) tmp;
		for (String countryString : countryStrings) {
			Country country = new Country();
			// Entries read as name, comma, code, comma, rest. The name is the text before the
			// first comma, and the code is the text between the first and last commas with a '+'
			// in front. An entry with fewer than two commas throws
			// StringIndexOutOfBoundsException.
			country.name = countryString.substring(0, countryString.indexOf(","));
			country.code = "+" + countryString.substring(countryString.indexOf(",") + 1, countryString.lastIndexOf(","));
			country.letter = String.valueOf(catalog);
			if (AppInfoProvider.isChinaVersion() && (country.code.equals("+1") || country.code.equals("+81"))) {
				// 此版本不展示 +1 和 +81 区号
				continue;
			} else {
				countries.add(country);
			}
		}
		return countries;
	}

	@Override
	public LifeBaseActivity.LifeHeadViewCallback getHeadCallback() {
		return new LifeBaseActivity.LifeHeadViewCallback() {
			@Override
			public boolean isTitleBarEnabled() {
				return true;
			}

			@Override
			public void onHeadViewCreated(HeadView head) {
				head.setTitle(getString(R.string.choose_countrycode));
				head.setOnListener(new HeadViewBase.BackClickListener() {
					@Override
					public void onBackClick(View v) {
						// Back finishes without setResult, so the caller receives RESULT_CANCELED.
						finish();
					}
				});
			}
		};
	}

	private void filterCountries(String keyWord) {
		List<Country> list = new ArrayList<>();
		if (TextUtils.isEmpty(keyWord)) {
			// An empty keyword shows the whole list. Because list is then the stored list itself,
			// the sort below reorders that list in place.
			list = countries;
		} else {
			list.clear();
			for (Country country : countries) {
				String name = country.name;
				// Matching is case sensitive: a country matches if its name contains the keyword
				// or the name's pinyin starts with it.
				if (name.contains(keyWord.toString()) || pinyinHelper.toPinyin(name).startsWith(keyWord.toString())) {
					list.add(country);
				}
			}
		}
		// Rows are ordered by CountryComparator on their letter strings, so where the
		// commonly-used rows land depends on how their label compares with the single letters.
		Collections.sort(list, comparator);
		adapter.setCountries(list);
	}

	/**
	 * 增加常用国家
	 */
	public List<Country> addHeadView() {
		// A live cache returns the same list instance.
		if (cachedCountries != null && cachedCountries.get() != null) {
			return cachedCountries.get();
		}
		List<Country> countries = new ArrayList<>();
		countries.addAll(parseCommonlyUsed(getResources().getStringArray(R.array.acountry_group_commonly_use)));
		// 遍历各字母分组
		for (int countryGroupResId = R.array.country_group_a; countryGroupResId <= 2131296282; countryGroupResId++) {
			// 解析每一组
			countries.addAll(parseCountryGroup(countryGroupResId, getResources().getStringArray(countryGroupResId)));
		}
		cachedCountries = new SoftReference<>(countries);
		return countries;
	}

	private List<Country> parseCommonlyUsed(String[] countryStrings) {
		List<Country> countries = new ArrayList<>();
		for (String countryString : countryStrings) {
			Country country = new Country();
			country.name = countryString.substring(0, countryString.indexOf(","));
			country.code = "+" + countryString.substring(countryString.indexOf(",") + 1, countryString.lastIndexOf(","));
			// Every commonly-used entry shares this label as its letter, so they form one section
			// headed by the label.
			country.letter = ResourceUtils.getString(R.string.commonly_used);
			countries.add(country);
		}
		return countries;
	}

}
