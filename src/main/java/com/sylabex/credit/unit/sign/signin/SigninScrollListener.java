/*
 * A single callback that lets a sign-in fragment ask its host to scroll without knowing the host's
 * class.
 */
package com.sylabex.credit.unit.sign.signin;

/**
 * Implemented by the activity that hosts a sign-in fragment in a scroll view: the fragment asks it
 * to scroll to y (in the scroll view's coordinates), e.g. to keep an input above the keyboard.
 */
public interface SigninScrollListener {
	void onScrollRequested(int y);
}
