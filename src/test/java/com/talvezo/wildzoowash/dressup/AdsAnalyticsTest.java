package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Each immediate scene change and each store opening requests its placement's ads, and
 * none shows. The ads stand-in writes one log line per request. (Flurry's events cannot be
 * observed here: the game never starts Flurry, which then drops them without a trace.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {
	@Test
	public void sceneChangesAndStoreOpeningsRequestAds() {
		final Player p = new Player().toMainMenu();
		// The splash and the menu, shown at once, asked for theirs
		assertEquals(List.of("SplashScene", "MainMenu"), placements());
		ShadowLog.clear();
		// The store opening
		p.tap(415, 545);
		assertEquals(List.of("StoreScene"), placements());
		p.pressBack();
		ShadowLog.clear();
		// Play, an immediate change to pet selection
		p.tap(415, 445);
		assertEquals(List.of("PetSelectionScene"), placements());
		// No ad shows: no dialog, no screen
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(p.activity).getNextStartedActivity());
	}

	/** The placements requested since the log was cleared, once each for an interstitial, a dialog ad and an offer. */
	private static List<String> placements() {
		final List<String> interstitials = new ArrayList<>(), dialogs = new ArrayList<>(), offers = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsStandIn")) {
			final String placement = item.msg.substring(item.msg.indexOf(": ") + 2);
			(item.msg.contains("interstitial") ? interstitials : item.msg.contains("dialog ad") ? dialogs : offers).add(placement);
		}
		assertEquals(interstitials, dialogs);
		assertEquals(interstitials, offers);
		return interstitials;
	}
}
