/*
 * Empty class with no state; its type alone is its content.
 */
package com.sylabex.credit.app.event;

public class SessionChangeEvent {
}
