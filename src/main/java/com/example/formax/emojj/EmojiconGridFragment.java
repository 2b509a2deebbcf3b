/*
 * Declares only the callback a grid uses to report a tapped emoji, adding nothing to Fragment
 * itself.
 */
package com.example.formax.emojj;

import android.support.v4.app.Fragment;

/**
 * Page of the emoji picker showing a grid of emoji.
 */
public class EmojiconGridFragment extends Fragment {

    /**
     * Told when an emoji of the grid is tapped; the hosting activity implements it.
     */
    public interface EmojiconClickListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
