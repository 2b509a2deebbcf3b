/*
 * Holds one boolean, set at construction and read through getFlag.
 */
package com.sylabex.credit.unit.sign.model;

public class FlagHolder {
	private boolean flag;
	
	public FlagHolder(boolean flag) {
		this.flag = flag;
	}
	
	public boolean getFlag() {
		return flag;
	}		

}
