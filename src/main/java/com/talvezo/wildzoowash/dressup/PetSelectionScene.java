/*
 * Builds the pet selection screen: a background, a back button and five pet buttons, where the
 * first three are always available and the last two depend on stored unlock flags. onLoadScene
 * creates and attaches the sprites. Each sprite registers itself as a touch area and starts its
 * animation when attached, and undoes both when detached, so detaching in onUnloadScene also ends
 * input and animation. A released touch on an available pet records gm.selectedPet, switches from
 * menu music to that pet's looping music and calls sm.showScene with PetWashingScene. A released
 * touch on a locked pet opens StoreScene as a modal child instead.
 */
package com.talvezo.wildzoowash.dressup;

import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.packerids.common_resources;
import com.talvezo.wildzoowash.dressup.packerids.pet_selection_scene;
import com.talvezo.wildzoowash.dressup.utility.SharedPrefManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class PetSelectionScene extends ManagedScene {
	private static PetSelectionScene INSTANCE = null;
	/**
	 * Static method to get singleton instance of PetSelectionScene
	 * 
	 * @return PetSelectionScene singleton instance
	 */
	public static PetSelectionScene getInstance() {
		if (INSTANCE == null)
			INSTANCE = new PetSelectionScene();

		return INSTANCE;
	}
	Sprite bgSprite,pet_1,pet_2,pet_3,pet_4,pet_5,forward,backward,lock,lock_for_cat,lock1,lock_for_dog,lock_for_lion;

	public PetSelectionScene() {
		// With binding on action down, a touch area that receives ACTION_DOWN keeps getting the
		// rest of that gesture, so the ACTION_UP branches below fire for presses that began on a
		// button.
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
		// Resources are loaded before any sprite is built because every sprite below reads its
		// texture region from rm's region libraries.
		rm.loadPetSelectionSceneResources();
		// Resetting gm.selectedPet to 0 means no pet stays chosen from an earlier visit until a
		// pet button is released.
		gm.selectedPet=0;bgSprite = new Sprite(0, 0, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BG_PET_SELECT_ID),rm.engine.getVertexBufferObjectManager());
		// Two lock sprites exist because an entity can have only one parent: lock goes on pet_4
		// and lock1 on pet_5, each at (40, 40) in its pet's local coordinates.
		lock = new Sprite(40, 40, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.LOCK_ID),rm.engine.getVertexBufferObjectManager());
		lock1 = new Sprite(40, 40, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.LOCK_ID),rm.engine.getVertexBufferObjectManager());
		// Every pet sprite registers itself as a touch area and starts a spring modifier in
		// onAttached, then reverses both in onDetached, so a pet is touchable and animated only
		// while it is attached.
		pet_1 = new Sprite(0, 110, rm.mPetSelectionSceneTextureRegionLibrary.get(pet_selection_scene.LION_BTN_03_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached() {
				registerTouchArea(this);
				pet_1.registerEntityModifier(util.springModifier(0.15f));
				super.onAttached();
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				pet_1.clearEntityModifiers();
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the release acts, but true is returned for every action, so down and move
				// events on this sprite are consumed as well.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundLionSelect.play();
					gm.selectedPet = 1;
					rm.mainMenuBgMusic.pause();
					gm.mainMenuSound=false;
					gm.inGameSound = true;
					rm.lionGamePlayMusic.play();
					rm.lionGamePlayMusic.setLooping(true);
					sm.showScene(PetWashingScene.getInstance());
				}
				return true;
			}
		};
		pet_2 = new Sprite(240, 170, rm.mPetSelectionSceneTextureRegionLibrary.get(pet_selection_scene.GORILLA_BTN_03_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached() {
				registerTouchArea(this);
				pet_2.registerEntityModifier(util.springModifier(0.15f));
				super.onAttached();
			}
			
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				pet_2.clearEntityModifiers();
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundGorillaSelect.play();
					rm.mainMenuBgMusic.pause();
					gm.mainMenuSound=false;
					gm.inGameSound = true;
					rm.gorillaGamePlayMusic.play();
					rm.gorillaGamePlayMusic.setLooping(true);
					gm.selectedPet = 2;
					sm.showScene(PetWashingScene.getInstance());
				}
				return true;
			}
		};
		pet_3 = new Sprite(0, 330, rm.mPetSelectionSceneTextureRegionLibrary.get(pet_selection_scene.GIRAFFE_BTN_03_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached() {
				registerTouchArea(this);
				pet_3.registerEntityModifier(util.springModifier(0.15f));
				super.onAttached();
			}
			
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				pet_3.clearEntityModifiers();
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundGirafSelect.play();
					gm.selectedPet = 3;
					rm.mainMenuBgMusic.pause();
					gm.mainMenuSound=false;
					gm.inGameSound = true;
					rm.girafGamePlayMusic.play();
					rm.girafGamePlayMusic.setLooping(true);
					sm.showScene(PetWashingScene.getInstance());
				}
				return true;
			}
		};
		pet_4 = new Sprite(240, 400, rm.mPetSelectionSceneTextureRegionLibrary.get(pet_selection_scene.ELEPHANT_BTN_03_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached() {
				// With a default of true, the elephant counts as locked until ANIMAL_4_LOCKED has
				// been stored as false; the check runs on attach, so the lock shows the flag's
				// value at load time.
				if(SharedPrefManager.getBoolean("ANIMAL_4_LOCKED", true))
					this.attachChild(lock);
				registerTouchArea(this);
				pet_4.registerEntityModifier(util.springModifier(0.15f));
				super.onAttached();
			}
			
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				pet_4.clearEntityModifiers();
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundElephantSelect.play();
					// The flag is read again on release rather than cached, so an unlock stored
					// while the store was open is honoured on the next tap.
					if(!SharedPrefManager.getBoolean("ANIMAL_4_LOCKED", true)){
						gm.selectedPet = 4;
						rm.mainMenuBgMusic.pause();
						gm.mainMenuSound=false;
						gm.inGameSound = true;
						rm.elephantGamePlayMusic.play();
						rm.elephantGamePlayMusic.setLooping(true);
						sm.showScene(PetWashingScene.getInstance());
					}
					else{
						rm.soundNegative.play();
						gm.isStoreOpen = true;
						// All three modal flags are true, so while StoreScene is the child scene,
						// this scene is not drawn, not updated and gets no touches; gm.isStoreOpen
						// is set just before.
						setChildScene(new StoreScene(PetSelectionScene.this),true,true,true);
					}
				}
				return true;
			}
		};
		pet_5 = new Sprite(110, 580, rm.mPetSelectionSceneTextureRegionLibrary.get(pet_selection_scene.BEAR_BTN_03_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached() {
				if(SharedPrefManager.getBoolean("ANIMAL_5_LOCKED", true))
					this.attachChild(lock1);
				registerTouchArea(this);
				pet_5.registerEntityModifier(util.springModifier(0.15f));
				super.onAttached();
			}
			
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				pet_5.clearEntityModifiers();
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundBearSelect.play();
					// Uses the same lock rule as the elephant, keyed on ANIMAL_5_LOCKED, and shows
					// the store when the bear is still locked.
					if(!SharedPrefManager.getBoolean("ANIMAL_5_LOCKED", true)){
						rm.mainMenuBgMusic.pause();
						gm.mainMenuSound=false;
						gm.inGameSound = true;
						rm.bearGamePlayMusic.play();
						rm.bearGamePlayMusic.setLooping(true);
						gm.selectedPet = 5;
						sm.showScene(PetWashingScene.getInstance());
					}
					else{
						rm.soundNegative.play();
						gm.isStoreOpen = true;
						setChildScene(new StoreScene(PetSelectionScene.this),true,true,true);
					}
				}
				return true;
			}
		};
		// Tilts the bear button by 40 degrees, the only pet given a rotation.
		pet_5.setRotation(40f);
		// The back button has no animation, so its hooks only manage the touch area; a release
		// shows MainMenu without changing any music or sound flags.
		backward = new Sprite(10, 700, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BACK_BTN_03_ID),rm.engine.getVertexBufferObjectManager())
		{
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
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					sm.showScene(MainMenu.getInstance());
				}
				return true;
			}
		};
		forward = new Sprite(385, 700, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.FORWARD_BTN_03_ID),rm.engine.getVertexBufferObjectManager())
		{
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
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					sm.showScene(PetWashingScene.getInstance());
				}
				return true;
			}
		};
		// Attach order sets draw order, so the background goes first and sits behind the buttons;
		// each attachChild fires that sprite's onAttached, which registers its touch area.
		attachChild(bgSprite);
		attachChild(pet_1);
		attachChild(pet_2);
		attachChild(pet_3);
		attachChild(pet_4);
		attachChild(pet_5);
		attachChild(backward);
	}
	
	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {
	}

	@Override
	public void onUnloadScene() {
		// Unloading and detaching are posted to the update thread so they run between updates;
		// detachChildren fires each sprite's onDetached, which unregisters its touch area and
		// clears its modifiers.
		rm.activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				rm.unloadPetSelectionSceneResources();
				PetSelectionScene.this.detachChildren();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back-key press is handled: it pauses lionGamePlayMusic, sets the sound flags back
		// to menu mode, shows MainMenu and returns true to consume the key; any other key returns
		// false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			rm.lionGamePlayMusic.pause();
			gm.mainMenuSound=true;
			gm.inGameSound = false;
			sm.showScene(MainMenu.getInstance());
			return true;
		} 
		return false;
	}
}
