/* Stand-in for the game engine (no registry serves it): particles are only drawn, and nothing is, so this keeps its settings alone. */
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
