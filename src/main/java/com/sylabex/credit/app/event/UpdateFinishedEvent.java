package com.sylabex.credit.app.event;

/**
 * update finished event
 */
public class UpdateFinishedEvent {
}
