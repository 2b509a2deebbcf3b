package com.sylabex.credit.unit.html5.common;

/**
 * Event with no fields: posted on the bus (the apply flow posts it when it opens), it closes every
 * open H5 page.
 */
public class Html5Helper {
}
