package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The dialog takes every touch until closed; close, Back and what counts as a share. */
@RunWith(RobolectricTestRunner.class)
public class SharePromoRulesTest {
	@Test
	public void dialogTakesTouchesAndOnlySharesCount() {
		final Player p = new Player().toMainMenu();
		final SceneManager sm = SceneManager.getInstance();
		final GameManager gm = GameManager.getInstance();
		gm.selectedPet = 1;
		final FinalScene f = FinalScene.getInstance();
		sm.showScene(f);

		// Dropping in and in place, the dialog takes every touch: Photo, Replay, Palette do nothing
		p.tap(410, 80);
		p.waitFor(1.5);
		p.tap(410, 210);
		p.tap(410, 580);
		p.waitFor(0.3);
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(sm.currentLayer instanceof FinalDialogScene);
		assertSame(f, p.scene());

		// Close lifts it; Photo then works but is no share: nothing is shared or counted
		p.tap(55, 100);
		p.waitFor(0.3);
		assertFalse(sm.isLayerShown);
		assertFalse(gm.isLayerOpen);
		p.tap(410, 80);
		p.waitFor(0.1);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(p.activity).getNextStartedActivity());
		assertEquals(5, gm.facebookSharingPromo);

		// A share short of the last keeps the hats locked
		p.tap(410, 460);
		p.waitFor(0.1);
		assertEquals(4, gm.facebookSharingPromo);
		assertTrue(SharedPrefManager.getBoolean("HATS_13_LOCKED", false));

		// The next visit opens the dialog again with the shares left; Back lifts it and stays
		p.pressBack();
		sm.showScene(f);
		p.waitFor(1.6);
		final FinalDialogScene dialog = (FinalDialogScene) sm.currentLayer;
		assertTrue(((Text) dialog.bgSprite.getChildByIndex(0)).getText().toString().startsWith("Share your 4 creations"));
		p.pressBack();
		p.waitFor(0.3);
		assertFalse(sm.isLayerShown);
		assertSame(f, p.scene());
	}
}
