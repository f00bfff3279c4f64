/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.entity.util;

import android.graphics.Bitmap;

import org.andengine.entity.Entity;

/** Hands a grab of the screen to its callback in the next draw step: blank, as nothing renders. */
public class ScreenGrabber extends Entity {
	public interface IScreenGrabberCallback {
		public void onScreenGrabbed(Bitmap pBitmap);

		public void onScreenGrabFailed(Exception pException);
	}

	private int mGrabWidth, mGrabHeight;
	private IScreenGrabberCallback mScreenGrabCallback;

	public void grab(final int pGrabX, final int pGrabY, final int pGrabWidth, final int pGrabHeight, final IScreenGrabberCallback pScreenGrabCallback) {
		this.mGrabWidth = pGrabWidth;
		this.mGrabHeight = pGrabHeight;
		this.mScreenGrabCallback = pScreenGrabCallback;
	}

	@Override
	protected void onManagedDraw() {
		final IScreenGrabberCallback callback = this.mScreenGrabCallback;
		if (callback != null) {
			this.mScreenGrabCallback = null;
			final Bitmap bitmap;
			try {
				bitmap = Bitmap.createBitmap(this.mGrabWidth, this.mGrabHeight, Bitmap.Config.ARGB_8888);
			} catch (final IllegalArgumentException e) {
				callback.onScreenGrabFailed(e);
				return;
			}
			callback.onScreenGrabbed(bitmap);
		}
	}
}
