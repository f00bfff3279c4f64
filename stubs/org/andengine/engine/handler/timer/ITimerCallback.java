/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(TimerHandler pTimerHandler);
}
