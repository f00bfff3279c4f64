package com.talvezo.wildzoowash.dressup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.inapp.IabHelper;
import com.talvezo.wildzoowash.dressup.inapp.IabResult;
import com.talvezo.wildzoowash.dressup.inapp.Purchase;
import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import java.io.File;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The launcher. It builds the engine, hands it to ResourceManager, shows the splash, routes keys
 * to what is showing, and takes the results of purchases, shares and the like screen.
 */
public class GamePlayActivity extends BaseGameActivity {

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	/**
	 * Shares still owed for the free hats, kept in rm.facebookCounterPrefs.
	 */
	private static final String FACEBOOK_COUNTER_PREFS = "facebook_counter";
	private static final String FACEBOOK_SHARES_LEFT = "shares_left";

	// SceneManager is not kept in a field: it reads the engine when its class loads, which must
	// wait until setup has run.
	private ResourceManager rm = ResourceManager.getInstance();
	private GameManager gm = GameManager.getInstance();

	/**
	 * Unlocks the bought item's group, or everything for unlock_all. A failed purchase unlocks
	 * nothing.
	 */
	public IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure()) {
				return;
			}
			String sku = purchase.getSku();
			if (sku.equals("unlock_all")) {
				unlock("");
			} else if (sku.equals("unlock_glasses")) {
				unlock("GLASSES_");
			} else if (sku.equals("unlock_bows")) {
				unlock("BOW_");
			} else if (sku.equals("unlock_wallpaper")) {
				unlock("WALLPAPER_");
			} else if (sku.equals("unlock_hat")) {
				unlock("HATS_");
			} else if (sku.equals("unlock_animal")) {
				unlock("ANIMAL_");
			}
			rm.soundSuccess.play();
		}
	};

	/**
	 * Message 0: FinalScene has saved the picture as WildZooWash/c.jpg on external storage. It is
	 * shared through the chooser and one share is counted off; the last one unlocks every hat.
	 */
	public Handler fbHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				File picture = new File(Environment.getExternalStorageDirectory(), "WildZooWash/c.jpg");
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
				startActivity(Intent.createChooser(share, "Share your creation"));

				gm.facebookSharingPromo--;
				rm.facebookCounterPrefs.edit().putInt(FACEBOOK_SHARES_LEFT, gm.facebookSharingPromo).commit();
				if (gm.facebookSharingPromo == 0) {
					unlock("HATS_");
				}
			}
		}
	};

	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT)).setNeedsMusic(true).setNeedsSound(true);
	}

	@Override
	public void onCreateResources() {
		// Must come before anything touches SceneManager or a scene class.
		ResourceManager.getInstance().setup(mEngine, this, CAMERA_WIDTH, CAMERA_HEIGHT, this,
				(Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
		rm.mHelper = new IabHelper();
		rm.facebookCounterPrefs = getSharedPreferences(FACEBOOK_COUNTER_PREFS, MODE_PRIVATE);
		gm.facebookSharingPromo = rm.facebookCounterPrefs.getInt(FACEBOOK_SHARES_LEFT, 5);
	}

	@Override
	public Scene onCreateScene() {
		SceneManager.getInstance().showScene(SplashScene.getInstance());
		return SplashScene.getInstance();
	}

	@Override
	public void onPopulateScene(Scene pScene) {
	}

	/**
	 * Back goes to the open layer first, then to an open store, then to the current scene. A key
	 * none of them takes goes on to the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		SceneManager sm = SceneManager.getInstance();
		boolean handled;
		if (gm.isLayerOpen) {
			handled = sm.currentLayer.onKeyDown(keyCode, event);
		} else if (gm.isStoreOpen && sm.mCurrentScene.hasChildScene()) {
			// The store is the current scene's child scene, and closes itself by clearing it.
			handled = ((ManagedScene) sm.mCurrentScene.getChildScene()).onKeyDown(keyCode, event);
			if (!sm.mCurrentScene.hasChildScene()) {
				gm.isStoreOpen = false;
			}
		} else {
			// The menu's exit dialog may have closed the store without clearing the flag.
			gm.isStoreOpen = false;
			handled = sm.mCurrentScene.onKeyDown(keyCode, event);
		}
		return handled || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (rm.mHelper.handleActivityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is FBLikeActivity; it returns the new like state only with RESULT_OK.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			MainMenu.getInstance().mFacebookLiked = data.getBooleanExtra("like", false);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The music exists only once the splash has started loading it.
		if (rm.splashLoaded) {
			rm.pauseSounds();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		rm.resumeSounds();
	}

	/**
	 * Sets every stored *_LOCKED key that starts with pPrefix to false ("" matches them all) and
	 * commits. The stored keys are the ones MyApplication seeds, so this covers each group without
	 * a second list of them.
	 */
	private void unlock(String pPrefix) {
		for (String key : SharedPrefManager.getSharedInstance().mPrefReader.getAll().keySet()) {
			if (key.startsWith(pPrefix) && key.endsWith("_LOCKED")) {
				SharedPrefManager.putBoolean(key, false);
			}
		}
		SharedPrefManager.commit();
	}

}
