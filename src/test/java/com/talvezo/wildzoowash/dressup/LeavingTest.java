package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Back on the menu asks before leaving; No cancels, Yes closes an open store. */
@RunWith(RobolectricTestRunner.class)
public class LeavingTest {
	@Test
	public void backOnTheMenuAsksBeforeLeaving() {
		final Player p = new Player().toMainMenu();
		final MainMenu menu = MainMenu.getInstance();
		// No finish-screen ad can be shown, so the game's own dialog asks
		p.pressBack();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		assertEquals("Are you sure you want to exit the game?", shadowOf(ask).getMessage());

		// No: the dialog goes, the game stays on the menu
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		p.waitFor(0.1);
		assertFalse(ask.isShowing());
		assertFalse(p.activity.isFinishing());
		assertSame(menu, p.scene());

		// Yes with a store open (tapped open under the dialog, which only this host allows)
		// closes the store and does not leave
		p.pressBack();
		ask = ShadowAlertDialog.getLatestAlertDialog();
		p.tap(415, 545);
		assertTrue(menu.hasChildScene());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		p.waitFor(0.1);
		assertFalse(menu.hasChildScene());
		assertFalse(p.activity.isFinishing());

		// Back asks again: the store flag left set does not take it
		p.pressBack();
		assertNotSame(ask, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
	}
}
