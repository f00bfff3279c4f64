/*
 * Builds an in-app purchase store scene that opens over a parent scene. It shows a background, a
 * title, and a transparent, vertically scrollable rectangle holding six purchase buttons stacked
 * 30 pixels apart. Each button logs an analytics event when released and then starts a billing
 * purchase flow, unless a scroll gesture was in progress. Touches on the buttons and on the
 * rectangle feed one shared scroll detector, whose listener moves the rectangle and flips the
 * touchUp flag that gates purchases. Store textures are loaded in the constructor and released in
 * onUnloadScene, and the back key closes the scene through the parent.
 */
package com.talvezo.wildzoowash.dressup;

import android.view.KeyEvent;

import com.flurry.android.FlurryAgent;
import com.talvezo.wildzoowash.dressup.packerids.store;
import com.talvezo.wildzoowash.dressup.utility.Utility;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.util.color.Color;

public class StoreScene extends ManagedScene implements IOnSceneTouchListener{
	
	private Sprite buy_animals;

	private Sprite buy_hat;

	private Sprite buy_wallpapers;
	private Sprite buy_bows;

	private Sprite buy_glasses;

	private Sprite bgSprite;

	private Sprite text;
	private Sprite buyAll, close;
	
	private ResourceManager rm;
	/**
	 * Moving this rectangle moves all six buttons at once, because they are its children.
	 */
	CustomRectangle scrollBox;

	/**
	 * All buttons and the rectangle share this one detector, so a drag that starts on a button
	 * still scrolls the list.
	 */
	public SurfaceScrollDetector mScrollDetector;
	public ClickDetector mClickDetector;

	Scene mParentScene;
	private Utility util;
	

	/**
	 * Field initializers run before this body, so both detector listeners already exist when the
	 * detectors are built here.
	 */
	public StoreScene(Scene parentScene) {
		super();
		util = Utility.getInstance();
		rm = ResourceManager.getInstance();
		mParentScene = parentScene;
		setOnSceneTouchListener(this);
		// With binding enabled, move and up events keep going to the area that received the down
		// event, even after the finger leaves it.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		GameManager.getInstance().callAds(this.getClass().getSimpleName());

		// Must run before any lookup in mStoreSceneTextureRegionLibrary below.
		rm.loadStoreResources();

		mScrollDetector = new SurfaceScrollDetector(iScrollDetectorListener);
		mClickDetector = new ClickDetector(iClickDetectorListener);

		bgSprite = new Sprite(0, 0, rm.mStoreSceneTextureRegionLibrary.get(store.STORE_BG_ID),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());
		attachChild(bgSprite);

		// Created now but attached last, so the title draws above the scrolling buttons.
		text = new Sprite( 140,
				50, rm.mStoreSceneTextureRegionLibrary.get(store.TITLE_ID),
				rm.engine.getVertexBufferObjectManager());

		// Sized to the background and made transparent so only its children show; it is also
		// registered as a touch area, so drags in the gaps between buttons still scroll.
		scrollBox = new CustomRectangle(0, 0, bgSprite.getWidth(), bgSprite.getHeight());
		scrollBox.setColor(Color.TRANSPARENT);
		
		buyAll = new Sprite(20, 160,
				rm.mStoreSceneTextureRegionLibrary.get(store.BUYALL_03_ID),
				ResourceManager.getInstance().engine
				.getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				// Registering on attach and unregistering on detach keeps the scene's touch-area
				// list in step with what is actually attached.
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
				// The check runs before the detectors see this event. If a scroll ends on this up
				// event, touchUp is still false here and is set back to true only afterwards, so
				// releasing a drag does not buy anything.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					FlurryAgent.logEvent("flurry_unlock_all");
					if (touchUp) {
						// Every product uses request code 10005, and the result goes to the
						// activity's shared purchase listener.
						rm.mHelper.launchPurchaseFlow(rm.activity, "unlock_all", 10005, rm.activity.mPurchaseFinishedListener, "");
					}
				}
                mClickDetector.onTouchEvent(pSceneTouchEvent); 
                mScrollDetector.onTouchEvent(pSceneTouchEvent);
				// Returning true consumes the touch, so nothing beneath the button also reacts.
				return true;
			}};
		scrollBox.attachChild(buyAll);
		
		// Each button's y is the previous button's y plus its height plus 30. Reordering or
		// removing a button means rewiring this chain.
		buy_glasses = new Sprite(45,
				buyAll.getY() + buyAll.getHeight() + 30,
				rm.mStoreSceneTextureRegionLibrary.get(store.BUY_GLASSES_03_ID),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					FlurryAgent.logEvent("flurry_unlock_glasses");
					if (touchUp) {
						rm.mHelper.launchPurchaseFlow(rm.activity, "unlock_glasses", 10005,
								rm.activity.mPurchaseFinishedListener, "");
					}
				}
				mClickDetector.onTouchEvent(pSceneTouchEvent);
				mScrollDetector.onTouchEvent(pSceneTouchEvent);
				return true;
			}
		};
		scrollBox.attachChild(buy_glasses);
		
		// Positioned below buy_glasses by the same chained offset.
		buy_bows = new Sprite(45,
				buy_glasses.getY() + buy_glasses.getHeight() + 30,
				rm.mStoreSceneTextureRegionLibrary.get(store.BUYBOWS_03_ID),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					FlurryAgent.logEvent("flurry_unlock_bows");
					if (touchUp) {
						rm.mHelper.launchPurchaseFlow(rm.activity, "unlock_bows", 10005,
								rm.activity.mPurchaseFinishedListener, "");
					}
				}
				mClickDetector.onTouchEvent(pSceneTouchEvent);
				mScrollDetector.onTouchEvent(pSceneTouchEvent);
				return true;
			}
		};
		scrollBox.attachChild(buy_bows);


		// Positioned below buy_bows by the same chained offset.
		buy_wallpapers = new Sprite(45,
				buy_bows.getY() + buy_bows.getHeight() + 30,
				rm.mStoreSceneTextureRegionLibrary.get(store.BUY_BG_ID),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()){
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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					FlurryAgent.logEvent("flurry_unlock_wallpaper");
					if (touchUp) {
						rm.mHelper.launchPurchaseFlow(rm.activity, "unlock_wallpaper", 10005,
								rm.activity.mPurchaseFinishedListener, "");
					}
				}
                mClickDetector.onTouchEvent(pSceneTouchEvent); 
                mScrollDetector.onTouchEvent(pSceneTouchEvent);
				return true;
			}};
		scrollBox.attachChild(buy_wallpapers);
		
		// Positioned below buy_wallpapers by the same chained offset.
		buy_hat = new Sprite(45,
				buy_wallpapers.getY() + buy_wallpapers.getHeight() + 30,
				rm.mStoreSceneTextureRegionLibrary.get(store.BUY_HAT_03_ID),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					FlurryAgent.logEvent("flurry_unlock_hat");
					if (touchUp) {
						rm.mHelper.launchPurchaseFlow(rm.activity, "unlock_hat", 10005,
								rm.activity.mPurchaseFinishedListener, "");
					}
				}
				mClickDetector.onTouchEvent(pSceneTouchEvent);
				mScrollDetector.onTouchEvent(pSceneTouchEvent);
				return true;
			}
		};
		scrollBox.attachChild(buy_hat);

		// Last in the chain; its bottom edge sets how far the list really extends compared with
		// SCROLL_LIMIT.
		buy_animals = new Sprite(45,
				buy_hat.getY() + buy_hat.getHeight() + 30,
				rm.mStoreSceneTextureRegionLibrary.get(store.BUYANIMAL_03_ID),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					FlurryAgent.logEvent("flurry_unlock_animal");
					if (touchUp) {
						rm.mHelper.launchPurchaseFlow(rm.activity, "unlock_animal", 10005,
								rm.activity.mPurchaseFinishedListener, "");
					}
				}
				mClickDetector.onTouchEvent(pSceneTouchEvent);
				mScrollDetector.onTouchEvent(pSceneTouchEvent);
				return true;
			}
		};
		scrollBox.attachChild(buy_animals);

		attachChild(scrollBox);
		// Registered directly because CustomRectangle has no onAttached override doing this.
		this.registerTouchArea(scrollBox);

		attachChild(text);

	}

	/**
	 * Tracks the scroll offset between onScroll calls; it starts at 0, the unscrolled position.
	 */
	float mCurrentY;
	/**
	 * Lowest y the rectangle may reach, which lets the list scroll up to 1400 pixels.
	 */
	final int SCROLL_LIMIT = -1400;
	
	// false while a scroll gesture is in progress, so releasing a scroll does not trigger a purchase
	boolean touchUp = true;
	
	ClickDetector.IClickDetectorListener iClickDetectorListener = new ClickDetector.IClickDetectorListener() {
        @Override
        public void onClick(final ClickDetector pClickDetector, final int pPointerID, final float pSceneX, final float pSceneY) {
        	// Runs when the click detector sees a tap, which marks the gesture as a tap rather
        	// than a scroll.
        	touchUp = true;
        }
	};
	
	ScrollDetector.IScrollDetectorListener iScrollDetectorListener = new ScrollDetector.IScrollDetectorListener(){
		@Override
		public void onScrollStarted(ScrollDetector pScollDetector,
				int pPointerID, float pDistanceX, float pDistanceY) {
			touchUp = false;
		}

		@Override
		public void onScrollFinished(ScrollDetector pScollDetector,
				int pPointerID, float pDistanceX, float pDistanceY) {
			touchUp = true;
		}

		@Override
		public void onScroll(ScrollDetector pScollDetector, int pPointerID,
				float pDistanceX, float pDistanceY) {
			// The position is set before the delta is added, so the rectangle trails mCurrentY by
			// one event. For example, at -1390 with a delta of -20, the box moves to -1390 and
			// mCurrentY becomes -1410. The next call falls outside the range and clamps both to
			// -1400. Likewise, a downward drag from 0 goes to 15, then snaps back to 0.
			if(!(mCurrentY < SCROLL_LIMIT) && !(mCurrentY > 0)){
				scrollBox.setPosition(0, mCurrentY);
				mCurrentY += pDistanceY;
			}
			else{
				if(mCurrentY < SCROLL_LIMIT){
					mCurrentY = SCROLL_LIMIT;
					scrollBox.setPosition(0, mCurrentY);
				}else{
					mCurrentY = 0;
					scrollBox.setPosition(0, mCurrentY);
				}
			}
		}
	};

	/**
	 * Feeds touches to the scroll detector only, never the click detector, so touches on the
	 * background can scroll but never reset touchUp by a click.
	 */
	class CustomRectangle extends Rectangle{
		public CustomRectangle(float pX, float pY, float pWidth, float pHeight) {
			// Uses the enclosing scene's rm, so this inner class can only be built inside a
			// StoreScene.
			super(pX, pY, pWidth, pHeight, rm.engine.getVertexBufferObjectManager());
		}

		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			mScrollDetector.onTouchEvent(pSceneTouchEvent);
			return true;

		}

	}

	
	@Override
	public Scene onLoadingScreenLoadAndShown() {
		// Returning null means this scene has no loading screen.
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {

	}

	@Override
	public void onLoadScene() {

	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {

	}

	@Override
	public void onUnloadScene() {
		// Releases the textures loaded by loadStoreResources in the constructor.
		rm.unloadStoreResources();
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// Returning true marks every scene-level touch as handled; buttons and scrolling are
		// handled through the registered touch areas.
		return true;
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event){
        boolean processed = false;
        
        // Only ACTION_DOWN is matched, so one press closes the store once rather than again on
        // release.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
        	// Closes the store by clearing the parent's child scene; setting processed to true
        	// tells the caller the back key was consumed.
        	mParentScene.clearChildScene();
			processed = true;
        }
        return processed;
    }

}
