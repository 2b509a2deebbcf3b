// Stand-in for the Baidu location SDK (com.baidu.location), a device service that no registry
// serves. There is no positioning hardware or Baidu service behind it: a started client reports
// nothing until a position is given to the stand-in with setDeviceLocation (a stand-in-only call,
// not in the SDK). Once one is given, every started client hands it to its listeners on the main
// thread when it starts, then again every scan span (scan span under 1000 ms: once).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final List<LocationClient> startedClients = new ArrayList<>();
    private static BDLocation deviceLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = deviceLocation;
            if (!started || location == null) {
                return;
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    /** The SDK reads its settings from the context; the stand-in needs nothing from it. */
    public LocationClient(Context context) {
    }

    /**
     * Gives the stand-in the position the device is at (null: none). Started clients report it at
     * once.
     */
    public static void setDeviceLocation(BDLocation location) {
        deviceLocation = location;
        for (LocationClient client : new ArrayList<>(startedClients)) {
            client.handler.removeCallbacks(client.report);
            client.handler.post(client.report);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        startedClients.add(this);
        handler.post(report);
    }

    public void stop() {
        started = false;
        startedClients.remove(this);
        handler.removeCallbacks(report);
    }
}
