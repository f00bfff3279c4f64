/*
 * Builds the accessories dress-up screen as a single shared ManagedScene. On load it loads
 * resources through rm, resets the accessory choices held in gm, and loads the background, pet,
 * glasses and hat images into texture atlases that persist across loads. Hat and glasses sprites
 * follow a dragging finger and write their positions back to gm. The shelf buttons open a
 * DialogScene layer for hats, glasses, bows or wallpaper, handing it this scene's instance, while
 * the backward button and the back key go to TeethCleaningScene and forward goes to FinalScene.
 * Unloading detaches tracked moveable sprites, unloads resources and queues removal of all
 * children on the update thread.
 */
package com.talvezo.wildzoowash.dressup;

import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.packerids.accessories_scene;
import com.talvezo.wildzoowash.dressup.packerids.common_resources;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class AccessoriesFirstScene extends ManagedScene {
    
    /**
     * Lazily created by getInstance. The dialogs opened from this scene are given this same
     * instance.
     */
    private static AccessoriesFirstScene INSTANCE = null;
    Sprite bgSprite;
    Sprite pet;
    Sprite shelf;
    Sprite hat, glasses;
    Sprite eye_lids;
    Sprite btn_hat;
    Sprite btn_glasses;
    Sprite btn_pins;
    Sprite btn_wallpaper;
    Sprite backward;
    Sprite forward;
    
    float alphaValueToAdd, alphaValueToSub;
    /**
     * Shared scratch value holding the last touch point in scene coordinates. Both the hat and the
     * glasses drag handlers overwrite it on every touch.
     */
    float[] coordinates;
    
    /**
     * Creates the scene on the first call and returns that same object on every later call, so
     * scene switches reuse one scene rather than building new ones.
     */
    public static AccessoriesFirstScene getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new AccessoriesFirstScene();
        }
        return INSTANCE;
    }
    
    /**
     * AndEngine's binding on action down makes the area that received ACTION_DOWN keep getting the
     * MOVE and UP events of that touch. This lets a fast drag keep moving the hat or glasses even
     * when the finger outruns the sprite's bounds.
     */
    public AccessoriesFirstScene() {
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
    
    /**
     * Rebuilds every sprite from scratch on each load, after resetting gm's accessory state.
     * Earlier placements are not restored here.
     */
    @Override
    public void onLoadScene() {
        
        // Both resource sets are loaded before any sprite is built, and onUnloadScene unloads both
        // again.
        rm.loadColoringSceneResources();
        rm.loadAccessoriesSceneResources();
        
        // After the reset, pins and background are pinned to 0 and glasses to 1. This means the
        // first wallpaper and glasses images are always the ones loaded below. Hat and pet keep
        // whatever gm already holds.
        gm.resetAccessories();
        gm.isFirstTime = false;
        
        gm.hatDialog = false;
        gm.glassesDialog = false;
        
        gm.selectedPins = 0;
        gm.selectedGlasses = 1;
        gm.selectedBackground = 0;
        
        // The atlas lives in rm and outlives this scene. On later loads its sources are cleared so
        // that only the new image occupies position (0,0), instead of a new atlas being allocated
        // each time.
        if(rm.backgroundTextureAtlas == null){
            rm.backgroundTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        } else{
            rm.backgroundTextureAtlas.clearTextureAtlasSources();
        }
        
        // The asset name is the selection index. With selectedBackground set to 0 just above, this
        // reads "gfx/WallpaperSelection/0.png".
        rm.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.backgroundTextureAtlas, rm.context.getAssets(), "gfx/WallpaperSelection/" + gm.selectedBackground + ".png", 0, 0);
        rm.backgroundTextureAtlas.load();
        bgSprite = new Sprite(0,0, rm.backgroundTextureRegion, rm.engine.getVertexBufferObjectManager());
        
        if(rm.petTextureAtlas == null){
            rm.petTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        } else{
            rm.petTextureAtlas.clearTextureAtlasSources();
        }
        
        rm.pettextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.petTextureAtlas, rm.context.getAssets(), "gfx/PetSelection/" + gm.selectedPet + ".png", 0, 0);
        rm.petTextureAtlas.load();
        pet  = new Sprite(50,50, rm.pettextureRegion,rm.engine.getVertexBufferObjectManager());
        
        // The eyelid image depends on the selected pet and is resolved by
        // getEyelidsExpTextureRegion.
        eye_lids = new Sprite(160, 149, getEyelidsExpTextureRegion(), rm.engine.getVertexBufferObjectManager());
        shelf = new Sprite(0, 750, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.SCROLL_SHELF_02_ID), rm.engine.getVertexBufferObjectManager());

        if (rm.glassesTextureAtlas == null) {
            rm.glassesTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        } else {
            rm.glassesTextureAtlas.clearTextureAtlasSources();
        }

        rm.glassesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.glassesTextureAtlas, rm.context.getAssets(), "gfx/GlassesSelection/" + gm.selectedGlasses + ".png", 0, 0);
        rm.glassesTextureAtlas.load();
        
        // A draggable sprite. On attach it registers itself as a touch area and copies its
        // starting position into gm.glassesXaxis and gm.glassesYaxis, so gm holds a position even
        // before any drag.
        glasses = new Sprite(95, 190, rm.glassesTextureRegion, rm.engine.getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                registerTouchArea(this);
                gm.glassesXaxis = getX();
                gm.glassesYaxis = getY();
                super.onAttached();
            }
            
            @Override
            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }
            
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                
                // Converts the touch from the sprite's local space to scene space, because
                // setPosition below works in the parent's coordinates.
                coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
                
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        break;
                    case TouchEvent.ACTION_DOWN:
                        break;
                    case TouchEvent.ACTION_MOVE:
                        // Centres the sprite under the finger. For example, a 100×60 sprite
                        // touched at scene point (300,400) is placed at (250,370). gm is then
                        // updated after every move, so it always holds the latest drop point.
                        glasses.setPosition(coordinates[0] - glasses.getWidth() / 2, coordinates[1] - glasses.getHeight() / 2);
                        gm.glassesXaxis = getX();
                        gm.glassesYaxis = getY();
                        break;
                }
                return true;
            }
        };

        if (rm.HatTextureAtlas == null) {
            rm.HatTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 230, 203, TextureOptions.BILINEAR);
        } else {
            rm.HatTextureAtlas.clearTextureAtlasSources();
        }

        rm.HatTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.HatTextureAtlas, rm.context.getAssets(), "gfx/HatSelection/" + gm.selectedHat + ".png", 0, 0);
        rm.HatTextureAtlas.load();
        
        // Behaves the same way as the glasses sprite, except that it stores its position in
        // gm.hatXaxis and gm.hatYaxis.
        hat = new Sprite(95, 190, rm.HatTextureRegion, rm.engine.getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                registerTouchArea(this);
                gm.hatXaxis = getX();
                gm.hatYaxis = getY();
                super.onAttached();
            }
            
            @Override
            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }
            
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                
                coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
                
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        break;
                    case TouchEvent.ACTION_DOWN:
                        break;
                    case TouchEvent.ACTION_MOVE:
                        hat.setPosition(coordinates[0] - hat.getWidth() / 2, coordinates[1] - hat.getHeight() / 2);

                        gm.hatXaxis = getX();
                        gm.hatYaxis = getY();
                        break;
                }
                return true;
            }
        };

        /* Scene Navigation Buttons */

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

            // Consumes every touch but acts only on ACTION_UP. Because of the action-down binding,
            // the release is delivered to this button even when it happens outside it.
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        rm.soundButton.play();
                        sm.showScene(TeethCleaningScene.getInstance());
                        break;
                }
                return true;
            }
        };

        // The forward button pulses through util.zoomInOutModifier while attached. The modifier is
        // added on attach and cleared on detach, so a re-attached button starts with a single
        // modifier instead of stacking another one.
        forward = new Sprite(385, 100, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.FORWARD_BTN_03_ID), rm.engine.getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                registerTouchArea(this);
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
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        rm.soundButton.play();
                        sm.showScene(FinalScene.getInstance());
                        break;
                }
                return true;
            }
        };

        // Each shelf button follows one pattern. It pulses through util.zoomInOutModifier2 while
        // attached, and on release it plays the click, sets gm.isLayerOpen, and shows a
        // DialogScene layer whose type string picks the accessory set.
        btn_hat = new Sprite(10, 690, rm.mAccessoriesFirstSceneTextureRegionLibrary.get(accessories_scene.HAT_BTN_03_ID), rm.engine.getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                registerTouchArea(this);
                registerEntityModifier(util.zoomInOutModifier2(0.5f));
                super.onAttached();
            }

            @Override
            public void onDetached() {
                unregisterTouchArea(this);
                clearEntityModifiers();
                super.onDetached();
            }

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        rm.soundButton.play();
                        gm.isLayerOpen = true;
                        // A new DialogScene is created on every tap. It receives this scene
                        // through getInstance so that it can act on the shared instance.
                        sm.showLayer(new DialogScene("hats", AccessoriesFirstScene.getInstance()), false, true, true);
                        break;
                }
                return true;
            }
        };

        btn_wallpaper = new Sprite(10, 550, rm.mAccessoriesFirstSceneTextureRegionLibrary.get(accessories_scene.BG_BTN_03_ID), rm.engine.getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                registerTouchArea(this);
                registerEntityModifier(util.zoomInOutModifier2(0.5f));
                super.onAttached();
            }

            @Override
            public void onDetached() {
                unregisterTouchArea(this);
                clearEntityModifiers();
                super.onDetached();
            }

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        rm.soundButton.play();
                        gm.isLayerOpen = true;
                        sm.showLayer(new DialogScene("wallpaper", AccessoriesFirstScene.getInstance()), false, true, true);
                        break;
                }
                return true;
            }
        };

        btn_pins = new Sprite(250, 660, rm.mAccessoriesFirstSceneTextureRegionLibrary.get(accessories_scene.TIE_BTNIPHONE_03_ID), rm.engine.getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                registerTouchArea(this);
                registerEntityModifier(util.zoomInOutModifier2(0.5f));
                super.onAttached();
            }

            @Override
            public void onDetached() {
                unregisterTouchArea(this);
                clearEntityModifiers();
                super.onDetached();
            }

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        rm.soundButton.play();
                        gm.isLayerOpen = true;
                        sm.showLayer(new DialogScene("bows", AccessoriesFirstScene.getInstance()), false, true, true);
                        break;
                }
                return true;
            }
        };

        btn_glasses = new Sprite(250, 550, rm.mAccessoriesFirstSceneTextureRegionLibrary.get(accessories_scene.GLASSES_BTN_03_ID), rm.engine.getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                registerTouchArea(this);
                registerEntityModifier(util.zoomInOutModifier2(0.5f));
                super.onAttached();
            }

            @Override
            public void onDetached() {
                unregisterTouchArea(this);
                btn_glasses.clearEntityModifiers();
                super.onDetached();
            }

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        rm.soundButton.play();
                        gm.isLayerOpen = true;
                        sm.showLayer(new DialogScene("glasses", AccessoriesFirstScene.getInstance()), false, true, true);
                        break;
                }
                return true;
            }
        };

        // Children are drawn in attach order, so the background goes first and sits behind the
        // pet, the shelf and the buttons.
        attachChild(bgSprite);
        attachChild(pet);
        attachChild(shelf);
        attachChild(btn_hat);
        attachChild(btn_glasses);
        attachChild(btn_pins);
        attachChild(btn_wallpaper);
        attachChild(backward);
        
    }
    
    @Override
    public void onShowScene() {
    
    }
    
    @Override
    public void onHideScene() {
    
    }
    
    /**
     * Pauses the dryer sound, clears its flag, detaches the large moveable sprites tracked in gm,
     * and then releases the resources that onLoadScene loaded.
     */
    @Override
    public void onUnloadScene() {
        rm.dryersound.pause();
        gm.dryerSound = false;

        if(gm.sLargeMoveableSprite != null) {
            // The loop count comes from gm.iLargeMoveableItems, while the detached sprites are
            // read from gm.sLargeMoveableSprite at the same indexes.
            for(int i = 0; i < gm.iLargeMoveableItems.size(); i++){
                detachChild(gm.sLargeMoveableSprite.get(i));
            }
        }

        rm.unloadAccessoriesSceneResources();
        rm.unloadColoringSceneResources();
        
        // Detaching all children is queued onto AndEngine's update thread. This way the scene
        // graph is not changed while that thread is walking it for a frame.
        rm.activity.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                AccessoriesFirstScene.this.detachChildren();
            }
        });
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on ACTION_DOWN is consumed. It mirrors the backward button, and every
        // other key returns false so that others can handle it.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            rm.soundButton.play();
            sm.showScene(TeethCleaningScene.getInstance());
            return true;
        }
        return false;
    }

    /**
     * Maps gm.selectedPet to an eyelid region: 1 gives LION_EYE_03_03_ID, 2 gives
     * GORILLA_EYE_03_03_ID, 3 gives GIRAFFE_EYE_03_03_ID and 4 gives ELEPHANT_EYE_03_03_ID.
     */
    private TextureRegion getEyelidsExpTextureRegion() {
        if(gm.selectedPet == 1) {
            return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.LION_EYE_03_03_ID);

        } else if(gm.selectedPet == 2) {
            return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.GORILLA_EYE_03_03_ID);

        } else if(gm.selectedPet == 3) {
            return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.GIRAFFE_EYE_03_03_ID);

        } else if(gm.selectedPet == 4) {
            return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.ELEPHANT_EYE_03_03_ID);
        }
        // Any other value, such as 0 or 5, falls through to BEAR_EYE_03_03_ID, so the method never
        // returns without a region.
        return rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BEAR_EYE_03_03_ID);
    }
    
}
