package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Line;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A palette pick enables drawing in the picked colour; Reset removes the lines. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
	@Test
	public void drawAndReset() {
		final Player p = new Player().toMainMenu();
		GameManager.getInstance().selectedPet = 1;
		final FinalScene f = p.toFinalPicture();

		// Palette opens the colours; picking the second (blue) lifts them
		p.tap(410, 580);
		p.waitFor(1);
		p.tap(230, 175);
		p.waitFor(0.3);
		assertFalse(SceneManager.getInstance().isLayerShown);

		// A stroke draws a 5-wide blue line through the touched points
		p.drag(100, 500, 200, 600);
		final List<Line> lines = lines(f.bgSprite);
		assertEquals(11, lines.size());
		assertEquals(100, lines.get(0).getX(), 1);
		assertEquals(500, lines.get(0).getY(), 1);
		assertEquals(200, lines.get(10).getX2(), 1);
		assertEquals(600, lines.get(10).getY2(), 1);
		for (final Line line : lines) {
			assertEquals(5, line.getLineWidth(), 0);
			assertEquals(0, line.getColor().getRed(), 0.01);
			assertEquals(52 / 255f, line.getColor().getGreen(), 0.01);
			assertEquals(104 / 255f, line.getColor().getBlue(), 0.01);
		}

		// Reset removes them
		p.tap(410, 690);
		p.waitFor(0.1);
		assertEquals(0, lines(f.bgSprite).size());
	}

	static List<Line> lines(final Entity pPicture) {
		final List<Line> lines = new ArrayList<Line>();
		for (int i = 0; i < pPicture.getChildCount(); i++) {
			if (pPicture.getChildByIndex(i) instanceof Line) {
				lines.add((Line) pPicture.getChildByIndex(i));
			}
		}
		return lines;
	}
}
