/* Stand-in for the game engine's audio (no registry serves it): it plays nothing, and nothing is heard. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Opens the sound's asset, so a missing one fails as it would on a device. */
public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
