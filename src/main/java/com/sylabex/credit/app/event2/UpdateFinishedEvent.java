package com.sylabex.credit.app.event2;

/**
 * update finished event
 */
public class UpdateFinishedEvent {
}
