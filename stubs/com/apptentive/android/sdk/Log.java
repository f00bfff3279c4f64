// Stand-in for the rating SDK's log helper (the served release lacks this member).
// No rating prompt is shown here: Log.d only writes to Android's log.
package com.apptentive.android.sdk;

public final class Log {

	private Log() {
	}

	public static void d(String tag, String message) {
		android.util.Log.d(tag, message);
	}
}
