package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A release over a buy button after a scroll starts no purchase flow; a plain tap does. */
@RunWith(RobolectricTestRunner.class)
public class StoreScrollReleaseTest {
	@Test
	public void releaseAfterScrollBuysNothingButTapBuys() {
		final Player p = new Player().toMainMenu();
		p.tap(415, 545);
		final RecordingBilling billing = new RecordingBilling(false);

		// A drag from the bows button, released over the hat button, scrolls and starts no purchase.
		p.drag(240, 420, 240, 640);
		assertTrue(billing.skus.isEmpty());

		// A plain tap on the hat button right after starts its purchase flow.
		p.tap(240, 640);
		assertEquals(Arrays.asList("unlock_hat"), billing.skus);
	}
}
