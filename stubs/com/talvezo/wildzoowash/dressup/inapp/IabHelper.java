/*
 * Stand-in for the in-app billing helper. It does not reach a billing service: every purchase
 * flow ends unpaid, and it takes no activity result.
 */
package com.talvezo.wildzoowash.dressup.inapp;

import android.app.Activity;
import android.content.Intent;

public class IabHelper {

	/**
	 * Response code of a failed result: billing is not available here.
	 */
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	/**
	 * Tells the listener at once that the purchase failed, with no purchase.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE), null);
	}

	/**
	 * No purchase flow runs in another activity, so no result is this helper's.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

}
