/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.util.modifier.ease;

/** Overshoots the end and swings about it until it settles. */
public class EaseElasticOut implements IEaseFunction {
	private static EaseElasticOut INSTANCE;

	public static EaseElasticOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseElasticOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration;
		if (t <= 0 || t >= 1) {
			return Math.max(0, Math.min(1, t));
		}
		final float period = 0.3f;
		return (float) (Math.pow(2, -10 * t) * Math.sin((t - period / 4) * (2 * Math.PI) / period) + 1);
	}
}
