/*
 * Runs one step of a pet-care game in which the player scrubs seven dirt spots off the selected
 * pet's foot, then rubs it with a towel, and only then can move on to the teeth-cleaning step. It
 * is a single reused scene object, so onLoadScene rebuilds every sprite and resets every flag each
 * time the scene is entered. The flow is a chain of modifiers and touch handlers: a one-second
 * delay, then the foot scaling in, then the cleaner appearing, then checkForDirts on each drag,
 * then the towel once all dirt is gone, then star bursts and the forward button. Per-pet positions
 * and asset file names come from gm.selectedPet.
 */
package com.talvezo.wildzoowash.dressup;

import android.util.Log;
import android.view.KeyEvent;

import com.talvezo.wildzoowash.dressup.packerids.common_resources;
import com.talvezo.wildzoowash.dressup.packerids.feet_cleaning_scene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.util.modifier.IModifier;

public class FeetCleaningScene extends ManagedScene {
	/**
	 * Single shared scene returned by getInstance, so its fields outlive one visit and must be
	 * reset on load.
	 */
	private static FeetCleaningScene INSTANCE = null;
	/**
	 * The seven dirt sprites are children of petFoot, so their positions are in the foot's local
	 * coordinates.
	 */
	Sprite bgSprite, cleaner,towel, backward, forward, pet, petFoot, dirt1, dirt2, dirt3, dirt4, dirt5, dirt6, dirt7;
	AnimatedSprite animStar1,animStar2,animStar3;
	/**
	 * dirtsN turns true once dirtN has been knocked off and never reverts until the next load;
	 * touchupCleaner and towelTouchUp lock the cleaner and towel drags after their step is done.
	 */
	boolean dirts1,dirts2,dirts3,dirts4,dirts5,dirts6,dirts7, touchupCleaner, towelTouchUp;
	boolean starFirstAnim, starSecondAnim, starThirdAnim;
	/**
	 * Last touch point in scene coordinates, written by both the cleaner's and the towel's touch
	 * handlers.
	 */
	float coordinates[];
	// Rubbing progress of the towel over the foot; the step finishes once it reaches 1
	float towelProgress;
	/**
	 * Lazily creates the instance on first call and hands back the same object on every later
	 * call.
	 */
	public static FeetCleaningScene getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new FeetCleaningScene();
		}
		return INSTANCE;
	}

	public FeetCleaningScene() {
		
		
		// Binding on down and move keeps feeding move events to the sprite being dragged even
		// after the finger slides outside its bounds, which the cleaner and towel drags rely on.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}

	@Override
	public void onLoadScene() {
		// Loads the texture libraries read below through
		// rm.mFeetCleaningSceneTextureRegionLibrary, so it must run before any sprite is built.
		rm.loadFeetCleaningSceneResources();
		
		
		// Resets progress because the same instance is loaded again on each visit; without this a
		// second visit would start with dirt already counted as removed.
		dirts1 = false;
		dirts2 = false;
		dirts3 = false;
		dirts4 = false;
		dirts5 = false;
		dirts6 = false;
		dirts7 = false;
		towelTouchUp = false;
		touchupCleaner = false;
		starFirstAnim = false;
		starSecondAnim = false;
		starThirdAnim = false;
		towelProgress = 0;
		
		bgSprite = new Sprite(0, 0,	rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BG_DEFAULT_ID), rm.engine.getVertexBufferObjectManager());

		animStar1 = new AnimatedSprite(0, 0, rm.starsAnimationTextureRegion, rm.engine.getVertexBufferObjectManager());
		animStar2 = new AnimatedSprite(0, 0, rm.starsAnimationTextureRegion, rm.engine.getVertexBufferObjectManager());
		animStar3 = new AnimatedSprite(0, 0, rm.starsAnimationTextureRegion, rm.engine.getVertexBufferObjectManager());

		// Places the three stars on the selected pet. Values other than 1 to 5 leave them at 0,0.
		if (gm.selectedPet == 1) {
			animStar1.setPosition(124, 375);
			animStar2.setPosition(248,370);
			animStar3.setPosition(187, 480);
			
		}
		else if (gm.selectedPet == 2) {
			animStar1.setPosition(117, 390);
			animStar2.setPosition(227,362);
			animStar3.setPosition(158, 269);
		}
		else if (gm.selectedPet == 3) {
			animStar1.setPosition(134, 393);
			animStar2.setPosition(132,296);
			animStar3.setPosition(281, 397);
		}
		else if (gm.selectedPet == 4) {
			animStar1.setPosition(112, 508);
			animStar2.setPosition(258,484);
			animStar3.setPosition(169, 370);
		}
		else if (gm.selectedPet == 5) {
			animStar1.setPosition(139, 353);
			animStar2.setPosition(248,390);
			animStar3.setPosition(181, 488);
		}
		
		// Stars stay hidden until the towel step finishes, and each hides itself again when its
		// animation ends.
		animStar1.setVisible(false);
		animStar2.setVisible(false);
		animStar3.setVisible(false);

		// Nail cleaner that the player drags over the foot. It is attached only after the foot has
		// scaled in, in moveFeetImageUp.
		cleaner = new Sprite(100, 500, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.NAILCLEANER_03_ID), 
				rm.engine.getVertexBufferObjectManager()) {
			public void onAttached() {
				registerTouchArea(this);
				// Pulsing zoom hint that runs until the first drag clears it.
				registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();	
			}

			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}
			

			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// The handler gets a point local to the sprite, so it is converted to scene space
				// before the sprite is moved there.
				coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					if(!touchupCleaner) {
						// Stops the zoom pulse so its scaling no longer runs while the sprite is
						// dragged.
						clearEntityModifiers();
						// Centres the cleaner under the finger. With a 100 by 100 sprite and a
						// touch at 300,400 it moves to 250,350.
						setPosition(coordinates[0]-this.getWidth()/2,coordinates[1]-this.getHeight()/2);


						// Tests for dirt on every move, so scrubbing across a spot is enough; no
						// tap is needed.
						checkForDirts();
					}
				}
				return true;
			}
		};
		
		// Towel hand, attached by checkForDirts only after all seven dirt spots are gone.
		towel = new Sprite(100, 500, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.HANDWITHTOWEL_03_ID),
				rm.engine.getVertexBufferObjectManager()) {
			public void onAttached() {
				registerTouchArea(this);
				registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();	
			}

			public void onDetached() {
				unregisterTouchArea(this);
				this.clearEntityModifiers();
				super.onDetached();
			}
			

			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					if(!towelTouchUp) {
						// Centres the hand horizontally on the finger but keeps the finger 70
						// units below its top edge.
						setPosition(coordinates[0]-this.getWidth()/2,coordinates[1]-70);

						// Counts a rub only while the towel's top-left corner lies inside the
						// foot's unscaled bounds; touches elsewhere add no progress.
						if(towel.getX()>petFoot.getX() && towel.getX()<petFoot.getX()+petFoot.getWidth()
								&& towel.getY()>petFoot.getY() && towel.getY()<petFoot.getY()+petFoot.getHeight()){
							
							// Progress grows by 0.008 per qualifying move event, so about 125 such
							// events end the step.
							if(towelProgress>=1){
								
								// Set first so later move events skip this block and the stars are
								// not restarted.
								towelTouchUp = true;
								// The hasParent guard keeps the button from being attached twice.
								if(!forward.hasParent()){
									FeetCleaningScene.this.attachChild(forward);
								}
								
								animStar1.setVisible(true);
								// Plays the stars' frames once at 100 ms each without looping; the
								// listener hides the star when the last frame is reached.
								animStar1.animate(100, false, new AnimatedSprite.IAnimationListener() {

									@Override
									public void onAnimationFinished(
											AnimatedSprite pAnimatedSprite) {
										animStar1.setVisible(false);
									}

									@Override
									public void onAnimationFrameChanged(
											AnimatedSprite pAnimatedSprite,
											int pOldFrameIndex,
											int pNewFrameIndex) {
										
									}

									@Override
									public void onAnimationLoopFinished(
											AnimatedSprite pAnimatedSprite,
											int pRemainingLoopCount,
											int pInitialLoopCount) {
										
									}

									@Override
									public void onAnimationStarted(
											AnimatedSprite pAnimatedSprite,
											int pInitialLoopCount) {
										
									}
								});
								
								animStar2.setVisible(true);
								animStar2.animate(100, false, new AnimatedSprite.IAnimationListener() {

									@Override
									public void onAnimationFinished(
											AnimatedSprite pAnimatedSprite) {
										animStar2.setVisible(false);
									}

									@Override
									public void onAnimationFrameChanged(
											AnimatedSprite pAnimatedSprite,
											int pOldFrameIndex,
											int pNewFrameIndex) {
										
									}

									@Override
									public void onAnimationLoopFinished(
											AnimatedSprite pAnimatedSprite,
											int pRemainingLoopCount,
											int pInitialLoopCount) {
										
									}

									@Override
									public void onAnimationStarted(
											AnimatedSprite pAnimatedSprite,
											int pInitialLoopCount) {
										
									}
								});
								
								animStar3.setVisible(true);
								animStar3.animate(100, false, new AnimatedSprite.IAnimationListener() {

									@Override
									public void onAnimationFinished(
											AnimatedSprite pAnimatedSprite) {
										animStar3.setVisible(false);
									}

									@Override
									public void onAnimationFrameChanged(
											AnimatedSprite pAnimatedSprite,
											int pOldFrameIndex,
											int pNewFrameIndex) {
										
									}

									@Override
									public void onAnimationLoopFinished(
											AnimatedSprite pAnimatedSprite,
											int pRemainingLoopCount,
											int pInitialLoopCount) {
										
									}

									@Override
									public void onAnimationStarted(
											AnimatedSprite pAnimatedSprite,
											int pInitialLoopCount) {
										
									}
								});
								
								
								
								// Detaching the towel runs its onDetached, which unregisters its
								// touch area and clears its modifiers.
								if(towel.hasParent()){
									FeetCleaningScene.this.detachChild(towel);
									Log.e("Testing", "Detach");
								}
								
							}
							
							else{
								towelProgress+=0.008f;
							}

							

						}
					}
				}
				return true;
			}
		};

		// Reuses the shared pet atlas across visits: it is created once, and later loads only
		// clear its sources before a new image is added.
		if(rm.petTextureAtlas == null){
			rm.petTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(),1024,1024,TextureOptions.BILINEAR);

		}
		else{
			rm.petTextureAtlas.clearTextureAtlasSources();
		}
		// Loads the image for the selected pet number at the atlas origin; the atlas is 1024
		// square, so the image must fit that.
		rm.pettextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.petTextureAtlas, rm.context.getAssets(),"gfx/PetSelection/" + gm.selectedPet + ".png", 0, 0);
		rm.petTextureAtlas.load();
		pet = new Sprite(50, 50, rm.pettextureRegion, rm.engine.getVertexBufferObjectManager());
		
		if(rm.petFootTextureAtlas == null){
			rm.petFootTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(),512,512,TextureOptions.BILINEAR);

		}
		else{
			rm.petFootTextureAtlas.clearTextureAtlasSources();
		}
		// The same reuse pattern as the pet atlas, in a 512 square atlas for the foot image.
		rm.petFootTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.petFootTextureAtlas, rm.context.getAssets(),"gfx/FeetCleaningScene/Feet/" + gm.selectedPet + ".png", 0, 0);
		rm.petFootTextureAtlas.load();
		
		// The 207,600 start position is kept only when selectedPet is outside 1 to 5.
		petFoot = new Sprite(207, 600, rm.petFootTextureRegion,rm.engine.getVertexBufferObjectManager());
		if(gm.selectedPet == 1){
			petFoot.setPosition(25, 196);
		}
		else if(gm.selectedPet == 2){
			petFoot.setPosition(25, 229);
		}
		else if(gm.selectedPet == 3){
			petFoot.setPosition(27, 188);
		}
		else if(gm.selectedPet == 4){
			petFoot.setPosition(25, 279);
		}
		else if(gm.selectedPet == 5){
			petFoot.setPosition(28, 203);
		}
		// Starts invisible at scale zero; moveFeetImageUp grows it to full size after the scene's
		// one-second delay.
		petFoot.setScale(0);
		
		// All seven spots share one texture region; only their positions differ.
		dirt1= new Sprite(0, 0, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
		dirt2= new Sprite(0, 0, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
		dirt3= new Sprite(0, 0, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
		dirt4= new Sprite(0, 0, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
		dirt5= new Sprite(0, 0, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
		dirt6= new Sprite(0, 0, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
		dirt7= new Sprite(0, 0, rm.mFeetCleaningSceneTextureRegionLibrary.get(feet_cleaning_scene.DIRT_03_ID),rm.engine.getVertexBufferObjectManager());
		
		// Dirt positions are local to petFoot, so they scale in with the foot and stay on it.
		if(gm.selectedPet == 1){
			dirt1.setPosition(95, 185);
			dirt2.setPosition(151, 112);
			dirt3.setPosition(231, 106);
			dirt4.setPosition(289, 184);
			dirt5.setPosition(164, 182);
			dirt6.setPosition(230, 213);
			dirt7.setPosition(163, 241);
		}
		else if(gm.selectedPet == 2){
			dirt1.setPosition(60, 237);
			dirt2.setPosition(146, 245);
			dirt3.setPosition(232, 237);
			dirt4.setPosition(312, 246);
			dirt5.setPosition(259, 183);
			dirt6.setPosition(190, 196);
			dirt7.setPosition(117, 202);
		}
		else if(gm.selectedPet == 3){
			dirt1.setPosition(92, 183);
			dirt2.setPosition(158, 198);
			dirt3.setPosition(288, 235);
			dirt4.setPosition(240, 182);
			dirt5.setPosition(199, 69);
			dirt6.setPosition(162, 149);
			dirt7.setPosition(160, 22);
		}
		else if(gm.selectedPet == 4){
			dirt1.setPosition(92, 308);
			dirt2.setPosition(150, 315);
			dirt3.setPosition(207, 276);
			dirt4.setPosition(260, 312);
			dirt5.setPosition(112, 230);
			dirt6.setPosition(268, 221);
			dirt7.setPosition(193, 120);
		}
		else if(gm.selectedPet == 5){
			dirt1.setPosition(96, 182);
			dirt2.setPosition(156, 108);
			dirt3.setPosition(239, 208);
			dirt4.setPosition(290, 184);
			dirt5.setPosition(165, 194);
			dirt6.setPosition(237, 226);
			dirt7.setPosition(148, 255);
		}
		
		
		// Back button, always attached; on release it plays the click sound and returns to the
		// washing scene.
		backward = new Sprite(10, 700, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BACK_BTN_03_ID), rm.engine.getVertexBufferObjectManager()){
			
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();	
			}

			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}	
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					sm.showScene(PetWashingScene.getInstance());
				}
				
				return true;
			}
		};

		// Forward button, attached only once the towel step finishes; on release it moves on to
		// the teeth-cleaning scene.
		forward = new Sprite(385, 700, rm.mCommonResourcesTextureRegionLibrary.get(common_resources.FORWARD_BTN_03_ID), rm.engine.getVertexBufferObjectManager()){
			
			public void onAttached() {
				registerTouchArea(this);
				// The modifier goes on the field forward, which is this same sprite, so the pulse
				// runs while the button is attached.
				forward.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();	
			}

			public void onDetached() {
				unregisterTouchArea(this);
				forward.clearEntityModifiers();
				super.onDetached();
			}	
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					
					sm.showScene(TeethCleaningScene.getInstance());
				}
				
				return true;
			}
		};

		// Attach order sets draw order: background, pet, foot with its dirt, stars, then the back
		// button on top.
		attachChild(bgSprite);
		attachChild(pet);
		attachChild(petFoot);
		petFoot.attachChild(dirt1);
		petFoot.attachChild(dirt2);
		petFoot.attachChild(dirt3);
		petFoot.attachChild(dirt4);
		petFoot.attachChild(dirt5);
		petFoot.attachChild(dirt6);
		petFoot.attachChild(dirt7);
		attachChild(animStar1);
		attachChild(animStar2);
		attachChild(animStar3);
		attachChild(backward);
		
		

		// Waits one second on the scene itself before the foot scales in, so the player first sees
		// the pet alone.
		this.registerEntityModifier(new DelayModifier(1.0f, new IEntityModifier.IEntityModifierListener() {
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {
				moveFeetImageUp();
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
		// Removes all top-level sprites; the dirt sprites go with petFoot since they are its
		// children.
		detachChildren();

		
	}
	
	public void checkForDirts(){
		
		// Only the first unflagged dirt the cleaner overlaps is handled per move event, because
		// this is an else-if chain. The trailing !dirtsN test lets an already-moved dirt fall
		// through to the next check. The cleaner's vertical test uses its Y minus half its height,
		// taken into the foot's coordinates, where the dirts are placed.
		final float[] cleanerPoint = petFoot.convertSceneToLocalCoordinates(cleaner.getX(), cleaner.getY() - cleaner.getHeight()/2);
		if(cleanerPoint[0] > dirt1.getX() && cleanerPoint[0] < dirt1.getX()+dirt1.getWidth() 
				&& cleanerPoint[1] > dirt1.getY() && cleanerPoint[1] < dirt1.getY()+dirt1.getWidth() && !dirts1){
			dirts1 = true;
			moveDirts(dirt1);
			if(allDirtRemoved()){
				Log.e("HERE 1", "HERE 1");
				touchupCleaner= true;

				// The guard avoids detaching twice; hiding it as well keeps it out of sight even
				// if it is still attached.
				if(cleaner.hasParent()){
					detachChild(cleaner);
				}
				cleaner.setVisible(false);
				// The towel is attached once, when the last dirt flag turns true, whichever of the
				// seven branches sets it.
				if(!towel.hasParent()){
					attachChild(towel);
				}
			}
		}
		else if(cleanerPoint[0] > dirt2.getX() && cleanerPoint[0] < dirt2.getX()+dirt2.getWidth() 
				&& cleanerPoint[1] > dirt2.getY() && cleanerPoint[1] < dirt2.getY()+dirt2.getWidth() && !dirts2){
			dirts2 = true;
			moveDirts(dirt2);
			if(allDirtRemoved()){
				Log.e("HERE 2", "HERE 2");
				touchupCleaner= true;

				if(cleaner.hasParent()){
					detachChild(cleaner);
				}
				cleaner.setVisible(false);
				if(!towel.hasParent()){
					attachChild(towel);
				}
			}
		}
		else if(cleanerPoint[0] > dirt3.getX() && cleanerPoint[0] < dirt3.getX()+dirt3.getWidth() 
				&& cleanerPoint[1] > dirt3.getY() && cleanerPoint[1] < dirt3.getY()+dirt3.getWidth() && !dirts3){
			dirts3 = true;
			moveDirts(dirt3);
			if(allDirtRemoved()){
				Log.e("HERE 3", "HERE 3");
				touchupCleaner= true;

				if(cleaner.hasParent()){
					detachChild(cleaner);
				}
				cleaner.setVisible(false);
				if(!towel.hasParent()){
					attachChild(towel);
				}
			}
		}
		else if(cleanerPoint[0] > dirt4.getX() && cleanerPoint[0] < dirt4.getX()+dirt4.getWidth() 
				&& cleanerPoint[1] > dirt4.getY() && cleanerPoint[1] < dirt4.getY()+dirt4.getWidth() && !dirts4){
			dirts4 = true;
			moveDirts(dirt4);
			if(allDirtRemoved()){
				Log.e("HERE 4", "HERE 4");
				touchupCleaner= true;

				if(cleaner.hasParent()){
					detachChild(cleaner);
				}
				cleaner.setVisible(false);
				if(!towel.hasParent()){
					attachChild(towel);
				}
			}
		}
		else if(cleanerPoint[0] > dirt5.getX() && cleanerPoint[0] < dirt5.getX()+dirt5.getWidth() 
				&& cleanerPoint[1] > dirt5.getY() && cleanerPoint[1] < dirt5.getY()+dirt5.getWidth() && !dirts5){
			dirts5 = true;
			moveDirts(dirt5);
			if(allDirtRemoved()){
				Log.e("HERE 5", "HERE 5");
				touchupCleaner= true;

				if(cleaner.hasParent()){
					detachChild(cleaner);
				}
				cleaner.setVisible(false);
				if(!towel.hasParent()){
					attachChild(towel);
				}
			}
		}
		else if(cleanerPoint[0] > dirt6.getX() && cleanerPoint[0] < dirt6.getX()+dirt6.getWidth() 
				&& cleanerPoint[1] > dirt6.getY() && cleanerPoint[1] < dirt6.getY()+dirt6.getWidth() && !dirts6){
			dirts6 = true;
			moveDirts(dirt6);
			if(allDirtRemoved()){
				Log.e("HERE 6", "HERE 6");
				touchupCleaner= true;

				if(cleaner.hasParent()){
					detachChild(cleaner);
				}
				cleaner.setVisible(false);
				if(!towel.hasParent()){
					attachChild(towel);
				}
			}
		}
		else if(cleanerPoint[0] > dirt7.getX() && cleanerPoint[0] < dirt7.getX()+dirt7.getWidth() 
				&& cleanerPoint[1] > dirt7.getY() && cleanerPoint[1] < dirt7.getY()+dirt7.getWidth() && !dirts7){
			dirts7 = true;
			moveDirts(dirt7);
			if(allDirtRemoved()){
				Log.e("HERE 7", "HERE 7");
				touchupCleaner= true;

				if(cleaner.hasParent()){
					detachChild(cleaner);
				}
				cleaner.setVisible(false);
				if(!towel.hasParent()){
					attachChild(towel);
				}
			}
		}
	}
	
	/**
	 * Drops a knocked-off spot downward and plays the cleaner sound as the move starts. Its flag
	 * is already set, so the sprite is not handled again while it falls.
	 */
	public void moveDirts(Sprite pSprite){
		// Moves in the foot's local space from the current Y to 840 over one second; the sprite
		// stays attached after it lands.
		pSprite.registerEntityModifier(new MoveYModifier(1.0f, pSprite.getY(),840.0f, new IEntityModifier.IEntityModifierListener() {
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
				rm.soundCleaner.play();
			}
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {
					}
		}));
		
	}
	
	/**
	 * True only when all seven flags are set, which makes it true exactly once per load, on the
	 * last spot removed.
	 */
	public boolean allDirtRemoved(){
		return (dirts1&&dirts2&&dirts3&&dirts4&&dirts5&&dirts6&&dirts7)?true:false;
	}

	/**
	 * Scales the foot from zero to full size in half a second and then attaches the cleaner, so
	 * scrubbing cannot start before the foot is shown.
	 */
	public void moveFeetImageUp(){

		ScaleModifier scl = new ScaleModifier(0.5f, 0.0f, 1.0f, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				// The guard keeps the cleaner from being attached a second time.
				if(!cleaner.hasParent()){
					attachChild(cleaner);
				}
			}
		});

		petFoot.registerEntityModifier(scl);

	}

	@Override
	public Scene onLoadingScreenLoadAndShown() {
		// Returns no loading scene, so none is shown for this scene.
		return null;
	}



	@Override
	public void onLoadingScreenUnloadAndHidden() {
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean eventConsumed = false;
		// Only the press of the back key is acted on; it mirrors the back button, and any other
		// key is reported as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			sm.showScene(PetWashingScene.getInstance());
			eventConsumed = true;
		} 

		return eventConsumed;
	}
}
