/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.opengl.texture;

/** A texture of a given size: load queues it with the manager, which loads it on the next frame. */
public class Texture implements ITexture {
	private final TextureManager mTextureManager;
	private final int mWidth, mHeight;
	private boolean mLoadedToHardware;

	public Texture(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
		this.mTextureManager = pTextureManager;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	@Override
	public void load() {
		this.mTextureManager.loadTexture(this);
	}

	@Override
	public void unload() {
		this.mTextureManager.unloadTexture(this);
	}

	@Override
	public boolean isLoadedToHardware() {
		return this.mLoadedToHardware;
	}

	@Override
	public void setLoadedToHardware(final boolean pLoadedToHardware) {
		this.mLoadedToHardware = pLoadedToHardware;
	}
}
