/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.opengl.texture;

import java.util.ArrayList;

/** Textures queued to load become loaded to hardware in the engine's next draw step. */
public class TextureManager {
	private final ArrayList<ITexture> mTexturesToBeLoaded = new ArrayList<ITexture>();

	public synchronized void loadTexture(final ITexture pTexture) {
		if (!pTexture.isLoadedToHardware() && !this.mTexturesToBeLoaded.contains(pTexture)) {
			this.mTexturesToBeLoaded.add(pTexture);
		}
	}

	public synchronized void unloadTexture(final ITexture pTexture) {
		this.mTexturesToBeLoaded.remove(pTexture);
		pTexture.setLoadedToHardware(false);
	}

	public synchronized void updateTextures() {
		for (final ITexture texture : this.mTexturesToBeLoaded) {
			texture.setLoadedToHardware(true);
		}
		this.mTexturesToBeLoaded.clear();
	}
}
