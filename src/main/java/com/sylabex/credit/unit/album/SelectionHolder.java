/*
 * Process-wide list of selected media, shared through one static mutable field.
 */
package com.sylabex.credit.unit.album;

import java.util.ArrayList;
import java.util.List;

public class SelectionHolder {

    public static List<MediaBean> selected = new ArrayList<MediaBean>();

}
