package com.sylabex.credit.unit.album;

/**
 * Selection callbacks for a media entry; onSelectionLimit reports a check refused at the limit.
 */
public interface AlbumItemListener {

    void onItemSelected(MediaBean entity, boolean isSelected);

    void onSelectionLimit(MediaBean entity, boolean isSelected, int selectedNum);

}
