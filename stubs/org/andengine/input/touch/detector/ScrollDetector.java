/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/**
 * A drag past a small trigger distance starts a scroll; each move after that reports its delta,
 * and the up finishes it.
 */
public class ScrollDetector {
	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE = 10;

	public interface IScrollDetectorListener {
		public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}

	private final IScrollDetectorListener mScrollDetectorListener;
	private boolean mTriggering;
	private float mLastX, mLastY;

	public ScrollDetector(final IScrollDetectorListener pScrollDetectorListener) {
		this.mScrollDetectorListener = pScrollDetectorListener;
	}

	/**
	 * The engine's detector follows only the pointer that went down. This stub takes every
	 * pointer's events, so another finger's moves yield deltas from the first finger's last
	 * position.
	 */
	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final float distanceX = x - this.mLastX;
		final float distanceY = y - this.mLastY;
		final int pointerID = pSceneTouchEvent.getPointerID();
		switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				this.mTriggering = false;
				this.mLastX = x;
				this.mLastY = y;
				return true;
			case TouchEvent.ACTION_MOVE:
				if (this.mTriggering) {
					this.mScrollDetectorListener.onScroll(this, pointerID, distanceX, distanceY);
				} else if (Math.abs(distanceX) > TRIGGER_SCROLL_MINIMUM_DISTANCE || Math.abs(distanceY) > TRIGGER_SCROLL_MINIMUM_DISTANCE) {
					this.mTriggering = true;
					this.mScrollDetectorListener.onScrollStarted(this, pointerID, distanceX, distanceY);
				} else {
					return true;
				}
				this.mLastX = x;
				this.mLastY = y;
				return true;
			case TouchEvent.ACTION_UP:
			case TouchEvent.ACTION_CANCEL:
				if (this.mTriggering) {
					this.mTriggering = false;
					this.mScrollDetectorListener.onScrollFinished(this, pointerID, distanceX, distanceY);
				}
				return true;
			default:
				return false;
		}
	}
}
