/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Tells its listener, if it has one, when the modifier starts and finishes. */
public abstract class EntityModifier implements IEntityModifier {
	private final IEntityModifierListener mEntityModifierListener;
	private boolean mStarted;
	protected boolean mFinished;

	protected EntityModifier(final IEntityModifierListener pEntityModifierListener) {
		this.mEntityModifierListener = pEntityModifierListener;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	/** Starts the modifier on its first update; a finished one uses no more time. */
	@Override
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.onModifierStarted(pItem);
		}
		return this.onManagedUpdate(pSecondsElapsed, pItem);
	}

	/** Runs the modifier for pSecondsElapsed and returns the seconds it used. */
	protected abstract float onManagedUpdate(float pSecondsElapsed, IEntity pItem);

	@Override
	public void reset() {
		this.mStarted = false;
		this.mFinished = false;
	}

	protected void onModifierStarted(final IEntity pItem) {
		this.mStarted = true;
		if (this.mEntityModifierListener != null) {
			this.mEntityModifierListener.onModifierStarted(this, pItem);
		}
	}

	protected void onModifierFinished(final IEntity pItem) {
		this.mFinished = true;
		if (this.mEntityModifierListener != null) {
			this.mEntityModifierListener.onModifierFinished(this, pItem);
		}
	}
}
