package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The teeth rules: the teeth fade only under the brush, a particle falls only when the brush hits it, and forward needs both. */
@RunWith(RobolectricTestRunner.class)
public class TeethCleaningRulesTest {
	@Test
	public void brushTeethAndParticlesKeepTheirRules() {
		final Player p = new Player().toMainMenu();
		final TeethCleaningScene t = TeethCleaningScene.getInstance();
		GameManager.getInstance().selectedPet = 1;
		SceneManager.getInstance().showScene(t);

		// Brushing below the teeth fades nothing
		p.rub(90, 650, 240, 620, 20);
		assertEquals(1, t.dirty_teeth.getAlpha(), 0);

		// The brush hitting particle 1 knocks it down; particles 2 and 3 stay
		p.drag(240, 620, 60, 620, 128, 401);
		p.waitFor(0.6);
		assertEquals(850, t.getChildByIndex(7).getY(), 0);
		assertEquals(382, t.getChildByIndex(8).getY(), 0);
		assertEquals(492, t.getChildByIndex(9).getY(), 0);

		// Teeth brushed clean while two particles remain: no forward
		p.rub(128, 401, 200, 300, 210);
		assertTrue(t.dirty_teeth.getAlpha() < 0.01f);
		assertTrue(t.dirty_teeth.hasParent());
		assertFalse(t.forward.hasParent());

		// Knocking the last two down brings forward
		p.drag(200, 300, 338, 402);
		p.waitFor(0.6);
		assertFalse(t.forward.hasParent());
		p.drag(338, 402, 235, 512);
		assertFalse(t.dirty_teeth.hasParent());
		assertTrue(t.forward.hasParent());
	}
}
