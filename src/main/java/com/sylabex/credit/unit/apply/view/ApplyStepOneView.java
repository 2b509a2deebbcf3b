/*
 * Declares what the presenter reads from the form as strings, the setters it fills fields with,
 * the loading indicator pair, whether each card was scanned and a countdown in milliseconds. All
 * values cross as strings, scene type included.
 */
package com.sylabex.credit.unit.apply.view;

/**
 * The form of the education application's personal-information step, as its presenter reads and
 * fills it.
 */
public interface ApplyStepOneView {

    String getName2();

    String getBankCardNumber();

    String getPhoneNumber();

    String getValidateCode();

    String getAddress();

    String getEducation();

    String getIdCardNumber();

    String getCityCode();

    String getSceneType();

    String getFrontImageUrl();

    void setIdCardNumber(String location);

    void setName(String name);

    void setBankCardNumber(String name);

    void setPhoneNumber(String name);

    void setValidateCode(String name);

    void setAddress(String name);

    void showLoading();

    void setEducation(String msg);

    void hideLoading();

    boolean isIdCardScanned();

    boolean isBankCardScanned();

    long getCountdownMillis();
}
