/*
 * Builds the coloring step of the pet makeover, where rubbing over the pet's hair cross-fades it
 * into a tinted copy. onLoadScene reads the pet, hair style and hair length from gm, loads the
 * matching pet and hair images from assets into atlases kept on rm, and then creates and attaches
 * every sprite. A transparent rectangle over the hair gets the touch moves and steps sprite alphas
 * by 0.02 per move. Shared flags on gm (touchup, isFirstTime) decide whether a move does anything
 * and which pair of sprites it fades. The palette button opens a DialogScene layer, and the
 * forward button is attached only once a coloring pass has finished.
 */
package com.talvezo.wildzoowash.dressup;

import android.util.Log;
import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.packerids.coloring_scene;
import com.talvezo.wildzoowash.dressup.packerids.common_resources;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.color.Color;

/**
 * One shared instance is used, so each onLoadScene rebuilds all sprites and reloads textures
 * instead of relying on state from an earlier load.
 */
public class ColoringScene extends ManagedScene {

	/**
	 * Created on the first getInstance call and reused after that, including by the palette
	 * dialog, which is handed this same instance.
	 */
	private static ColoringScene INSTANCE = null;
	/**
	 * All of these are replaced on every onLoadScene. The face and eye sprites are children of
	 * pet, and forward is attached only through showForward.
	 */
	Sprite bgSprite, forward, backward, pet, expression_default, expression_surprised, expression_sad,eye_ball_left,eye_ball_right, water_on_beard,btn_pallete,
			colorHair_1, ColorHair_2, ColorHair_3;
	AnimatedSprite handAnimation;
	Rectangle rect,rect_1;
	/**
	 * Reset to 0 on load and on every ACTION_DOWN, and stepped by ±0.02 on each rubbing move. The
	 * only read here is the initial setAlpha of the two overlay hair sprites, where the value is
	 * still 0.
	 */
	float alphaValueToAdd, alphaValueToSub;
	/**
	 * Records the gm.HairColorValue that was last tinted onto a hair sprite while rubbing.
	 */
	int hairColorValue = 0;
	/**
	 * Neither flag is reset in onLoadScene, so on this singleton their values carry over from one
	 * load to the next. Either one being true lets showForward attach the forward button.
	 */
	boolean isHairColored, isShoeColored;

	public static ColoringScene getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ColoringScene();
		}
		return INSTANCE;
	}

	/**
	 * Binding on ACTION_DOWN and ACTION_MOVE makes AndEngine keep delivering later moves to the
	 * touch area that first took the finger. This lets a rubbing stroke stay on the hair rectangle
	 * for the whole gesture.
	 */
	public ColoringScene() {
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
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
		// The coloring and common texture libraries must be loaded before the region lookups
		// below, because every sprite here is built from them.
		rm.loadColoringSceneResources();

		// With touchup true, the rubbing handler ignores moves. This scene only ever sets it to
		// true, so rubbing has no effect until it is cleared from outside this class.
		gm.touchup = true;
		gm.touchup_1 = true;
		// isFirstTime true makes the first completed pass fade the original hair out. After that
		// pass the later passes fade between the two tinted copies.
		gm.isFirstTime = true;
		gm.isFirstTimeShoe = true;

		// reset all existing values.
		alphaValueToAdd = 0.0f;
		alphaValueToSub = 0.0f;
		gm.beardColorValue = 0;
		gm.HairColorValue = 0;
		hairColorValue = 0;

		// attach background
		bgSprite = new Sprite(0, 0, rm.mCommonResourcesTextureRegionLibrary
				.get(common_resources.BG_DEFAULT_ID), rm.engine
				.getVertexBufferObjectManager());

		// facial expression normal default
		expression_default = new Sprite(140, 120,
				getDefaultFacialExpTextureRegion(),
				rm.engine.getVertexBufferObjectManager());
		
		// For pet 1, and any other value, the constructor position is kept. Values 2–4 override
		// it. Because these sprites are later attached to pet, the coordinates are relative to the
		// pet sprite, not to the scene.
		if (gm.selectedPet == 2) {
			expression_default.setPosition(130, 150);
		} else if (gm.selectedPet == 3) {
			expression_default.setPosition(73, 123);
		} else if (gm.selectedPet == 4) {
			expression_default.setPosition(155, 125);
		}

		// facial expression for surprised
		expression_surprised = new Sprite(140, 120, getSurprisedFacialExpTextureRegion(),
				rm.engine.getVertexBufferObjectManager());
		if (gm.selectedPet == 2) {
			expression_surprised.setPosition(130, 150);
		} else if (gm.selectedPet == 3) {
			expression_surprised.setPosition(73, 127);
		} else if (gm.selectedPet == 4) {
			expression_surprised.setPosition(155, 125);
		}
		
		// facial expression for sad
		expression_sad = new Sprite(140, 120, getSadFacialExpTextureRegion(),
				rm.engine.getVertexBufferObjectManager());
		if (gm.selectedPet == 2) {
			expression_sad.setPosition(130, 150);
		} else if (gm.selectedPet == 3) {
			expression_sad.setPosition(74, 135);
		} else if (gm.selectedPet == 4) {
			expression_sad.setPosition(155, 125);
		}

		// pet eye ball for left side
		eye_ball_left = new Sprite(170, 140, getEyeBallTextureRegion(),
				rm.engine.getVertexBufferObjectManager());
		if (gm.selectedPet == 2) {
			eye_ball_left.setPosition(150, 185);
			// Only pet 2 gets a vertically flipped left eye. The right eye is never flipped.
			eye_ball_left.setFlippedVertical(true);
		} else if (gm.selectedPet == 3) {
			eye_ball_left.setPosition(130, 190);
		} else if (gm.selectedPet == 4) {
			eye_ball_left.setPosition(160, 150);
		}

		// pet eye ball for right side
		eye_ball_right = new Sprite(255, 140, getEyeBallTextureRegion(),
				rm.engine.getVertexBufferObjectManager());
		if (gm.selectedPet == 2) {
			eye_ball_right.setPosition(255, 185);
		} else if (gm.selectedPet == 3) {
			eye_ball_right.setPosition(250, 185);
		} else if (gm.selectedPet == 4) {
			eye_ball_right.setPosition(260, 170);
		}

		// Each pet body texture
		if (rm.petTextureAtlas == null) {
			rm.petTextureAtlas = new BitmapTextureAtlas(rm.engine
					.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		} else {
			rm.petTextureAtlas.clearTextureAtlasSources();
		}
		// For example, selectedPet 3 loads "gfx/PetSelection/3.png". load() must follow so the
		// texture is uploaded before the sprite is drawn.
		rm.pettextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.petTextureAtlas, rm.context.getAssets(),
						"gfx/PetSelection/" + gm.selectedPet + ".png", 0, 0);
		rm.petTextureAtlas.load();

		pet = new Sprite(30, 160, rm.pettextureRegion,
				rm.engine.getVertexBufferObjectManager());
		if (gm.selectedPet == 2) {
			pet.setPosition(20, 120);
		} else if (gm.selectedPet == 3) {
			pet.setPosition(20, 160);
		} else if (gm.selectedPet == 4) {
			pet.setPosition(0, 140);
		}
		
		// load hair color images
		if (gm.StraightHair) {

			if (rm.HairTextureAtlas == null) {
				rm.HairTextureAtlas = new BitmapTextureAtlas(rm.engine
						.getTextureManager(), 1024, 1024,
						TextureOptions.BILINEAR);
			} else {
				rm.HairTextureAtlas.clearTextureAtlasSources();
			}
			// Straight hair uses file 1.png and curly hair uses file 2.png, inside the folder for
			// the chosen length. For example, curly length 2 loads "gfx/HairSelection/2/2.png". If
			// neither flag is set, no hair texture is loaded here.
			rm.ColoredHairTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.HairTextureAtlas,
							rm.context.getAssets(), "gfx/HairSelection/"+gm.selectedLength+"/1.png",
							0, 0);
			rm.HairTextureAtlas.load();

			// A second atlas is filled with the same uncolored file, using the same
			// clear-then-reuse pattern as the first.
			if (rm.HairTextureAtlas_1 == null) {
				rm.HairTextureAtlas_1 = new BitmapTextureAtlas(rm.engine
						.getTextureManager(), 1024, 1024,
						TextureOptions.BILINEAR);
			} else {
				rm.HairTextureAtlas_1.clearTextureAtlasSources();
			}
			rm.HairTextureRegion_1 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.HairTextureAtlas_1,
							rm.context.getAssets(), "gfx/HairSelection/"+gm.selectedLength+"/1.png",
							0, 0);
			rm.HairTextureAtlas_1.load();

			if (rm.HairTextureAtlas_2 == null) {
				rm.HairTextureAtlas_2 = new BitmapTextureAtlas(rm.engine
						.getTextureManager(), 1024, 1024,
						TextureOptions.BILINEAR);
			} else {
				rm.HairTextureAtlas_2.clearTextureAtlasSources();
			}
			// The third atlas holds the image from ColoredHairSelection. Both overlay sprites,
			// ColorHair_2 and ColorHair_3, draw from this region so they can be tinted
			// independently.
			rm.ColoredHairTextureRegion_2 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.HairTextureAtlas_2,
							rm.context.getAssets(), "gfx/ColoredHairSelection/"+gm.selectedLength+"/1.png",
							0, 0);
			rm.HairTextureAtlas_2.load();

		} else if (gm.CurlingHair) {
			if (rm.HairTextureAtlas == null) {
				rm.HairTextureAtlas = new BitmapTextureAtlas(rm.engine
						.getTextureManager(), 1024, 1024,
						TextureOptions.BILINEAR);
			} else {
				rm.HairTextureAtlas.clearTextureAtlasSources();
			}
			rm.ColoredHairTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.HairTextureAtlas,
							rm.context.getAssets(), "gfx/HairSelection/"+gm.selectedLength+"/2.png",
							0, 0);
			rm.HairTextureAtlas.load();

			if (rm.HairTextureAtlas_1 == null) {
				rm.HairTextureAtlas_1 = new BitmapTextureAtlas(rm.engine
						.getTextureManager(), 1024, 1024,
						TextureOptions.BILINEAR);
			} else {
				rm.HairTextureAtlas_1.clearTextureAtlasSources();
			}
			rm.HairTextureRegion_1 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.HairTextureAtlas_1,
							rm.context.getAssets(), "gfx/HairSelection/"+gm.selectedLength+"/2.png",
							0, 0);
			rm.HairTextureAtlas_1.load();

			if (rm.HairTextureAtlas_2 == null) {
				rm.HairTextureAtlas_2 = new BitmapTextureAtlas(rm.engine
						.getTextureManager(), 1024, 1024,
						TextureOptions.BILINEAR);
			} else {
				rm.HairTextureAtlas_2.clearTextureAtlasSources();
			}
			rm.ColoredHairTextureRegion_2 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.HairTextureAtlas_2,
							rm.context.getAssets(), "gfx/ColoredHairSelection/"+gm.selectedLength+"/2.png",
							0, 0);
			rm.HairTextureAtlas_2.load();
		}

		// if straight hair is selected
		if (gm.StraightHair) {
			// image for coloring
			if (gm.selectedLength == 1) {
				// Each length has its own base position and per-pet overrides. Pet 1 keeps the
				// base, for example (130,130) for length 1. These same coordinates are repeated
				// for all three hair sprites so the layers line up exactly.
				ColorHair_2 = new Sprite(130, 130,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_2.setPosition(120, 130);
				} else if (gm.selectedPet == 3) {
					ColorHair_2.setPosition(110, 130);
				} else if (gm.selectedPet == 4) {
					ColorHair_2.setPosition(100, 130);
				}
			} else if (gm.selectedLength == 2) {
				ColorHair_2 = new Sprite(120, 120,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_2.setPosition(100, 120);
				} else if (gm.selectedPet == 3) {
					ColorHair_2.setPosition(100, 130);
				} else if (gm.selectedPet == 4) {
					ColorHair_2.setPosition(80, 100);
				}
			} else if (gm.selectedLength == 3) {
				ColorHair_2 = new Sprite(120, 100,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_2.setPosition(100, 100);
				} else if (gm.selectedPet == 3) {
					ColorHair_2.setPosition(100, 100);
				} else if (gm.selectedPet == 4) {
					ColorHair_2.setPosition(80, 80);
				}
			}

			// image for coloring
			if (gm.selectedLength == 1) {
				// ColorHair_3 shares ColorHair_2's region and positions. The two can then swap
				// roles during later passes without any visible offset.
				ColorHair_3 = new Sprite(130, 130,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_3.setPosition(120, 130);
				} else if (gm.selectedPet == 3) {
					ColorHair_3.setPosition(110, 130);
				} else if (gm.selectedPet == 4) {
					ColorHair_3.setPosition(100, 130);
				}
			} else if (gm.selectedLength == 2) {
				ColorHair_3 = new Sprite(120, 120,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_3.setPosition(100, 120);
				} else if (gm.selectedPet == 3) {
					ColorHair_3.setPosition(100, 130);
				} else if (gm.selectedPet == 4) {
					ColorHair_3.setPosition(80, 100);
				}
			} else if (gm.selectedLength == 3) {
				ColorHair_3 = new Sprite(120, 100,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_3.setPosition(100, 100);
				} else if (gm.selectedPet == 3) {
					ColorHair_3.setPosition(100, 100);
				} else if (gm.selectedPet == 4) {
					ColorHair_3.setPosition(80, 80);
				}
			}

			// image to be colored
			if (gm.selectedLength == 1) {
				// colorHair_1 is the uncolored hair shown at full alpha. The first rubbing pass
				// fades it away.
				colorHair_1 = new Sprite(130, 130, rm.ColoredHairTextureRegion,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					colorHair_1.setPosition(120, 130);
				} else if (gm.selectedPet == 3) {
					colorHair_1.setPosition(110, 130);
				} else if (gm.selectedPet == 4) {
					colorHair_1.setPosition(100, 130);
				}
			} else if (gm.selectedLength == 2) {
				colorHair_1 = new Sprite(120, 120, rm.ColoredHairTextureRegion,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					colorHair_1.setPosition(100, 120);
				} else if (gm.selectedPet == 3) {
					colorHair_1.setPosition(100, 130);
				} else if (gm.selectedPet == 4) {
					colorHair_1.setPosition(80, 100);
				}
			} else if (gm.selectedLength == 3) {
				colorHair_1 = new Sprite(120, 100, rm.ColoredHairTextureRegion,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					colorHair_1.setPosition(100, 100);
				} else if (gm.selectedPet == 3) {
					colorHair_1.setPosition(100, 100);
				} else if (gm.selectedPet == 4) {
					colorHair_1.setPosition(80, 80);
				}
			}
		} else if (gm.CurlingHair) {
			// image to be colored
			if (gm.selectedLength == 1) {
				// The curly layout uses a different position table from straight hair. For
				// example, pet 2 at length 1 sits at (100,130) instead of (120,130).
				colorHair_1 = new Sprite(130, 130, rm.ColoredHairTextureRegion,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					colorHair_1.setPosition(100, 130);
				} else if (gm.selectedPet == 3) {
					colorHair_1.setPosition(100, 130);
				} else if (gm.selectedPet == 4) {
					colorHair_1.setPosition(90, 130);
				}
			} else if (gm.selectedLength == 2) {
				colorHair_1 = new Sprite(140, 120, rm.ColoredHairTextureRegion,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					colorHair_1.setPosition(120, 120);
				} else if (gm.selectedPet == 3) {
					colorHair_1.setPosition(120, 130);
				} else if (gm.selectedPet == 4) {
					colorHair_1.setPosition(100, 100);
				}
			} else if (gm.selectedLength == 3) {
				colorHair_1 = new Sprite(130, 100, rm.ColoredHairTextureRegion,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					colorHair_1.setPosition(100, 100);
				} else if (gm.selectedPet == 3) {
					colorHair_1.setPosition(100, 100);
				} else if (gm.selectedPet == 4) {
					colorHair_1.setPosition(90, 80);
				}
			}

			// image for coloring
			if (gm.selectedLength == 1) {
				ColorHair_2 = new Sprite(130, 130,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_2.setPosition(100, 130);
				} else if (gm.selectedPet == 3) {
					ColorHair_2.setPosition(100, 130);
				} else if (gm.selectedPet == 4) {
					ColorHair_2.setPosition(90, 130);
				}
			} else if (gm.selectedLength == 2) {
				ColorHair_2 = new Sprite(140, 120,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_2.setPosition(120, 120);
				} else if (gm.selectedPet == 3) {
					ColorHair_2.setPosition(120, 130);
				} else if (gm.selectedPet == 4) {
					ColorHair_2.setPosition(100, 100);
				}
			} else if (gm.selectedLength == 3) {
				ColorHair_2 = new Sprite(130, 100,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_2.setPosition(110, 100);
				} else if (gm.selectedPet == 3) {
					ColorHair_2.setPosition(100, 100);
				} else if (gm.selectedPet == 4) {
					ColorHair_2.setPosition(90, 80);
				}
			}

			// image for coloring
			if (gm.selectedLength == 1) {
				ColorHair_3 = new Sprite(130, 130,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_3.setPosition(100, 130);
				} else if (gm.selectedPet == 3) {
					ColorHair_3.setPosition(100, 130);
				} else if (gm.selectedPet == 4) {
					ColorHair_3.setPosition(90, 130);
				}
			} else if (gm.selectedLength == 2) {
				ColorHair_3 = new Sprite(140, 120,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_3.setPosition(120, 120);
				} else if (gm.selectedPet == 3) {
					ColorHair_3.setPosition(120, 130);
				} else if (gm.selectedPet == 4) {
					ColorHair_3.setPosition(100, 100);
				}
			} else if (gm.selectedLength == 3) {
				ColorHair_3 = new Sprite(130, 100,
						rm.ColoredHairTextureRegion_2,
						rm.engine.getVertexBufferObjectManager());
				if (gm.selectedPet == 2) {
					ColorHair_3.setPosition(110, 100);
				} else if (gm.selectedPet == 3) {
					ColorHair_3.setPosition(100, 100);
				} else if (gm.selectedPet == 4) {
					ColorHair_3.setPosition(90, 80);
				}
			}
		}

		// alphaValueToAdd was just reset to 0, so both tinted copies start fully transparent and
		// only the uncolored hair shows.
		ColorHair_2.setAlpha(alphaValueToAdd);
		ColorHair_3.setAlpha(alphaValueToAdd);

		// The rectangle is placed once from colorHair_1's final position, so colorHair_1 must be
		// positioned before this line. For example, hair at (100,130) gives a 200×70 area from
		// (150,180) to (350,250).
		rect = new Rectangle(50 + colorHair_1.getX(), 50 + colorHair_1.getY(),
				200, 70, rm.engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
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

				// A new stroke resets the step counters. Sprite alphas are kept, so a pass resumes
				// where the previous stroke stopped.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					alphaValueToAdd = 0.0f;
					alphaValueToSub = 0.0f;
				}

				// rubbing the hair area fades the old hair into the selected color
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

					// Moves are ignored while gm.touchup is true. Finishing a pass sets it back to
					// true, so each pass needs touchup to be cleared again before it starts.
					if (!gm.touchup) {
						alphaValueToAdd = alphaValueToAdd + 0.02f;
						alphaValueToSub = alphaValueToSub - 0.02f;

						if (gm.isFirstTime) {
							// The tint is reapplied on every move with the current HairColorValue,
							// and hairColorValue keeps the last color applied.
							gm.setSpriteColor(ColorHair_2,
									gm.HairColorValue);
							hairColorValue = gm.HairColorValue;
							Log.d("Testing", " --------isFirstTime----"+ colorHair_1.getAlpha());
							
							// colorHair_1 starts at alpha 1 and loses 0.02 per move. After about
							// 50 moves it is near 0 and passes the 0.01 check on the next move.
							// Meanwhile ColorHair_2 has risen by the same amount to about 1.
							if (colorHair_1.getAlpha() <= 0.01f) {
								Log.d("Testing", " ------------");
								gm.touchup = true;
								gm.isFirstTime = false;
								// Hiding the original hair and clearing isFirstTime sends every
								// later pass into the else branch.
								colorHair_1.setVisible(false);
								isHairColored = true;
								showForward();
							} else {
								colorHair_1.setAlpha(colorHair_1.getAlpha() - 0.02f);
								ColorHair_2.setAlpha(ColorHair_2.getAlpha() + 0.02f);
							}
						} else {
							// In later passes, ColorHair_3 is tinted with the newly chosen color
							// and fades in beneath ColorHair_2, which fades out and reveals it.
							gm.setSpriteColor(ColorHair_3,
									gm.HairColorValue);
							hairColorValue = gm.HairColorValue;

							// The pass ends once ColorHair_2 has faded out, about 50 moves after
							// it was last at alpha 1.
							if (ColorHair_2.getAlpha() <= 0.01f) {
								Log.d("Testing", "-----else part----");
								gm.touchup = true;
								gm.setSpriteColor(
										ColorHair_2, gm.HairColorValue);
								// ColorHair_2 is tinted to the color just applied and restored to
								// full alpha on top. The picture looks unchanged, and the next
								// pass can fade ColorHair_2 out again over ColorHair_3's new tint.
								ColorHair_2.setAlpha(1);
								isHairColored = true;
								showForward();
							} else {
								ColorHair_2.setAlpha(ColorHair_2.getAlpha() - 0.02f);
								ColorHair_3.setAlpha(ColorHair_3.getAlpha() + 0.02f);
							}

						}
					}
				}
				// Every event is consumed, including moves ignored because of touchup, so they do
				// not fall through to touch areas underneath.
				return true;
			}

		};

		// coloring pallette
		btn_pallete = new Sprite(340, 50, rm.mColoringSceneTextureRegionLibrary
				.get(coloring_scene.COLOR_BTN_ID),
				rm.engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				registerTouchArea(this);
				// The zoom modifier runs while the palette is attached and is removed on detach,
				// so it does not keep running on a detached sprite.
				btn_pallete.registerEntityModifier(util.zoomInOutModifier2(0.5f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				btn_pallete.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Acting on ACTION_UP means one tap opens the color layer once. The rubbing
				// handler reads gm.HairColorValue on every move, so a color changed in that layer
				// applies to the next stroke.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					gm.isLayerOpen = true;
					sm
							.showLayer(new DialogScene("color",
									ColoringScene.getInstance()), false, true,
									true);
				}

				return true;
			}
		};

		// hand animation
		// HandColorTextureRegion is animation for color
		handAnimation = new AnimatedSprite(100, 100,
				ResourceManager.getInstance().HandColorTextureRegion,
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());
		// The hand animation is attached hidden. Nothing in this class shows it.
		handAnimation.setVisible(false);

		// back button
		backward = new Sprite(10, 700, rm.mCommonResourcesTextureRegionLibrary
				.get(common_resources.BACK_BTN_03_ID),
				rm.engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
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
				// Returns to FeetCleaningScene without calling gm.resetGame, unlike the hardware
				// back key below.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();

					sm.showScene(FeetCleaningScene.getInstance());
				}
				return true;
			}
		};

		// Forward button
		forward = new Sprite(385, 700, rm.mCommonResourcesTextureRegionLibrary
				.get(common_resources.FORWARD_BTN_03_ID),
				rm.engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				registerTouchArea(this);
				// The forward button pulses only while attached, and it is attached only after a
				// finished coloring pass.
				forward.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				forward.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					
					// Moves on to AccessoriesFirstScene. This is reachable only after showForward
					// has attached the button.
					sm.showScene(AccessoriesFirstScene.getInstance());

				}

				return true;
			}
		};

		// Transparent, so the rectangle draws nothing but still works as a registered touch area.
		rect.setColor(Color.TRANSPARENT);

		// Children are drawn in attach order, so the rectangle sits under the background. It still
		// takes touches because onAttached registers it as a touch area.
		attachChild(rect);

		attachChild(bgSprite);
		attachChild(pet);

		// attach hair images on screen
		attachChild(colorHair_1);
		// ColorHair_2 is attached last so it draws above ColorHair_3 and colorHair_1. The fade
		// sequence relies on this to show the right layer at full alpha.
		attachChild(ColorHair_3);
		attachChild(ColorHair_2);

		// attach normal pet facial expression
		pet.attachChild(expression_default);

		// The sad and surprised faces are attached hidden, stacked over the default face. Nothing
		// in this class makes them visible.
		expression_sad.setVisible(false);
		expression_surprised.setVisible(false);
		pet.attachChild(expression_sad);

		pet.attachChild(expression_surprised);

		// attach eye ball
		pet.attachChild(eye_ball_left);
		pet.attachChild(eye_ball_right);

		// forward is not attached here. showForward adds it later, so the button stays off screen
		// until coloring is done.
		attachChild(backward);
		attachChild(handAnimation);
		attachChild(btn_pallete);
		
	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {
	}

	@Override
	public void onUnloadScene() {

		// The only sprites detached directly here are gm.sLargeMoveableSprite entries up to
		// iLargeMoveableItems' size. They are skipped when either list is null.
		rm.unloadColoringSceneResources();
		if (gm.iLargeMoveableItems != null && gm.sLargeMoveableSprite != null) {
			for (int i = 0; i < gm.iLargeMoveableItems.size(); i++) {
				detachChild(gm.sLargeMoveableSprite.get(i));
			}
		}

		// Clearing all children is posted to the engine's update thread, so the scene graph
		// changes between frames and not while it is being drawn or updated.
		rm.activity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				detachChildren();
			}
		});
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {

		// Only the press of the back key is handled. It resets game state through gm and returns
		// to FeetCleaningScene. Returning false for other keys lets them pass on.
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			gm.resetGame();

			sm.showScene(FeetCleaningScene.getInstance());
			return true;
		}

		return false;
	}

	private void showForward() {
		// The hasParent check stops a second attach when several passes finish, so the button and
		// its modifier are added only once per load.
		if (!forward.hasParent()) {
			if (isHairColored || isShoeColored) {
				attachChild(forward);
			}
		}
	}
	
	
	// method to get default pet facial expression for the pet selected
	private TextureRegion getDefaultFacialExpTextureRegion() {

		// The other three getters share this pattern: pets 1–3 pick their own region, and any
		// other value falls to the DOG_ entry. The cast throws ClassCastException if the library
		// returns a region of another type.
		TexturePackerTextureRegion texturePackerTextureRegion;
		TextureRegion textureFacialExpRegion;

		if (gm.selectedPet == 1) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.CAT_SMILE_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else if (gm.selectedPet == 2) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.BUNNY_SMILE_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else if (gm.selectedPet == 3) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.PANDA_SMILE_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.DOG_SMILE_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		return texturePackerTextureRegion;
	}

	// method to get sad pet facial expression for the pet selected
	private TextureRegion getSadFacialExpTextureRegion() {

		TexturePackerTextureRegion texturePackerTextureRegion;
		TextureRegion textureFacialExpRegion;

		if (gm.selectedPet == 1) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.CAT_SAD_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else if (gm.selectedPet == 2) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.BUNNY_SAD_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else if (gm.selectedPet == 3) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.PANDA_SAD_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.DOG_SAD_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}

		return texturePackerTextureRegion;
	}

	// method to get surprised pet facial expression for the pet selected
	private TextureRegion getSurprisedFacialExpTextureRegion() {

		TexturePackerTextureRegion texturePackerTextureRegion;
		TextureRegion textureFacialExpRegion;

		if (gm.selectedPet == 1) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.CAT_SURPRISED_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else if (gm.selectedPet == 2) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.BUNNY_SURPRISED_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else if (gm.selectedPet == 3) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.PANDA_SURPRISED_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.DOG_SURPRISED_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}

		return texturePackerTextureRegion;
	}

	// method to get eye ball for the pet selected
	private TextureRegion getEyeBallTextureRegion() {

		TexturePackerTextureRegion texturePackerTextureRegion;
		TextureRegion textureFacialExpRegion;

		if (gm.selectedPet == 1) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.CAT_EYE_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else if (gm.selectedPet == 2) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.BUNNY_EYE_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else if (gm.selectedPet == 3) {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.PANDA_EYE_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}
		else {
			textureFacialExpRegion = rm.mColoringSceneTextureRegionLibrary
					.get(coloring_scene.DOG_EYE_ID);
			texturePackerTextureRegion = (TexturePackerTextureRegion) textureFacialExpRegion;
		}

		return texturePackerTextureRegion;
	}

}
