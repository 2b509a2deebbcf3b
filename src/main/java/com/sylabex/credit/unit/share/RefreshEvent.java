package com.sylabex.credit.unit.share;

/**
 * Posted by ShareActivity's "refresh" entry; the H5 page it was opened from reloads.
 */
public class RefreshEvent {
}
