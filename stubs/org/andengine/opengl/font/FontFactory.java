/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;

public class FontFactory {
	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth, final int pTextureHeight, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(new Texture(pTextureManager, pTextureWidth, pTextureHeight), pTypeface, pSize, pAntiAlias, pColor);
	}
}
