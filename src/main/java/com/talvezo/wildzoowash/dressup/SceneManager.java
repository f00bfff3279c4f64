package com.talvezo.wildzoowash.dressup;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;

/**
 * Created eagerly when the class loads. It reads ResourceManager's engine at that moment, so the
 * engine must already be set before first use.
 */
public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();

	private Engine mEngine = ResourceManager.getInstance().engine;
	public ManagedScene mCurrentScene;
	private ManagedScene mNextScene;
	/**
	 * -1 means no transition is running. The handler raises it to 0 on the first frame and 1 on
	 * the second.
	 */
	private int mNumFramesPassed = -1;
	private boolean mLoadingScreenHandlerRegistered = false;

	private IUpdateHandler mLoadingScreenHandler = new IUpdateHandler() {
		@Override
		public void onUpdate(float pSecondsElapsed) {
			/*
			 * The basic idea here is that in frame #1 we do nothing. This
			 * allows the frame to end and get drawn, thereby drawing our
			 * loading screen that was set up in the call showScene. In frame #2
			 * we can start loading the next scene's resources. In frame #3
			 * we can finish the loading and set the scene as the current active
			 * scene.
			 */
			SceneManager.this.mNumFramesPassed++;
			// Time is counted from the first frame, including the frame that does nothing. For
			// example, with minLoadingScreenTime 1s at 60 fps, the scene is shown on about frame
			// 60.
			SceneManager.this.mNextScene.elapsedLoadingScreenTime += pSecondsElapsed;
			if (SceneManager.this.mNumFramesPassed == 1) {
				if (SceneManager.this.mCurrentScene != null) {
					SceneManager.this.mCurrentScene.onHideManagedScene();
					SceneManager.this.mCurrentScene.onUnloadManagedScene();
				}
				SceneManager.this.mNextScene.onLoadManagedScene();
			}
			if (SceneManager.this.mNumFramesPassed > 1
					&& SceneManager.this.mNextScene.elapsedLoadingScreenTime >= SceneManager.this.mNextScene.minLoadingScreenTime) {
				// Remove the loading screen first, then show the scene and make it current.
				SceneManager.this.mNextScene.clearChildScene();
				SceneManager.this.mNextScene.onLoadingScreenUnloadAndHidden();
				SceneManager.this.mNextScene.onShowManagedScene();
				SceneManager.this.mCurrentScene = SceneManager.this.mNextScene;
				SceneManager.this.mNextScene.elapsedLoadingScreenTime = 0;
				SceneManager.this.mNumFramesPassed = -1;
				// The handler unregisters itself, so it runs once per transition.
				SceneManager.this.mEngine.unregisterUpdateHandler(this);
				SceneManager.this.mLoadingScreenHandlerRegistered = false;
			}
		}

		@Override
		public void reset() {
		}
	};

	private Scene mPlaceholderModalScene;
	private boolean mCameraHadHud = false;
	public boolean isLayerShown = false;
	public ManagedLayer currentLayer;

	private SceneManager() {
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Shows a ManagedScene. If the scene has a loading screen, the loading
	 * screen is shown first and the scene is loaded and shown over the
	 * following frames once at least minLoadingScreenTime has elapsed.
	 * Otherwise the current scene is hidden and unloaded and the new scene is
	 * loaded and shown immediately.
	 * 
	 * @param pManagedScene
	 *            The scene that we want to show
	 */
	public void showScene(ManagedScene pManagedScene) {

		// Every scene switch resets the camera to the origin and a 480x800 view.
		mEngine.getCamera().set(0, 0, 480, 800);

		if (pManagedScene.hasLoadingScreen) {
			pManagedScene.setChildScene(pManagedScene.onLoadingScreenLoadAndShown(), true, true, true);

			// A newer request replaces the pending one. The frame count restarts and the pending
			// scene's loading screen is removed, while the handler stays registered.
			if (mLoadingScreenHandlerRegistered) {
				mNumFramesPassed = -1;
				mNextScene.clearChildScene();
				mNextScene.onLoadingScreenUnloadAndHidden();
			} else {
				mEngine.registerUpdateHandler(mLoadingScreenHandler);
				mLoadingScreenHandlerRegistered = true;
			}

			mNextScene = pManagedScene;
			mEngine.setScene(pManagedScene);
		} else {
			mNextScene = pManagedScene;
			// Without a loading screen, the engine switches scenes first. The old scene is then
			// hidden and unloaded, and the new one loaded and shown, all within this call.
			mEngine.setScene(mNextScene);

			if (mCurrentScene != null) {
				mCurrentScene.onHideManagedScene();
				mCurrentScene.onUnloadManagedScene();
			}
			mNextScene.onLoadManagedScene();
			mNextScene.onShowManagedScene();
			mCurrentScene = mNextScene;
			// Ads are requested only on this immediate path, keyed by the scene's simple class
			// name.
			GameManager.getInstance().callAds(getInstance().mCurrentScene.getClass().getSimpleName());
		}
	}

	// ===========================================================
	// Layer Code
	// ===========================================================

	/**
	 * Layers are shown on the camera's HUD, not in the scene tree. Hence you
	 * can only have, at most, one layer shown at any time.
	 * <ol>
	 * <li>If the camera has no HUD yet, a placeholder HUD is created</li>
	 * <li>The layer is set as the HUD's child scene</li>
	 * <li>If any suspend flag is set, a transparent placeholder modal scene is
	 * set as the current scene's child to suspend it</li>
	 * </ol>
	 * 
	 * @param pLayer
	 *            The layer that we want to show
	 * @param pSuspendSceneDrawing
	 *            If this layer should show, later and until
	 *            {@link #hideLayer()} is called, suspend drawing of the current
	 *            scene
	 * @param pSuspendSceneUpdates
	 *            If we should suspend time calculations for the time this layer
	 *            shows for the scene
	 * @param pSuspendSceneTouchEvents
	 *            If touch events should not be delivered to the scene while
	 *            this layer is shown
	 */
	public void showLayer(ManagedLayer pLayer, final boolean pSuspendSceneDrawing, final boolean pSuspendSceneUpdates, final boolean pSuspendSceneTouchEvents) {
		// Remembers whether a HUD already existed, so hideLayer removes only a HUD it created
		// itself.
		if (mEngine.getCamera().hasHUD()) {
			mCameraHadHud = true;
		} else {
			mCameraHadHud = false;
			HUD placeholderHud = new HUD();
			mEngine.getCamera().setHUD(placeholderHud);
		}

		if (pSuspendSceneDrawing == false && pSuspendSceneUpdates == false && pSuspendSceneTouchEvents == false) {
			mEngine.getCamera().getHUD().setChildScene(pLayer);
		} else {
			mEngine.getCamera().getHUD().setChildScene(pLayer, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);
			if (mPlaceholderModalScene == null) {
				mPlaceholderModalScene = new Scene();
				mPlaceholderModalScene.setBackgroundEnabled(false);
			}
			// A transparent empty scene carries the suspend flags on the current scene. This
			// requires mCurrentScene to be non-null.
			mCurrentScene.setChildScene(mPlaceholderModalScene, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);
		}
		pLayer.setCamera(mEngine.getCamera());
		pLayer.onShowManagedLayer();
		isLayerShown = true;
		currentLayer = pLayer;
	}

	public void hideLayer() {
		if (isLayerShown) {
			mEngine.getCamera().getHUD().clearChildScene();

			// Clears the child only if it is the placeholder, so any other child scene stays.
			if (mCurrentScene.hasChildScene() && mCurrentScene.getChildScene() == mPlaceholderModalScene) {
				mCurrentScene.clearChildScene();
			}

			// Removes only the placeholder HUD. A HUD that was already there is kept.
			if (!mCameraHadHud) {
				mEngine.getCamera().setHUD(null);
			}

			isLayerShown = false;
			currentLayer = null;
		}
	}

}
