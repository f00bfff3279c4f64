/*
 * Launches GamePlayActivity through Robolectric's full setup, then steps the main looper one
 * second at a time for six seconds and prints the current scene after each step; nothing is
 * asserted.
 */
package com.talvezo.wildzoowash.dressup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: launches the game and prints, each second, which scene is showing. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		Robolectric.buildActivity(GamePlayActivity.class).setup();
		for (int second = 1; second <= 6; second++) {
			// idleFor moves Robolectric's clock for the main looper on by one second and runs
			// every task that falls due in that span.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			System.out.println("after " + second + " s of game time: " + SceneManager.getInstance().mCurrentScene.getClass().getSimpleName());
		}
	}
}
