package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pausing the activity pauses the playing music; resuming plays what the sound flags say. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
	@Test
	public void pauseStopsTheMusicAndResumePlaysTheFlaggedOne() {
		final Player p = new Player().toMainMenu();
		final Music menu = ResourceManager.getInstance().mainMenuBgMusic;
		final Music lion = ResourceManager.getInstance().lionGamePlayMusic;
		// On the menu
		p.controller.pause();
		assertFalse(menu.isPlaying());
		p.controller.resume();
		assertTrue(menu.isPlaying());

		// Washing the lion: its own music comes back, not the menu's
		p.tap(415, 445);
		p.waitFor(1);
		p.tap(100, 210);
		p.waitFor(1);
		assertSame(PetWashingScene.getInstance(), p.scene());
		assertTrue(lion.isPlaying());
		p.controller.pause();
		assertFalse(lion.isPlaying());
		p.controller.resume();
		assertTrue(lion.isPlaying());
		assertFalse(menu.isPlaying());
	}
}
