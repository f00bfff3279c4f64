package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store's list scrolls only between its offsets 0 and SCROLL_LIMIT (-1400), by drags on the view. */
@RunWith(RobolectricTestRunner.class)
public class StoreScrollTest {
	@Test
	public void dragsKeepTheListBetweenItsLimits() {
		final Player p = new Player().toMainMenu();
		p.tap(415, 545);
		final StoreScene store = (StoreScene) p.scene().getChildScene();

		// Dragging down at the top leaves the list at 0.
		p.drag(240, 200, 240, 750);
		assertEquals(0, store.scrollBox.getY(), 0);

		// Dragging up again and again stops the list at -1400, also once it has left the screen.
		for (int i = 0; i < 4; i++) {
			p.drag(240, 750, 240, 50);
		}
		assertEquals(-1400, store.scrollBox.getY(), 0);

		// Dragging down again and again brings it back and stops it at 0.
		for (int i = 0; i < 4; i++) {
			p.drag(240, 50, 240, 750);
		}
		assertEquals(0, store.scrollBox.getY(), 0);
	}
}
