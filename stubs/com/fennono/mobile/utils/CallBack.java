// Stand-in for the callback of the BaiRong-style anti-fraud SDK (com.fennono.mobile.utils), which
// no registry serves.
package com.fennono.mobile.utils;

import org.json.JSONObject;

public interface CallBack {
    void message(JSONObject jsonObject);
}
