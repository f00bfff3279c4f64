package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feet rules: the cleaner comes once the foot has grown in, the towel only after all seven dirt spots, and it dries only over the foot. */
@RunWith(RobolectricTestRunner.class)
public class FeetCleaningRulesTest {
	@Test
	public void cleanerTowelAndFootKeepTheirRules() {
		final Player p = new Player().toMainMenu();
		final FeetCleaningScene f = FeetCleaningScene.getInstance();
		GameManager.getInstance().selectedPet = 1;
		SceneManager.getInstance().showScene(f);

		// While the foot grows in there is no cleaner, and rubbing dirt 1 does nothing
		p.waitFor(1.2);
		assertFalse(f.cleaner.hasParent());
		p.rub(180, 580, 225, 566, 1);
		p.waitFor(0.3);
		assertTrue(f.cleaner.hasParent());
		assertEquals(185, f.dirt1.getY(), 0);

		// Six dirt spots rubbed off: they fall, the seventh stays and no towel comes
		p.drag(180, 580, 225, 566, 281, 493, 361, 487, 419, 565, 294, 563, 360, 594);
		p.waitFor(1);
		for (final Sprite dirt : new Sprite[] {f.dirt1, f.dirt2, f.dirt3, f.dirt4, f.dirt5, f.dirt6}) {
			assertEquals(840, dirt.getY(), 0);
		}
		assertEquals(241, f.dirt7.getY(), 0);
		assertTrue(f.cleaner.hasParent());
		assertFalse(f.towel.hasParent());

		// The seventh brings the towel instead of the cleaner
		p.drag(360, 594, 293, 622);
		assertFalse(f.cleaner.hasParent());
		assertTrue(f.towel.hasParent());

		// Rubbed above the foot the towel dries nothing
		p.rub(180, 580, 250, 150, 130);
		assertTrue(f.towel.hasParent());
		assertFalse(f.forward.hasParent());

		// Over the foot it does, and forward appears
		p.rub(250, 160, 250, 450, 128);
		assertFalse(f.towel.hasParent());
		assertTrue(f.forward.hasParent());
	}
}
