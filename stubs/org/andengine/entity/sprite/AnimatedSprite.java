/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite that steps through the tiles of its region, one tile per frame duration. */
public class AnimatedSprite extends Sprite {
	public interface IAnimationListener {
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		public void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}

	private final TiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private boolean mLoop;
	private float mFrameSeconds;
	private float mSecondsInFrame;
	private boolean mStarted;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTiledTextureRegion = pTiledTextureRegion;
	}

	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, true, null);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.mFrameSeconds = pFrameDurationEach / 1000f;
		this.mLoop = pLoop;
		this.mAnimationListener = pAnimationListener;
		this.mCurrentTileIndex = 0;
		this.mSecondsInFrame = 0;
		this.mStarted = false;
		this.mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.onAnimationUpdate(pSecondsElapsed);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	private void onAnimationUpdate(final float pSecondsElapsed) {
		final int loopCount = this.mLoop ? -1 : 0;
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mAnimationListener != null) {
				this.mAnimationListener.onAnimationStarted(this, loopCount);
			}
		}
		this.mSecondsInFrame += pSecondsElapsed;
		final int tileCount = this.mTiledTextureRegion.getTileCount();
		// A long update here steps through every tile it covers and fires a frame change for each
		// one; the engine works out the frame from the total elapsed time and reports at most one
		// change per update.
		while (this.mAnimationRunning && this.mSecondsInFrame >= this.mFrameSeconds) {
			this.mSecondsInFrame -= this.mFrameSeconds;
			final int oldIndex = this.mCurrentTileIndex;
			if (oldIndex + 1 < tileCount) {
				this.mCurrentTileIndex = oldIndex + 1;
			} else {
				if (this.mAnimationListener != null) {
					this.mAnimationListener.onAnimationLoopFinished(this, loopCount, loopCount);
				}
				if (!this.mLoop) {
					this.mAnimationRunning = false;
					if (this.mAnimationListener != null) {
						this.mAnimationListener.onAnimationFinished(this);
					}
					return;
				}
				this.mCurrentTileIndex = 0;
			}
			if (this.mAnimationListener != null) {
				this.mAnimationListener.onAnimationFrameChanged(this, oldIndex, this.mCurrentTileIndex);
			}
		}
	}
}
