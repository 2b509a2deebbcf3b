/*
 * Title-bar contract of a screen: a back button, a right button with its click listener, and a
 * toast. Its default methods route the loading calls to the back button and the message calls to
 * showToast, so an implementer supplies only the six abstract methods.
 */
package com.sylabex.credit.app.titlebar;

import android.view.View;

/**
 * Base view of the MVP screens: presenters drive the screen's loading, error and message state
 * through it. CreditBaseMvpActivity and CreditBaseMvpFragment implement the abstract methods.
 */
public interface TitleBar {

    /** Shows the loading view. */
    void showBackButton();

    /** Hides the loading view and the empty view. */
    void hideBackButton();

    /** Shows the network-error view; a tap on it calls listener. */
    void setRightClickListener(View.OnClickListener listener);

    void showRightButton();

    void hideRightButton();

    void showToast(String title);

    /**
     * Loading means showing the back button; hideLoading and dismissLoading below both hide it, so
     * those two have the same effect.
     */
    default void showLoading() {
        showBackButton();
    }

    default void hideLoading() {
        hideBackButton();
    }

    default void dismissLoading() {
        hideBackButton();
    }

    /** Shows a message from a reply, e.g. a failed status's text. */
    default void setTitle(String title) {
        showToast(title);
    }

    default void showError(String message) {
        showToast(message);
    }
}
