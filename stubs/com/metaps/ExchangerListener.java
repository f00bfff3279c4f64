// Stand-in for the ad exchanger's finish-screen listener (not served by any registry).
// No ad is shown here: only the callbacks the main menu implements.
package com.metaps;

import android.app.Activity;

public interface ExchangerListener {

	void onStartWaiting(Activity activity);

	boolean onShowNotPossible(Activity activity, int reason);

	void onShow(Activity activity);

	void onDismiss(Activity activity, int button);
}
