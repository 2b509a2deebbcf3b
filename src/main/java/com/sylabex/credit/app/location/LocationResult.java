/*
 * Event posted once per location callback, carrying a success flag and the location.
 */
package com.sylabex.credit.app.location;

import com.baidu.location.BDLocation;

public class LocationResult {
    public boolean success  = false;
    public BDLocation location;
}
