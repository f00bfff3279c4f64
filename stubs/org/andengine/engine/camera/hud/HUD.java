/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;

/** A scene laid over the camera: it gets touches before the engine's scene. */
public class HUD extends Scene {
	private Camera mCamera;

	public void setCamera(final Camera pCamera) {
		this.mCamera = pCamera;
	}
}
