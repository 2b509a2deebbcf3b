package com.sylabex.credit.main;

/**
 * Posted by MainActivity once the splash has closed and the main screen is in front; the home tab
 * answers it with the app update check.
 */
public class MainEvent {
}
