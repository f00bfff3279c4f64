package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brush knocks the lion's three dirt particles down and fades the yellow teeth, and forward leads to accessories; Back returns to feet cleaning. */
@RunWith(RobolectricTestRunner.class)
public class TeethCleaningTest {
	@Test
	public void brushesTheTeethAndGoesOnToAccessories() {
		final Player p = new Player().toMainMenu();
		final TeethCleaningScene t = TeethCleaningScene.getInstance();
		GameManager.getInstance().selectedPet = 1;
		SceneManager.getInstance().showScene(t);

		// The brush knocks the three dirt particles (children 7 to 9) down, one after another
		assertEquals(381, t.getChildByIndex(7).getY(), 0);
		p.drag(90, 650, 128, 401);
		p.waitFor(0.6);
		p.drag(128, 401, 338, 402);
		p.waitFor(0.6);
		p.drag(338, 402, 235, 512);
		p.waitFor(0.6);
		for (int i = 7; i <= 9; i++) {
			assertEquals(850, t.getChildByIndex(i).getY(), 0);
		}

		// Brushing the teeth fades the yellow ones away, the brush goes and forward appears
		assertTrue(t.dirty_teeth.getAlpha() < 1);
		assertFalse(t.forward.hasParent());
		p.rub(235, 512, 240, 360, 210);
		assertTrue(t.dirty_teeth.getAlpha() < 0.01f);
		assertFalse(t.dirty_teeth.hasParent());
		assertFalse(t.tooth_brush.hasParent());
		assertTrue(t.forward.hasParent());

		// Forward leads to accessories
		p.tap(425, 140);
		assertSame(AccessoriesFirstScene.getInstance(), p.scene());

		// The Back button returns to feet cleaning
		SceneManager.getInstance().showScene(t);
		p.tap(50, 140);
		assertSame(FeetCleaningScene.getInstance(), p.scene());

		// So does the Back key
		SceneManager.getInstance().showScene(t);
		p.pressBack();
		assertSame(FeetCleaningScene.getInstance(), p.scene());
	}
}
