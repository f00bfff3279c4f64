/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.input.touch.detector;

import android.os.SystemClock;

import org.andengine.input.touch.TouchEvent;

/** A down and an up close in time and place make a click. */
public class ClickDetector {
	private static final long TRIGGER_CLICK_MAXIMUM_MILLISECONDS = 200;
	private static final float TRIGGER_CLICK_MAXIMUM_DISTANCE = 10;

	public interface IClickDetectorListener {
		public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY);
	}

	private final IClickDetectorListener mClickDetectorListener;
	private long mDownTime = Long.MIN_VALUE;
	private float mDownX, mDownY;

	public ClickDetector(final IClickDetectorListener pClickDetectorListener) {
		this.mClickDetectorListener = pClickDetectorListener;
	}

	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int action = pSceneTouchEvent.getAction();
		if (action == TouchEvent.ACTION_DOWN) {
			this.mDownTime = SystemClock.uptimeMillis();
			this.mDownX = pSceneTouchEvent.getX();
			this.mDownY = pSceneTouchEvent.getY();
			return true;
		}
		if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
			// Unlike the engine's detector, this stub ignores pointer ids and times the click from
			// when each event is handled.
			final boolean click = action == TouchEvent.ACTION_UP && this.mDownTime != Long.MIN_VALUE
					&& SystemClock.uptimeMillis() - this.mDownTime <= TRIGGER_CLICK_MAXIMUM_MILLISECONDS
					&& Math.abs(pSceneTouchEvent.getX() - this.mDownX) <= TRIGGER_CLICK_MAXIMUM_DISTANCE
					&& Math.abs(pSceneTouchEvent.getY() - this.mDownY) <= TRIGGER_CLICK_MAXIMUM_DISTANCE;
			this.mDownTime = Long.MIN_VALUE;
			if (click) {
				this.mClickDetectorListener.onClick(this, pSceneTouchEvent.getPointerID(), pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			}
			return click;
		}
		return false;
	}
}
