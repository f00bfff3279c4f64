package android.app.wallpaper;

/**
 * Host fix, not game code: Robolectric's wallpaper shadow names this API 36 class, which the
 * SDK 35 framework jar lacks, so WallpaperManager fails to load without it. Never used.
 */
public final class WallpaperDescription {
	private WallpaperDescription() {
	}
}
