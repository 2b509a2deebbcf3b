/*
 * Lazily created process-wide owner of one location client built on the application context. The
 * client starts out with getDefaultOption; listeners are registered on it, setOption stops a
 * running client before swapping options, and start and stop act only when the client's state
 * needs to change, so repeated calls do nothing extra.
 */
package com.sylabex.credit.app.location;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDLocationListener;

import formax.utils.AppContext;

public class LocationClientManager {

    /**
     * Created once in the constructor and never replaced, so after getInstance the methods below
     * find it set.
     */
    private LocationClient client = null;

    /**
     * volatile so that the double-checked getInstance hands other threads a fully built manager.
     */
    private volatile static LocationClientManager instance;
    private LocationClientOption customOption;
    private LocationClientOption defaultOption;

    /**
     * Guards client creation, start and stop.
     */
    private final Object lock = new Object();

    public static LocationClientManager getInstance() {
        if (instance == null) {
            synchronized (LocationClientManager.class) {
                if (instance == null) {
                    instance = new LocationClientManager(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    private LocationClientManager(Context context) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }

        }
    }

    /**
     * A non-null listener is handed to the client and true is returned; null is ignored and gives
     * false.
     */
    public boolean addListener(BDLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
            return true;
        }
        return false;
    }

    public void removeListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * A non-null option stops a running client and is then applied, but the client is not
     * restarted here, so callers must call start afterwards, as LocationService does; a null
     * option changes nothing.
     */
    public boolean setOption(LocationClientOption option) {
        if (option != null) {
            if (client.isStarted()) {
                client.stop();
            }
            this.customOption = option;
            client.setLocOption(option);
        }
        return false;
    }


    /**
     * Built once and cached, so every caller shares the same option object; its 30000 scan span is
     * the one setting that differs from the option LocationService.startHighAccuracy builds with
     * 0.
     */
    public LocationClientOption getDefaultOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(30000);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setNeedDeviceDirect(false);
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);

            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setIsNeedLocationPoiList(true);
            defaultOption.SetIgnoreCacheException(false);
        }
        return defaultOption;
    }

    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }


}
