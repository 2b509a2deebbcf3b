/*
 * Hosts the delete-key callback and RepeatListener. RepeatListener turns a held press into a
 * stream of clicks by re-posting one task on a main-thread Handler until the finger lifts or the
 * gesture ends.
 */
package com.example.formax.emojj;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

/**
 * The emoji picker: pages of emoji grids with a delete key.
 */
public class EmojiconsFragment extends Fragment {

    /**
     * Told when the delete key is pressed; the hosting activity implements it.
     */
    public interface DeleteListener {
        void onDeleteClicked(View v);
    }

    /**
     * Makes a pressed view click repeatedly: once on touch down, again after initialInterval ms,
     * then every normalInterval ms until the finger is lifted. Used by the delete key, so holding
     * it keeps deleting.
     */
    public static class RepeatListener implements View.OnTouchListener {

        /**
         * The main looper makes repeat clicks run on the UI thread whichever thread built the
         * listener.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final int initialInterval;
        private final int normalInterval;
        private final View.OnClickListener clickListener;
        /**
         * Non-null only while a press is held; the repeat task stops itself when it finds null.
         */
        private View downView;

        private final Runnable repeatTask = new Runnable() {
            @Override
            public void run() {
                if (downView == null) {
                    return;
                }
                // Reposting before the click keeps the pace steady. With 400 and 100 ms, clicks
                // come at 0, 400, 500, 600 ms and so on.
                handler.postDelayed(this, normalInterval);
                clickListener.onClick(downView);
            }
        };

        /**
         * @param initialInterval delay before the first repeat, in ms
         * @param normalInterval  delay between later repeats, in ms
         * @param clickListener   called for every click
         */
        public RepeatListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
            this.initialInterval = initialInterval;
            this.normalInterval = normalInterval;
            this.clickListener = clickListener;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downView = view;
                    // Clears any pending chain, so a second down never leaves two chains running.
                    handler.removeCallbacks(repeatTask);
                    handler.postDelayed(repeatTask, initialInterval);
                    clickListener.onClick(view);
                    // The pressed look is set by hand because this listener consumes the touch
                    // itself.
                    view.setPressed(true);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // All three actions end the press the same way: pending repeats are cancelled
                    // and the pressed look is cleared.
                    handler.removeCallbacks(repeatTask);
                    if (downView != null) {
                        downView.setPressed(false);
                    }
                    downView = null;
                    return true;
                default:
                    // Moves and other actions are not consumed, so they reach other handling.
                    return false;
            }
        }
    }
}
