/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * A node of the scene graph: position, scale and rotation about its centre, colour, alpha,
 * visibility, children, modifiers and update handlers.
 */
public class Entity implements IEntity {
	protected float mX, mY;
	private float mRotation;
	private float mScaleX = 1, mScaleY = 1;
	private final Color mColor = new Color(1, 1, 1, 1);
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private Object mUserData;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public void setX(final float pX) {
		this.mX = pX;
	}

	@Override
	public void setY(final float pY) {
		this.mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	public float getAlpha() {
		return this.mColor.getAlpha();
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mColor.set(this.mColor.getRed(), this.mColor.getGreen(), this.mColor.getBlue(), pAlpha);
	}

	public Color getColor() {
		return this.mColor;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mColor.set(pRed, pGreen, pBlue, this.mColor.getAlpha());
	}

	public void setColor(final Color pColor) {
		this.mColor.set(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha());
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	public Object getUserData() {
		return this.mUserData;
	}

	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
	}

	public Entity getParent() {
		return this.mParent;
	}

	public boolean hasParent() {
		return this.mParent != null;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void attachChild(final Entity pEntity) {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity already has a parent: detach it first.");
		}
		this.mChildren.add(pEntity);
		pEntity.mParent = this;
		pEntity.onAttached();
	}

	public boolean detachChild(final Entity pEntity) {
		if (!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		pEntity.onDetached();
		return true;
	}

	public void detachChildren() {
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			this.detachChild(child);
		}
	}

	public void onAttached() {
	}

	public void onDetached() {
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	/** Width and height of the entity's own area: none for a plain entity. */
	public float getWidth() {
		return 0;
	}

	public float getHeight() {
		return 0;
	}

	/** Turns a point of this entity's own area into the coordinates of its parent. */
	protected float[] convertLocalToParentCoordinates(final float pX, final float pY) {
		// In this stub the pivot for rotation and scale is fixed at the centre of the entity's own
		// area, while AndEngine's entities let the rotation and scale centres be set apart. A
		// plain entity's size is 0, so its pivot is its own position.
		final float centerX = this.getWidth() / 2;
		final float centerY = this.getHeight() / 2;
		final float scaledX = (pX - centerX) * this.mScaleX;
		final float scaledY = (pY - centerY) * this.mScaleY;
		final double radians = Math.toRadians(this.mRotation);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		return new float[] { this.mX + centerX + scaledX * cos - scaledY * sin, this.mY + centerY + scaledX * sin + scaledY * cos };
	}

	protected float[] convertParentToLocalCoordinates(final float pX, final float pY) {
		final float centerX = this.getWidth() / 2;
		final float centerY = this.getHeight() / 2;
		final float dX = pX - this.mX - centerX;
		final float dY = pY - this.mY - centerY;
		final double radians = Math.toRadians(this.mRotation);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		return new float[] { centerX + (dX * cos + dY * sin) / this.mScaleX, centerY + (-dX * sin + dY * cos) / this.mScaleY };
	}

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		float[] point = this.convertLocalToParentCoordinates(pX, pY);
		for (Entity parent = this.mParent; parent != null; parent = parent.mParent) {
			point = parent.convertLocalToParentCoordinates(point[0], point[1]);
		}
		return point;
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = this.mParent == null ? new float[] { pX, pY } : this.mParent.convertSceneToLocalCoordinates(pX, pY);
		return this.convertParentToLocalCoordinates(point[0], point[1]);
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (!this.mIgnoreUpdate) {
			this.onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				this.mEntityModifiers.remove(entityModifier);
			}
		}
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** The draw step: nothing is drawn, but a visible entity and its children take their turn. */
	public void onDraw() {
		if (this.mVisible) {
			this.onManagedDraw();
			for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
				child.onDraw();
			}
		}
	}

	protected void onManagedDraw() {
	}
}
