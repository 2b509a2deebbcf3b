/*
 * Declares an empty public class with no fields or methods.
 */
package com.sylabex.credit.unit.apply.misc;

public class Placeholder {
}
