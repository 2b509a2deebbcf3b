/*
 * Mutable holder for a single int position, created empty through newInstance and filled by the
 * setter.
 */
package com.sylabex.credit.unit.album;

public class AlbumEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static AlbumEvent newInstance() {
        return new AlbumEvent();
    }
}
