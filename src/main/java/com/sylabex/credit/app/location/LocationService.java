/*
 * Singleton that drives location updates through LocationClientManager and turns each callback
 * into a LocationResult posted on the default EventBus. start uses the manager's cached default
 * option and startHighAccuracy builds a fresh one with a 0 scan span; both register the one shared
 * listener and start the client, and stop unregisters it and stops the client. Every callback also
 * records the raw location as lastLocation and logs a text summary under the loc_debug tag.
 */
package com.sylabex.credit.app.location;

import base.formax.utils.Logger;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.location.BDLocationListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationService {
    private static LocationService instance;

    /**
     * An inner, non-static class so that each callback can write the enclosing service's
     * lastLocation.
     */
    public class LocationCallback implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            LocationResult result = new LocationResult();
            // Set on every callback, failures included, so getLastLocation can return a location
            // whose type marks a failure.
            lastLocation = location;
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            // Types 61, 161 and 66 count as success, as their describe texts say; 167, 63 and 62
            // are failures that still carry the location. Any other type matches no branch,
            // leaving success false and location null in the posted result.
            if (location.getLocType() == 61) {
                result.success = true;
                result.location = location;
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

            } else if (location.getLocType() == 161) {
                result.success = true;
                result.location = location;
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == 66) {
                result.success = true;
                result.location = location;
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == 167) {
                result.success = false;
                result.location = location;
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == 63) {
                result.success = false;
                result.location = location;
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == 62) {
                result.success = false;
                result.location = location;
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }


            // Runs for every type, known or not; the POI list is walked only when the client
            // returned one.
            sb.append("\nlocationdescribe : ");
            sb.append(location.getLocationDescribe());// 位置语义化信息
            List<Poi> list = location.getPoiList();// POI数据
            if (list != null) {
                sb.append("\npoilist size = : ");
                sb.append(list.size());
                for (Poi p : list) {
                    sb.append("\npoi= : ");
                    sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
                }
            }
            // Posted before logging and from the callback's own thread, one result per callback.
            EventBus.getDefault().post(result);
            Logger.log("loc_debug", sb.toString());
        }
    }

    /**
     * The same listener object is passed to addListener on every call to either start method.
     */
    public BDLocationListener listener;
    private LocationClientManager locationClientManager;
    private BDLocation lastLocation;

    private LocationService() {
        if (listener == null) {
            listener = new LocationCallback();
        }
    }

    public static LocationService getInstance() {
        if (instance == null) {
            synchronized (LocationService.class) {
                if (instance == null) {
                    instance = new LocationService();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing until a start method has run, since the manager is only fetched there.
     */
    public void stop() {
        if (locationClientManager != null) {
            locationClientManager.removeListener(listener);
            locationClientManager.stop();
        }
    }

    /**
     * Null until the first callback arrives.
     */
    public BDLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * setOption stops a running client before applying the option, so the start call afterwards
     * restarts it with that option.
     */
    public void start() {
        locationClientManager = LocationClientManager.getInstance();
        locationClientManager.addListener(listener);
        locationClientManager.setOption(locationClientManager.getDefaultOption());
        if (locationClientManager != null) {
            locationClientManager.start();
        }
    }

    /**
     * Same sequence as start, but with a freshly built option whose scan span is 0; every other
     * setting matches getDefaultOption.
     */
    public void startHighAccuracy() {
        locationClientManager = LocationClientManager.getInstance();
        locationClientManager.addListener(listener);
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClientOption.setCoorType("bd09ll");
        locationClientOption.setScanSpan(0);
        locationClientOption.setIsNeedAddress(true);
        locationClientOption.setIsNeedLocationDescribe(true);
        locationClientOption.setNeedDeviceDirect(false);
        locationClientOption.setLocationNotify(false);
        locationClientOption.setIgnoreKillProcess(true);

        locationClientOption.setIsNeedLocationDescribe(true);
        locationClientOption.setIsNeedLocationPoiList(true);
        locationClientOption.SetIgnoreCacheException(false);
        locationClientManager.setOption(locationClientOption);
        if (locationClientManager != null) {
            locationClientManager.start();
        }
    }


}
