/*
 * Connects AlbumActivity's three annotated fields to views found by id in the given source view,
 * and clears them again on unbind.
 */
package com.sylabex.credit.unit.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import base.formax.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class AlbumActivity_ViewBinding implements Unbinder {
    private AlbumActivity target;

    @UiThread
    public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a view of another class fails here
        // instead of at first use.
        target.mGrideView = Utils.findRequiredViewAsType(source, R.id.album_gride_view, "field 'mGrideView'", RecyclerViewFinal.class);
        target.TOpenAlbum = Utils.findRequiredViewAsType(source, R.id.open_album, "field 'TOpenAlbum'", TextView.class);
        target.VBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'VBottomLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumActivity target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGrideView = null;
        target.TOpenAlbum = null;
        target.VBottomLayout = null;
    }
}
