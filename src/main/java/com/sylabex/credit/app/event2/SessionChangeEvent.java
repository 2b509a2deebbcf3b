package com.sylabex.credit.app.event2;

/**
 * Empty event type with no fields or data.
 */
public class SessionChangeEvent {
}
