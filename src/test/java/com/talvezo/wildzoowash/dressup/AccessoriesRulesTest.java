package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.opengl.texture.ITexture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A locked item opens the store instead of applying; the back button keeps the pet. */
@RunWith(RobolectricTestRunner.class)
public class AccessoriesRulesTest {
	@Test
	public void lockedItemsOpenTheStoreAndBackRoutes() {
		final Player p = new Player().toMainMenu();
		final SceneManager sm = SceneManager.getInstance();
		final GameManager gm = GameManager.getInstance();
		gm.selectedPet = 2; // the gorilla
		sm.showScene(AccessoriesFirstScene.getInstance());
		final AccessoriesFirstScene a = AccessoriesFirstScene.getInstance();
		p.waitFor(0.5);

		// Locked hat 10, glasses 10, bow 10 and wallpaper 5: each opens the store, none applies;
		// Back then closes the store and stays here
		final float[][] pickerAndItem = { { 110, 740, 135, 455 }, { 350, 600, 125, 555 }, { 350, 710, 135, 475 },
				{ 110, 600, 170, 300 } };
		for (final float[] t : pickerAndItem) {
			p.tap(t[0], t[1]);
			p.waitFor(1);
			p.tap(t[2], t[3]);
			p.waitFor(0.3);
			assertFalse(sm.isLayerShown);
			assertTrue(a.getChildScene() instanceof StoreScene);
			p.pressBack();
			assertFalse(a.hasChildScene());
			assertSame(a, p.scene());
		}
		assertFalse(a.hat.hasParent());
		assertFalse(a.glasses.hasParent());
		assertTrue(gm.sLargeMoveableSprite.isEmpty());
		assertEquals(0, gm.selectedBackground);
		assertFalse(a.forward.hasParent());

		// The back button returns to teeth cleaning with the same pet's teeth, releasing the
		// colouring textures, the hand animation's too; so does the Back key
		final TeethCleaningScene teeth = TeethCleaningScene.getInstance();
		final ITexture handTexture = ResourceManager.getInstance().HandColorTexture.getTexture();
		p.tap(50, 140);
		assertSame(teeth, p.scene());
		assertFalse(handTexture.isLoadedToHardware());
		assertSame(ResourceManager.getInstance().mTeethCleaningSceneTextureRegionLibrary.get(8), teeth.clean_teeth.getTextureRegion());
		sm.showScene(a);
		p.waitFor(0.5);
		p.pressBack();
		assertSame(teeth, p.scene());
	}
}
