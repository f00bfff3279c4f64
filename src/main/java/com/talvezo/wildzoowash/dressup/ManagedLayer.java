package com.talvezo.wildzoowash.dressup;

import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.utility.Utility;

import org.andengine.engine.camera.hud.HUD;

/**
 * HUD layer whose content loads on first show, and again after it was unloaded on hide. Updates
 * are paused while it is hidden.
 */
public abstract class ManagedLayer extends HUD {

	public boolean hasLoaded = false;


	protected Utility util = Utility.getInstance();
	protected ResourceManager rm = ResourceManager.getInstance();
	protected SceneManager sm = SceneManager.getInstance();
	protected GameManager gm = GameManager.getInstance();

	public boolean unloadOnHidden;

	public ManagedLayer(){
		this(false);
	}
	
	public ManagedLayer(boolean p_unloadOnHidden){
		unloadOnHidden = p_unloadOnHidden;
		// No background, so the scene beneath stays visible.
		setBackgroundEnabled(false);
	}

	public abstract void onLoadLayer();
	
	public abstract void onShowLayer();

	public abstract void onHideLayer();
	
	public abstract void onUnloadLayer();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public void onShowManagedLayer(){
		// hasLoaded is set before onLoadLayer, so the load runs only on the first show after each
		// unload.
		if(!hasLoaded){
			this.hasLoaded = true;
			onLoadLayer();
		}
		setIgnoreUpdate(false);
		onShowLayer();

	}
	
	public void onHideManagedLayer(){
		setIgnoreUpdate(true);
		onHideLayer();
		// Content is unloaded on hide only for layers built with unloadOnHidden true.
		if(unloadOnHidden){
			onUnloadLayer();
			hasLoaded = false;
		}
	}

}
