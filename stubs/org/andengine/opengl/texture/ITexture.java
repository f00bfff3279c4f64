/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.opengl.texture;

public interface ITexture {
	public int getWidth();

	public int getHeight();

	public void load();

	public void unload();

	public boolean isLoadedToHardware();

	public void setLoadedToHardware(boolean pLoadedToHardware);
}
