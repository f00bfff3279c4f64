/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** The share of the change done after pSecondsElapsed of pDuration. */
	public float getPercentage(float pSecondsElapsed, float pDuration);
}
