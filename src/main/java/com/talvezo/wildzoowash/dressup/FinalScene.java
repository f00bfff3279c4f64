/*
 * Shows the finished pet on its chosen background with its optional glasses, hat and moveable
 * items, beside a column of six buttons. onLoadScene loads the per-selection textures into
 * reusable atlases, builds the sprites and attaches them; onUnloadScene detaches them again. Once
 * personalize() registers the background as a touch area, each touch adds a point to rect and
 * joins it to the previous point with a coloured Line kept in lineArray, and Reset detaches those
 * lines. captureScreen hides the buttons, grabs the frame, saves a half-size JPEG, sets it as the
 * wallpaper and then restores the buttons. In mode 1 it also shows a progress dialog; in mode 0 it
 * also signals fbHandler.
 */
package com.talvezo.wildzoowash.dressup;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.apptentive.android.sdk.Apptentive;
import com.flurry.android.FlurryAgent;
import com.talvezo.wildzoowash.dressup.packerids.coloring_scene;
import com.talvezo.wildzoowash.dressup.packerids.final_scene;
import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenGrabber;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class FinalScene extends ManagedScene
{
	/**
	 * Parent of the pet, accessories, moveable items and drawn lines, so all of them move and draw
	 * together and hideItems can detach the lines from it.
	 */
	Sprite bgSprite;
	ArrayList<Sprite> largeSelectedTreatLocal = new ArrayList<Sprite>();
	/**
	 * The six buttons are fields so captureScreen can hide them before a grab and show them again
	 * in either callback.
	 */
	Sprite pet, btnCapture, flash, btnHome, btnReplay, btnFb, glasses, hat,
			btnReset, btnPallete;
	Sprite frame, frame_transparent;
	/**
	 * Attached as the scene's last child in onLoadScene, so a pending grab reads the frame after
	 * everything else, with the buttons hidden, has been drawn.
	 */
	public ScreenGrabber screenCapture;
	/**
	 * Only assigned when captureScreen runs with fb == 1, and only dismissed in that mode.
	 */
	ProgressDialog progressDialog;
	/**
	 * One-shot timer (autoReset false): it plays the voice clip once, 2 seconds after onLoadScene
	 * registers it.
	 */
	TimerHandler time_handler_for_greatjob;
	private static FinalScene INSTANCE = null;

	/**
	 * Creates the scene on first call and returns the same object afterwards, so the dialog layers
	 * given getInstance() act on the scene that is shown.
	 */
	public static FinalScene getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new FinalScene();
		}
		return INSTANCE;
	}

	/**
	 * With binding off, each down or move event goes to whatever area is under the finger, not to
	 * the area first pressed.
	 */
	public FinalScene() {
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(false);
		this.setTouchAreaBindingOnActionDownEnabled(false);
		this.setTouchAreaBindingOnActionMoveEnabled(false);
	}

	/**
	 * Returning null means this scene uses no loading screen.
	 */
	@Override
	public Scene onLoadingScreenLoadAndShown() {
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {

	}

	@Override
	public void onLoadScene() {
		// The coloring resources are loaded too because the facial-expression and eye getters read
		// regions from mColoringSceneTextureRegionLibrary.
		this.rm.loadFinalSceneResources();
		this.rm.loadColoringSceneResources();
		// The promo layer opens only while HATS_13_LOCKED is true (true when the key is unset) and
		// facebookSharingPromo is above zero.
		if (SharedPrefManager.getBoolean("HATS_13_LOCKED", true)) {
			if (GameManager.getInstance().facebookSharingPromo > 0) {
				sm.showLayer(new FinalDialogScene(getInstance()), false, false,
						false);
				gm.isLayerOpen = true;
			}
		}

		gm.isPersonalizeEnable = true;
		this.screenCapture = new ScreenGrabber();
		// All buttons share x = 355 and sit at y 30, 160, 290, 410, 530 and 640. Each registers
		// itself as a touch area only while attached.
		btnCapture = new Sprite(355, 30,
				rm.mFinalSceneTextureRegionLibrary.get(final_scene.CAPTURE_BTN_03_ID),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnCapture.registerEntityModifier(util
						.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acting only on ACTION_UP fires each button once per tap, while returning true
				// still consumes the down and move events.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("Capture");
					rm.soundButton.play();
					// Mode 1 shows the progress dialog and only sets the wallpaper.
					captureScreen(1);
				}
				return true;
			}

		};
		btnPallete = new Sprite(355, 530, rm.mFinalSceneTextureRegionLibrary
				.get(final_scene.PERSONALISE_BTN_03_ID), rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				this.registerEntityModifier(util.zoomInOutModifier2(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				// Unlike the other buttons, this one also clears its pulsing modifier when
				// detached.
				clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					gm.isLayerOpen = true;
					FlurryAgent.logEvent("pallete");
					sm.showLayer(new DialogScene("pallete",
							FinalScene.getInstance()), false, true, true);

				}
				return true;
			}

		};
		btnReplay = new Sprite(355, 160,
				rm.mFinalSceneTextureRegionLibrary.get(final_scene.REPLAY_BTN_03_ID),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnReplay.registerEntityModifier(util
						.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					FlurryAgent.logEvent("Replay");
					// Replay asks for confirmation first; the game is reset only if the user picks
					// Yes.
					onExitDialog();

				}
				return true;
			}
		};
		btnHome = new Sprite(355, 290,
				rm.mFinalSceneTextureRegionLibrary.get(final_scene.HOME_BTN_03_ID),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnHome.registerEntityModifier(util
						.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("home");

					// The rating prompt shows Android UI, so it has to run on the UI thread.
					rm.activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Apptentive.getRatingModule().run(rm.activity);

						}
					});
					gm.resetGame();
					// Music and the scene switch run on the engine's update thread, so scene
					// children change between frames rather than during a touch or draw.
					rm.engine.runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							rm.soundButton.play();
							if (rm.lionGamePlayMusic.isPlaying()) {
								rm.lionGamePlayMusic.pause();
							}
							if (rm.gorillaGamePlayMusic.isPlaying()) {
								rm.gorillaGamePlayMusic.pause();
							}
							if (rm.girafGamePlayMusic.isPlaying()) {
								rm.girafGamePlayMusic.pause();
							}
							if (rm.elephantGamePlayMusic.isPlaying()) {
								rm.elephantGamePlayMusic.pause();
							}
							if (rm.bearGamePlayMusic.isPlaying()) {
								rm.bearGamePlayMusic.pause();
							}
							gm.mainMenuSound = true;
							gm.inGameSound = false;

							gm.resetGame();
							sm.showScene(MainMenu.getInstance());

						}
					});

				}
				return true;
			}

		};
		btnFb = new Sprite(355, 410,
				rm.mFinalSceneTextureRegionLibrary.get(final_scene.SHARE_BTN_03_ID),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnFb.registerEntityModifier(util
						.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("facebook");
					// Mode 0 saves the image and sets the wallpaper without a progress dialog,
					// then sends message 0 to fbHandler.
					captureScreen(0);

				}
				return true;
			}

		};

		btnReset = new Sprite(355, 640,
				rm.mFinalSceneTextureRegionLibrary.get(final_scene.REFRESH_BTN_03_ID),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnReset.registerEntityModifier(util
						.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("Reset");

					// Detaching runs on the update thread so lines are not removed while the scene
					// is being drawn.
					rm.engine.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							hideItems();

						}
					});

				}
				return true;
			}

		};
		this.time_handler_for_greatjob = new TimerHandler(2.0f, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						rm.soundNiceJobMale.play();
					}
				});
		this.registerUpdateHandler(this.time_handler_for_greatjob);

		// Each atlas is created once and then cleared on later loads, so the new selection's image
		// replaces the old one at (0, 0). For example, selectedBackground 3 loads
		// "gfx/WallpaperSelection/3.png".
		if (rm.backgroundTextureAtlas == null) {
			rm.backgroundTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR);
		} else {
			rm.backgroundTextureAtlas.clearTextureAtlasSources();

		}
		rm.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.backgroundTextureAtlas, rm.context
						.getAssets(), "gfx/WallpaperSelection/"
						+ gm.selectedBackground + ".png", 0, 0);
		// load() queues the atlas for upload; sprites can use the region before then.
		rm.backgroundTextureAtlas.load();
		if (rm.petTextureAtlas == null) {
			rm.petTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR);

		} else {
			rm.petTextureAtlas.clearTextureAtlasSources();

		}

		rm.pettextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.petTextureAtlas, rm.context.getAssets(),
						"gfx/PetSelection/" + gm.selectedPet + ".png", 0, 0);
		rm.petTextureAtlas.load();


		this.pet = new Sprite(50, 50, rm.pettextureRegion,
				rm.engine.getVertexBufferObjectManager());

		// Only a touch target after personalize() registers it; onDetached unregisters it again.
		bgSprite = new Sprite(0, 0, rm.backgroundTextureRegion,
				rm.engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(bgSprite);
				super.onDetached();
			}

			// Records each touch point and draws a line from the previous one.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					isDrawing = true;
					// Restarts the stroke so the first point of a new touch is not joined to the
					// last point of the old one. pointIndex is the index of the point being added.
					pointIndex = 0;
					rect.clear();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					isDrawing = false;
				}

				isDrawing = true;
				Log.d("Testing", "Drawing lines");
				// Every event, including moves and the up, adds a 1x1 rectangle at scene
				// coordinates; only its x and y are read. bgSprite sits at (0, 0), so those
				// coordinates also match its local space for the lines.
				rect.add(new Rectangle(pSceneTouchEvent.getX(),
						pSceneTouchEvent.getY(), 1f, 1f,
						ResourceManager.getInstance().engine.getVertexBufferObjectManager()));
				

				// After the add, rect holds pointIndex + 1 points, so pointIndex indexes the new
				// one. Trace: down gives [p0] and no line, with pointIndex becoming 1; a move
				// gives [p0, p1] and the line p0→p1, with pointIndex becoming 2.
				if (pointIndex != 0) {
					Line l = new Line(rect.get(pointIndex - 1).getX(), rect.get(pointIndex - 1).getY(), rect
							.get(pointIndex).getX(), rect.get(pointIndex).getY(),
							ResourceManager.getInstance().engine.getVertexBufferObjectManager());
					
					// The colour is read when each segment is made, so changing lineColorValue
					// affects only later segments.
					gm.setSpriteColor(l, gm.lineColorValue);
					l.setLineWidth(5.0f);
					bgSprite.attachChild(l);
					// lineArray keeps segments from every stroke, so Reset removes all of them,
					// not only the latest stroke.
					lineArray.add(l);
				}

				pointIndex++;
				return true;
			}
		};

		// The glasses image must fit 256x256 and the hat image 230x203, the sizes given to these
		// atlases.
		if (rm.glassesTextureAtlas == null) {
			rm.glassesTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 256, 256,
					TextureOptions.BILINEAR);

		} else {
			rm.glassesTextureAtlas.clearTextureAtlasSources();

		}

		rm.glassesTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.glassesTextureAtlas, rm.context.getAssets(),
						"gfx/GlassesSelection/" + gm.selectedGlasses + ".png", 0, 0);
		rm.glassesTextureAtlas.load();
		// Positions come from gm and are local to bgSprite, since the accessory is attached as its
		// child.
		glasses = new Sprite(gm.glassesXaxis, gm.glassesYaxis, rm.glassesTextureRegion,
				rm.engine.getVertexBufferObjectManager());

		if (rm.HatTextureAtlas == null) {
			rm.HatTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 230, 203,
					TextureOptions.BILINEAR);

		} else {
			rm.HatTextureAtlas.clearTextureAtlasSources();

		}

		rm.HatTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.HatTextureAtlas, rm.context.getAssets(),
						"gfx/HatSelection/" + gm.selectedHat + ".png", 0, 0);
		rm.HatTextureAtlas.load();
		hat = new Sprite(gm.hatXaxis, gm.hatYaxis, rm.HatTextureRegion,
				rm.engine.getVertexBufferObjectManager());

		// Attach order sets draw order: bgSprite and all its children, including later lines, draw
		// below the buttons. Within bgSprite the moveable items draw above the pet and
		// accessories.
		attachChild(bgSprite);
		bgSprite.attachChild(pet);
		if (gm.glassesDialog) {
			bgSprite.attachChild(glasses);

		}
		if (gm.hatDialog) {
			bgSprite.attachChild(hat);

		}
		attachChild(btnHome);

		attachChild(btnCapture);
		attachChild(btnReplay);
		attachChild(btnFb);

		attachChild(btnReset);
		attachChild(btnPallete);
		if (gm.sLargeMoveableSprite != null) {
			// Requires sLargeMoveableSprite to hold at least as many entries as
			// iLargeMoveableItems, which bounds the index.
			for (int i = 0; i < gm.iLargeMoveableItems.size(); i++) {
				bgSprite.attachChild(gm.sLargeMoveableSprite.get(i));
			}

		}
		attachChild(screenCapture);

	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {

	}

	/**
	 * The moveable sprites are detached from bgSprite right away so the next onLoadScene can
	 * attach them again. AndEngine refuses to attach an entity that still has a parent. The
	 * scene's own children are removed later, on the update thread.
	 */
	@Override
	public void onUnloadScene() {
		int i;

		if (gm.sLargeMoveableSprite != null) {
			for (i = 0; i < gm.iLargeMoveableItems.size(); i++) {

				bgSprite.detachChild(gm.sLargeMoveableSprite.get(i));

			}
		}
		rm.activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChildren();

			}
		});
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			sm.showScene(AccessoriesFirstScene.getInstance());

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Maps selectedPet to the smiling region: 1 is cat, 2 is bunny, 3 is panda, and any other
	 * value is dog. The next three getters use the same mapping.
	 */
	private TextureRegion getDefaultFacialExpTextureRegion() {
		if (gm.selectedPet == 1) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.CAT_SMILE_ID);
		} else if (gm.selectedPet == 2) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.BUNNY_SMILE_ID);
		} else if (gm.selectedPet == 3) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.PANDA_SMILE_ID);
		} else {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.DOG_SMILE_ID);
		}
	}

	private TextureRegion getSadFacialExpTextureRegion() {
		if (gm.selectedPet == 1) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.CAT_SAD_ID);
		} else if (gm.selectedPet == 2) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.BUNNY_SAD_ID);
		} else if (gm.selectedPet == 3) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.PANDA_SAD_ID);
		} else {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.DOG_SAD_ID);
		}
	}

	private TextureRegion getSurprisedFacialExpTextureRegion() {
		if (gm.selectedPet == 1) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.CAT_SURPRISED_ID);
		} else if (gm.selectedPet == 2) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.BUNNY_SURPRISED_ID);
		} else if (gm.selectedPet == 3) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.PANDA_SURPRISED_ID);
		} else {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.DOG_SURPRISED_ID);
		}
	}

	private TextureRegion getEyeBallTextureRegion() {

		if (gm.selectedPet == 1) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.CAT_EYE_ID);
		} else if (gm.selectedPet == 2) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.BUNNY_EYE_ID);
		} else if (gm.selectedPet == 3) {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.PANDA_EYE_ID);
		} else {
			return rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.DOG_EYE_ID);
		}
	}

	private boolean isDrawing = false;
	private int pointIndex=0;
	
	/**
	 * Detaches every line from bgSprite but leaves lineArray and rect unchanged.
	 */
	private void hideItems() {
		for(int i=0; i<lineArray.size(); i++){
			bgSprite.detachChild(lineArray.get(i));
		}
	}
	
	ArrayList<Rectangle> rect = new ArrayList<Rectangle>();
	
	ArrayList<Line> lineArray = new ArrayList<Line>();
	boolean isEditable = false;
	/**
	 * fb picks the mode: 1 for the capture button with its progress dialog, 0 for the share
	 * button, which signals fbHandler. The half sizes round: a 480x800 camera gives 240x400, and a
	 * width of 481 gives 241.
	 */
	public void captureScreen(final int fb) {
		final int viewWidth = (int) rm.cameraWidth;
		final int viewHeight = (int) rm.cameraHeight;
		final int hWidth = Math.round(viewWidth / 2.0f);
		final int hHeight = Math.round(viewHeight / 2.0f);

		// The buttons are hidden before the grab so they do not appear in the saved image. They
		// are made visible again at the end of onScreenGrabbed or onScreenGrabFailed.
		btnCapture.setVisible(false);
		btnHome.setVisible(false);
		btnReplay.setVisible(false);
		btnFb.setVisible(false);
		btnPallete.setVisible(false);
		btnReset.setVisible(false);

		if (fb == 1) {
			rm.activity.runOnUiThread(new Runnable() {
				public void run() {
					progressDialog = ProgressDialog.show(rm.activity,
							"Please Wait....",
							"Personalizing your Wallpaper", true);
				}
			});
		}
		// The grab only happens on the next draw of screenCapture, so the buttons hidden above are
		// already missing from that frame. The callbacks run later, not inside this call.
		screenCapture.grab(0, 0, viewWidth, viewHeight,
				new ScreenGrabber.IScreenGrabberCallback() {
					@Override
					public void onScreenGrabbed(final Bitmap pBitmap) {
						// getResizedBitmap takes height before width, matching the order passed
						// here.
						Bitmap b = getResizedBitmap(pBitmap, hHeight, hWidth);
						try {
							ByteArrayOutputStream bytes = new ByteArrayOutputStream();
							// The image is compressed into memory at JPEG quality 100, then
							// written in one go.
							b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
							File sdCard = Environment
									.getExternalStorageDirectory();
							File dir = new File(sdCard.getAbsolutePath() + "/"
									+ "WildZooWash" + "/");
							if (!dir.exists()) {
								dir.mkdirs();
							}
							// The fixed name c.jpg is reused, so each capture overwrites the last
							// one.
							File f = new File(dir, "c.jpg");
							f.createNewFile();
							try (FileOutputStream fo = new FileOutputStream(f)) {
								fo.write(bytes.toByteArray());
							}
						} catch (final Exception e) {
							rm.activity.runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(rm.activity,
											e.toString(), Toast.LENGTH_SHORT)
											.show();
								}
							});
						}

						// In both modes the wallpaper is decoded from the saved file, not taken
						// from b.
						WallpaperManager wallpaperManager = WallpaperManager
								.getInstance(rm.activity);
						try {
							wallpaperManager
									.setBitmap(BitmapFactory
											.decodeFile(Environment
													.getExternalStorageDirectory()
													+ "/"
													+ "WildZooWash" + "/c.jpg"));
						} catch (IOException e) {
							e.printStackTrace();
						}
						// Dismissed on the UI thread, after the runnable that showed it.
						if (fb == 1) {
							rm.activity.runOnUiThread(new Runnable() {
								public void run() {
									progressDialog.dismiss();
								}
							});
						}
						// Sent only after the file has been written and the wallpaper step has
						// run, so the receiver can read c.jpg.
						if (fb == 0) {
							rm.activity.fbHandler
									.sendEmptyMessage(0);
						}
						btnCapture.setVisible(true);
						btnHome.setVisible(true);
						btnReplay.setVisible(true);
						btnFb.setVisible(true);
						btnPallete.setVisible(true);
						btnReset.setVisible(true);

					}

					@Override
					public void onScreenGrabFailed(final Exception pException) {

						// The dialog is dismissed only in mode 1, the only mode that shows it; the
						// buttons are restored as on success.
						rm.activity.runOnUiThread(new Runnable() {
							public void run() {
								if (fb == 1) {
									progressDialog.dismiss();
								}
								Toast.makeText(rm.activity, "not taken",
										Toast.LENGTH_SHORT).show();
							}
						});
						btnCapture.setVisible(true);
						btnHome.setVisible(true);
						btnReplay.setVisible(true);
						btnFb.setVisible(true);
						btnPallete.setVisible(true);
						btnReset.setVisible(true);

					}
				});
	}

	/**
	 * Scales the whole bitmap with a matrix. For example, 480x800 to 240x400 gives 0.5 on both
	 * axes. Filtering is off, so pixels are sampled without smoothing.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {

		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
				matrix, false);
		return resizedBitmap;
	}

	/**
	 * Turns on free-hand drawing by making bgSprite a touch area. Because bgSprite unregisters
	 * itself when detached, this must be called again after each reload.
	 */
	public void personalize() {
		registerTouchArea(this.bgSprite);

		Log.d("Testing", "Inside the personalize ..!");

	}

	/**
	 * The dialog is built on the UI thread and cannot be cancelled; only Yes or No close it. Yes
	 * resets the game, stops the five gameplay tracks, loops the main menu music and opens
	 * PetSelectionScene.
	 */
	private void onExitDialog() {
		rm.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				AlertDialog.Builder builder = new AlertDialog.Builder(
						rm.activity);
				builder.setMessage("Are you sure you want to start a new game?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {

										gm.resetGame();
										rm.soundButton.play();
										rm.activity.runOnUiThread(new Runnable() {
											@Override
											public void run() {
												Apptentive.getRatingModule()
														.run(rm.activity);
											}
										});
										if (rm.lionGamePlayMusic.isPlaying()) {
											rm.lionGamePlayMusic.pause();
										}
										if (rm.gorillaGamePlayMusic.isPlaying()) {
											rm.gorillaGamePlayMusic.pause();
										}
										if (rm.girafGamePlayMusic.isPlaying()) {
											rm.girafGamePlayMusic.pause();
										}
										if (rm.elephantGamePlayMusic.isPlaying()) {
											rm.elephantGamePlayMusic.pause();
										}
										if (rm.bearGamePlayMusic.isPlaying()) {
											rm.bearGamePlayMusic.pause();
										}
										gm.mainMenuSound = true;
										gm.inGameSound = false;
										rm.mainMenuBgMusic.play();
										rm.mainMenuBgMusic.setLooping(true);
										gm.resetGame();
										sm.showScene(PetSelectionScene
												.getInstance());
										dialog.dismiss();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
				AlertDialog alert = builder.create();
				alert.show();

			}
		});

	}
}
