/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Changes nothing: its listener hears when the time has passed. */
public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(final float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pEntityModifierListener, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
	}
}
