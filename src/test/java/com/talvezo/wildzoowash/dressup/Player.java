package com.talvezo.wildzoowash.dressup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the game as a player would: touches on the game's view, keys on the activity, time passing. */
class Player {
	final ActivityController<GamePlayActivity> controller = Robolectric.buildActivity(GamePlayActivity.class).setup();
	final GamePlayActivity activity = controller.get();
	final View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

	/** Lets game time pass on the main looper, where the engine runs its frames. */
	void waitFor(final double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** Launches the game and waits until the main menu's buttons have slid in. */
	Player toMainMenu() {
		waitFor(4.5);
		waitFor(4);
		return this;
	}

	/** Shows the final picture of the chosen pet, as accessories' forward does, and closes its share dialog. */
	FinalScene toFinalPicture() {
		SceneManager.getInstance().showScene(FinalScene.getInstance());
		waitFor(1.6);
		tap(55, 100);
		waitFor(0.3);
		return FinalScene.getInstance();
	}

	void touch(final int pAction, final float pX, final float pY) {
		final float x = view.getWidth() > 0 ? pX * view.getWidth() / 480f : pX;
		final float y = view.getHeight() > 0 ? pY * view.getHeight() / 800f : pY;
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, pAction, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		waitFor(0.05);
	}

	void tap(final float pX, final float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	/** Drags from the first point through the others, in steps, and lifts at the last. */
	void drag(final float... pPoints) {
		touch(MotionEvent.ACTION_DOWN, pPoints[0], pPoints[1]);
		for (int i = 2; i < pPoints.length; i += 2) {
			final float fromX = pPoints[i - 2], fromY = pPoints[i - 1];
			for (int step = 1; step <= 10; step++) {
				touch(MotionEvent.ACTION_MOVE, fromX + (pPoints[i] - fromX) * step / 10, fromY + (pPoints[i + 1] - fromY) * step / 10);
			}
		}
		touch(MotionEvent.ACTION_UP, pPoints[pPoints.length - 2], pPoints[pPoints.length - 1]);
	}

	/** Holds the finger down on the first point, makes n small moves about the second, and lifts. */
	void rub(final float pFromX, final float pFromY, final float pX, final float pY, final int pMoves) {
		touch(MotionEvent.ACTION_DOWN, pFromX, pFromY);
		for (int i = 0; i < pMoves; i++) {
			touch(MotionEvent.ACTION_MOVE, pX + (i % 2) * 4, pY);
		}
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitFor(0.1);
	}

	ManagedScene scene() {
		return SceneManager.getInstance().mCurrentScene;
	}
}
