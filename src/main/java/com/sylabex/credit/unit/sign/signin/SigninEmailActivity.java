/*
 * Email sign-in screen built on BaseSigninActivity: after the base reads the extras, it sets the
 * layout and the title, registers itself as the email fragment's scroll listener, and scrolls its
 * root view when the fragment asks.
 */
package com.sylabex.credit.unit.sign.signin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ScrollView;

import com.sylabex.credit.R;

import java.util.List;

public class SigninEmailActivity extends BaseSigninActivity implements SigninScrollListener {
	private ScrollView rootScrollView;
	private SigninEmailFragment emailFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signin_email_activity);
		setHeadTitle(getString(R.string.signin));
		// Takes the first fragment from the support manager and casts it to SigninEmailFragment;
		// with no fragments, no scroll listener is set.
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if(fragments != null && fragments.size() > 0){
			emailFragment = (SigninEmailFragment)fragments.get(0);
		}
		if(emailFragment != null){
			emailFragment.setScrollListener(this);
		}
		rootScrollView = (ScrollView) findViewById(R.id.root_scrollview);
	}

	@Override
	public void onScrollRequested(final int y) {
		// The scroll runs 100 ms later on the scroll view's queue instead of at once; a request
		// that comes while the scroll view is null is ignored.
		if (rootScrollView != null) {
			rootScrollView.postDelayed(new Runnable() {
				@Override
				public void run() {
					rootScrollView.scrollTo(0, y);
				}
			}, 100);
		}
	}
	
}
