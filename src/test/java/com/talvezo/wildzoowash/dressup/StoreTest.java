package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store opens from the menu and from a locked pet, scrolls, buys nothing unpaid, and Back closes it. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	@Test
	public void storeOpensScrollsBuysNothingUnpaidAndBackCloses() {
		final Player p = new Player().toMainMenu();
		final Map<String, ?> locks = new HashMap<String, Object>(SharedPrefManager.getSharedInstance().mPrefReader.getAll());

		// Store on the menu opens the store over the menu.
		p.tap(415, 545);
		assertSame(MainMenu.getInstance(), p.scene());
		final StoreScene store = (StoreScene) p.scene().getChildScene();

		// Buy all goes to the billing stand-in, which answers unpaid: every lock stays as it was.
		p.tap(240, 200);
		assertEquals(locks, SharedPrefManager.getSharedInstance().mPrefReader.getAll());

		// A drag up scrolls the list.
		p.drag(240, 700, 240, 300);
		assertTrue(store.scrollBox.getY() < -100);

		// Back closes the store; the menu shows again.
		p.pressBack();
		assertFalse(p.scene().hasChildScene());
		assertSame(MainMenu.getInstance(), p.scene());

		// A locked pet (pet 4) opens the store over pet selection; Back closes it.
		p.tap(415, 445);
		p.waitFor(1.5);
		p.tap(340, 500);
		assertSame(PetSelectionScene.getInstance(), p.scene());
		assertTrue(p.scene().getChildScene() instanceof StoreScene);
		p.pressBack();
		assertFalse(p.scene().hasChildScene());
		assertSame(PetSelectionScene.getInstance(), p.scene());
	}
}
