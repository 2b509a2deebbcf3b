/*
 * Holds an empty public class with no fields or methods.
 */
package com.sylabex.credit.unit.transactionpwd;

public class TransactionPwdMarker {
}
