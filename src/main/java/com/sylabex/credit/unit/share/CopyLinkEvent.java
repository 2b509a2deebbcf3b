package com.sylabex.credit.unit.share;

/**
 * Posted by ShareActivity's "copy link" entry; the H5 page it was opened from copies its address.
 */
public class CopyLinkEvent {
}
