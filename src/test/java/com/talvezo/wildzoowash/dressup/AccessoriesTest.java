package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pickers drop in, open items dress the pet, hat and glasses drag, forward leads on. */
@RunWith(RobolectricTestRunner.class)
public class AccessoriesTest {
	@Test
	public void dressUpThePet() {
		final Player p = new Player().toMainMenu();
		final SceneManager sm = SceneManager.getInstance();
		final GameManager gm = GameManager.getInstance();
		gm.selectedPet = 1;
		sm.showScene(AccessoriesFirstScene.getInstance());
		final AccessoriesFirstScene a = AccessoriesFirstScene.getInstance();
		p.waitFor(0.5);
		assertFalse(a.hat.hasParent());
		assertFalse(a.forward.hasParent());

		// Hats: the picker drops in; an open hat goes on the pet, forward appears, the picker lifts
		p.tap(110, 740);
		p.waitFor(1);
		assertEquals(70, sm.currentLayer.getY(), 1);
		p.tap(235, 185);
		p.waitFor(0.3);
		assertSame(a, a.hat.getParent());
		assertEquals(2, gm.selectedHat);
		assertTrue(a.forward.hasParent());
		assertFalse(sm.isLayerShown);

		// The hat drags, centred under the finger
		p.drag(195, 265, 300, 450);
		assertEquals(200, a.hat.getX(), 1);
		assertEquals(375, a.hat.getY(), 1);

		// Glasses: an open pair goes on the pet and drags
		p.tap(350, 600);
		p.waitFor(1);
		p.tap(285, 195);
		p.waitFor(0.3);
		assertSame(a, a.glasses.getParent());
		assertEquals(3, gm.selectedGlasses);
		p.drag(150, 230, 240, 300);
		assertEquals(140, a.glasses.getX(), 1);
		assertEquals(260, a.glasses.getY(), 1);

		// Bows: a pick puts a draggable copy at (20,300)
		p.tap(350, 710);
		p.waitFor(1);
		p.tap(135, 205);
		p.waitFor(0.3);
		final Sprite bow = gm.sLargeMoveableSprite.get(0);
		assertSame(a, bow.getParent());
		assertEquals(20, bow.getX(), 1);
		assertEquals(300, bow.getY(), 1);
		p.drag(70, 350, 100, 450);
		assertEquals(50, bow.getX(), 1);
		assertEquals(400, bow.getY(), 1);

		// Wallpaper: an open one becomes the background
		p.tap(110, 600);
		p.waitFor(1);
		p.tap(330, 180);
		p.waitFor(0.3);
		assertEquals(2, gm.selectedBackground);
		assertFalse(sm.isLayerShown);

		// Close lifts a picker, and so does Back
		p.tap(350, 600);
		p.waitFor(1);
		p.tap(415, 680);
		p.waitFor(0.3);
		assertFalse(sm.isLayerShown);
		p.tap(350, 710);
		p.waitFor(1);
		p.pressBack();
		p.waitFor(0.3);
		assertFalse(sm.isLayerShown);
		assertSame(a, p.scene());
		assertEquals(1, gm.sLargeMoveableSprite.size());

		// Forward leads to the final picture, with the hat where it was dragged
		p.tap(425, 140);
		p.waitFor(0.1);
		final FinalScene f = FinalScene.getInstance();
		assertSame(f, p.scene());
		assertSame(f.bgSprite, f.hat.getParent());
		assertEquals(200, f.hat.getX(), 1);
		assertSame(f.bgSprite, f.glasses.getParent());
		assertSame(f.bgSprite, bow.getParent());
	}
}
