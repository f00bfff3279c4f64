package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Replay asks before a new game, Home returns to the menu, Back goes to accessories. */
@RunWith(RobolectricTestRunner.class)
public class ReplayHomeTest {
	@Test
	public void replayHomeAndBack() {
		final Player p = new Player().toMainMenu();
		final ResourceManager rm = ResourceManager.getInstance();
		p.tap(415, 445); // Play
		p.waitFor(1);
		p.tap(100, 210); // the lion
		p.waitFor(0.5);
		p.toFinalPicture();
		assertTrue(rm.lionGamePlayMusic.isPlaying());

		// Replay asks; No stays on the picture
		p.tap(410, 210);
		final AlertDialog no = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(no.isShowing());
		assertEquals("Are you sure you want to start a new game?", shadowOf(no).getMessage().toString());
		no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		p.waitFor(0.1);
		assertFalse(no.isShowing());
		assertSame(FinalScene.getInstance(), p.scene());

		// Yes goes to pet selection with the menu music instead of the pet's
		p.tap(410, 210);
		final AlertDialog yes = ShadowAlertDialog.getLatestAlertDialog();
		yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		p.waitFor(0.5);
		assertSame(PetSelectionScene.getInstance(), p.scene());
		assertFalse(rm.lionGamePlayMusic.isPlaying());
		assertTrue(rm.mainMenuBgMusic.isPlaying() && rm.mainMenuBgMusic.isLooping());

		// Home returns to the main menu and stops the pet's music
		p.tap(100, 210);
		p.waitFor(0.5);
		p.toFinalPicture();
		p.tap(410, 340);
		p.waitFor(0.5);
		assertSame(MainMenu.getInstance(), p.scene());
		assertFalse(rm.lionGamePlayMusic.isPlaying());
		assertTrue(rm.mainMenuBgMusic.isPlaying());

		// Back goes to accessories
		p.toFinalPicture();
		p.pressBack();
		assertSame(AccessoriesFirstScene.getInstance(), p.scene());
	}

}
