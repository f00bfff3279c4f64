/*
 * Runs the game's main menu scene, reached through a single eagerly created instance. onLoadScene
 * builds the background, a looping foam fade and four button sprites. Each button registers its
 * touch area and spring effect when attached and removes them when detached, so attaching and
 * detaching children controls which buttons take input. One second after loading, the play, store
 * and more-fun buttons slide in from the right. The back key asks the Exchanger library for its
 * finish screen and falls back to a local exit dialog; both exit paths, and the menu's own
 * handlers, share the progressDialog field.
 */
package com.talvezo.wildzoowash.dressup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.flurry.android.FlurryAgent;
import com.metaps.Exchanger;
import com.metaps.ExchangerListener;
import com.talvezo.wildzoowash.dressup.packerids.splash;
import com.talvezo.wildzoowash.dressup.utility.Utility;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MainMenu extends ManagedScene {
	/**
	 * Created once when the class loads; the exit dialog checks this instance for a child scene,
	 * not whichever object received the key.
	 */
	private static MainMenu INSTANCE = new MainMenu();
	private Sprite bgSprite;
	private Sprite Bubbles;
	private Sprite play;
	private Sprite store;
	private Sprite moreFun;
	private Sprite facebookLike;
	private AlphaModifier bubblesdark, bubblesdim;
	boolean mFacebookLiked = false;
	private LoopEntityModifier loop;
	SequenceEntityModifier seq;
	private ProgressDialog progressDialog;

	public static MainMenu getInstance() {
		return INSTANCE;
	}

	/**
	 * The action-down binding flags keep sending move and up events to the scene listener or touch
	 * area that got the down event, even after the finger leaves it.
	 */
	public MainMenu() {
		super();
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}

	@Override
	public Scene onLoadingScreenLoadAndShown() {
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {
	}

	@Override
	public void onLoadScene() {
		// Reset on every load, so a reloaded menu starts with no spinner and passes false to the
		// like screen until it is set again.
		progressDialog = null;
		mFacebookLiked = false;
		util = Utility.getInstance();
		rm = ResourceManager.getInstance();
		sm = SceneManager.getInstance();
		gm = GameManager.getInstance();

		rm.loadCommonResources();
		// Any exception from starting the music is swallowed, and gm.mainMenuSound is then left as
		// it was.
		try {
			rm.mainMenuBgMusic.play();
			rm.mainMenuBgMusic.setLooping(true);
			gm.mainMenuSound = true;
		} catch (Exception e) {
		}

		bgSprite = new Sprite(0, 0,
				rm.mSplashTexturePackTextureRegionLibrary.get(splash.MAIN_BG_ID), ResourceManager
						.getInstance().engine.getVertexBufferObjectManager());
		Bubbles = new Sprite(0, 0,
				rm.mSplashTexturePackTextureRegionLibrary.get(splash.FOAM_ID), ResourceManager
						.getInstance().engine.getVertexBufferObjectManager());
		// Starts fully transparent because Alphabubbles fades it in from alpha 0.
		Bubbles.setAlpha(0);
		// Starts at x = 1000 and is moved to x = 360 by the timer below; the anonymous subclass
		// reads the play field, which is assigned before the sprite is attached.
		play = new Sprite(1000, 400,
				rm.mSplashTexturePackTextureRegionLibrary.get(splash.PLAY_BTN_03_ID), ResourceManager
						.getInstance().engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				registerTouchArea(this);
				play.registerEntityModifier(util.springModifier(0.1F));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				play.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts only on ACTION_UP but returns true for every action, so down and move
				// events are consumed without side effects.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					rm.soundButton.play();
					sm.showScene(PetSelectionScene.getInstance());
				}
				return true;
			}

		};

		facebookLike = new Sprite(0, 730,
				rm.mSplashTexturePackTextureRegionLibrary.get(splash.FBLIKE_BTN_03_ID), ResourceManager
						.getInstance().engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				registerTouchArea(this);
				registerEntityModifier(util.springModifier(0.1F));

				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					FlurryAgent.logEvent("Like Us");
					rm.soundButton.play();
					// Opens the like screen with request code 1 and passes the current
					// mFacebookLiked value as the "like" extra.
					Intent intent = new Intent(rm.context, FBLikeActivity.class);
					intent.putExtra("like", mFacebookLiked);
					rm.activity.startActivityForResult(intent, 1);
				}
				return true;
			}

		};

		store = new Sprite(1000, 500,
				rm.mSplashTexturePackTextureRegionLibrary.get(splash.STORE_BTN_03_ID), ResourceManager
						.getInstance().engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				registerTouchArea(this);
				store.registerEntityModifier(util.springModifier(0.1F));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				store.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					FlurryAgent.logEvent("Store");
					rm.soundButton.play();
					gm.isStoreOpen = true;
					// All three modal flags are set, so this menu stops drawing, updating and
					// handling touches while the store child scene is shown.
					MainMenu.this.setChildScene(new StoreScene(MainMenu.this), true, true,
							true);
				}
				return true;
			}

		};

		moreFun = new Sprite(1000, 600,
				rm.mSplashTexturePackTextureRegionLibrary.get(splash.MOREFUN_BTN_03_ID), ResourceManager
						.getInstance().engine.getVertexBufferObjectManager()){

						@Override
						public void onAttached() {
							registerTouchArea(this);
							moreFun.registerEntityModifier(util.springModifier(0.1F));
							super.onAttached();
						}
						
						@Override
						public void onDetached() {
							unregisterTouchArea(this);
							moreFun.clearEntityModifiers();
							super.onDetached();
						}

						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
								rm.soundButton.play();
								// Pauses the menu music before leaving the app for the external
								// store page.
								rm.mainMenuBgMusic.pause();
								FlurryAgent.logEvent("MoreFun");
								Uri uri = Uri
										.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
								Intent i = new Intent(Intent.ACTION_VIEW, uri);
								rm.activity.startActivity(i);
							}
							return true;
						}
					
		};

		// One-shot timer, since the repeat flag is false: after 1 s the buttons ease from x = 1000
		// to 360 over 2, 2.5 and 3 s, so they land one after another.
		registerUpdateHandler(new TimerHandler(1f, false, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				play.registerEntityModifier(new MoveXModifier(2f, play.getX(), 360,
						EaseElasticOut.getInstance()));
				store.registerEntityModifier(new MoveXModifier(2.5f, store.getX(), 360,
						EaseElasticOut.getInstance()));
				moreFun.registerEntityModifier(new MoveXModifier(3f, moreFun.getX(),
						360, EaseElasticOut.getInstance()));
			}
		}));

		// Attach order is draw order: background at the bottom, then foam, then the buttons on
		// top. Attaching also runs each button's onAttached.
		attachChild(bgSprite);
		attachChild(Bubbles);
		attachChild(facebookLike);
		attachChild(play);
		attachChild(store);
		attachChild(moreFun);
		Alphabubbles();

	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {

	}

	@Override
	public void onUnloadScene() {
		rm.unloadPetWashingSceneResources();
		// Detaching the children runs each button's onDetached, which unregisters its touch area
		// and clears its modifiers.
		this.detachChildren();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true only for a back-key down event, so any other key is left unhandled.
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			Exchanger.showFinishScreen(rm.activity, new ExchangerListener() {

				public void onStartWaiting(Activity activity_) {
					// The spinner is shown only while connected, and not a second time if one is
					// already showing.
					if (Utility.isConnectingToInternet(rm.activity)) {
						if (progressDialog == null || !progressDialog.isShowing()) {
							progressDialog = new ProgressDialog(activity_);
							progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							progressDialog.setMessage("Loading...");
							progressDialog.setCancelable(false);
							progressDialog.show();
						}

					}
				}

				// When the finish screen cannot be shown, any spinner is dismissed and the local
				// exit dialog is opened instead; returning true reports the case as handled.
				public boolean onShowNotPossible(Activity activity_, int reason) {
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					onExitDialog();
					return true;
				}

				public void onShow(Activity activity_) {
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}

				public void onDismiss(Activity activity_, int button) {
					// Only button value 2 ends the activity and process; any other value leaves
					// the game running.
					if (button == 2) {
						activity_.finish();
						System.gc();
						System.exit(0);
					}
				}
			}, false);
			ret = true;
		}
		return ret;
	}

	private void onExitDialog() {

		// Dialogs must be built on the UI thread, while key events may arrive on the engine
		// thread.
		rm.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(rm.activity);
				builder.setMessage("Are you sure you want to exit the game?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										// Yes closes an open child scene such as the store first,
										// and exits the process only when no child scene is open.
										if (getInstance().hasChildScene())
											getInstance().clearChildScene();
										else {
											rm.activity.finish();
											System.gc();
											System.exit(0);
										}
									}
								}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();

			}
		});

	}

	private void Alphabubbles() {
		// Fades foam alpha 0 to 1 over 3 s, then 1 to 0 over 3 s, repeating that 6 s cycle with no
		// end.
		bubblesdark = new AlphaModifier(3, 0, 1);
		bubblesdim = new AlphaModifier(3, 1, 0);
		seq = new SequenceEntityModifier(bubblesdark, bubblesdim);
		loop = new LoopEntityModifier(seq);
		Bubbles.registerEntityModifier(loop);
	}
}
