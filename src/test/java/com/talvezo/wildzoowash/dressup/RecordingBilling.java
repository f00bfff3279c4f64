/*
 * Building one points ResourceManager's helper field at it. In paid mode the listener is answered
 * at once, inside the call; otherwise the inherited IabHelper flow runs.
 */
package com.talvezo.wildzoowash.dressup;

import android.app.Activity;

import com.talvezo.wildzoowash.dressup.inapp.IabHelper;
import com.talvezo.wildzoowash.dressup.inapp.IabResult;
import com.talvezo.wildzoowash.dressup.inapp.Purchase;

import java.util.ArrayList;
import java.util.List;

/** Test-only billing: records each purchase flow's sku and answers paid (response 0) or unpaid. */
class RecordingBilling extends IabHelper {
	final List<String> skus = new ArrayList<String>();
	boolean paid;

	RecordingBilling(final boolean pPaid) {
		paid = pPaid;
		ResourceManager.getInstance().mHelper = this;
	}

	@Override
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
		// Skus are recorded in call order, in unpaid mode too.
		skus.add(sku);
		if (paid) {
			listener.onIabPurchaseFinished(new IabResult(0), new Purchase(sku));
		} else {
			super.launchPurchaseFlow(act, sku, requestCode, listener, extraData);
		}
	}
}
