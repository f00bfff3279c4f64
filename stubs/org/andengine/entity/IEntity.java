/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.entity;

/** What the entity modifiers change on the entity they run on. */
public interface IEntity {
	public float getX();

	public float getY();

	public void setX(float pX);

	public void setY(float pY);

	public void setAlpha(float pAlpha);

	public void setScale(float pScale);

	public void setRotation(float pRotation);
}
