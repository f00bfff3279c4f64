/*
 * Builds and runs a teeth-brushing step for the selected pet: onLoadScene loads that pet's
 * textures, places three dirt sprites at positions chosen per pet, and stacks clean teeth under
 * dirty teeth. Dragging the toothbrush plays a looping sound, knocks dirt sprites downward on
 * contact, and fades the dirty teeth while the brush is over them. When the dirty layer is fully
 * faded and all three dirt sprites have been hit, the brush and dirty teeth are removed and a
 * forward button appears. The back button and the back key return to FeetCleaningScene. The
 * forward button goes on to AccessoriesFirstScene.
 */
package com.talvezo.wildzoowash.dressup;

import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.packerids.common_resources;
import com.talvezo.wildzoowash.dressup.packerids.teeth_cleaning_scene;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class TeethCleaningScene extends ManagedScene
{
	/**
	 * Lazily created single instance, reused across visits; onLoadScene resets the per-visit
	 * state, so each load starts dirty again.
	 */
	private static TeethCleaningScene INSTANCE = null;
	Sprite bgSprite, mouth, eye_lids, clean_teeth, dirty_teeth, tooth_brush, backward, forward, shelf, pet;
	private Sprite dirtParticle1,dirtParticle2,dirtParticle3;
	Rectangle rect_1;
	/**
	 * Last touch point converted to scene coordinates; overwritten on every brush touch event.
	 */
	float[] coordinates;
	AlphaModifier alphaOfFoam;
	/**
	 * Set once the brush has hit the matching dirt sprite, and never cleared until the next load;
	 * all three are needed for completion.
	 */
	boolean isDirtFirst,isDirtSecond,isDirtThird;
	/**
	 * dirtAlpha starts at 1 and falls by 0.005 per qualifying move event, so roughly 200 move
	 * events over the teeth fade the dirty layer out.
	 */
	float dirtAlpha,cleanAlpha;
	/**
	 * Once true, move events no longer move the brush or change any state.
	 */
	boolean teethCleaned;
	public static TeethCleaningScene getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new TeethCleaningScene();
		}
		return INSTANCE;
	}

	@Override
	public void onLoadScene()
	{
		rm.loadTeethCleaningSceneResources();
		isDirtFirst=false;
		isDirtSecond=false;
		isDirtThird=false;
		teethCleaned=false;
		
		   dirtAlpha=1.0f;
            cleanAlpha=0.0f;
		bgSprite = new Sprite(0, 0, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BG_DEFAULT_ID), rm.engine.getVertexBufferObjectManager());
		eye_lids = new Sprite(160, 149, getEyelidsExpTextureRegion(), rm.engine.getVertexBufferObjectManager());
		shelf = new Sprite(0, 750, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.SCROLL_SHELF_02_ID), rm.engine.getVertexBufferObjectManager());
		
		// The pet atlas is shared through rm: it is created on first use and otherwise cleared, so
		// the new pet image can be placed at (0,0) without stacking on an earlier one.
		if (rm.petTextureAtlas == null)
			rm.petTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		else
			rm.petTextureAtlas.clearTextureAtlasSources();
		// The asset path is built from the pet number, so selectedPet 3 loads
		// gfx/PetSelection/3.png.
		rm.pettextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.petTextureAtlas, rm.context.getAssets(), "gfx/PetSelection/" + gm.selectedPet + ".png", 0, 0);
		rm.petTextureAtlas.load();

		pet = new Sprite(50, 50, rm.pettextureRegion, rm.engine.getVertexBufferObjectManager());
		clean_teeth = new Sprite(10, 180, getWhiteTeethTextureRegion(), rm.engine.getVertexBufferObjectManager());
		dirty_teeth = new Sprite(10, 180, getYellowTeethTextureRegion(), rm.engine.getVertexBufferObjectManager());
		mouth = new Sprite(20, 200, getMouthTextureRegion(), rm.engine.getVertexBufferObjectManager());
		 dirtParticle1 = new Sprite(0,0,rm.mCommonResourcesTextureRegionLibrary.get(common_resources.TEETH_DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
        dirtParticle2 = new Sprite(0,0,rm.mCommonResourcesTextureRegionLibrary.get(common_resources.TEETH_DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
        dirtParticle3 = new Sprite(0,0,rm.mCommonResourcesTextureRegionLibrary.get(common_resources.TEETH_DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
		
		// Dirt positions depend on the pet; any selectedPet outside 1 to 5 leaves all three
		// sprites at (0,0).
		if (gm.selectedPet == 1)
        {
          dirtParticle1.setPosition(108,381);
          dirtParticle2.setPosition(318,382);
          dirtParticle3.setPosition(215,492);
       
		} else if (gm.selectedPet == 2)
        {
            dirtParticle1.setPosition(123,362);
          dirtParticle2.setPosition(313,362);
          dirtParticle3.setPosition(221,433);

		} else if (gm.selectedPet == 3)
        {

            dirtParticle1.setPosition(126,368);
          dirtParticle2.setPosition(314,367);
          dirtParticle3.setPosition(223,417);
		} else if (gm.selectedPet == 4)
        {
             dirtParticle1.setPosition(136,391);
          dirtParticle2.setPosition(305,391);
          dirtParticle3.setPosition(52,401);

        } else if (gm.selectedPet == 5)
        {
            dirtParticle1.setPosition(108,378);
          dirtParticle2.setPosition(318,387);
          dirtParticle3.setPosition(223,492);
    
		}
		tooth_brush = new Sprite(10, 570, rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.TOOTHBRUSH_03_ID), rm.engine.getVertexBufferObjectManager()) {
			@Override
            public void onAttached() {
                // The touch area is registered only while the brush is attached, so a detached
                // brush stops receiving touches.
                registerTouchArea(this);
                tooth_brush.registerEntityModifier(util.zoomInOutModifier(0.5f));
                super.onAttached();
            }

            @Override
            public void onDetached() {
                unregisterTouchArea(this);
                tooth_brush.clearEntityModifiers();
                super.onDetached();
            }
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Computed before the action checks so the move branch can centre the brush on the
				// finger.
				coordinates = this.convertLocalToSceneCoordinates(pTouchAreaLocalX,pTouchAreaLocalY);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) 
				{
					// Lifting the finger stops the brushing sound; it restarts on the next move
					// event.
					rm.teeth_brush.pause();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) 
				{
					
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) 
				{
					if (teethCleaned == false)
					{
						// Offsets by half the brush size so the brush's centre, not its corner,
						// follows the finger.
						tooth_brush.setPosition(coordinates[0] - tooth_brush.getWidth() / 2,coordinates[1] - tooth_brush.getHeight() / 2);
						rm.teeth_brush.setLooping(true);
						rm.teeth_brush.play();
						//Particles check
						
						if (tooth_brush.collidesWith(dirtParticle1)) 
                        {
                           // Each hit registers another half-second MoveYModifier starting from
                           // the sprite's current Y, so repeated contact while it falls restarts
                           // the slide toward Y 850.
                           moveDirtDown(dirtParticle1);
                          isDirtFirst=true;
                        }
						else if (tooth_brush.collidesWith(dirtParticle2)) 
                        {
                           moveDirtDown(dirtParticle2);
                           isDirtSecond=true;
                        }
						else if (tooth_brush.collidesWith(dirtParticle3)) 
                        {
                          moveDirtDown(dirtParticle3);
                          isDirtThird=true;
                        }
						
						// The point 80 px right and below the brush's top-left must fall strictly
						// inside the dirty teeth bounds; for the sprite at (10,180), a brush at x
						// 0 gives 80, which passes the 80 > 10 test.
						if (tooth_brush.getX() + 80 > dirty_teeth.getX() && tooth_brush.getX() + 80 < dirty_teeth.getX() + dirty_teeth.getWidth()
								&& tooth_brush.getY() + 80 > dirty_teeth.getY() && tooth_brush.getY() + 80 < dirty_teeth.getY() + dirty_teeth.getHeight())
							{
								if (dirtAlpha>0) 
                             {
                               // Alpha is applied before the decrement, so the sprite shows the
                               // value from the previous event.
                               dirty_teeth.setAlpha(dirtAlpha);
                               dirtAlpha=dirtAlpha-0.005f;
                             }
							 // Completion is checked only inside the teeth-overlap branch, so the
							 // last dirt sprite must be hit and the brush moved back over the
							 // teeth before the scene finishes.
							 if (dirtAlpha<=0) 
                             {
                            if(isDirtFirst&&isDirtSecond&&isDirtThird)
                             {
							   teethCleaned=true;
                              rm.teeth_brush.pause();
								if (tooth_brush.hasParent())
									TeethCleaningScene.this.detachChild(tooth_brush);
								if (dirty_teeth.hasParent())
									TeethCleaningScene.this.detachChild(dirty_teeth);

								// The forward button is not attached in onLoadScene; it first
								// appears here, once cleaning is done.
								if (!forward.hasParent())
									TeethCleaningScene.this.attachChild(forward);
                               }
							}
						}
					}
				}
				// Every action is consumed, including ACTION_DOWN, so the brush keeps the touch
				// binding.
				return true;
			}
		};
		backward = new Sprite(10, 100, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BACK_BTN_03_ID), rm.engine.getVertexBufferObjectManager()) {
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
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					// Both navigation buttons act on ACTION_UP, so a press that slides off before
					// release does not switch scenes.
					sm.showScene(FeetCleaningScene.getInstance());
				}
				return true;
			}
		};
		forward = new Sprite(385, 100, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.FORWARD_BTN_03_ID), rm.engine.getVertexBufferObjectManager()) {
		@Override
            public void onAttached() {
                registerTouchArea(this);
                forward.registerEntityModifier(util.zoomInOutModifier(0.5f));
                super.onAttached();
            }
			 @Override
            public void onDetached() 
			{
                unregisterTouchArea(this);
                forward.clearEntityModifiers();
                super.onDetached();
            }	
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					rm.soundButton.play();
					sm.showScene(AccessoriesFirstScene.getInstance());
				}
				return true;
			}
		};
		// The eyelid sprite is attached but kept hidden.
		eye_lids.setVisible(false);
		
		// Attach order sets draw order: dirty teeth sit above clean teeth so fading them reveals
		// the clean layer, and the brush is attached last so it is drawn over everything.
		attachChild(bgSprite);
		attachChild(pet);
		attachChild(shelf);
		attachChild(eye_lids);
		attachChild(mouth);
		attachChild(clean_teeth);
		attachChild(dirty_teeth);
		attachChild(dirtParticle1);
		attachChild(dirtParticle2);
		attachChild(dirtParticle3);
		attachChild(backward);
		attachChild(tooth_brush);
	}

	/**
	 * Slides the sprite from its current Y to 850 over 0.5 s; X is unchanged.
	 */
	public void moveDirtDown(Sprite pSprite)
    {
       pSprite.registerEntityModifier(new MoveYModifier(0.5f,pSprite.getY(),850));
    }
	@Override
	public void onShowScene()
	{
	}

	@Override
	public void onHideScene()
	{

	}

	@Override
	public void onUnloadScene()
	{
		// Resources are unloaded and children detached so the next onLoadScene rebuilds every
		// sprite from scratch.
		rm.unloadTeethCleaningSceneResources();
		detachChildren();
		// Pausing here stops a looping brush sound that would otherwise keep playing after the
		// scene is left.
		rm.teeth_brush.pause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key-down of BACK is handled; it returns true to consume the key, and any other
		// key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			rm.teeth_brush.pause();
			sm.showScene(FeetCleaningScene.getInstance());
			return true;
		}
		return false;
	}
	public TeethCleaningScene()
	{
		// Action-down binding keeps later MOVE events going to the brush even when a fast drag
		// leaves its bounds.
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}
	/**
	 * Fades each sprite in gm.FoamLargeMoveableSprite from alpha 1 to 0 over 5 s; does nothing
	 * when the list is null.
	 */
	void alphafoam() {
		if (gm.FoamLargeMoveableSprite != null) {
		
			for (int i = 0; i < gm.FoamLargeMoveableSprite.size(); i++) {
				gm.FoamLargeMoveableSprite.get(i).registerEntityModifier(new AlphaModifier(5, 1, 0));
			}

		}
	}
	/**
	 * selectedPet 1 to 4 choose their own eyelid region, and any other value gets the BEAR_
	 * region.
	 */
	private TextureRegion getEyelidsExpTextureRegion()
	{
		if (gm.selectedPet == 1) {
			return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.LION_EYE_03_03_ID);
		} else if (gm.selectedPet == 2) {
			return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.GORILLA_EYE_03_03_ID);
		} else if (gm.selectedPet == 3) {
			return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.GIRAFFE_EYE_03_03_ID);
		} else if (gm.selectedPet == 4) {
			return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.ELEPHANT_EYE_03_03_ID);
		} else
			return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BEAR_EYE_03_03_ID);
	}
	/**
	 * selectedPet 1 to 4 choose their own region, and any other value, including 5, falls back to
	 * LION_TEETHWHT_03_ID.
	 */
	private TextureRegion getWhiteTeethTextureRegion()
	{
		if (gm.selectedPet == 1) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.LION_TEETHWHT_03_ID);
		} else if (gm.selectedPet == 2) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.GORILLA_TEETHWHT_03_ID);
		} else if (gm.selectedPet == 3) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.GIRFFE_TEETHWHT_03_ID);
		} else if (gm.selectedPet == 4) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.ELEPHANT_TEETHWHT_03_ID);
		} else
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.LION_TEETHWHT_03_ID);
	}
	/**
	 * Follows the same mapping as the white teeth, so the two layers always come from the same
	 * pet; other values fall back to LION_TEETHYLW_03_ID.
	 */
	private TextureRegion getYellowTeethTextureRegion()
	{
		if (gm.selectedPet == 1) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.LION_TEETHYLW_03_ID);
		} else if (gm.selectedPet == 2) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.GORILLA_TEETHYLW_03_ID);
		} else if (gm.selectedPet == 3) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.GIRAFFE_TEETHYLW_03_ID);
		} else if (gm.selectedPet == 4) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.ELEPHANT_TEETHYLW_03_ID);
		} else
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.LION_TEETHYLW_03_ID);
	}
	 /**
	  * selectedPet 1 to 4 choose their own mouth region, and any other value gets
	  * BEAR_MOUTH_03_ID.
	  */
	 private TextureRegion getMouthTextureRegion()
	{
		if (gm.selectedPet == 1) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.LION_MOUTH_03_ID);
		} else if (gm.selectedPet == 2) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.GORILLA_MOUTH_03_ID);
		} else if (gm.selectedPet == 3) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.GIRAFFE_MOUTH_03_ID);
		} else if (gm.selectedPet == 4) {
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.ELEPHANT_MOUTH_03_ID);
		} else
			return rm.mTeethCleaningSceneTextureRegionLibrary.get(teeth_cleaning_scene.BEAR_MOUTH_03_ID);
	}
	/**
	 * Returns null; this scene builds no loading-screen content of its own.
	 */
	@Override
	public Scene onLoadingScreenLoadAndShown()
	{
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden()
	{
	}
}
