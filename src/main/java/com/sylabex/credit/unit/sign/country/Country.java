/*
 * Serializable record of a country's name, dialing code and index letter, so it can be passed in
 * an intent extra.
 */
package com.sylabex.credit.unit.sign.country;

import java.io.Serializable;

public class Country implements Serializable {
	private static final long serialVersionUID = 3364298474096117159L;
	/**
	 * 国家名称
	 */
	public String name;
	/**
	 * 国家区号
	 */
	public String code;
	/**
	 * 国家字母拼音首字母
	 */
	public String letter;

}
