// Stand-in for the ad exchanger's finish screen (not served by any registry).
// No finish-screen ad is shown here: the listener is always told it is not possible.
package com.metaps;

import android.app.Activity;

public final class Exchanger {

	/** The reason handed to onShowNotPossible: no ad service in this build. */
	public static final int REASON_NO_AD_SERVICE = 1;

	private Exchanger() {
	}

	public static void showFinishScreen(Activity activity, ExchangerListener listener,
			boolean unused) {
		listener.onShowNotPossible(activity, REASON_NO_AD_SERVICE);
	}
}
