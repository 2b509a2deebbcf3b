/*
 * Maps a BDLocation onto a CRLocation: latitude and longitude always, address and city only when
 * they are present.
 */
package com.sylabex.credit.app.utils;

import com.baidu.location.BDLocation;

import formax.net.nano.FormaxCreditProto;

/**
 * Turns the location service's last fix into the location a credit request carries.
 */
public class LocationConverter {

    /**
     * Null when there is no fix or the fix failed (only GPS 61, network 161 and offline 66 are
     * good fixes), so the request then goes without a location.
     */
    public static FormaxCreditProto.CRLocation convert(BDLocation location) {
        if (location == null) {
            return null;
        }
        int type = location.getLocType();
        // Any other loc type yields null, so callers treat an unknown type code the same as having
        // no location at all.
        if (type != 61 && type != 161 && type != 66) {
            return null;
        }
        FormaxCreditProto.CRLocation result = new FormaxCreditProto.CRLocation();
        result.setLatitude(location.getLatitude());
        result.setLongitude(location.getLongitude());
        // The optional fields are set only when non-null, so a fix without an address or city
        // leaves them unset on the message.
        if (location.getAddrStr() != null) {
            result.setAddress(location.getAddrStr());
        }
        if (location.getCity() != null) {
            result.setCity(location.getCity());
        }
        return result;
    }
}
