package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.andengine.entity.primitive.Line;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** No drawing before a pick, strokes stay apart, a new pick colours new lines only. */
@RunWith(RobolectricTestRunner.class)
public class DrawingRulesTest {
	@Test
	public void drawingRules() {
		final Player p = new Player().toMainMenu();
		GameManager.getInstance().selectedPet = 1;
		final FinalScene f = p.toFinalPicture();

		// Before any pick a stroke draws nothing, nor after the palette is closed without one
		p.drag(100, 500, 200, 600);
		assertEquals(0, DrawingTest.lines(f.bgSprite).size());
		p.tap(410, 580);
		p.waitFor(1);
		p.tap(415, 680);
		p.waitFor(0.3);
		assertFalse(SceneManager.getInstance().isLayerShown);
		p.drag(100, 500, 200, 600);
		assertEquals(0, DrawingTest.lines(f.bgSprite).size());

		// After a pick (blue), a second stroke starts afresh instead of joining the first
		pick(p, 230, 175);
		p.drag(100, 500, 200, 600);
		p.drag(50, 300, 150, 300);
		List<Line> lines = DrawingTest.lines(f.bgSprite);
		assertEquals(22, lines.size());
		assertEquals(50, lines.get(11).getX(), 1);
		assertEquals(300, lines.get(11).getY(), 1);

		// A second pick (black) colours the new strokes only
		pick(p, 330, 555);
		p.drag(50, 700, 150, 700);
		lines = DrawingTest.lines(f.bgSprite);
		assertEquals(33, lines.size());
		assertEquals(52 / 255f, lines.get(0).getColor().getGreen(), 0.01);
		assertEquals(0, lines.get(32).getColor().getGreen(), 0.01);

		// After Reset drawing goes on
		p.tap(410, 690);
		p.waitFor(0.1);
		p.drag(50, 700, 150, 700);
		assertEquals(11, DrawingTest.lines(f.bgSprite).size());
	}

	private static void pick(final Player p, final float pX, final float pY) {
		p.tap(410, 580);
		p.waitFor(1);
		p.tap(pX, pY);
		p.waitFor(0.3);
	}
}
