package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The share dialog opens on the final picture; shares count down and at zero unlock the hats. */
@RunWith(RobolectricTestRunner.class)
public class SharePromoTest {
	@Test
	public void sharesUnlockTheHats() {
		final Player p = new Player().toMainMenu();
		final SceneManager sm = SceneManager.getInstance();
		final GameManager gm = GameManager.getInstance();
		gm.selectedPet = 1;
		sm.showScene(FinalScene.getInstance());
		p.waitFor(1.6);

		// The dialog is in place and promises all hats for 5 shares
		final FinalDialogScene dialog = (FinalDialogScene) sm.currentLayer;
		assertEquals(70, dialog.getY(), 1);
		final String text = ((Text) dialog.bgSprite.getChildByIndex(0)).getText().toString();
		assertTrue(text, text.startsWith("Share your 5 creations") && text.contains("Unlock all hats"));

		// Share captures the picture, shares it, counts one off and lifts the dialog
		p.tap(225, 310);
		p.waitFor(0.3);
		assertFalse(sm.isLayerShown);
		assertShared(p);
		assertEquals(4, gm.facebookSharingPromo);
		assertEquals(4, ResourceManager.getInstance().facebookCounterPrefs.getInt("shares_left", -1));
		assertTrue(SharedPrefManager.getBoolean("HATS_13_LOCKED", false));

		// The share button counts down the rest; at zero every hat unlocks
		for (int left = 3; left >= 0; left--) {
			p.tap(410, 460);
			p.waitFor(0.1);
			assertShared(p);
			assertEquals(left, ResourceManager.getInstance().facebookCounterPrefs.getInt("shares_left", -1));
		}
		for (int hat = 1; hat <= 15; hat++) {
			assertFalse("hat " + hat, SharedPrefManager.getBoolean("HATS_" + hat + "_LOCKED", true));
		}

		// With hat 13 open, the final picture no longer opens the dialog
		p.pressBack();
		sm.showScene(FinalScene.getInstance());
		p.waitFor(1.6);
		assertFalse(sm.isLayerShown);
		assertFalse(gm.isLayerOpen);
	}

	private static void assertShared(final Player p) {
		final Intent chooser = shadowOf(p.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		final Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(picture.getPath().endsWith("/WildZooWash/c.jpg"));
	}
}
