package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A later launch keeps what a purchase unlocked instead of seeding the defaults again. */
@RunWith(RobolectricTestRunner.class)
public class LaterLaunchKeepsPurchasesTest {
	@Test
	public void laterLaunchKeepsWhatAPurchaseUnlocked() {
		final Player p = new Player().toMainMenu();
		new RecordingBilling(true);
		// Store, then "unlock all", paid
		p.tap(415, 545);
		p.waitFor(0.5);
		p.tap(240, 200);
		assertFalse(SharedPrefManager.getBoolean("ANIMAL_4_LOCKED", true));

		// The next launch of the application runs its first-launch check again
		RuntimeEnvironment.getApplication().onCreate();
		for (String key : new String[] { "WALLPAPER_5_LOCKED", "BOW_10_LOCKED", "HATS_15_LOCKED", "GLASSES_12_LOCKED", "ANIMAL_4_LOCKED", "ANIMAL_5_LOCKED" }) {
			assertFalse(key, SharedPrefManager.getBoolean(key, true));
		}
		assertTrue(SharedPrefManager.getSharedInstance().mPrefReader.contains("WALLPAPER_1_LOCKED"));
	}
}
