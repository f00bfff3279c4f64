package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back goes to an open layer, else to an open store, else to the scene; a key none takes reaches the activity. */
@RunWith(RobolectricTestRunner.class)
public class BackRoutingTest {
	@Test
	public void backGoesToLayerThenStoreThenScene() {
		final Player p = new Player();
		final GameManager gm = GameManager.getInstance();
		final SceneManager sm = SceneManager.getInstance();
		// The splash takes no key: the activity's own Back closes the game on release
		p.waitFor(1);
		p.pressBack();
		p.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(p.activity.isFinishing());

		p.toMainMenu();
		gm.selectedPet = 2;
		sm.showScene(AccessoriesFirstScene.getInstance());
		p.waitFor(1);
		// An open picker takes Back and lifts; the scene stays
		p.tap(110, 740);
		p.waitFor(1.5);
		assertTrue(gm.isLayerOpen);
		p.pressBack();
		p.waitFor(0.5);
		assertFalse(gm.isLayerOpen);
		assertNull(sm.currentLayer);
		assertSame(AccessoriesFirstScene.getInstance(), p.scene());

		// A store opened from the picker (locked hat 15) is the scene's child and takes Back
		p.tap(110, 740);
		p.waitFor(1.5);
		final Sprite locked = ((DialogScene) sm.currentLayer).itemsList.get(14);
		final float[] at = locked.convertLocalToSceneCoordinates(locked.getWidth() / 2, locked.getHeight() / 2);
		p.tap(at[0], at[1]);
		p.waitFor(0.5);
		assertTrue(p.scene().getChildScene() instanceof StoreScene);
		assertNull(sm.currentLayer);
		p.pressBack();
		assertFalse(p.scene().hasChildScene());
		assertFalse(gm.isStoreOpen);
		assertSame(AccessoriesFirstScene.getInstance(), p.scene());

		// Nothing open: the scene takes Back and returns to teeth cleaning with the same pet
		p.pressBack();
		assertSame(TeethCleaningScene.getInstance(), p.scene());
		assertEquals(2, gm.selectedPet);
	}
}
