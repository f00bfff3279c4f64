/* Stand-in for the game engine's TexturePacker extension (no registry serves it): it renders nothing. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a pack's XML from the assets: a texture element (its image file and size) holding one
 * textureregion element per region.
 */
public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.mTextureManager = pTextureManager;
		this.mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		try {
			final Element texture;
			final InputStream in = pAssetManager.open(this.mAssetBasePath + pAssetPath);
			try {
				texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			} finally {
				in.close();
			}
			// Unlike the engine's loader, this stub only opens and closes the image file. No
			// pixels reach the texture, and its size comes from the XML attributes.
			pAssetManager.open(this.mAssetBasePath + texture.getAttribute("file")).close();
			final Texture packTexture = new Texture(this.mTextureManager, Integer.parseInt(texture.getAttribute("width")), Integer.parseInt(texture.getAttribute("height")));
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				// Only position, size and id are read, so any rotation or trim data in the region
				// is dropped.
				library.put(new TexturePackerTextureRegion(packTexture, Integer.parseInt(region.getAttribute("x")), Integer.parseInt(region.getAttribute("y")),
						Integer.parseInt(region.getAttribute("width")), Integer.parseInt(region.getAttribute("height")),
						Integer.parseInt(region.getAttribute("id"))));
			}
			return new TexturePack(packTexture, library);
		} catch (final Exception e) {
			throw new TexturePackParseException("Could not read the texture pack " + this.mAssetBasePath + pAssetPath, e);
		}
	}
}
