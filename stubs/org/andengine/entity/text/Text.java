/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.entity.text;

import android.graphics.Paint;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A string in a font; its size is the size the font's typeface gives it. */
public class Text extends Shape {
	private final CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0, pVertexBufferObjectManager);
		this.mText = pText;
		final Paint paint = pFont.getPaint();
		final String[] lines = pText.toString().split("\n");
		for (final String line : lines) {
			this.mWidth = Math.max(this.mWidth, paint.measureText(line));
		}
		this.mHeight = lines.length * paint.getFontSpacing();
	}

	public CharSequence getText() {
		return this.mText;
	}
}
