/* Stand-in for the game engine (no registry serves it): particles are only drawn, and nothing is, so this keeps its settings alone. */
package org.andengine.entity.particle.emitter;

/** Where the particles come from. */
public class PointParticleEmitter {
	private float mCenterX, mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		this.setCenter(pCenterX, pCenterY);
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}
}
