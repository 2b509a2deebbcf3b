/*
 * Reads the card-scan key from a string resource through AppContext's global context, so callers
 * pass no Context of their own.
 */
package com.sylabex.credit.app.utils;

import com.sylabex.credit.R;

import formax.utils.AppContext;

/**
 * Keys the app hands to outside SDKs.
 */
public class ApiKeys {

    /**
     * App key of the card-scan SDKs (ID card and bank card recognition), from the resource
     * card_scan_app_key.
     */
    public static String getApiKey() {
        return AppContext.getContext().getString(R.string.card_scan_app_key);
    }
}
