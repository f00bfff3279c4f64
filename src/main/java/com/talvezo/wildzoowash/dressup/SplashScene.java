/*
 * Shows a splash background and, after a two-second delay, slides a monkey sprite in with a sound,
 * then moves on to MainMenu when the slide ends. onLoadScene loads music, sound and splash
 * resources, builds and attaches the sprites, and schedules the timer that starts the animation.
 */
package com.talvezo.wildzoowash.dressup;

import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.packerids.splash;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class SplashScene extends ManagedScene {

	private static final SplashScene INSTANCE = new SplashScene();
	Sprite bgSprite,monkey;
	AnimatedSprite steam;

	public static SplashScene getInstance() {
		return INSTANCE;
	}

	public SplashScene() {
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
		// Music and sounds are loaded here, with splashLoaded set first, because the slide's start
		// listener plays rm.splash_sound.
		ResourceManager.getInstance().splashLoaded = true;
		ResourceManager.getInstance().loadMusicAndSoundResources();
		ResourceManager.getInstance().loadSplashResources();
		bgSprite = new Sprite(0, 0, ResourceManager.getInstance().mSplashTexturePackTextureRegionLibrary.get(splash.SPLASH_BG_ID),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// Placed at (-500, -500), outside the 480 by 800 camera view, so the monkey stays hidden
		// until the move begins.
		monkey = new Sprite(-500, -500, ResourceManager.getInstance().mSplashTexturePackTextureRegionLibrary.get(splash.MONKEY_02_01_ID),
				ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		attachChild(bgSprite);
		attachChild(monkey);
		// After 2 seconds, move the monkey in and then go to the main menu
		this.registerUpdateHandler(new TimerHandler(2f, false,
			new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// The timer's false argument makes it fire once. The MoveModifier runs for 2
					// seconds from (-500, -500) to (500, 0), and the switch to MainMenu waits in
					// the finish listener until the full move is done.
					SplashScene.this.monkey.registerEntityModifier(new MoveModifier(2, monkey.getX(), 500, monkey.getY(), 0,
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier, IEntity pItem){
									rm.splash_sound.play();
								}
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									SceneManager.getInstance().showScene(
											MainMenu.getInstance());
								}}));
				}
			}));
	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {
	}

	@Override
	public void onUnloadScene() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

}
