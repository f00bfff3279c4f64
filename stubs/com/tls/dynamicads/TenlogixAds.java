// Stand-in for the dynamic ads service (not served by any registry).
// No ad is shown here: each request only writes a log line.
package com.tls.dynamicads;

import android.app.Activity;
import android.util.Log;

public final class TenlogixAds {

	private static final String TAG = "AdsStandIn";

	private TenlogixAds() {
	}

	public static void getInterestitial(String placement, Activity activity) {
		Log.d(TAG, "no interstitial shown: " + placement);
	}

	public static void getDialogAd(String placement, Activity activity) {
		Log.d(TAG, "no dialog ad shown: " + placement);
	}

	public static void getOffer(String placement, Activity activity) {
		Log.d(TAG, "no offer shown: " + placement);
	}
}
