package com.sylabex.credit.unit.serial;

import android.text.TextUtils;

import formax.net.nano.FormaxCreditProto;

/**
 * Holds one live serial number and one cached copy, both process-wide statics; neither is ever
 * null, since empty or null input is stored as "".
 */
public class SerialInfoHolder {

    private static String serialNumber = "";
    private static String cachedSerialNumber = "";


    public static String getSerialNumber() {
        return serialNumber;
    }

    public static void setSerialNumber(String serialNumber) {

        if (TextUtils.isEmpty(serialNumber)) {
            SerialInfoHolder.serialNumber = "";
        } else {
            SerialInfoHolder.serialNumber = serialNumber;
        }
    }


    public static FormaxCreditProto.CRSerialInfo buildSerialInfo() {
        FormaxCreditProto.CRSerialInfo serialInfo = new FormaxCreditProto.CRSerialInfo();
        serialInfo.setSerialNumber(SerialInfoHolder.serialNumber);
        return serialInfo;
    }

    /**
     * Updates the live value and the cached copy together; setSerialNumber alone leaves the cached
     * copy unchanged.
     */
    public static void saveSerialNumber(String serialNumber) {
        setSerialNumber(serialNumber);
        SerialInfoHolder.cachedSerialNumber = TextUtils.isEmpty(serialNumber) ? "" : serialNumber;
    }

    /**
     * The serial number an education application link carries; its requests send the cached copy,
     * so both copies take it, as saveSerialNumber does.
     */
    public static void setEduSerialNumber(String serialNumber) {
        saveSerialNumber(serialNumber);
    }

    /**
     * Builds from the cached copy, which changes only through saveSerialNumber (and setEduSerialNumber).
     */
    public static FormaxCreditProto.CRSerialInfo buildCachedSerialInfo() {
        FormaxCreditProto.CRSerialInfo serialInfo = new FormaxCreditProto.CRSerialInfo();
        serialInfo.setSerialNumber(cachedSerialNumber);
        return serialInfo;
    }


}
