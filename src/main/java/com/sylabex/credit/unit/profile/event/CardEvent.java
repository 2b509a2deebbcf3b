/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.sylabex.credit.unit.profile.event;

public class CardEvent {

}
