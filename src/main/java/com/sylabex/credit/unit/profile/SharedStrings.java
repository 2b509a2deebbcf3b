/*
 * Holds one process-wide mutable string in a public static field.
 */
package com.sylabex.credit.unit.profile;

public class SharedStrings {

    public static String sharedValue;
}
