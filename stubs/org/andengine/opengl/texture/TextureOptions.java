/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.opengl.texture;

/** How a texture is filtered when drawn; kept only to be handed on. */
public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
}
