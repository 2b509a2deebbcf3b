package com.sylabex.credit.app.location;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.b_2;

import formax.utils.AppContext;

/**
 * Process-wide owner of the single LocationClient; built on the application context so it outlives
 * any activity.
 */
public class LocationClientManager {

    private LocationClient client = null;

    private volatile static LocationClientManager instance;
    private LocationClientOption customOption;
    private LocationClientOption defaultOption;

    /**
     * Guards client creation and start/stop; addListener and setOption do not take it.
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

    /**
     * Applies the default option at construction so a client started before any setOption still
     * has a configuration.
     */
    private LocationClientManager(Context context) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                client.a(getDefaultOption());
            }

        }
    }

    public boolean addListener(b_2 listener) {
        if (listener != null) {
            client.b(listener);
            return true;
        }
        return false;
    }

    public void removeListener(b_2 listener) {
        if (listener != null) {
            client.c(listener);
        }
    }

    /**
     * A running client is stopped before the option changes and is not restarted here; callers
     * must call start afterwards. Always returns false, even when the option is applied.
     */
    public boolean setOption(LocationClientOption option) {
        if (option != null) {
            if (client.b()) {
                client.d();
            }
            this.customOption = option;
            client.a(option);
        }
        return false;
    }


    /**
     * Built once and cached, so changes made to the returned object affect every later caller.
     */
    public LocationClientOption getDefaultOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.a(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.a("bd09ll");
            // Request interval of 30000 ms, a fix every 30 seconds.
            defaultOption.a(30000);
            defaultOption.a(true);
            defaultOption.d(true);
            defaultOption.c(false);
            defaultOption.b(false);
            defaultOption.g(true);

            defaultOption.d(true);
            defaultOption.e(true);
            defaultOption.f(false);
        }
        return defaultOption;
    }

    public void start() {
        synchronized (lock) {
            // Starts only if the client is not already running, so repeated calls are harmless.
            if (client != null && !client.b()) {
                client.c();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.b()) {
                client.d();
            }
        }
    }


}
