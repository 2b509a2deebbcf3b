/*
 * Passes page requests from the album screen to AlbumModel and hands each loaded page back to the
 * view's showMedia. The permission request is routed back to the view as well.
 */
package com.sylabex.credit.unit.album;

import android.content.Context;

import java.util.List;

public class AlbumPresenter implements AlbumContract.Presenter, PageLoadListener.LoadListener {
    private AlbumContract.View2 view;
    private Context context;
    private AlbumModel model;

    public AlbumPresenter(AlbumContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
        // The model reports back through onLoaded on this presenter.
        model = new AlbumModel(context, this);
    }

    public void loadPage(String bucketId, int pageIndex, int pageSize) {
        model.loadMedia(bucketId, pageIndex, pageSize);
    }

    @Override
    public void onLoaded(String bucketId, int pageIndex, int pageSize, List<MediaBean> mediaBeanList) {
        view.showMedia(mediaBeanList);
    }

    public void requestPermission() {
        view.requestPermission();
    }
}
