package com.talvezo.wildzoowash.dressup;

import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.utility.Utility;

import org.andengine.entity.scene.Scene;

/**
 * Scene driven by SceneManager. The scenes are singletons visited again and again, so each visit
 * loads the scene once and leaving it unloads it. Updates are paused while it is hidden.
 */
public abstract class ManagedScene extends Scene {

	// When true, SceneManager shows onLoadingScreenLoadAndShown's scene as a child first and
	// loads this scene over the next frames, for at least minLoadingScreenTime seconds.
	public boolean hasLoadingScreen = false;
	public float minLoadingScreenTime = 0f;
	public float elapsedLoadingScreenTime = 0f;

	private boolean isLoaded = false;

	protected Utility util = Utility.getInstance();
	protected ResourceManager rm = ResourceManager.getInstance();
	protected SceneManager sm = SceneManager.getInstance();
	protected GameManager gm = GameManager.getInstance();

	public abstract Scene onLoadingScreenLoadAndShown();

	public abstract void onLoadingScreenUnloadAndHidden();

	public abstract void onLoadScene();

	public abstract void onShowScene();

	public abstract void onHideScene();

	public abstract void onUnloadScene();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public void onLoadManagedScene(){
		// isLoaded is cleared again on unload, so the next visit loads afresh.
		if(!isLoaded){
			isLoaded = true;
			onLoadScene();
		}
	}

	public void onShowManagedScene(){
		setIgnoreUpdate(false);
		onShowScene();
	}

	public void onHideManagedScene(){
		setIgnoreUpdate(true);
		onHideScene();
	}

	public void onUnloadManagedScene(){
		// Only a loaded scene is unloaded, so leaving a scene twice does not release its content
		// twice.
		if(isLoaded){
			isLoaded = false;
			onUnloadScene();
		}
	}

}
