// Stand-in for the Baidu location SDK (com.baidu.location), a device service that no registry
// serves: the callback through which a LocationClient hands over each position fix.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
