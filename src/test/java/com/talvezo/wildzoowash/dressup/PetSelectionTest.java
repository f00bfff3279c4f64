package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pets 1-3 start washing with their own looping music; Back (button or key) returns to the menu and its music. */
@RunWith(RobolectricTestRunner.class)
public class PetSelectionTest {
	@Test
	public void openPetsStartWashingAndBackReturnsToMenu() {
		final Player p = new Player().toMainMenu();
		final ResourceManager rm = ResourceManager.getInstance();

		// Play opens pet selection.
		p.tap(415, 445);
		p.waitFor(1);
		assertSame(PetSelectionScene.getInstance(), p.scene());

		// Pets 1, 2 and 3 each start washing with their own looping music instead of the menu music.
		final float[][] pets = { { 100, 210 }, { 340, 270 }, { 100, 430 } };
		final Music[] music = { rm.lionGamePlayMusic, rm.gorillaGamePlayMusic, rm.girafGamePlayMusic };
		for (int i = 0; i < 3; i++) {
			p.tap(pets[i][0], pets[i][1]);
			assertSame(PetWashingScene.getInstance(), p.scene());
			assertEquals(i + 1, GameManager.getInstance().selectedPet);
			assertTrue(music[i].isPlaying() && music[i].isLooping());
			assertFalse(rm.mainMenuBgMusic.isPlaying());
			p.pressBack();
			p.waitFor(1);
		}

		// The back button returns to the menu, with its music playing.
		p.tap(50, 740);
		assertSame(MainMenu.getInstance(), p.scene());
		assertTrue(rm.mainMenuBgMusic.isPlaying() && rm.mainMenuBgMusic.isLooping());

		// So does the Back key.
		p.waitFor(4);
		p.tap(415, 445);
		assertSame(PetSelectionScene.getInstance(), p.scene());
		p.pressBack();
		assertSame(MainMenu.getInstance(), p.scene());
		assertTrue(rm.mainMenuBgMusic.isPlaying());
	}
}
