/*
 * A slide-down picker layer shows a grid of items for one category string (wallpaper, color,
 * pallete, hats, glasses or bows) over a parent scene. onLoadLayer loads the dialog resources and
 * picks a region library and an ordered id list for the category. It builds the item sprites
 * through getAllItems, lays them out, then drops the layer from y -1000 to 70 after a 0.3 s delay.
 * Touching an item writes the choice into shared gm state, loads the matching asset into rm and
 * may attach sprites to the parent scene, which is cast to the concrete scene type the category
 * expects. A locked item opens a StoreScene instead, and the close sprite, the back key and every
 * pick go through moveLayerUp, which slides the layer away once, then unloads resources and hides
 * it.
 */
package com.talvezo.wildzoowash.dressup;

import android.view.KeyEvent;

import com.apptentive.android.sdk.Log;
import com.talvezo.wildzoowash.dressup.packerids.dialog;
import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class DialogScene extends ManagedLayer implements IOnSceneTouchListener{

	Sprite bg, bgSprite, textSprite;
	private Sprite close;
	/**
	 * Stays true until moveLayerUp first runs. Item touches check it, so no further pick is
	 * handled once the layer starts closing.
	 */
	boolean touchUp=true;
	/**
	 * This field is static, so each constructor call overwrites it for every instance. The
	 * anonymous sprites read it at attach and touch time, not at creation.
	 */
	public static String item_String;
	/**
	 * These are region ids in display order. An id's index plus one becomes its sprite's user
	 * data, and lock keys, gm selections and asset names are built from that number.
	 */
	public int[] itemIds;
	public ArrayList<Sprite> itemsList;
	public TexturePackTextureRegionLibrary region;
	/**
	 * Handlers cast this scene to AccessoriesFirstScene for wallpaper, hats, glasses and bows, to
	 * ColoringScene for color, and to FinalScene for pallete when personalize is enabled. The
	 * caller must pass the matching type or the cast throws.
	 */
	Scene mParentScene;
	float mCurrentY;

	/**
	 * Only stores the arguments. Resources and sprites are built later, in onLoadLayer.
	 */
	public DialogScene(String itemString, Scene pParentScene) {
		mParentScene = pParentScene;
		item_String = itemString;
	}

	@Override
	public void onLoadLayer() {
		/* Loading Resources for Dialog Scene */
		rm.loadDialogResources();

		// item_String must be one of the six strings below. Otherwise region and itemIds stay null
		// and getAllItems cannot run.
		if (item_String.equals("wallpaper")) {
			region = rm.mAllDialogItemsRegionLibrary;
			itemIds =  new int[] { 45, 47, 48, 49, 50, 51, 52, 53, 54, 46 };
		} else if (item_String.equals("color")) {
			// Color and pallete also load the color library and share the same 15-id order, which
			// is also the order bows uses in the dialog library.
			rm.loadColorResources();
			region = rm.mColorRegionLibrary;
			itemIds = new int[] {0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4, 5, 6};
		}else if (item_String.equals("pallete")) {
			rm.loadColorResources();
			region = rm.mColorRegionLibrary;
			itemIds = new int[] {0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4, 5, 6};
		} else if (item_String.equals("hats")) {
			region = rm.mAllDialogItemsRegionLibrary;
			itemIds =  new int[] {30, 37, 38, 39, 40, 41, 42, 43, 44, 31, 32, 33, 34, 35, 36};
		} else if (item_String.equals("glasses")) {
			region = rm.mAllDialogItemsRegionLibrary;
			itemIds =  new int[] {15, 22, 23, 24, 25, 26, 27, 28, 29, 16, 17, 18, 19, 20, 21};
		} else if (item_String.equals("bows")) {
			region = rm.mAllDialogItemsRegionLibrary;
			itemIds = new int[] {0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4, 5, 6};
		}

		/*
		 * Attaching backgroundSprite and close sprite on the Dialog Scene
		 */

		bgSprite = new Sprite(40, 00, rm.mDialogTextureRegionLibrary.get(dialog.DIALOG_BG_ID), rm.engine.getVertexBufferObjectManager());
		// When attached, the close sprite registers itself as a touch area and starts a pulsing
		// zoom. It undoes both when detached. An ACTION_UP on it closes the layer.
		close = new Sprite(380, 580, rm.mDialogTextureRegionLibrary.get(dialog.CROSS_ID), rm.engine.getVertexBufferObjectManager()) {

					@Override
					public void onAttached() {
						registerTouchArea(this);
						// The field close is already assigned here, because attachChild on it runs
						// later, after the constructor returns.
						close.registerEntityModifier(util.zoomInOutModifier(0.5f));
						super.onAttached();
					}

					@Override
					public void onDetached() {
						// Clear its modifiers
						close.clearEntityModifiers();
						unregisterTouchArea(this);
						super.onDetached();
					}

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
							moveLayerUp();
						}

						// Returns true for every action, so down and move events on the close
						// sprite are consumed too.
						return true;
					}
				};
		int startX=0;
		int horrPadding=0;
		int vertPadding=0;
		int startY=0;
		// Every category except wallpaper keeps the default of 5 rows of 3, which 15 items fill
		// exactly.
		int maxRows=5,itemsPerRow=3;


			if(item_String.equals("wallpaper")){
				startX=135;
				startY=85;
				horrPadding=100;
				vertPadding=10;
				maxRows=5;
				itemsPerRow=2;

			}else if(item_String.equals("color")){

				startX=80;
				startY=60;
				horrPadding=10;
				vertPadding=5;

			}



			else if(item_String.equals("pallete")){

				startX=80;
				startY=60;
				horrPadding=10;
				vertPadding=5;

			}
			else if(item_String.equals("hats")){
				startX=100;
				startY=90;
				horrPadding=40;
				vertPadding=40;

			}else if(item_String.equals("glasses")){
				startX=90;
				startY=100;
				horrPadding=20;
				vertPadding=70;
			}else if(item_String.equals("bows")){
				startX=100;
				startY=110;
				horrPadding=60;
				vertPadding=40;

			}
		attachChild(bgSprite);
		attachChild(close);
		getAllItems(itemIds);
		// The cell size comes from the first item, so every item is assumed to be the same size.
		// getWidth is the unscaled size, so the 0.7 scale set on bows, hats and glasses in
		// onAttached shrinks each sprite inside its cell rather than the spacing.
		int width=(int) itemsList.get(0).getWidth();

		int height=(int) itemsList.get(0).getHeight();

		int startx=startX;
		int starty=startY;
		// For example, hats with a sprite width w gives a column step of w + 40.
		int unitWidth=width+horrPadding;
		int unitHeight=height+vertPadding;
		int k=0;
		// Lay the items out in a grid, row by row
		loop:for(int i=0;i<maxRows;i++){
			startX=startx;
			// The outer loop advances rows through starty, and this inner loop fills itemsPerRow cells
			// across one row. For example, wallpaper has 10 items and itemsPerRow 2, giving 5 rows of 2,
			// with x at 135 and then 135 + width + 100.
			for(int j=0;j<itemsPerRow;j++){
				if(k<itemsList.size()){
					itemsList.get(k).setPosition(startX,starty);
					startX+=unitWidth;
					k++;
				}else{
					break loop;
				}
			}
			// A new row starts one cell height plus vertPadding lower. For example, glasses rows
			// are height + 70 apart.
			starty+=unitHeight;
		}
		/* Sets onSceneTouchListener for this scene */
		this.setOnSceneTouchListener(this);
		// With binding on action down, a touch that starts on an item or on the scene keeps
		// reaching that target on move and up, even after leaving its bounds.
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);

		/* Disabling the Background for layer */
		setBackgroundEnabled(false);

		// The layer starts far above the screen, so nothing shows during the delay before the
		// drop.
		this.setPosition(5, -1000f);
		// Animate via a modifier
		this.registerEntityModifier(new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

				// Drops from -1000 to 70 over 0.5 s with a bounce. moveLayerUp slides from getY,
				// so closing during the drop still works.
				registerEntityModifier(new MoveYModifier(0.5f, -1000f, 70f, EaseBounceOut.getInstance()));
			}
		}));

	}
	/**
	 * Builds one sprite per id, tags it with its 1-based position in ids, and attaches it. Lock
	 * keys, selected indices and asset file names all use that position, not the region id. For
	 * example, the first bows cell has user data 1, key "BOW_1_LOCKED" and image
	 * "PinSelection/1.png".
	 */
	public ArrayList<Sprite> getAllItems(final int[] ids) {

		// Each call replaces the list, so only the newest set of sprites is kept here.
		itemsList=new ArrayList<Sprite>();
		for (int i=0;i<ids.length; i++){
			// Each item is created at (0, 0). onLoadLayer sets its real position after this method
			// returns.
			itemsList.add(new Sprite(0, 0,   region.get(ids[i]), rm.engine.getVertexBufferObjectManager()) {

				private Sprite lock;

				@Override
				public void onAttached() {
					// onAttached runs during attachChild, which comes after setUserData below, so
					// getUserData already holds the 1-based position used in the lock key.
					if(item_String.equals("bows")){
						setScale(0.7f);
						// Defaults to true, so an item counts as locked unless the preference has
						// been stored as false. The lock icon sits at the item's local origin.
						if(SharedPrefManager.getBoolean("BOW_"+getUserData()+"_LOCKED", true)){
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(dialog.LOCK_ID),
									 rm.engine.getVertexBufferObjectManager());
							attachChild(lock);
						}

	                }else if(item_String.equals("wallpaper")){
						if(SharedPrefManager.getBoolean("WALLPAPER_"+getUserData()+"_LOCKED", true)){
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(dialog.LOCK_ID),
									 rm.engine.getVertexBufferObjectManager());
							attachChild(lock);
						}
	                }else if(item_String.equals("hats")){
	                	setScale(0.7f);
						if(SharedPrefManager.getBoolean("HATS_"+getUserData()+"_LOCKED", true)){
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(dialog.LOCK_ID),
									 rm.engine.getVertexBufferObjectManager());
							attachChild(lock);
						}
	                }else if(item_String.equals("glasses")){
	                	setScale(0.7f);
						if(SharedPrefManager.getBoolean("GLASSES_"+getUserData()+"_LOCKED", true)){
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(dialog.LOCK_ID),
									 rm.engine.getVertexBufferObjectManager());
							attachChild(lock);
						}
	                }
					
					 // Every item is registered as a touch area, locked or not. Color and pallete
					 // items have no lock check at all.
					 registerTouchArea(this);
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
					// Only ACTION_UP is acted on, and only while the layer is still open. Other
					// actions are just consumed by the return below.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && touchUp) {
						// if touchup on wallpapers
						if (item_String.equals("wallpaper")) {

							if(!SharedPrefManager.getBoolean("WALLPAPER_"+getUserData()+"_LOCKED", true)){// it;s unlocked
								rm.soundPositive.play();
								gm.selectedBackground = (int) getUserData();
								gm.isFirstTime = true;
								gm.BeardDialog=true;

								// One background atlas is reused. It is created at 480x800 the
								// first time, and after that it is cleared so the new asset
								// replaces the old one at (0, 0).
								if (rm.backgroundTextureAtlas == null) {
									rm.backgroundTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR);

								} else {
									rm.backgroundTextureAtlas.clearTextureAtlasSources();

								}
								// For example, the third wallpaper cell has user data 3 and loads
								// "gfx/WallpaperSelection/3.png".
								rm.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
										.createFromAsset(rm.backgroundTextureAtlas, rm.context.getAssets(),
												"gfx/" + "WallpaperSelection/" + gm.selectedBackground + ".png", 0, 0);

								rm.backgroundTextureAtlas.load();
								// forward is attached only when it has no parent, because
								// attaching an entity that already has a parent throws in
								// AndEngine.
								if(!((AccessoriesFirstScene) mParentScene).forward.hasParent()){
									((AccessoriesFirstScene) mParentScene).attachChild(((AccessoriesFirstScene)mParentScene).forward);
								}
								moveLayerUp();
							}else{//if locked then open Store Screen
								rm.soundNegative.play();
								gm.isStoreOpen = true;
								moveLayerUp();
								mParentScene.setChildScene(new StoreScene(mParentScene), true, true, true);
							}

						}
						// if touchup on color pallet
						else if (item_String.equals("pallete")) {
							rm.soundPositive.play();
							gm.lineColorValue = (int) getUserData();
							Log.d("Testing","Line ColorValue"+gm.lineColorValue);
							if(gm.isPersonalizeEnable){
								((FinalScene)mParentScene).personalize();
								gm.isPersonalizeEnable = false;
							}
							moveLayerUp();
						}

						// If touchup on hats
						else if (item_String.equals("hats")) {
							if(!SharedPrefManager.getBoolean("HATS_"+getUserData()+"_LOCKED", true)){// it;s unlocked
								rm.soundPositive.play();
								gm.selectedHat = (int) getUserData();
								gm.hatDialog = true;

								// The hat atlas follows the same reuse pattern as the background
								// atlas, with a 230x203 size.
								if (rm.HatTextureAtlas == null) {
									rm.HatTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 230, 203, TextureOptions.BILINEAR);

								} else {
									rm.HatTextureAtlas.clearTextureAtlasSources();

								}
								rm.HatTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.HatTextureAtlas, rm.context.getAssets(),
										"gfx/" + "HatSelection/" + gm.selectedHat + ".png", 0, 0);

								rm.HatTextureAtlas.load();
								// The hat sprite is attached only the first time a hat is picked.
								// Later picks swap only the texture region in rm.
								if (!((AccessoriesFirstScene) mParentScene).hat.hasParent()) {

									((AccessoriesFirstScene) mParentScene).attachChild(((AccessoriesFirstScene) mParentScene).hat);

								}

								if(!((AccessoriesFirstScene) mParentScene).forward.hasParent()){
									((AccessoriesFirstScene) mParentScene).attachChild(((AccessoriesFirstScene)mParentScene).forward);
								}

								moveLayerUp();

							}else{//if locked then open Store Screen
								rm.soundNegative.play();
								gm.isStoreOpen = true;
								moveLayerUp();
								mParentScene.setChildScene(new StoreScene(mParentScene), true, true, true);
							}
						}

						else if (item_String.equals("glasses")) {
							if(!SharedPrefManager.getBoolean("GLASSES_"+getUserData()+"_LOCKED", true)){// it;s unlocked
								rm.soundPositive.play();
								gm.selectedGlasses = (int) getUserData();
								gm.glassesDialog = true;

								// The glasses atlas also follows the reuse pattern, with a 256x256
								// size.
								if (rm.glassesTextureAtlas == null) {
									rm.glassesTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

								} else {
									rm.glassesTextureAtlas.clearTextureAtlasSources();

								}
								rm.glassesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.glassesTextureAtlas, rm.context.getAssets(),
										"gfx/" + "GlassesSelection/" + gm.selectedGlasses + ".png", 0, 0);
								rm.glassesTextureAtlas.load();
								if (!((AccessoriesFirstScene) mParentScene).glasses.hasParent()) {
									((AccessoriesFirstScene) mParentScene).attachChild(((AccessoriesFirstScene) mParentScene).glasses);
								}
								if(!((AccessoriesFirstScene) mParentScene).forward.hasParent()){
									((AccessoriesFirstScene) mParentScene).attachChild(((AccessoriesFirstScene)mParentScene).forward);
								}
								moveLayerUp();
							}else{//if locked then open Store Screen
								rm.soundNegative.play();
								gm.isStoreOpen = true;
								moveLayerUp();
								mParentScene.setChildScene(new StoreScene(mParentScene), true, true, true);
							}

						} else if (item_String.equals("bows")) {
							if(!SharedPrefManager.getBoolean("BOW_"+getUserData()+"_LOCKED", true)){// it;s unlocked
								rm.soundPositive.play();
								if (!((AccessoriesFirstScene) mParentScene).forward.hasParent()) {
									((AccessoriesFirstScene) mParentScene).attachChild(((AccessoriesFirstScene) mParentScene).forward);
								}
								gm.selectedPins = (int) getUserData();
								// A fresh pin atlas is made on each pick instead of clearing one.
								// Each pick adds a new movable sprite that keeps its own region,
								// so earlier pins keep their textures.
								rm.pinsTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
								rm.pinsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.pinsTextureAtlas, rm.context.getAssets(),
										"gfx/" + "PinSelection/" + gm.selectedPins + ".png", 0, 0);
								rm.pinsTextureAtlas.load();
								// Inserts the 0-based id at index selectedMoveableItem. For
								// example, a first pick of cell 4 with the counter at 0 stores 3
								// at index 0.
								gm.iLargeMoveableItems.add(gm.selectedMoveableItem, (int) getUserData() - 1);
								// Appended to the end, yet read back by selectedMoveableItem
								// below, so the counter must equal the list's size before the
								// pick.
								gm.sLargeMoveableSprite.add(new Sprite(20, 300, rm.pinsTextureRegion, rm.engine.getVertexBufferObjectManager()) {

									private float[] coordinates;

									@Override
									public void onAttached() {
										// The pin registers with the parent scene rather than this
										// layer, so it stays draggable after the layer is hidden.
										mParentScene.registerTouchArea(this);
										super.onAttached();
									}

									@Override
									public void onDetached() {
										mParentScene.unregisterTouchArea(this);
										super.onDetached();
									}

									@Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

										coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
										if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
											// On move, the pin is centred on the finger. For
											// example, a touch at (200, 400) on a 60x40 pin places
											// it at (170, 380).
											this.setPosition(coordinates[0] - this.getWidth() / 2, coordinates[1] - this.getHeight() / 2);
										}

										return true;
									}
								});

								mParentScene.attachChild(gm.sLargeMoveableSprite.get(gm.selectedMoveableItem));

								// Advances the counter so the next pin takes the next index in
								// both gm lists.
								gm.selectedMoveableItem++;
								moveLayerUp();
							}else{
								rm.soundNegative.play();
								gm.isStoreOpen = true;
								moveLayerUp();
								mParentScene.setChildScene(new StoreScene(mParentScene), true, true, true);
							}
						}
						else if (item_String.equals("color")) {
							rm.soundPositive.play();

							// Clears both gm touch flags and sets the hair color from the cell
							// position. It then plays the hand animation once at 300 ms per frame,
							// visible only while it runs.
							gm.touchup = false;
							gm.touchup_1 = false;
							gm.HairColorValue = (int) getUserData();
							((ColoringScene) mParentScene).handAnimation.animate(300, false, new AnimatedSprite.IAnimationListener() {

								@Override
								public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
									((ColoringScene) mParentScene).handAnimation.setVisible(true);

								}

								@Override
								public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

								}

								@Override
								public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

								}

								@Override
								public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

									((ColoringScene) mParentScene).handAnimation.setVisible(false);

								}
							});

							moveLayerUp();

						}

					}
					return true;
				}

			});
			 
			// The user data is boxed as an Integer. Handlers cast it back to int for gm selections
			// and asset paths.
			itemsList.get(i).setUserData(i+1);
			attachChild(itemsList.get(i));
		}

		return itemsList;
	}

	// Move this layer back up the screen
	public void moveLayerUp() {
		// Slides from the current y to -1000 over 0.2 s. Resources are unloaded and the layer
		// hidden only after the slide ends, so the layer stays visible until then. Clearing
		// touchUp makes it slide once, and no item is picked during the slide.
		if (!touchUp) {
			return;
		}
		touchUp = false;
		// The slide starts from getY, wherever the drop animation has left the layer.
		registerEntityModifier(new MoveYModifier(0.2f, getY(), -1000f, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// Unload resources for this layer
				rm.unloadDialogResources();

				// The open flag is cleared only after the slide has finished, together with the
				// unload.
				gm.isLayerOpen = false;
				// Hide this layer
				SceneManager.getInstance().hideLayer();
			}
		}));
	}

	/**
	 * Show, hide and unload do nothing. Resources are released when moveLayerUp finishes instead.
	 */
	@Override
	public void onShowLayer() {

	}

	@Override
	public void onHideLayer() {

	}

	@Override
	public void onUnloadLayer() {

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// Consumes every touch that reaches this scene listener, so none is left unhandled.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int action = event.getAction();

		// Back on key down closes the layer and reports the key as handled. Any other key returns
		// false.
		if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
			moveLayerUp();
			return true;
		} else {
			return false;
		}
	}

}
