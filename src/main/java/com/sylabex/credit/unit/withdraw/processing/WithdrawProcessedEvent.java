package com.sylabex.credit.unit.withdraw.processing;

/**
 * Posted when a submitted withdrawal reaches its processing page: the withdraw form and any H5
 * page it came through close.
 */
public class WithdrawProcessedEvent {
}
