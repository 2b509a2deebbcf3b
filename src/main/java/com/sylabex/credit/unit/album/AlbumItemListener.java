package com.sylabex.credit.unit.album;

/**
 * Selection callbacks for a media entry. The second form also passes a selected count.
 */
public interface AlbumItemListener {

    void onItemSelected(MediaBean entity, boolean isSelected);

    void onItemSelected(MediaBean entity, boolean isSelected, int selectedNum);

}
