package com.sylabex.credit.main;

/**
 * Posted by SplashAd when the splash starts to close (skip, countdown end or dismiss request).
 */
public class SplashDismissedEvent {
}
