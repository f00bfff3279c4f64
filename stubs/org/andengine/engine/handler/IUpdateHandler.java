/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);

	public void reset();
}
