/*
 * Finds FolderActivity's ListView by id as a required, typed view and clears that field again on
 * unbind.
 */
package com.sylabex.credit.unit.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylabex.credit.R;

public class FolderActivity_ViewBinding implements Unbinder {
    private FolderActivity target;

    @UiThread
    public FolderActivity_ViewBinding(FolderActivity target, View source) {
        this.target = target;

        target.VList = Utils.findRequiredViewAsType(source, R.id.filelistview, "field 'VList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FolderActivity target = this.target;
        // Unbinding twice throws, since the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.VList = null;
    }
}
