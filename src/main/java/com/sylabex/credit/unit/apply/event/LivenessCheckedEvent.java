package com.sylabex.credit.unit.apply.event;

/**
 * Posted when the liveness check of the education application has passed (the
 * formaxcredit://edulivenesschecked link), so its step two can go on.
 */
public class LivenessCheckedEvent {
}
