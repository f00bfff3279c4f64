/*
 * Seeds the default locked or unlocked state of every cosmetic item and animal in shared
 * preferences when the application process starts. The defaults are written only on a first run,
 * and that case is detected by whether the WALLPAPER_1_LOCKED key exists. Items set to false begin
 * unlocked and items set to true begin locked.
 */
package com.talvezo.wildzoowash.dressup;

import android.app.Application;

import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

public class MyApplication extends Application
{


	@Override
	public void onCreate()
	{
		super.onCreate();

		// Must run before getSharedInstance and the put calls below, which use the initialized
		// manager.
		SharedPrefManager.init(getApplicationContext());

		// Only this one key is checked, so on an install that already has it, keys added later to
		// this list are not seeded and stay absent.
		if(!SharedPrefManager.getSharedInstance().mPrefReader.contains("WALLPAPER_1_LOCKED"))
		{
			// Wallpapers 1 to 4 start unlocked and 5 to 10 start locked.
			SharedPrefManager.putBoolean("WALLPAPER_1_LOCKED", false);
			SharedPrefManager.putBoolean("WALLPAPER_2_LOCKED", false);
			SharedPrefManager.putBoolean("WALLPAPER_3_LOCKED", false);
			SharedPrefManager.putBoolean("WALLPAPER_4_LOCKED", false);
			SharedPrefManager.putBoolean("WALLPAPER_5_LOCKED", true);
			SharedPrefManager.putBoolean("WALLPAPER_6_LOCKED", true);
			SharedPrefManager.putBoolean("WALLPAPER_7_LOCKED", true);
			SharedPrefManager.putBoolean("WALLPAPER_8_LOCKED", true);
			SharedPrefManager.putBoolean("WALLPAPER_9_LOCKED", true);
			SharedPrefManager.putBoolean("WALLPAPER_10_LOCKED", true);

			// Bows 1 to 9 start unlocked and 10 to 15 start locked; hats and glasses below follow
			// the same 9-open, 6-locked split.
			SharedPrefManager.putBoolean("BOW_1_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_2_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_3_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_4_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_5_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_6_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_7_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_8_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_9_LOCKED", false);
			SharedPrefManager.putBoolean("BOW_10_LOCKED", true);
			SharedPrefManager.putBoolean("BOW_11_LOCKED", true);
			SharedPrefManager.putBoolean("BOW_12_LOCKED", true);
			SharedPrefManager.putBoolean("BOW_13_LOCKED", true);
			SharedPrefManager.putBoolean("BOW_14_LOCKED", true);
			SharedPrefManager.putBoolean("BOW_15_LOCKED", true);

			SharedPrefManager.putBoolean("HATS_1_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_2_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_3_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_4_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_5_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_6_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_7_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_8_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_9_LOCKED", false);
			SharedPrefManager.putBoolean("HATS_10_LOCKED", true);
			SharedPrefManager.putBoolean("HATS_11_LOCKED", true);
			SharedPrefManager.putBoolean("HATS_12_LOCKED", true);
			SharedPrefManager.putBoolean("HATS_13_LOCKED", true);
			SharedPrefManager.putBoolean("HATS_14_LOCKED", true);
			SharedPrefManager.putBoolean("HATS_15_LOCKED", true);

			SharedPrefManager.putBoolean("GLASSES_1_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_2_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_3_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_4_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_5_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_6_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_7_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_8_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_9_LOCKED", false);
			SharedPrefManager.putBoolean("GLASSES_10_LOCKED", true);
			SharedPrefManager.putBoolean("GLASSES_11_LOCKED", true);
			SharedPrefManager.putBoolean("GLASSES_12_LOCKED", true);
			SharedPrefManager.putBoolean("GLASSES_13_LOCKED", true);
			SharedPrefManager.putBoolean("GLASSES_14_LOCKED", true);
			SharedPrefManager.putBoolean("GLASSES_15_LOCKED", true);

			// Animals 1 to 3 start unlocked and 4 to 5 start locked.
			SharedPrefManager.putBoolean("ANIMAL_1_LOCKED", false);
			SharedPrefManager.putBoolean("ANIMAL_2_LOCKED", false);
			SharedPrefManager.putBoolean("ANIMAL_3_LOCKED", false);
			SharedPrefManager.putBoolean("ANIMAL_4_LOCKED", true);
			SharedPrefManager.putBoolean("ANIMAL_5_LOCKED", true);


			// A single commit follows all the defaults, so all of them are written as one batch at
			// the end.
			SharedPrefManager.commit();
		}
	}
}
