package com.talvezo.wildzoowash.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Capture hides the buttons, saves the picture half-size, sets it as wallpaper, shows them again. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
	@Test
	public void captureSavesAndSetsTheWallpaper() {
		final Player p = new Player().toMainMenu();
		GameManager.getInstance().selectedPet = 1;
		final FinalScene f = p.toFinalPicture();
		final Sprite[] buttons = { f.btnCapture, f.btnHome, f.btnReplay, f.btnFb, f.btnPallete, f.btnReset };
		final File picture = new File(Environment.getExternalStorageDirectory(), "WildZooWash/c.jpg");
		assertFalse(picture.exists());

		// During the grab (held here: the grabber delivers only when drawn) the buttons are hidden
		// and the progress dialog shows
		f.screenCapture.setVisible(false);
		p.tap(410, 80);
		for (final Sprite button : buttons) {
			assertFalse(button.isVisible());
		}
		final Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertFalse(picture.exists());

		// The grab saves a 240x400 picture, sets it as wallpaper and shows the buttons again
		f.screenCapture.setVisible(true);
		p.waitFor(0.1);
		final Bitmap saved = BitmapFactory.decodeFile(picture.getPath());
		assertEquals(240, saved.getWidth());
		assertEquals(400, saved.getHeight());
		final WallpaperManager wallpaper = WallpaperManager.getInstance(p.activity);
		final Bitmap set = shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(240, set.getWidth());
		assertEquals(400, set.getHeight());
		for (final Sprite button : buttons) {
			assertTrue(button.isVisible());
		}
		assertFalse(progress.isShowing());
	}
}
