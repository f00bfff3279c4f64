/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.opengl.font;

/** Handed to the font factory; with nothing rendered it keeps no glyphs. */
public class FontManager {
}
