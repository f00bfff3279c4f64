/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * An activity that runs the engine: on create it builds the engine from the options, sets a plain
 * view that hands its touches to the engine, then creates the resources and the scene and
 * populates it. The engine runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources();

	public abstract Scene onCreateScene();

	public abstract void onPopulateScene(Scene pScene);

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		final View view = new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent pMotionEvent) {
				return BaseGameActivity.this.mEngine.onTouch(this, pMotionEvent);
			}
		};
		this.setContentView(view);
		this.onCreateResources();
		final Scene scene = this.onCreateScene();
		if (scene != null && this.mEngine.getScene() == null) {
			this.mEngine.setScene(scene);
		}
		this.onPopulateScene(this.mEngine.getScene());
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}
}
