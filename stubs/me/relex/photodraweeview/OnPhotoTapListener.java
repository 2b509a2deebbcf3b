// Stand-in for me.relex.photodraweeview.OnPhotoTapListener (PhotoDraweeView 1.1.3, not served by
// any registry).
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {
    /** x and y are the tap position as fractions (0..1) of the view's width and height. */
    void onPhotoTap(View view, float x, float y);
}
