package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lion is soaped, foamed, showered, dried and combed by touches, then forward leads to feet cleaning; Back returns to pet selection. */
@RunWith(RobolectricTestRunner.class)
public class PetWashingTest {
	@Test
	public void washesTheLionAndGoesOnToItsFeet() {
		final Player p = new Player().toMainMenu();
		final ResourceManager rm = ResourceManager.getInstance();
		final PetWashingScene w = PetWashingScene.getInstance();
		p.tap(415, 445); // Play
		p.tap(100, 210); // the lion
		assertSame(w, p.scene());
		assertTrue(rm.lionGamePlayMusic.isPlaying());

		// The Back button returns to pet selection with the menu music
		p.tap(30, 140);
		assertSame(PetSelectionScene.getInstance(), p.scene());
		assertFalse(rm.lionGamePlayMusic.isPlaying());
		assertTrue(rm.mainMenuBgMusic.isPlaying());

		// So does the Back key
		p.tap(100, 210);
		assertSame(w, p.scene());
		p.pressBack();
		assertSame(PetSelectionScene.getInstance(), p.scene());
		assertFalse(rm.lionGamePlayMusic.isPlaying());
		assertTrue(rm.mainMenuBgMusic.isPlaying());

		// The soap drips for 7 s after its tap, then goes, and the pet takes foam
		p.tap(100, 210);
		p.tap(90, 740);
		p.waitFor(6.5);
		assertTrue(w.soap.hasParent());
		p.waitFor(0.7);
		assertFalse(w.soap.hasParent());
		p.drag(250, 300, 270, 320);
		assertEquals(10, GameManager.getInstance().FoamLargeMoveableSprite.size());
		final Sprite foam = GameManager.getInstance().FoamLargeMoveableSprite.get(0);
		assertTrue(foam.hasParent() && foam.isVisible());
		// All foam shares one texture, loaded once
		assertSame(foam.getTextureRegion(), GameManager.getInstance().FoamLargeMoveableSprite.get(9).getTextureRegion());

		// 4 s after that touch the shower washes the foam away
		p.waitFor(4);
		p.rub(180, 740, 250, 300, 220);
		assertFalse(foam.isVisible());
		assertFalse(w.shower.isVisible());

		// The dryer dries the fur
		assertEquals(0, w.dried_hair.getAlpha(), 0);
		p.rub(310, 740, 250, 300, 220);
		assertEquals(1, w.dried_hair.getAlpha(), 0);
		assertFalse(w.dryer.isVisible());

		// The comb combs it, and forward appears
		assertFalse(w.forward.hasParent());
		p.rub(440, 750, 250, 300, 275);
		assertFalse(w.comb.hasParent());
		assertTrue(w.forward.hasParent());

		// Forward leads to feet cleaning, and washing's textures, the dryer's too, are released
		final ITexture dryerTexture = rm.dryerTexture.getTexture();
		p.tap(425, 140);
		assertSame(FeetCleaningScene.getInstance(), p.scene());
		assertFalse(dryerTexture.isLoadedToHardware());
	}
}
