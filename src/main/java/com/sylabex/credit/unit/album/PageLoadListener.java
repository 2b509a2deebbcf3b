/*
 * Wraps LoadListener, the callback receiving a loaded page, or null on failure.
 */
package com.sylabex.credit.unit.album;

import java.util.List;

public interface PageLoadListener {

    interface LoadListener {
        void onLoaded(String bucketid, int page, int pageSize, List<MediaBean> list);
    }

}
