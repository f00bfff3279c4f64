package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The washing rules: foam only on the opaque pet, the shower 4 s after the first touch on the pet, the dryer only over the pet. */
@RunWith(RobolectricTestRunner.class)
public class PetWashingRulesTest {
	static final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP;

	static void moves(final Player p, final float x, final float y, final int n) {
		for (int i = 0; i < n; i++) {
			p.touch(MOVE, x + (i % 2) * 4, y);
		}
	}

	@Test
	public void foamShowerAndDryerKeepTheirRules() {
		final Player p = new Player().toMainMenu();
		final PetWashingScene w = PetWashingScene.getInstance();
		p.tap(415, 445); // Play
		p.tap(100, 210); // the lion
		p.tap(90, 740); // soap

		// While the soap drips the pet takes no foam
		p.waitFor(6.5);
		p.touch(DOWN, 250, 300);
		moves(p, 250, 300, 2);
		p.touch(UP, 250, 300);
		assertEquals(0, GameManager.getInstance().FoamLargeMoveableSprite.size());
		p.waitFor(0.5);

		// First touch on the pet (t = 0): its transparent corner takes no foam, its opaque body does
		final List<Sprite> foamList = GameManager.getInstance().FoamLargeMoveableSprite;
		p.touch(DOWN, 60, 60);
		moves(p, 62, 62, 2);
		assertEquals(0, foamList.size());
		p.touch(MOVE, 250, 300);
		p.touch(UP, 250, 300);
		assertEquals(1, foamList.size());
		assertTrue(foamList.get(0).hasParent());

		// A second touch at t = 2 s does not restart the shower's 4 s
		p.waitFor(1.8);
		p.tap(250, 300);

		// At t = 3.3 s the shower does not move and washes nothing
		p.waitFor(1.2);
		p.touch(DOWN, 180, 740);
		moves(p, 250, 300, 2);
		p.touch(UP, 250, 300);
		assertEquals(100, w.shower.getX(), 0);
		assertEquals(1, foamList.get(0).getAlpha(), 0);

		// At t = 4.1 s it follows the finger and washes the foam away
		p.waitFor(0.6);
		p.touch(DOWN, 180, 740);
		moves(p, 250, 300, 2);
		assertNotEquals(100, w.shower.getX(), 0);
		moves(p, 250, 300, 218);
		p.touch(UP, 250, 300);
		assertFalse(foamList.get(0).isVisible());

		// The dryer dragged beside the pet dries nothing
		p.touch(DOWN, 310, 740);
		moves(p, 420, 700, 20);
		assertEquals(0, w.dried_hair.getAlpha(), 0);

		// Over the pet each move dries
		moves(p, 250, 300, 20);
		final float dragged = w.dried_hair.getAlpha();
		assertEquals(0.1f, dragged, 0.01f);

		// Lifted, drying stops; pressed again over the pet it dries while held
		p.touch(UP, 250, 300);
		p.waitFor(0.5);
		assertEquals(dragged, w.dried_hair.getAlpha(), 0);
		p.touch(DOWN, 250, 300);
		p.waitFor(0.5);
		assertTrue(w.dried_hair.getAlpha() > dragged + 0.1f);
		p.touch(UP, 250, 300);
	}
}
