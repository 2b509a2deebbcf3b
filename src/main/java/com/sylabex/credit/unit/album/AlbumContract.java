/*
 * Declares what the presenter may call on the album screen; the presenter interface is an empty
 * marker.
 */
package com.sylabex.credit.unit.album;

import java.util.List;

public class AlbumContract {
    interface View2 {
        void showMedia(List<MediaBean> list);

        void requestPermission();
    }

    interface Presenter {

    }
}
