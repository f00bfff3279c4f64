/*
 * Shows a sharing dialog as a layer over a parent scene, built in onLoadLayer from a background
 * sprite that holds a promo text, a share button, a close button and a hat image. After a
 * one-second delay the layer drops in from above with a bounce. Tapping share logs an event, asks
 * the parent FinalScene to capture the screen and then dismisses the layer. Close and the back key
 * also dismiss it. moveLayerUp slides the layer off, then unloads the dialog resources, clears
 * GameManager's isLayerOpen and asks SceneManager to hide the layer.
 */
package com.talvezo.wildzoowash.dressup;

import android.graphics.Typeface;
import android.view.KeyEvent;

import com.flurry.android.FlurryAgent;
import com.talvezo.wildzoowash.dressup.packerids.final_dialog;
import com.talvezo.wildzoowash.dressup.utility.AppConsts;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class FinalDialogScene extends ManagedLayer implements
		IOnSceneTouchListener {
	Sprite bg;
	private Text text;
	float mCurrentY;
	private Sprite hats;
	private Sprite close;
	Scene mParentScene;
	public Font priceFont;
	Typeface face ;
	public static String item_String ;
	Sprite bgSprite,textSprite, btn;
	public ArrayList<Sprite> itemsList;
	public int[] itemIds;
	public TexturePackTextureRegionLibrary region;
	boolean touchUp = true;

	

	/**
	 * The parent is stored because the share button casts it to FinalScene, so it must be a
	 * FinalScene whenever share is tapped.
	 */
	public FinalDialogScene(Scene pParentScene) {
		mParentScene = pParentScene;
	}

	@Override
	public void onLoadLayer() {
		// The dialog textures must be loaded first, since every sprite below takes its region from
		// mFinalDialogRegionLibrary.
		rm.loadFinalDialogResources();
		face = Typeface.createFromAsset(rm.context.getApplicationContext().getAssets(),"fonts/abc.ttf");
		// Builds a 256x256 font texture at size 15 with antialiasing, in the colour from
		// AppConsts, using the typeface loaded from the assets.
		priceFont = FontFactory.create(rm.engine.getFontManager(),rm.engine.getTextureManager(), 256, 256, face, 15f, true, AppConsts.FACEBOOKSHARINGCOLOR);
		priceFont.load();
		
		// The count comes from GameManager's facebookSharingPromo, so its default of 5 gives the
		// line "Share your 5 creations".
		text = new Text(60f, 80f,priceFont, "Share your " + GameManager.getInstance().facebookSharingPromo + " creations " + "\n" + "on facebook and " +
				"\n" + " " + "Unlock all hats " + "\n" + "for FREE!", rm.engine.getVertexBufferObjectManager());
		text.setColor(Color.BLACK);
		
		// Every other sprite is attached to bgSprite, so their coordinates are relative to this
		// background, not to the layer.
		bgSprite = new Sprite(20f, 0f, rm.mFinalDialogRegionLibrary.get(final_dialog.DIALOGUE_03_ID), rm.engine.getVertexBufferObjectManager());

		btn = new Sprite(100f, 200f,rm.mFinalDialogRegionLibrary.get(final_dialog.SHARE_BTN_22_ID), rm.engine.getVertexBufferObjectManager())
				{
							@Override
							public void onAttached() {
								// The touch area is registered on attach and unregistered on
								// detach, so the button takes touches only while it is in the
								// scene.
								registerTouchArea(this);
								registerEntityModifier(util.zoomInOutModifier(0.3f));
								super.onAttached();
							}

							@Override
							public void onDetached() {
								unregisterTouchArea(this);
								super.onDetached();
							}

							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								
								// Only a finger lift counts. Once moveLayerUp has cleared touchUp,
								// more lifts skip both the capture and the event log. Returning
								// true consumes the touch either way.
								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && touchUp) {
									FlurryAgent.logEvent("facebook");
									((FinalScene) mParentScene).captureScreen(0);
									moveLayerUp();
								}
								return true;
							}
						};
		hats = new Sprite(100f, 0f,rm.mFinalDialogRegionLibrary.get(final_dialog.HAT_BTN_ID), rm.engine.getVertexBufferObjectManager());

		close = new Sprite(0f, 0f,rm.mFinalDialogRegionLibrary.get(final_dialog.CROSS_BTN_15_ID), rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				// The pulsing modifier added here is cleared again in onDetached.
				close.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				close.clearEntityModifiers();
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				// Repeated lifts are harmless, because moveLayerUp returns at once after its first
				// call.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					 moveLayerUp();
				}
				return true;
			}
		};

		attachChild(bgSprite);
		bgSprite.attachChild(text);
		bgSprite.attachChild(btn);
		bgSprite.attachChild(close);
		bgSprite.attachChild(hats);
		
		// With binding on action down, a touch that starts on a button keeps going to it while
		// moving, and the scene listener consumes the rest.
		this.setOnSceneTouchListener(this);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

		this.setBackgroundEnabled(false);
		// The layer starts 1000 units above its resting place, so nothing is visible during the
		// delay.
		setPosition(5,-1000);
		registerEntityModifier(new DelayModifier(1,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// After the 1-second delay the layer falls from y -1000 to 70 over 0.5 seconds
				// with bounce easing.
				registerEntityModifier(new MoveYModifier(0.5f,-1000,70,EaseBounceOut.getInstance()));

			}
		}));
	}

	
	public void moveLayerUp() {
		// Slides from the current y to -1000 in 0.2 seconds. Clearing touchUp makes it slide once,
		// and the share button does nothing during the slide.
		if (!touchUp) {
			return;
		}
		touchUp = false;
		registerEntityModifier(new MoveYModifier(0.2f, this.getY(), -1000,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				// This cleanup runs only after the slide ends, so the textures stay loaded while
				// the dialog is still moving on screen.
				rm.unloadDialogResources();
				gm.isLayerOpen = false;
				SceneManager.getInstance().hideLayer();
			}
		}));
	}

	@Override
	public void onShowLayer() {

	}

	@Override
	public void onHideLayer() {

	}

	@Override
	public void onUnloadLayer() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Only the key-down half of a back press dismisses the layer, and it is reported as
		// handled.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN) {
			moveLayerUp();
			handled = true;
		}
 
		return handled;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returns true for every touch, so touches on the layer outside the buttons are consumed.
		return true;
	}

}
