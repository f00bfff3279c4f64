/*
 * Stand-in for the in-app billing helper's result type. It does not reach a billing service.
 */
package com.talvezo.wildzoowash.dressup.inapp;

public class IabResult {

	private final int mResponse;

	public IabResult(int response) {
		mResponse = response;
	}

	/**
	 * Any response but 0, the billing OK code, is a failure.
	 */
	public boolean isFailure() {
		return mResponse != 0;
	}

}
