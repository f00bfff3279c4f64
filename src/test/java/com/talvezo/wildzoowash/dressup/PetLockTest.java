package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pets 4 and 5 open the store while locked, and start washing with their own music once bought. */
@RunWith(RobolectricTestRunner.class)
public class PetLockTest {
	@Test
	public void lockedPetsOpenTheStoreAndPlayOnceUnlocked() {
		final Player p = new Player().toMainMenu();
		final ResourceManager rm = ResourceManager.getInstance();
		final PetSelectionScene selection = PetSelectionScene.getInstance();
		p.tap(415, 445);
		p.waitFor(1);
		final float[][] pets = { { 340, 500 }, { 210, 680 } };

		// Locked: each shows its lock, opens the store, and the menu music plays on.
		assertEquals(1, selection.pet_4.getChildCount());
		assertEquals(1, selection.pet_5.getChildCount());
		for (final float[] pet : pets) {
			p.tap(pet[0], pet[1]);
			assertSame(selection, p.scene());
			assertTrue(selection.getChildScene() instanceof StoreScene);
			assertTrue(rm.mainMenuBgMusic.isPlaying());
			p.pressBack();
			assertFalse(selection.hasChildScene());
		}

		// Buying the animals (paid) in the store a locked pet opened unlocks them.
		p.tap(340, 500);
		new RecordingBilling(true);
		p.tap(240, 750);
		p.pressBack();

		// Unlocked: each starts washing with its own looping music; back at selection its lock is gone.
		final Music[] music = { rm.elephantGamePlayMusic, rm.bearGamePlayMusic };
		for (int i = 0; i < 2; i++) {
			p.tap(pets[i][0], pets[i][1]);
			assertSame(PetWashingScene.getInstance(), p.scene());
			assertEquals(4 + i, GameManager.getInstance().selectedPet);
			assertTrue(music[i].isPlaying() && music[i].isLooping());
			assertFalse(rm.mainMenuBgMusic.isPlaying());
			p.pressBack();
			p.waitFor(1);
		}
		assertEquals(0, selection.pet_4.getChildCount());
		assertEquals(0, selection.pet_5.getChildCount());
	}
}
