/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.util.modifier;

/** Changes an item over time; started on its first update, finished at the end. */
public interface IModifier<T> {
	public boolean isFinished();

	public void reset();

	/** Returns the seconds of pSecondsElapsed that the modifier used. */
	public float onUpdate(float pSecondsElapsed, T pItem);

	public interface IModifierListener<T> {
		public void onModifierStarted(IModifier<T> pModifier, T pItem);

		public void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
