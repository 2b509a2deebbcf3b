/*
 * Orders countries by their letter strings, with special handling for two marker letters.
 */
package com.sylabex.credit.unit.sign.country;

import java.util.Comparator;

public class CountryComparator implements Comparator<Object> {

	@Override
	public int compare(Object country1, Object country2) {
		return compareCountries((Country) country1, (Country) country2);
	}

	public int compareCountries(Country country1, Country country2) {
		// The letter @ sorts ahead of every other letter and # sorts behind; all other pairs
		// compare as plain strings.
		if (country1.letter.equals("@") || country2.letter.equals("#")) {
			return -1;
		} else if (country1.letter.equals("#") || country2.letter.equals("@")) {
			return 1;
		} else {
			return country1.letter.compareTo(country2.letter);
		}
	}

}
