/*
 * Stand-in for the in-app billing helper's purchase type. It does not reach a billing service.
 */
package com.talvezo.wildzoowash.dressup.inapp;

public class Purchase {

	private final String mSku;

	public Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}

}
