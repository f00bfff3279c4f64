package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cleaner rubs off the lion's seven dirt spots, the towel dries the foot, stars play and forward leads to teeth cleaning; Back returns to washing. */
@RunWith(RobolectricTestRunner.class)
public class FeetCleaningTest {
	/** Finger points that bring the cleaner onto the lion's dirt spots 1 to 7, where they show on its foot. */
	static final float[] DIRTS = {180, 580, 225, 566, 281, 493, 361, 487, 419, 565, 294, 563, 360, 594, 293, 622};

	@Test
	public void cleansTheFootAndGoesOnToTheTeeth() {
		final Player p = new Player().toMainMenu();
		final FeetCleaningScene f = FeetCleaningScene.getInstance();
		GameManager.getInstance().selectedPet = 1;
		SceneManager.getInstance().showScene(f);
		p.waitFor(1.6);

		// The cleaner rubs off all seven dirt spots; they fall and the towel takes its place
		assertTrue(f.cleaner.hasParent());
		p.drag(DIRTS);
		p.waitFor(1);
		for (final Sprite dirt : new Sprite[] {f.dirt1, f.dirt2, f.dirt3, f.dirt4, f.dirt5, f.dirt6, f.dirt7}) {
			assertEquals(840, dirt.getY(), 0);
		}
		assertFalse(f.cleaner.hasParent());
		assertTrue(f.towel.hasParent());

		// The towel dries the foot, the stars play once and forward appears
		assertFalse(f.forward.hasParent());
		p.rub(180, 580, 250, 450, 128);
		assertTrue(f.animStar1.isVisible() && f.animStar2.isVisible() && f.animStar3.isVisible());
		assertFalse(f.towel.hasParent());
		assertTrue(f.forward.hasParent());
		p.waitFor(0.5);
		assertFalse(f.animStar1.isVisible() || f.animStar2.isVisible() || f.animStar3.isVisible());

		// Forward leads to teeth cleaning
		p.tap(425, 740);
		assertSame(TeethCleaningScene.getInstance(), p.scene());

		// The Back button returns to washing
		SceneManager.getInstance().showScene(f);
		p.tap(50, 740);
		assertSame(PetWashingScene.getInstance(), p.scene());

		// So does the Back key
		SceneManager.getInstance().showScene(f);
		p.pressBack();
		assertSame(PetWashingScene.getInstance(), p.scene());
	}
}
