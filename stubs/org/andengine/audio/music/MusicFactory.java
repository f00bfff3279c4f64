/* Stand-in for the game engine's audio (no registry serves it): it plays nothing, and nothing is heard. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/** Opens the track's asset, so a missing one fails as it would on a device. */
public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
