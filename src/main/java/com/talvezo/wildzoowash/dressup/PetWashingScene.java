/*
 * Runs the washing scene as a chain of touch-driven steps on the selected pet, where each finished
 * step unlocks the next by registering the next tool's touch area. Tapping the soap animates it
 * and drips shampoo, and seven seconds later the pet becomes touchable, so dragging on it lays
 * foam sprites onto its opaque pixels. The first press on the pet arms a four-second timer that
 * enables the shower. The shower fades the foam and leaves by stepping foamAlpha down, then starts
 * water drips and enables the dryer, which raises the hair overlay's alpha; the comb then lowers
 * that alpha and attaches the forward button. The tool handlers share the alpha counters, the done
 * flags and the foam list in gm, and onLoadScene resets all of them.
 */
package com.talvezo.wildzoowash.dressup;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.talvezo.wildzoowash.dressup.packerids.common_resources;
import com.talvezo.wildzoowash.dressup.packerids.pet_washing_scene;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.color.Color;

/**
 * A single instance is reused across visits, so per-visit state sits in fields that onLoadScene
 * resets and onUnloadScene tears down.
 */
public class PetWashingScene extends ManagedScene
{
	/**
	 * Animated air stream, hidden until the dryer works on the pet; on first use it becomes a
	 * child of the dryer so it moves with it.
	 */
	AnimatedSprite air;
	/**
	 * Scene props and tools. The three leaves are children of pet, so their positions are relative
	 * to the pet sprite; dried_hair overlays the pet at the same origin and shows drying and
	 * combing progress through its alpha.
	 */
	Sprite pet,eye_lids,backward,hand,shower,soap,comb,forward,bgSprite, dryer,leaf_1,leaf_2,leaf_3,dried_hair,shelf;
	/**
	 * Scratch array shared by the drag handlers, holding the latest touch in scene coordinates;
	 * each handler refills it before reading it.
	 */
	float[] coordinates;
	TimerHandler timerHandler;
	Rectangle rect_1,rectForLeft,rectForRight;
	/**
	 * showerTouchUp, touchup and touchupComb turn true when the shower, dryer and comb steps
	 * finish, and they block further drags; the isUpdateReg pair record whether a per-frame shower
	 * or dryer handler was registered.
	 */
	boolean  isUpdateRegShower, isUpdateRegDryer,showerTouchUp,touchup,touchupComb;
	/**
	 * Progress counters, stepped by 0.005 (0.004 for the comb) per frame or per qualifying move
	 * event: foamAlpha runs from 1 down for the shower, and dryAlpha runs from 0 up for the dryer
	 * and back down for the comb, while wetAlpha, waterAlpha and combAlpha move the opposite way
	 * to their partner.
	 */
	float foamAlpha,wetAlpha,dryAlpha,combAlpha,waterAlpha;
	TimerHandler timerHandler2,timerHandler3,timerHandler5;
	/**
	 * Decoded copy of the pet image, read only to test pixel alpha where foam is laid.
	 */
	Bitmap petBitmap;
	AssetManager am;
	InputStream istr;
	AlphaModifier alphaOfFoam;
	/**
	 * Shared particle initializers: the first set shapes the shampoo drips and the second the
	 * shower spray.
	 */
	AccelerationParticleInitializer<Sprite> accParticleInit,accParticleInit2;
	ExpireParticleInitializer<Sprite> expParticleInit,expParticleInit2;
	VelocityParticleInitializer<Sprite> velocityPartcleInit,velocityPartcleInit2;
	/**
	 * Initializers for the four water-drip systems that fall from the pet after rinsing.
	 */
	AccelerationParticleInitializer<Sprite> waterAccParticleInit;
	ExpireParticleInitializer<Sprite> waterExpParticleInit;
	VelocityParticleInitializer<Sprite> waterVelocityPartcleInit;
	float recLeftX,recLeftY,rectRightHeight,rectLeftHeight,rectRightWidth,rectLeftWidth,recRightX,recRightY;
	/**
	 * True until the first press on the pet registers timerHandler2, so the shower timer is armed
	 * once per load.
	 */
	boolean isTimerHandReg;
	
	/**
	 * Created on first request and then returned on every call, so the scene object and its fields
	 * outlive each visit.
	 */
	private static PetWashingScene INSTANCE = null;
	public static PetWashingScene getInstance()
	{
		if(INSTANCE==null)
		{
			INSTANCE = new PetWashingScene();
		}	
		return INSTANCE;
	}
	public PetWashingScene() {
		// Down binding sends a touch's later MOVE and UP events to the area it went down on, even
		// if the finger leaves that area or the area is unregistered meanwhile. The soap depends
		// on this to receive its UP after unregistering itself on DOWN, and drags keep hold of
		// their tool even when the finger moves fast.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}
	@Override
	public void onLoadScene() 
	{
		// Runs before any texture region is fetched below.
		rm.loadPetWashingSceneResources();
		am = rm.activity.getAssets();
		// The asset path comes from the selected pet number; for example, pet 3 gives
		// gfx/PetWashingScene/Pets/3.png. On IOException the trace is only printed and petBitmap
		// keeps whatever value it had.
		String PETS_FP = "gfx/PetWashingScene/Pets/"+gm.selectedPet+".png";
		try
		{
			istr = rm.activity.getAssets().open(PETS_FP);
			// The pet's drag handler indexes this bitmap with the pet sprite's local touch
			// coordinates, so this image must line up with the pet texture loaded further down.
			petBitmap = BitmapFactory.decodeStream(istr);
			istr.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		// Resets progress state because the singleton keeps its fields between visits; without
		// this, a second visit would start with the previous visit's finished flags and alphas.
		touchup=false;
		touchupComb=false;
		showerTouchUp= false;
		foamAlpha=1.0f;
		waterAlpha=0.0f;
		wetAlpha=1.0f;
		dryAlpha=0.0f;
		combAlpha=0.0f;
		isUpdateRegShower=false;
		isUpdateRegDryer=false;
		// A fresh foam list on each load; FoamselectedMoveableItem is kept equal to the list size
		// so it indexes the sprite just added.
		gm.FoamLargeMoveableSprite = new ArrayList<Sprite>();
		gm.FoamselectedMoveableItem=0;
		isTimerHandReg=true;
		bgSprite = new Sprite(0,0,rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BG_DEFAULT_ID),rm.engine.getVertexBufferObjectManager());
		 // Water drips get no sideways motion, a downward speed of 50 to 100 px/s, up to 10 px/s²
		 // of extra downward acceleration, and a life of 3 s each.
		 waterAccParticleInit = new AccelerationParticleInitializer<Sprite>(0,0,0,10);
		 waterExpParticleInit = new ExpireParticleInitializer<Sprite>(3);
		 waterVelocityPartcleInit = new VelocityParticleInitializer<Sprite>(0f, 0f, 50f, 100f);
		 // Each drip system emits 0 to 5 drops per second and keeps at most 5 alive; the emitter
		 // points are overwritten below for each pet.
		 PointParticleEmitter waterParticleEmitter1 = new PointParticleEmitter(166,200);
			SpriteParticleSystem waterParticleSystem1 = new SpriteParticleSystem(waterParticleEmitter1,0, 5, 5,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter waterParticleEmitter2 = new PointParticleEmitter(210,210);
			SpriteParticleSystem waterParticleSystem2 = new SpriteParticleSystem(waterParticleEmitter2, 0, 5, 5,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter waterParticleEmitter3 = new PointParticleEmitter(289, 250);
			SpriteParticleSystem waterParticleSystem3 = new SpriteParticleSystem(waterParticleEmitter3, 0, 5, 5,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter waterParticleEmitter4 = new PointParticleEmitter(300, 230);
			SpriteParticleSystem waterParticleSystem4 = new SpriteParticleSystem(waterParticleEmitter4, 0, 5, 5,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			 // Moves the drip points onto the chosen animal's body; a pet number outside 1 to 5
			 // keeps the constructor positions.
			 if (gm.selectedPet == 1)
			 {
				 waterParticleEmitter1.setCenter(164, 324);
				 waterParticleEmitter2.setCenter(222, 299);
				 waterParticleEmitter3.setCenter(287, 298);
				 waterParticleEmitter4.setCenter(215, 344);
			}
			 else if (gm.selectedPet == 2)
			 {
				 waterParticleEmitter1.setCenter(210, 240);
				 waterParticleEmitter2.setCenter(280, 235);
				 waterParticleEmitter3.setCenter(161, 356);
				 waterParticleEmitter4.setCenter(322, 378);
			}
			 else if (gm.selectedPet ==3)
			 {
				 waterParticleEmitter1.setCenter(295, 160);
				 waterParticleEmitter2.setCenter(192, 176);
				 waterParticleEmitter3.setCenter(146, 340);
				 waterParticleEmitter4.setCenter(88, 368);
			}
			 else if (gm.selectedPet ==4)
			 {
				 waterParticleEmitter1.setCenter(180, 265);
				 waterParticleEmitter2.setCenter(208, 248);
				 waterParticleEmitter3.setCenter(267, 246);
				 waterParticleEmitter4.setCenter(300, 270);
			}
			 else if (gm.selectedPet ==5)
			 {
				 waterParticleEmitter1.setCenter(176, 207);
				 waterParticleEmitter2.setCenter(200, 252);
				 waterParticleEmitter3.setCenter(333, 174);
				 waterParticleEmitter4.setCenter(298, 248);
			}
			 // All three leaves share one texture. Because they are attached to pet, these
			 // coordinates are offsets from the pet's top-left, and some animals get adjusted
			 // offsets below.
			 leaf_1 = new Sprite(120,400,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.DRY_LEAF_03_ID),rm.engine.getVertexBufferObjectManager());
			 leaf_2 = new Sprite(150,350,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.DRY_LEAF_03_ID),rm.engine.getVertexBufferObjectManager());
			leaf_3 = new Sprite(10,250,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.DRY_LEAF_03_ID),rm.engine.getVertexBufferObjectManager());
			if(gm.selectedPet==3)
			{
			leaf_1.setPosition(70,100);
			leaf_2.setPosition(100,350);
			}
			else if(gm.selectedPet==5)
			{
				leaf_3.setPosition(30,250);
			}
			else if(gm.selectedPet==1)
			{
				leaf_2.setPosition(170,350);
			}
		 // Hair overlay at the pet's origin (50,50); it starts invisible through the alpha of 0
		 // set near the end, and shakehair jitters it between x 50 and 53.
		 dried_hair = new Sprite(50,50,getDriedHairTextureRegion(),rm.engine.getVertexBufferObjectManager());
		// Closed-eye overlay, shown while a tool is in use and hidden on release.
		eye_lids = new Sprite(160,149,getEyelidsExpTextureRegion(),rm.engine.getVertexBufferObjectManager());
		hand = new Sprite(150,200,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.HAND_ID),rm.engine.getVertexBufferObjectManager());
		// The air stream starts hidden and turned -20 degrees so it points away from the dryer
		// nozzle once attached.
		air = new AnimatedSprite(85,30, ResourceManager.getInstance().dryerTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		air.setRotation(-20);
		air.setVisible(false);
		 // Shampoo drops last 1.5 s and fall at 50 to 100 px/s; shower spray lasts 2.6 s under a
		 // constant acceleration of 50 px/s² to the right and 100 px/s² downward.
		 accParticleInit = new AccelerationParticleInitializer<Sprite>(0,0,0,10);
		 expParticleInit = new ExpireParticleInitializer<Sprite>(1.5f);
		 velocityPartcleInit = new VelocityParticleInitializer<Sprite>(0f, 0f, 50f, 100f);
		 accParticleInit2 = new AccelerationParticleInitializer<Sprite>(50,100);
		 expParticleInit2 = new ExpireParticleInitializer<Sprite>(2.6f);
		 velocityPartcleInit2 = new VelocityParticleInitializer<Sprite>(200);
			// Shampoo drip system; its initializers are added and it is attached only when the
			// soap timer fires.
			PointParticleEmitter particleEmitter = new PointParticleEmitter(190,100);
			SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, 0, 5, 5,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHAMPO_DROP_03_ID),rm.engine.getVertexBufferObjectManager());
			// Seven spray systems become children of the shower, so these points are in the
			// shower's local space and the spray follows the nozzle while it is dragged. Each
			// emits 5 to 15 drops per second (5 to 10 for the last two) and is capped at 100 live
			// drops.
			PointParticleEmitter particleEmitter0 = new PointParticleEmitter(55,20);
			SpriteParticleSystem particleSystem0 = new SpriteParticleSystem(particleEmitter0, 5, 15, 100,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter particleEmitter1 = new PointParticleEmitter(55,24);
			SpriteParticleSystem particleSystem1 = new SpriteParticleSystem(particleEmitter1, 5, 15, 100,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter particleEmitter2 = new PointParticleEmitter(55,28);
			SpriteParticleSystem particleSystem2 = new SpriteParticleSystem(particleEmitter2, 5, 15, 100,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter particleEmitter3 = new PointParticleEmitter(55,32);
			SpriteParticleSystem particleSystem3 = new SpriteParticleSystem(particleEmitter3, 5, 15, 100,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter particleEmitter4 = new PointParticleEmitter(60,22);
			SpriteParticleSystem particleSystem4 = new SpriteParticleSystem(particleEmitter4, 5, 15, 100,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter particleEmitter5 = new PointParticleEmitter(60,26);
			SpriteParticleSystem particleSystem5 = new SpriteParticleSystem(particleEmitter5, 5, 10, 100,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
			PointParticleEmitter particleEmitter6 = new PointParticleEmitter(60,29);
			SpriteParticleSystem particleSystem6 = new SpriteParticleSystem(particleEmitter6, 5, 10, 100,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_DROP_SMALL03_ID),rm.engine.getVertexBufferObjectManager());
		 // The spray gets no velocity initializer, so each drop starts at rest and is carried only
		 // by the shared acceleration.
		 particleSystem0.addParticleInitializer(expParticleInit2);
		 particleSystem0.addParticleInitializer(accParticleInit2);
		 particleSystem1.addParticleInitializer(expParticleInit2);
		 particleSystem1.addParticleInitializer(accParticleInit2);
		 particleSystem2.addParticleInitializer(expParticleInit2);
		 particleSystem2.addParticleInitializer(accParticleInit2);
		 particleSystem3.addParticleInitializer(expParticleInit2);
		 particleSystem3.addParticleInitializer(accParticleInit2);
		 particleSystem4.addParticleInitializer(expParticleInit2);
		 particleSystem4.addParticleInitializer(accParticleInit2);
		 particleSystem5.addParticleInitializer(expParticleInit2);
		 particleSystem5.addParticleInitializer(accParticleInit2);
		 particleSystem6.addParticleInitializer(expParticleInit2);
		 particleSystem6.addParticleInitializer(accParticleInit2);
		 // Each water-drip system gets all three water initializers, so every drop has the same
		 // lifetime and motion.
		 waterParticleSystem1.addParticleInitializer(waterExpParticleInit);
		 waterParticleSystem1.addParticleInitializer(waterAccParticleInit);
		 waterParticleSystem1.addParticleInitializer(waterVelocityPartcleInit);
		 waterParticleSystem2.addParticleInitializer(waterExpParticleInit);
		 waterParticleSystem2.addParticleInitializer(waterAccParticleInit);
		 waterParticleSystem2.addParticleInitializer(waterVelocityPartcleInit);
		 waterParticleSystem3.addParticleInitializer(waterExpParticleInit);
		 waterParticleSystem3.addParticleInitializer(waterAccParticleInit);
		 waterParticleSystem3.addParticleInitializer(waterVelocityPartcleInit);
		 waterParticleSystem4.addParticleInitializer(waterExpParticleInit);
		 waterParticleSystem4.addParticleInitializer(waterAccParticleInit);
		 waterParticleSystem4.addParticleInitializer(waterVelocityPartcleInit);
		// The comb is not touchable at first; finishing the dryer step registers it and starts its
		// pulse.
		comb = new Sprite(360,670,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.COMB_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				super.onAttached();
			}
			@Override
			public void onDetached() {
				// Removing the touch area on detach keeps a detached comb from still being hit
				// after it leaves the scene or when the scene is torn down.
				unregisterTouchArea(this);
				comb.clearEntityModifiers();
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Any release reopens the eyes; the comb stays where it was dropped.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					eye_lids.setVisible(false);
				}
				// Once touchupComb is set, moves are ignored, so a finished comb cannot restart
				// its sound.
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE && !touchupComb)
				{	
					eye_lids.setVisible(true);
					if(rm.comb.isPlaying()==false)
					{
						rm.comb.play();
					}
					rm.comb.setVolume(0.5f);
					comb.clearEntityModifiers();
					// Centers the comb on the finger; for example, a scene point of (300,400) with
					// a 100×60 comb puts its top-left at (250,370).
					coordinates = this.convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
					this.setPosition(coordinates[0]-this.getWidth()/2, coordinates[1]-this.getHeight()/2);
					// Progress counts only while the comb's top-left corner lies strictly inside
					// dried_hair's bounds. Each such move shifts both counters by 0.004, so a full
					// dry coat of 1.0 needs about 250 moves to clear.
					if ((comb.getX()>dried_hair.getX()&&(comb.getX() <dried_hair.getX()+dried_hair.getWidth())) &&	(comb.getY() >dried_hair.getY()&& comb.getY()<dried_hair.getY()+dried_hair.getHeight()))
					{	
						dryAlpha-=0.004f;
						combAlpha+=0.004f;
						dried_hair.setAlpha(dryAlpha);
							// The two counters move in lockstep from 1 and 0. Reaching both ends
							// finishes the step, and attaching forward is what makes it touchable.
							if(dryAlpha<=0.0f&& combAlpha>=1.0f)
							{
								touchupComb=true;
								eye_lids.setVisible(false);
								if(comb.hasParent())
								{
									PetWashingScene.this.detachChild(comb);
								}
								gm.combSound=false;
								rm.comb.setLooping(false);
								rm.comb.pause();
								if(!forward.hasParent())
								{
								PetWashingScene.this.attachChild(forward);
								}
								dryer.setVisible(false);
								waterParticleSystem1.setParticlesSpawnEnabled(false);
								 waterParticleSystem2.setParticlesSpawnEnabled(false);
								 waterParticleSystem3.setParticlesSpawnEnabled(false);
								 waterParticleSystem4.setParticlesSpawnEnabled(false);
							}	
					}
				}
				return true;
			}	
		};
		rectForLeft=new Rectangle(recLeftX,recLeftY,rectLeftWidth,rectLeftHeight,rm.engine.getVertexBufferObjectManager());
		rectForLeft.setColor(Color.PINK);
		rectForRight= new Rectangle(recRightX,recRightY,rectRightWidth,rectRightHeight,rm.engine.getVertexBufferObjectManager());
		rectForRight.setColor(Color.PINK);
		// The dryer becomes touchable only when the shower step finishes.
		dryer=new Sprite(230,660,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.DRYER_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{	
				super.onAttached();
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				dryer.clearEntityModifiers();
				super.onDetached();
				
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{	
				// Release stops everything the dryer started, including any per-frame drying
				// handler, so drying advances only while the finger is down.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					eye_lids.setVisible(false);
					air.setVisible(false);
					dried_hair.clearUpdateHandlers();
					isUpdateRegDryer=false;
					dried_hair.clearEntityModifiers();
					gm.dryerSound=false;
					rm.dryersound.setLooping(false);
					rm.dryersound.pause();
				}
				else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					eye_lids.setVisible(true);
					// A press starts drying when the point 80 px right of and below the dryer's
					// top-left lies inside the pet's bounds and drying is unfinished; for example,
					// a dryer at (100,300) tests the point (180,380).
					if((wetAlpha>0.0f)&&(dryAlpha<1.0f)&&(dryer.getX()+80>pet.getX()&& dryer.getX()+80<pet.getX()+pet.getWidth())&&(dryer.getY()+80>pet.getY()&& dryer.getY()+80<pet.getY()+pet.getHeight()))
					{
						gm.dryerSound=true;
						rm.dryersound.setLooping(true);
						rm.dryersound.play();
						dryer.clearEntityModifiers();
						if(!air.hasParent())
						{
							dryer.attachChild(air);
						}
						air.setVisible(true);
						air.animate(200);
						shakehair();
						// The per-frame handler adds 0.005 each frame, so from a dryAlpha of 0 it
						// takes 200 frames, about 3.3 s at 60 fps. It lives on dried_hair, so
						// clearing that sprite's handlers on release stops it.
						dried_hair.registerUpdateHandler(new IUpdateHandler() 
						{
							@Override
							public void reset() {
							}
							@Override
							public void onUpdate(
									float pSecondsElapsed) {
								isUpdateRegDryer=true;
								wetAlpha-=0.005f;
								dryAlpha+=0.005f;
								dried_hair.setAlpha(dryAlpha);
								// On completion this sets the flag that blocks drags, stops the
								// effects, pins alpha to exactly 1 because the steps can
								// overshoot, and hands over to the comb.
								if(dryAlpha>=1.0f)
								{
									touchup=true;
									eye_lids.setVisible(false);
									dried_hair.clearUpdateHandlers();
									dried_hair.clearEntityModifiers();
									// After this, new touches on the dryer are ignored, though a
									// drag already bound to it keeps receiving events.
									unregisterTouchArea(dryer);
									isUpdateRegDryer=false;
									gm.dryerSound=false;
									rm.dryersound.setLooping(false);
									rm.dryersound.pause();
									dried_hair.setAlpha(1.0f);
									registerTouchArea(comb);
									comb.registerEntityModifier(util.zoomInOutModifier(0.5f));
									dryer.setVisible(false);
									// The water drips started by the shower step stop spawning
									// once the pet is dry.
									waterParticleSystem1.setParticlesSpawnEnabled(false);
									 waterParticleSystem2.setParticlesSpawnEnabled(false);
									 waterParticleSystem3.setParticlesSpawnEnabled(false);
									 waterParticleSystem4.setParticlesSpawnEnabled(false);
								} 
							}
						});
					}
				}
				else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE&& !touchup)
				{
					eye_lids.setVisible(true);
					coordinates = this.convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
					dryer.setPosition(coordinates[0]-dryer.getWidth()/2, coordinates[1]-dryer.getHeight()/2);
					// Uses the same 80 px offset point tested against the pet's bounds as the
					// press branch.
					if((dryer.getX()+80>pet.getX()&& dryer.getX()+80<pet.getX()+pet.getWidth())&&(dryer.getY()+80>pet.getY()&& dryer.getY()+80<pet.getY()+pet.getHeight()))
					{
						if(isUpdateRegDryer)
						{
							isUpdateRegDryer=false;
						}
							gm.dryerSound=true;
							rm.dryersound.setLooping(true);
							rm.dryersound.play();
							dryer.clearEntityModifiers();
							if(!air.hasParent())
							{
							dryer.attachChild(air);
							}
							air.setVisible(true);
							air.animate(200);
							shakehair();
							dryAlpha+=0.005f;
							dried_hair.setAlpha(dryAlpha);
							// Completes the same way as the per-frame path, except that the
							// dryer's touch area stays registered and touchup alone blocks further
							// drags.
							if(dryAlpha>=1.0f)
							{
								touchup=true;
								eye_lids.setVisible(false);
								dried_hair.clearUpdateHandlers();
								dried_hair.clearEntityModifiers();
								gm.dryerSound=false;
								rm.dryersound.setLooping(false);
								rm.dryersound.pause();
								dried_hair.setAlpha(1.0f);
								registerTouchArea(comb);
								comb.registerEntityModifier(util.zoomInOutModifier(0.5f));
								dryer.setVisible(false);
								waterParticleSystem1.setParticlesSpawnEnabled(false);
								 waterParticleSystem2.setParticlesSpawnEnabled(false);
								 waterParticleSystem3.setParticlesSpawnEnabled(false);
								 waterParticleSystem4.setParticlesSpawnEnabled(false);
							}
					}
				}
				return true;
			}
		};
		// The shower is enabled only by timerHandler2, four seconds after the first press on the
		// pet.
		shower = new Sprite(120,660,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SHOWER_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached() {
				super.onAttached();
				
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				shower.clearEntityModifiers();
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{	
					// Converted before the action checks so the move branch can use it.
					coordinates = this.convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
					{	
						eye_lids.setVisible(true);
						shower.clearEntityModifiers();
						// Detaching and reattaching moves the shower to the end of the scene's
						// child list, so it draws over the props added after it.
						if(shower.hasParent())
						{
							PetWashingScene.this.detachChild(shower);
						}
						if(!shower.hasParent())
						{
							PetWashingScene.this.attachChild(shower);
						}
						registerTouchArea(shower);
						shower.registerEntityModifier(util.zoomInOutModifier(0.5f));
						gm.showerSound=true;
						rm.shower.play();
						rm.shower.setLooping(true);
						// The spray systems are attached on the first press only; on later presses
						// they already have the shower as parent and just resume spawning.
						if(!particleSystem0.hasParent())
						{
							shower.attachChild(particleSystem0);
						}
						else
						{
							particleSystem0.setParticlesSpawnEnabled(true);
						}
						if(!particleSystem1.hasParent())
						{
							shower.attachChild(particleSystem1);
						}
						else
						{
							 particleSystem1.setParticlesSpawnEnabled(true);
						}
						if(!particleSystem2.hasParent())
						{
							 shower.attachChild(particleSystem2);
						}
						else
						{
							 particleSystem2.setParticlesSpawnEnabled(true);
						}
						if(!particleSystem3.hasParent())
						{
							shower.attachChild(particleSystem3);
						}
						else
						{
							particleSystem3.setParticlesSpawnEnabled(true);
						}
						if(!particleSystem4.hasParent())
						{
							 shower.attachChild(particleSystem4);
						}
						else
						{
							particleSystem4.setParticlesSpawnEnabled(true);
						}
						if(!particleSystem5.hasParent())
						{
							shower.attachChild(particleSystem5);
						}
						else
						{
							particleSystem5.setParticlesSpawnEnabled(true);
						}
						 if(!particleSystem6.hasParent())
						{
							 shower.attachChild(particleSystem6);
						}
						 else
						 {
							 particleSystem6.setParticlesSpawnEnabled(true);
						 }
						// Only a press with the point 80 px right of and below the shower's
						// top-left over the pet, and foam left, starts the per-frame fade. The
						// handler sits on leaf_1 so that clearing leaf_1's handlers stops it.
						if((shower.getX()+80>pet.getX()&& shower.getX()+80<pet.getX()+pet.getWidth())&&(shower.getY()+80>pet.getY()&& shower.getY()+80<pet.getY()+pet.getHeight())&&(foamAlpha>0.0f))
						{
							leaf_1.registerUpdateHandler(new IUpdateHandler()
							{
								@Override
								public void reset() {
								}
								@Override
								public void onUpdate(
										float pSecondsElapsed) {
									isUpdateRegShower=true;
									// Lowers the counter by 0.005 per frame, about 200 frames (3.3
									// s at 60 fps) from a full coat, and the leaves and every foam
									// sprite take the same alpha.
									foamAlpha-=(0.005f);
									Log.e("ON ACTION DOWN", ""+foamAlpha);
									leaf_1.setAlpha(foamAlpha);
									leaf_2.setAlpha(foamAlpha);
									leaf_3.setAlpha(foamAlpha);
									if(gm.FoamLargeMoveableSprite!=null)
									{
									for(int k=0;k<gm.FoamLargeMoveableSprite.size();k++)
									{
									gm.FoamLargeMoveableSprite.get(k).setAlpha(foamAlpha);
									}
									}
									// Runs once foamAlpha drops below zero, on the 201st frame
									// from a full coat. It ends the shower step, hides the foam,
									// starts the water drips on the scene and hands over to the
									// dryer.
									if(foamAlpha<0.0f )
									{
										showerTouchUp=true;
										unregisterTouchArea(shower);
										unregisterTouchArea(pet);
										eye_lids.setVisible(false);
										isUpdateRegShower=false;
										leaf_1.clearUpdateHandlers();
										if(gm.FoamLargeMoveableSprite!=null)
										{
											for(int k=0;k<gm.FoamLargeMoveableSprite.size();k++)
											{
												gm.FoamLargeMoveableSprite.get(k).setVisible(false);
											}
										}
										unregisterTouchArea(shower);
										shower.setVisible(false);
										// These guards keep a repeated completion from attaching a
										// system twice.
										if(!waterParticleSystem1.hasParent())
										{
										 PetWashingScene.this.attachChild(waterParticleSystem1);
										}
										if(!waterParticleSystem2.hasParent())
										{
										PetWashingScene.this.attachChild(waterParticleSystem2);
										}
										if(!waterParticleSystem3.hasParent())
										{
										PetWashingScene.this.attachChild(waterParticleSystem3);
										}
										if(!waterParticleSystem4.hasParent())
										 {
										PetWashingScene.this.attachChild(waterParticleSystem4);
										 }
										gm.showerSound=false;
										rm.shower.setLooping(false);
										rm.shower.pause();
										leaf_1.setAlpha(0.0f);
										leaf_2.setAlpha(0.0f);
										leaf_3.setAlpha(0.0f);
										registerTouchArea(dryer);
										dryer.registerEntityModifier(util.zoomInOutModifier(0.5f));
										shower.setVisible(false);
										particleSystem0.setParticlesSpawnEnabled(false);
										particleSystem1.setParticlesSpawnEnabled(false);
										particleSystem2.setParticlesSpawnEnabled(false);
										particleSystem3.setParticlesSpawnEnabled(false);
										particleSystem4.setParticlesSpawnEnabled(false);
										particleSystem5.setParticlesSpawnEnabled(false);
										particleSystem6.setParticlesSpawnEnabled(false);
								}
								}});
						}
					}
					else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE&& !showerTouchUp)
					{
						// The pet stops taking foam as soon as the shower is dragged.
						unregisterTouchArea(pet);
						shower.clearEntityModifiers();
						eye_lids.setVisible(true);
						gm.showerSound=true;
						rm.shower.play();
						rm.shower.setLooping(true);
						if((foamAlpha>0.0f)&& (waterAlpha<1.0f))
						{
							// A drag removes the per-frame fade started by a press, so the two
							// never run together and progress then comes only from move events.
							if(isUpdateRegShower)
							{
								leaf_1.clearUpdateHandlers();
								isUpdateRegShower=false;
							}
							// The shower follows the finger only while foam remains and waterAlpha
							// is below 1.
							shower.setPosition(coordinates[0]-shower.getWidth()/2, coordinates[1]-shower.getHeight()/2);
							// The fade counts only when the point 80 px right of and below the
							// shower's top-left lies inside rect_1.
							if((shower.getX()+80>rect_1.getX()&& shower.getX()+80<rect_1.getX()+rect_1.getWidth())&&(shower.getY()+80>rect_1.getY()&& shower.getY()+80<rect_1.getY()+rect_1.getHeight()))
							{	
								Log.e("ON ACTION MOVE", ""+foamAlpha);
								leaf_1.setAlpha(foamAlpha);
								leaf_2.setAlpha(foamAlpha);
								leaf_3.setAlpha(foamAlpha);
								if(gm.FoamLargeMoveableSprite!=null)
								{
									for(int k=0;k<gm.FoamLargeMoveableSprite.size();k++)
									{
										gm.FoamLargeMoveableSprite.get(k).setAlpha(foamAlpha);
									}
								}
								// Alpha is applied before the step, so the sprites lag the counter
								// by 0.005.
								foamAlpha -=(0.005f);
								waterAlpha+=(0.005f);
								// The drag path ends at 0.005 rather than below 0, which from 1.0
								// takes about 199 qualifying moves.
								if (foamAlpha<=(0.005))
								{
									showerTouchUp=true;
									unregisterTouchArea(shower);
										if(gm.FoamLargeMoveableSprite!=null)
										{
											for(int k=0;k<gm.FoamLargeMoveableSprite.size();k++)
											{
												gm.FoamLargeMoveableSprite.get(k).setVisible(false);
											}
										}
										if(!waterParticleSystem1.hasParent())
										{
										 PetWashingScene.this.attachChild(waterParticleSystem1);
										}
										if(!waterParticleSystem2.hasParent())
										{
										PetWashingScene.this.attachChild(waterParticleSystem2);
										}
										if(!waterParticleSystem3.hasParent())
										{
										PetWashingScene.this.attachChild(waterParticleSystem3);
										}
										if(!waterParticleSystem4.hasParent())
										 {
										PetWashingScene.this.attachChild(waterParticleSystem4);
										 }
										gm.showerSound=false;
										rm.shower.setLooping(false);
										rm.shower.pause();
										leaf_1.setAlpha(0.0f);
										leaf_2.setAlpha(0.0f);
										leaf_3.setAlpha(0.0f);
									registerTouchArea(dryer);
									dryer.registerEntityModifier(util.zoomInOutModifier(0.5f));
									shower.setVisible(false);
									particleSystem0.setParticlesSpawnEnabled(false);
									particleSystem1.setParticlesSpawnEnabled(false);
									particleSystem2.setParticlesSpawnEnabled(false);
									particleSystem3.setParticlesSpawnEnabled(false);
									particleSystem4.setParticlesSpawnEnabled(false);
									particleSystem5.setParticlesSpawnEnabled(false);
									particleSystem6.setParticlesSpawnEnabled(false);
								}
							}	
						}
					}
					else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
					{
						leaf_1.clearUpdateHandlers();
						eye_lids.setVisible(false);
						gm.showerSound=false;
						rm.shower.pause();
						particleSystem0.setParticlesSpawnEnabled(false);
						particleSystem1.setParticlesSpawnEnabled(false);
						particleSystem2.setParticlesSpawnEnabled(false);
						particleSystem3.setParticlesSpawnEnabled(false);
						particleSystem4.setParticlesSpawnEnabled(false);
						particleSystem5.setParticlesSpawnEnabled(false);
						particleSystem6.setParticlesSpawnEnabled(false);
					}
				return true;
			}	
		};
		// The soap is the first tool: attaching it registers it and starts its pulse.
		soap = new Sprite(10,660,rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.SOAP_ID),rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached() {
				registerTouchArea(this);
				soap.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				soap.clearEntityModifiers();
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Unregistering on press makes the soap a one-time action, and the down binding
				// still delivers the matching UP.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					unregisterTouchArea(soap);
					eye_lids.setVisible(true);
				}
				// Release starts a timed sequence from t=0: the soap glides to (100,30) over 1.5
				// s, tilts to 60 degrees between 1.5 s and 2.0 s, drips shampoo from 2.0 s, and at
				// 7.0 s the soap step ends.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					eye_lids.setVisible(true);
					rm.soundButton.play();
					soap.registerEntityModifier(new MoveModifier(1.5f,soap.getX(), 100,soap.getY(), 30));
					registerUpdateHandler(new TimerHandler(1.5f,false,new ITimerCallback()
					{
						@Override
						public void onTimePassed(TimerHandler pTimerHandler)
						{
							soap.registerEntityModifier(new RotationModifier(0.5f,0,60));
						}
					}));
					registerUpdateHandler(new TimerHandler(2.0f,false, new ITimerCallback()
					{
						@Override
						public void onTimePassed(TimerHandler pTimerHandler)
						{
							soap.clearEntityModifiers();	
							rm.drop.setLooping(true);
							rm.drop.play();
							// The initializers are added when the drips start; the soap can
							// trigger this only once per load, so each initializer is added once.
							particleSystem.addParticleInitializer(expParticleInit);
							particleSystem.addParticleInitializer(velocityPartcleInit);
							PetWashingScene.this.attachChild(particleSystem);
							// After 5 s of dripping this shows the hand hint, removes the soap and
							// the drips, moves the shower to x 100 and lets the pet take foam.
							timerHandler=new TimerHandler(5.0f,false, new ITimerCallback()
							{
								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler)
								{
									eye_lids.setVisible(false);
									hand.setVisible(true);
									rm.drop.pause();
									PetWashingScene.this.detachChild(soap);
									shower.setX(100);
									registerTouchArea(pet);
									PetWashingScene.this.detachChild(particleSystem);
								}
							});
							PetWashingScene.this.registerUpdateHandler(timerHandler);
						}
					}));
				}
				return true;
			}	
		};
		  // The pet atlas persists across visits. It is made once at 1024×1024 and otherwise
		  // emptied before the newly selected pet's image is placed at (0,0), so that image must
		  // fit within 1024×1024.
		  if (rm.petTextureAtlas==null){
			  rm.petTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(),1024,1024,TextureOptions.BILINEAR);	
		   }
		  else{
			rm.petTextureAtlas.clearTextureAtlasSources();
		   }
		rm.pettextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.petTextureAtlas, rm.context.getAssets(),"gfx/PetSelection/" + gm.selectedPet + ".png", 0, 0);
		rm.petTextureAtlas.load();
		// The pet is registered as a touch area only by the soap timer, and it is unregistered
		// once the shower is used.
		pet = new Sprite(50,50,rm.pettextureRegion,rm.engine.getVertexBufferObjectManager())
		{
			@Override
			public void onAttached() {
				super.onAttached();
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{	
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{	
					eye_lids.setVisible(true);
					// Arms the 4 s shower timer on the first press only; later presses skip it.
					if(isTimerHandReg)
					{
						PetWashingScene.this.registerUpdateHandler(timerHandler2);
						isTimerHandReg=false;
					}
				}
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					eye_lids.setVisible(false);
				}
			// Dragging over the pet lays foam.
			if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE)
			{
				coordinates = this.convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
				eye_lids.setVisible(true);
				// The foam atlas is made and loaded once and then shared by every foam sprite.
				if (rm.FoamTextureAtlas == null) {
					rm.FoamTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(),328,324,TextureOptions.BILINEAR);
					rm.FoamTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.FoamTextureAtlas, rm.context.getAssets(),"gfx/FoamSelection/1.png", 0, 0);
					
					rm.FoamTextureAtlas.load();
				}
				coordinates = this.convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
				// Accepts only points inside rect_1 shrunk by a further 20 px at the right and
				// bottom; with the pet at (50,50) and 400 px wide, x must lie between 50 and 410.
				// The unary plus does not change the comparison.
				if ((coordinates[0]>rect_1.getX()&&(coordinates[0]<+(rect_1.getX()+rect_1.getWidth()-20))) &&	(coordinates[1] >rect_1.getY()&& coordinates[1]<(rect_1.getY()+rect_1.getHeight()-20)))
				{
					hand.setVisible(false);
					// foam only sticks to opaque pixels of the pet image
					if (android.graphics.Color.alpha(petBitmap.getPixel((int)pTouchAreaLocalX, (int)pTouchAreaLocalY)) != 0)
					{
					// Each accepted move event adds one foam sprite, offset by (-46,-51.5) from
					// the touch point. The counter is read before it is increased, so get returns
					// the sprite just added.
					gm.FoamLargeMoveableSprite.add(new Sprite(coordinates[0]+(-46),coordinates[1]+(-51.5f),rm.FoamTextureRegion,rm.engine.getVertexBufferObjectManager()));
					PetWashingScene.this.attachChild(gm.FoamLargeMoveableSprite.get(gm.FoamselectedMoveableItem));
					gm.FoamselectedMoveableItem=gm.FoamselectedMoveableItem+1;
					}
				}
			}
			return true;
			}
		};
		// One-shot 4 s timer, registered by the first press on the pet, that makes the shower
		// touchable and starts its pulse.
		timerHandler2=new TimerHandler(4.0f,false, new ITimerCallback()
		{
			@Override
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				registerTouchArea(shower);
				shower.registerEntityModifier(util.zoomInOutModifier(0.5f));
			}
		});
		// The back button registers itself on attach and returns to pet selection on release.
		backward = new Sprite(10,100,rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BACK_BTN_03_ID),rm.engine.getVertexBufferObjectManager())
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
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					rm.soundButton.play();
					// Pauses whichever per-animal track is playing before switching to the menu
					// music; the key handler below does the same.
					if(rm.lionGamePlayMusic.isPlaying()){rm.lionGamePlayMusic.pause();}
					if(rm.gorillaGamePlayMusic.isPlaying()){rm.gorillaGamePlayMusic.pause();}
					if(rm.girafGamePlayMusic.isPlaying()){rm.girafGamePlayMusic.pause();}
					if(rm.elephantGamePlayMusic.isPlaying()){rm.elephantGamePlayMusic.pause();}
					if(rm.bearGamePlayMusic.isPlaying()){rm.bearGamePlayMusic.pause();}
					gm.mainMenuSound=true;
					gm.inGameSound=false;
					rm.mainMenuBgMusic.play();
					rm.mainMenuBgMusic.setLooping(true);
					sm.showScene(PetSelectionScene.getInstance());
				}
				return true;
		    }
		};
		shelf = new Sprite(0,750,rm.mCommonResourcesTextureRegionLibrary.get(common_resources.SCROLL_SHELF_02_ID),rm.engine.getVertexBufferObjectManager());
		// The forward button is attached only when combing ends, and attaching it is what
		// registers it as a touch area.
		forward = new Sprite(385,100,rm.mCommonResourcesTextureRegionLibrary.get(common_resources.FORWARD_BTN_03_ID),rm.engine.getVertexBufferObjectManager()) 
		{
			@Override
			public void onAttached() 
			{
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
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				// Moves on to FeetCleaningScene on release only, so a drag that starts on the
				// button does not trigger it.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					rm.soundButton.play();
					sm.showScene(FeetCleaningScene.getInstance());
				}
				return true;
			}
		};
		// Transparent hit box over the pet, 20 px narrower than it, used by the shower drag test
		// and the foam test; it is built after pet so the pet's size is known.
		rect_1=new Rectangle(pet.getX(),pet.getY(),pet.getWidth()-20,pet.getHeight(),rm.engine.getVertexBufferObjectManager());
		rect_1.setColor(Color.TRANSPARENT);
		// Attach order sets draw order, with later children drawn above earlier ones, so the
		// tools, buttons and hand hint sit above the pet, the shelf and the hair overlay.
		attachChild(bgSprite);
		attachChild(pet);
		attachChild(shelf);
		shower.setFlippedHorizontal(true);
		eye_lids.setVisible(false);
		dried_hair.setAlpha(0.0f);
		attachChild(eye_lids);
		// The leaves go under pet so they move with it and their coordinates are relative to the
		// pet.
		pet.attachChild(leaf_1);
		pet.attachChild(leaf_2);
		pet.attachChild(leaf_3);
		attachChild(dried_hair);
		attachChild(soap);
		attachChild(shower);
		attachChild(dryer);
		attachChild(comb);
		attachChild(backward);
		attachChild(rect_1);
		attachChild(hand);
		// The hand loop starts now but stays hidden until the soap step shows it; the first foam
		// placed hides it again.
		moveHand();
		hand.setVisible(false);
	}
	@Override
	public void onShowScene() {
	}
	@Override
	public void onHideScene() {
	}
	@Override
	public void onUnloadScene() 
	{
		Log.d("unLoadSceneCalled","");
		// Stops each looping effect sound so none carries into the next scene.
		gm.combSound=false;
		rm.comb.setLooping(false);
		rm.comb.pause();
		gm.showerSound=false;
		rm.shower.setLooping(false);
		rm.shower.pause();
		gm.dropSound=false;
		rm.drop.setLooping(false);
		rm.drop.pause();
		gm.dryerSound=false;
		rm.dryersound.setLooping(false);
		rm.dryersound.pause();
		// The foam sprites are made transparent and detached one by one before the rest of the
		// scene.
		if(gm.FoamLargeMoveableSprite!=null)
		{
		for(int i=0;i<gm.FoamLargeMoveableSprite.size();i++)
		{
			gm.FoamLargeMoveableSprite.get(i).setAlpha(0);
			detachChild(gm.FoamLargeMoveableSprite.get(i));
			
		}
		}
		rm.unloadPetWashingSceneResources();
		// Detaching the children runs each tool's onDetached, which unregisters its touch area
		// and, for most tools, clears its modifiers.
		detachChildren();
		// Removes the timers held in fields so a pending one does not fire on the unloaded scene.
		unregisterUpdateHandler(timerHandler);
		unregisterUpdateHandler(timerHandler2);
		unregisterUpdateHandler(timerHandler3);
		unregisterUpdateHandler(timerHandler5);
	}
	@Override
	public Scene onLoadingScreenLoadAndShown() 
	{
		// No separate loading scene is supplied.
		return null;
	}
	@Override
	public void onLoadingScreenUnloadAndHidden() {
	}
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent)
	{	
		// The back key on press does the same as the back button; returning true consumes it, and
		// any other key returns false so it is passed on.
		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN)
		{
			rm.soundButton.play();
			if (rm.lionGamePlayMusic.isPlaying()){rm.lionGamePlayMusic.pause();}
			if (rm.gorillaGamePlayMusic.isPlaying()){rm.gorillaGamePlayMusic.pause();}
			if (rm.girafGamePlayMusic.isPlaying()){rm.girafGamePlayMusic.pause();}
			if (rm.elephantGamePlayMusic.isPlaying()){rm.elephantGamePlayMusic.pause();}
			if (rm.bearGamePlayMusic.isPlaying()){rm.bearGamePlayMusic.pause();}
			gm.mainMenuSound=true;
			gm.inGameSound=false;
			rm.mainMenuBgMusic.play();
			rm.mainMenuBgMusic.setLooping(true);
			sm.showScene(PetSelectionScene.getInstance());
			return true;
		}
		else
		{
			return false;
		}
	}
	private MoveXModifier left;
	private MoveXModifier right;
	SequenceEntityModifier seq;
    private LoopEntityModifier loop;
	/**
	 * Loops dried_hair between x 50 and 53, 0.15 s each way, until its modifiers are cleared; the
	 * fields hold only the latest call's modifiers.
	 */
	void shakehair()
	{
		left= new MoveXModifier(0.15f, 50, 53);
		right=new MoveXModifier(0.15f, 53,50);
		seq = new SequenceEntityModifier(left, right);
	    loop = new LoopEntityModifier(seq);
	    dried_hair.registerEntityModifier(loop);
	}
	private MoveXModifier leftHand;
	private MoveXModifier rightHand;
	SequenceEntityModifier seqHand;
    private LoopEntityModifier loopHand;
	/**
	 * Hint motion: the hand slides from x 150 to 220 and back every 1.4 s, looping until its
	 * modifiers are cleared.
	 */
	void moveHand()
	{
		leftHand= new MoveXModifier(0.7f, 150, 220);
		rightHand=new MoveXModifier(0.7f, 220,150);
		seqHand = new SequenceEntityModifier(leftHand, rightHand);
	    loopHand = new LoopEntityModifier(seqHand);
	    hand.registerEntityModifier(loopHand);
	}
	/**
	 * Gives each current foam sprite a 5 s fade from alpha 1 to 0.
	 */
	void alphafoam()
	{
		if(gm.FoamLargeMoveableSprite!=null)
		{
		for(int i=0;i<gm.FoamLargeMoveableSprite.size();i++)
		{
			gm.FoamLargeMoveableSprite.get(i).registerEntityModifier(new AlphaModifier(5,1,0));
		}
		}
	}
	/**
	 * Chooses the eye overlay by pet number: 1 to 4 map to their own regions, and any other value,
	 * 5 included, gets the bear region.
	 */
	private TextureRegion getEyelidsExpTextureRegion() 
	{
		TexturePackerTextureRegion textureRegionExp;
		if(gm.selectedPet==1)
		{
		textureRegionExp = rm.mCommonResourcesTextureRegionLibrary.get(common_resources.LION_EYE_03_03_ID);
		}
		else if(gm.selectedPet==2)
		{
		textureRegionExp = rm.mCommonResourcesTextureRegionLibrary.get(common_resources.GORILLA_EYE_03_03_ID);
		}
		else if(gm.selectedPet==3)
		{
		textureRegionExp = rm.mCommonResourcesTextureRegionLibrary.get(common_resources.GIRAFFE_EYE_03_03_ID);
		}
		else if(gm.selectedPet==4)
		{
		textureRegionExp = rm.mCommonResourcesTextureRegionLibrary.get(common_resources.ELEPHANT_EYE_03_03_ID);
		}
		else
		{
		textureRegionExp = rm.mCommonResourcesTextureRegionLibrary.get(common_resources.BEAR_EYE_03_03_ID);
		}
		return textureRegionExp;
	}
	/**
	 * Uses the same mapping as the eye lookup, for the hair overlay shown while drying; any number
	 * other than 1 to 4 gets the bear hair.
	 */
	private TextureRegion getDriedHairTextureRegion() 
	{
		TexturePackerTextureRegion textureRegionDriedHair;
		if(gm.selectedPet==1)
		{
		textureRegionDriedHair = rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.LION_HAIR_03_03_ID);
		}
		else if(gm.selectedPet==2)
		{
		textureRegionDriedHair = rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.GORILLA_HAIR_03_03_ID);
		}
		else if(gm.selectedPet==3)
		{
		textureRegionDriedHair= rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.GIRAFFE_HAIR_03_03_ID);
		}
		else if(gm.selectedPet==4)
		{
		textureRegionDriedHair = rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.ELEPHANT_HAIR_03_03_ID);
		}
		else
		{
		textureRegionDriedHair = rm.mPetWashingSceneTextureRegionLibrary.get(pet_washing_scene.BEAR_HAIR_03_03_ID);
		}
		return textureRegionDriedHair;
	}
}
