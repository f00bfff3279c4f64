package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each buy button starts the purchase flow for its own sku, and GamePlayActivity's purchase
 * listener opens what was paid for: a group item its own group only, unlock_all every lock;
 * an unpaid purchase opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StorePurchaseTest {
	@Test
	public void eachButtonBuysItsOwnItemAndOnlyPaidPurchasesUnlock() {
		final Player p = new Player().toMainMenu();
		final SharedPreferences prefs = SharedPrefManager.getSharedInstance().mPrefReader;
		final Map<String, ?> seeded = new HashMap<String, Object>(prefs.getAll());
		p.tap(415, 545);
		final RecordingBilling billing = new RecordingBilling(false);

		// Unpaid: Buy all starts the unlock_all flow and nothing opens.
		p.tap(240, 200);
		assertEquals(Arrays.asList("unlock_all"), billing.skus);
		assertEquals(seeded, prefs.getAll());

		// Paid: each group button starts its own sku and opens its own group, nothing else.
		billing.paid = true;
		final Object[][] buttons = { { 310f, "unlock_glasses", "GLASSES_" }, { 420f, "unlock_bows", "BOW_" },
				{ 530f, "unlock_wallpaper", "WALLPAPER_" }, { 640f, "unlock_hat", "HATS_" }, { 750f, "unlock_animal", "ANIMAL_" } };
		for (final Object[] button : buttons) {
			final Map<String, ?> before = new HashMap<String, Object>(prefs.getAll());
			p.tap(240, (Float) button[0]);
			assertEquals(button[1], billing.skus.get(billing.skus.size() - 1));
			for (final String key : before.keySet()) {
				assertEquals(key, key.startsWith((String) button[2]) ? false : before.get(key), prefs.getBoolean(key, true));
			}
		}
		assertEquals(6, billing.skus.size());

		// Paid unlock_all opens every seeded lock.
		for (final String key : seeded.keySet()) {
			SharedPrefManager.putBoolean(key, true);
		}
		SharedPrefManager.commit();
		p.tap(240, 200);
		assertEquals("unlock_all", billing.skus.get(6));
		for (final String key : seeded.keySet()) {
			assertFalse(key, prefs.getBoolean(key, true));
		}
	}
}
