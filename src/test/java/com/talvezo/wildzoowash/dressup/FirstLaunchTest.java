/*
 * Launches the game through Player, then checks the whole preference store: its entry count and,
 * for each item group, which lock flags are set.
 */
package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;

import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first launch seeds every lock default, open up to each group's last free item. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {
	private Map<String, ?> prefs;

	@Test
	public void firstLaunchSeedsTheLockDefaults() {
		new Player();
		prefs = SharedPrefManager.getSharedInstance().mPrefReader.getAll();
		// 10 wallpapers, 15 each of bows, hats and glasses, and 5 animals make 60 keys in all.
		assertEquals(10 + 3 * 15 + 5, prefs.size());
		assertGroup("WALLPAPER_", 10, 4);
		assertGroup("BOW_", 15, 9);
		assertGroup("HATS_", 15, 9);
		assertGroup("GLASSES_", 15, 9);
		assertGroup("ANIMAL_", 5, 3);
	}

	private void assertGroup(final String pPrefix, final int pCount, final int pLastOpen) {
		for (int i = 1; i <= pCount; i++) {
			// For BOW_ with last open 9, BOW_9_LOCKED must be false and BOW_10_LOCKED true; a
			// missing key gives null and fails either way.
			assertEquals(pPrefix + i, i > pLastOpen, prefs.get(pPrefix + i + "_LOCKED"));
		}
	}
}
