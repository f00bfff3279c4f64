// Stand-in for the rating SDK's entry point (the served release lacks these members).
// No rating prompt is shown here: the rating module does nothing.
package com.apptentive.android.sdk;

import android.app.Activity;

public final class Apptentive {

	private static final RatingModule RATING_MODULE = new RatingModule();

	private Apptentive() {
	}

	public static RatingModule getRatingModule() {
		return RATING_MODULE;
	}

	/** Asks for no rating: run shows nothing. */
	public static final class RatingModule {

		public void run(Activity activity) {
		}
	}
}
