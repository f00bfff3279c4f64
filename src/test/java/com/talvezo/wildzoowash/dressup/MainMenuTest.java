package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Menu music and buttons; Play, Store, More Fun and Like Us. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void menuButtonsDoTheirJobs() {
		final Player p = new Player();
		final MainMenu menu = MainMenu.getInstance();
		final ShadowActivity game = shadowOf(p.activity);
		p.waitFor(4.5);
		assertSame(menu, p.scene());
		assertTrue(ResourceManager.getInstance().mainMenuBgMusic.isPlaying());
		assertTrue(ResourceManager.getInstance().mainMenuBgMusic.isLooping());
		// Play, Store and More Fun slide in from the right
		for (int i = 3; i <= 5; i++) {
			assertEquals(1000, menu.getChildByIndex(i).getX(), 0.01);
		}
		p.waitFor(4);
		for (int i = 3; i <= 5; i++) {
			assertEquals(360, menu.getChildByIndex(i).getX(), 0.01);
		}

		// More Fun pauses the music and opens the developer's store page
		p.tap(415, 645);
		assertFalse(ResourceManager.getInstance().mainMenuBgMusic.isPlaying());
		final Intent page = game.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

		// Like Us starts the like screen for result 1 with the state "not liked"
		p.tap(60, 760);
		ShadowActivity.IntentForResult like = game.getNextStartedActivityForResult();
		assertEquals(1, like.requestCode);
		assertEquals(FBLikeActivity.class.getName(), like.intent.getComponent().getClassName());
		assertFalse(like.intent.getBooleanExtra("like", true));
		// Its Like button returns "liked" to the menu, and the next Like Us carries it
		final Activity screen = Robolectric.buildActivity(FBLikeActivity.class, like.intent).setup().get();
		((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
		game.receiveResult(like.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		p.tap(60, 760);
		like = game.getNextStartedActivityForResult();
		assertTrue(like.intent.getBooleanExtra("like", false));
		// Leaving the like screen with Back (cancelled, no data) changes nothing
		game.receiveResult(like.intent, Activity.RESULT_CANCELED, null);
		assertTrue(menu.mFacebookLiked);

		// Store opens the store over the menu
		p.tap(415, 545);
		assertTrue(menu.getChildScene() instanceof StoreScene);
		assertSame(menu, p.scene());
		p.pressBack();

		// Play opens pet selection
		p.tap(415, 445);
		assertSame(PetSelectionScene.getInstance(), p.scene());
	}
}
