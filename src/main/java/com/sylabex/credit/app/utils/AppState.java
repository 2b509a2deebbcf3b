/*
 * Holds one timestamp, in epoch milliseconds from System.currentTimeMillis, which refreshActive
 * overwrites on each call.
 */
package com.sylabex.credit.app.utils;

/**
 * Process-wide state of the app shell: when the user last acted on the main screen.
 */
public class AppState {

    /**
     * Volatile, so a write from one thread is seen by reads on any other thread without locking.
     */
    private static volatile long lastActiveTime;

    /**
     * Marks the user as active now (the main tab bar calls it when the user has seen its badge).
     */
    public static void refreshActive() {
        lastActiveTime = System.currentTimeMillis();
    }
}
