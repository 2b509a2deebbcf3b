package com.sylabex.credit.main;

/**
 * Asks the splash to close early; SplashAd honours it while it is visible and has no ad to show
 * or its countdown has run out.
 */
public class SplashDismissRequestEvent {
}
