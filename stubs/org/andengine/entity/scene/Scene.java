/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of what the engine shows. A touch goes to the child scene first, then to the touch
 * area bound by an earlier touch, then to the registered areas in the order they were registered
 * (back to front), then to the scene touch listener.
 */
public class Scene extends Entity {
	private Scene mChildScene;
	private boolean mChildSceneModalDraw, mChildSceneModalUpdate, mChildSceneModalTouch;
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mTouchAreaBindingOnActionDownEnabled, mTouchAreaBindingOnActionMoveEnabled;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	/**
	 * This stub keeps one binding for every pointer, while the engine keeps one binding per
	 * pointer ID, so here events from several fingers share and overwrite it.
	 */
	private ITouchArea mBoundTouchArea;
	private boolean mOnSceneTouchListenerBound;
	private boolean mBackgroundEnabled = true;

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public boolean hasChildScene() {
		return this.mChildScene != null;
	}

	public void setChildScene(final Scene pChildScene) {
		this.setChildScene(pChildScene, false, false, false);
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		// The engine also sets this scene as the child's parent scene; this stub keeps no parent
		// link.
		this.mChildScene = pChildScene;
		this.mChildSceneModalDraw = pModalDraw;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		// If the child scene is modal for touches but does not handle the event, this stub still
		// returns true, whereas the engine returns false there; in both, this scene's areas and
		// listener never see the event.
		if (this.mChildScene != null && (this.mChildScene.onSceneTouchEvent(pSceneTouchEvent) || this.mChildSceneModalTouch)) {
			return true;
		}
		final int action = pSceneTouchEvent.getAction();
		final boolean ending = action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL;
		if (action == TouchEvent.ACTION_DOWN) {
			this.mBoundTouchArea = null;
			this.mOnSceneTouchListenerBound = false;
		}

		if (this.mOnSceneTouchListenerBound) {
			if (ending) {
				this.mOnSceneTouchListenerBound = false;
			}
			return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
		}

		final ITouchArea boundTouchArea = this.mBoundTouchArea;
		if (boundTouchArea != null) {
			if (ending) {
				this.mBoundTouchArea = null;
			}
			if (this.onAreaTouchEvent(boundTouchArea, pSceneTouchEvent)) {
				return true;
			}
		}

		// Areas are only walked in registration order here; the engine can also be set to walk
		// them front to back.
		for (final ITouchArea touchArea : new ArrayList<ITouchArea>(this.mTouchAreas)) {
			if (touchArea != boundTouchArea && touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& this.onAreaTouchEvent(touchArea, pSceneTouchEvent)) {
				if ((action == TouchEvent.ACTION_DOWN && this.mTouchAreaBindingOnActionDownEnabled)
						|| (action == TouchEvent.ACTION_MOVE && this.mTouchAreaBindingOnActionMoveEnabled)) {
					this.mBoundTouchArea = touchArea;
				}
				return true;
			}
		}

		if (this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
			if (action == TouchEvent.ACTION_DOWN && this.mOnSceneTouchListenerBindingOnActionDownEnabled) {
				this.mOnSceneTouchListenerBound = true;
			}
			return true;
		}
		return false;
	}

	private boolean onAreaTouchEvent(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
		final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mChildScene == null || !this.mChildSceneModalUpdate) {
			super.onUpdate(pSecondsElapsed);
		}
		if (this.mChildScene != null) {
			this.mChildScene.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void onDraw() {
		if (this.mChildScene == null || !this.mChildSceneModalDraw) {
			super.onDraw();
		}
		if (this.mChildScene != null) {
			this.mChildScene.onDraw();
		}
	}
}
