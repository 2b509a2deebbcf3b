/*
 * A Serializable holder for one contact's name, phone number and index letter, which
 * ContactAdapter reads when rendering rows.
 */
package com.sylabex.credit.unit.contact;

import java.io.Serializable;

public class ContactBean implements Serializable{

    /**
     * ContactAdapter uses the first character of this value as the group letter, so it must
     * contain at least one character.
     */
    private String firstLetter;
    private String name;
    private String phoneNum;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
