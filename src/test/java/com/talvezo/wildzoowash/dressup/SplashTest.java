package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash loads music, sounds and its textures, moves the monkey in, then shows the menu after about 4 s. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void splashLoadsThenShowsTheMainMenu() {
		final Player p = new Player();
		final ResourceManager rm = ResourceManager.getInstance();
		final SplashScene splash = SplashScene.getInstance();
		p.waitFor(1.5);
		assertSame(splash, p.scene());
		assertNotNull(rm.mainMenuBgMusic);
		assertNotNull(rm.splash_sound);
		assertFalse(rm.splash_sound.isPlaying());
		assertNotNull(rm.soundButton);
		assertTrue(rm.splashNMenuTexture.getTexture().isLoadedToHardware());
		// The monkey waits off screen for 2 s
		assertEquals(-500, splash.monkey.getX(), 0.01);
		p.waitFor(1.5);
		assertTrue(splash.monkey.getX() > -500 && splash.monkey.getX() < 500);
		assertTrue(rm.splash_sound.isPlaying());
		// Its 2 s move ends at about 4 s, and the main menu shows
		p.waitFor(0.7);
		assertSame(splash, p.scene());
		p.waitFor(0.6);
		assertSame(MainMenu.getInstance(), p.scene());
	}
}
