/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A typeface at a size and colour, on a texture that load() queues. */
public class Font {
	private final ITexture mTexture;
	private final Paint mPaint = new Paint();

	Font(final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mTexture = pTexture;
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	public Paint getPaint() {
		return this.mPaint;
	}

	public void load() {
		this.mTexture.load();
	}
}
