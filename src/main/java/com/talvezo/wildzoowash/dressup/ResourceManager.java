/*
 * Central singleton that holds the game engine, Android context, camera size and vibrator, and
 * loads and releases the graphics and audio each screen needs. setup must run before any load
 * method, because every loader reads engine and context from the shared instance. Graphics come
 * from TexturePacker XML descriptions in asset folders under gfx/. Each load method parses a pack,
 * uploads its texture and publishes the pack with its region library, or a tiled animation built
 * by getTiled, in public fields that scenes read directly; the matching unload method frees the
 * texture and nulls the pack field. Audio is created once by loadMusicAndSounds from mfx/, and
 * pauseSounds and resumeSounds stop and restart the long-running tracks according to flags held by
 * GameManager.
 */
package com.talvezo.wildzoowash.dressup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.FrameLayout;

import com.talvezo.wildzoowash.dressup.inapp.IabHelper;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * One shared instance is reached through getInstance(). Most fields are public and are read and
 * written directly by other classes rather than through accessors, so a field's value depends on
 * which load or unload methods have run so far.
 */
public class ResourceManager {
	// ===========================================================
	// Fields
	// ===========================================================

	/**
	 * the instance of ResourceManager
	 */
	private static ResourceManager INSTANCE;

	/**
	 * the instance of Engine
	 */
	public Engine engine;
	/**
	 * the instance of Vibrator
	 */
	public Vibrator vibrator;
	/**
	 * the instance of GamePlayActivity
	 */
	public GamePlayActivity activity;
	/**
	 * the instance of Context
	 */
	public Context context;
	/**
	 * Short effects created on the engine's SoundManager by loadMusicAndSounds. A field stays null
	 * if its asset could not be created, and callers must check it before playing.
	 */
	public Sound soundButton, soundCleaner, soundPositive, shot,
			soundNegative, soundSelect, soundSuccess, soundNiceJobMale,
			soundAddonsClick, soundLionSelect, soundGorillaSelect,
			soundGirafSelect, soundElephantSelect, soundBearSelect;
	/**
	 * Tracks created through MusicFactory on the engine's MusicManager. The menu track and the
	 * five per-pet tracks are set to 0.75 volume; drop, shower and dryersound are among the tracks
	 * that pauseSounds and resumeSounds act on.
	 */
	public Music shower, drop, dryersound, lionGamePlayMusic,
			gorillaGamePlayMusic, girafGamePlayMusic, elephantGamePlayMusic,
			bearGamePlayMusic, mainMenuBgMusic;
	/**
	 * Tool and reaction tracks, also created as Music. Of this group only teeth_brush is paused
	 * and resumed by pauseSounds and resumeSounds; the others are left to whoever plays them.
	 */
	public Music comb, relieved, pain, shaving, razor, trimmer, shout,
			teeth_brush;
	/**
	 * Created in loadMusicAndSounds like the tracks above, but left at the default volume and not
	 * touched by pauseSounds or resumeSounds.
	 */
	public Music splash_sound;
	/**
	 * Common resources
	 */
	public BitmapTextureAtlas backgroundTextureAtlas, bowsNstickersTextureAtlas,
			FoamTextureAtlas, pinsTextureAtlas, petTextureAtlas, petFootTextureAtlas;
	public ITextureRegion backgroundTextureRegion, bowsNstickersTextureRegion, FoamTextureRegion,
			pinsTextureRegion, pettextureRegion, petFootTextureRegion;

	/**
	 * Accessories sceen resources
	 */
	public BitmapTextureAtlas shirtTextureAtlas, HatTextureAtlas, glassesTextureAtlas,
			 BeardTextureAtlas;
	public ITextureRegion shirtTextureRegion, HatTextureRegion, MoustacheTextureRegion,
			 glassesTextureRegion, BeardTextureRegion;
	
	/**
	 * Coloring Scene resources
	 */
	public BitmapTextureAtlas beardTextureAtlas_1, beardTextureAtlas_2, EyesTextureAtlas, HairTextureAtlas, HairTextureAtlas_1, HairTextureAtlas_2;
	public ITextureRegion beardTextureRegion_1, beardTextureRegion_2, EyesTextureRegion,
			HairTextureRegion_1, ColoredHairTextureRegion, ColoredHairTextureRegion_2, MoustacheTextureRegion_2;

	FrameLayout _adLayout;
	public float cameraWidth;
	public float cameraHeight;
	/**
	 * A single instance of Editor
	 */
	public SharedPreferences.Editor prefsEditor;
	boolean isFirstTime;
	final int RC_REQUEST = 10005;

	public IabHelper mHelper;
	int bucket = 0;
	public SharedPreferences facebookCounterPrefs;
	public int mainMenuAdCounter = 0;
	boolean splashLoaded = false;
	public boolean leadBoltAdd = false;
	// ===========================================================
	// Constructors
	// ===========================================================

	/**
	 * Constructor of Resource manager
	 */
	private ResourceManager() {
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	/**
	 * function to get the instance of ResourceManager
	 */
	public static ResourceManager getInstance() {
		// Lazy creation: the first caller builds the instance and later callers get the same
		// object, so all fields below are shared by every getInstance() result. No lock is taken
		// around the check.
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	/**
	 * Stores the engine, context, camera size, activity and vibrator.
	 */
	public void setup(final Engine pEngine, final Context pContext,
			final float pCameraWidth, final float pCameraHeight, GamePlayActivity pActivity, Vibrator vibrator) {
		// These writes go to the shared instance. When setup is called on that same instance, as
		// in getInstance().setup(...), they land on the same object as the vibrator assignment
		// below, which uses this.
		ResourceManager.getInstance().engine = pEngine;
		ResourceManager.getInstance().context = pContext;
		ResourceManager.getInstance().cameraWidth = pCameraWidth;
		ResourceManager.getInstance().cameraHeight = pCameraHeight;
		ResourceManager.getInstance().activity = pActivity;
		// Stored only for pauseSounds, which cancels vibration through it; a null here is
		// tolerated there because the cancel call is wrapped in a catch-all.
		this.vibrator = vibrator;
	}

	/**
	 * A pack field is non-null after a successful load until its unload method runs. A null means
	 * the pack was never loaded, was already unloaded, or failed to parse before assignment.
	 */
	public TexturePack splashNMenuTexture,dialogTexture, storeSceneTexture, starsAnimationTexture,CommonResourcesTexture, AccessoriesFirstSceneTexture,
			AccessoriesSecondSceneTexture;
	public TiledTextureRegion starsAnimationTextureRegion;
	/**
	 * Scenes look sprites up by ID in these libraries. The unload methods null the pack but leave
	 * these references set, so a scene must not read a library after calling its unload method.
	 */
	public TexturePackTextureRegionLibrary mSplashTexturePackTextureRegionLibrary, mAllDialogItemsRegionLibrary, mFinalDialogRegionLibrary,
			mDialogTextureRegionLibrary, mStoreSceneTextureRegionLibrary,
			mCommonResourcesTextureRegionLibrary, mAccessoriesFirstSceneTextureRegionLibrary,
			mAccessoriesSecondSceneTextureRegionLibrary, mEyeColorSceneTextureRegionLibrary,
			mPantsRegionLibrary, mRingSceneTextureRegionLibrary, mStickerSceneTextureRegionLibrary;
	/**
	 * Every public load or unload method below reaches its private worker through getInstance(),
	 * which is this same singleton, so the worker reads and writes the shared fields.
	 */
	public void loadStoreResources() {
		ResourceManager.getInstance().loadStoreTextures();	
	}
	
	/**
	 * Shared pattern for the texture loaders: build a TexturePackLoader bound to the engine's
	 * texture manager and an asset folder, parse the XML description in that folder, upload with
	 * loadTexture(), and only then read the region library from the pack. With engine or context
	 * unset, the first line throws a NullPointerException, which this catch does not cover.
	 */
	private void loadStoreTextures() {
		TexturePackLoader storeSceneTexturePackLoader;
		try {
			storeSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/StoreScene/");
			// A malformed description throws TexturePackParseException before storeSceneTexture is
			// assigned, so the field keeps whatever value it had before the call.
			storeSceneTexture = storeSceneTexturePackLoader.loadFromAsset(context.getAssets(), "store.xml");
			storeSceneTexture.loadTexture();
			mStoreSceneTextureRegionLibrary = storeSceneTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
		
	}
	public void unloadStoreResources() {
		ResourceManager.getInstance().unloadStoreTextures();
		
	}
	private void unloadStoreTextures() {
		// Unload pattern: the texture is released only when the pack exists and is on the GPU, so
		// a pack that is present but not uploaded keeps its field non-null. Nulling after the
		// unload makes a second call do nothing.
		if (storeSceneTexture != null && storeSceneTexture.getTexture().isLoadedToHardware()) {
			storeSceneTexture.getTexture().unload();
			storeSceneTexture = null;
		}
	}
	
	
	public TexturePack HatTexture, GlassesTexture, ShirtTexture, FinalDialogTexture, ColorTexture;
	public TexturePackTextureRegionLibrary mHatTextureRegionLibrary, mGlassesRegionLibrary, mShirtRegionLibrary,
			mColorRegionLibrary;
	/**
	 * Calls the worker directly instead of through getInstance(); on the singleton the effect is
	 * the same.
	 */
	public void loadHatResources() {
		loadHatTextures();	
	}
	
	private void loadHatTextures() {
		TexturePackLoader hatDialogTexturePackLoader;
		try {
			// All dialog packs share the gfx/Dialog/ folder and differ only in the XML file name,
			// so each pack has its own loader and its own pack field.
			hatDialogTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/");
			HatTexture = hatDialogTexturePackLoader.loadFromAsset(context.getAssets(), "dialog_hat.xml");
			HatTexture.loadTexture();
			mHatTextureRegionLibrary = HatTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
		
	}
	public void unloadHatResources() {
		unloadHatTextures();
		
	}
	private void unloadHatTextures() {
		if (HatTexture != null && HatTexture.getTexture().isLoadedToHardware()) {
			HatTexture.getTexture().unload();
			HatTexture = null;
		}
		
	}
	
	public void loadGlassesResources() {
		ResourceManager.getInstance().loadGlassesTextures();	
	}
	
	private void loadGlassesTextures() {
		TexturePackLoader glassesDialogTexturePackLoader;
		try {
			glassesDialogTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/");
			// Glasses, shirt, final-dialog and color dialogs follow the same steps as the hat
			// dialog, each writing its own pack and library field.
			GlassesTexture = glassesDialogTexturePackLoader.loadFromAsset(context.getAssets(), "dialog_glasses.xml");
			GlassesTexture.loadTexture();
			mGlassesRegionLibrary = GlassesTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
		
	}
	public void unloadGlassesResources() {
		ResourceManager.getInstance().unloadGlassesTextures();
		
	}
	private void unloadGlassesTextures() {
		// Releases only GlassesTexture; mGlassesRegionLibrary keeps pointing at the old regions,
		// whose texture is no longer on the GPU.
		if (GlassesTexture != null && GlassesTexture.getTexture().isLoadedToHardware()) {
			GlassesTexture.getTexture().unload();
			GlassesTexture = null;
		}
	}
	
	public void loadShirtResources() {
		ResourceManager.getInstance().loadShirtTextures();	
	}
	
	private void loadShirtTextures() {
		TexturePackLoader shirtDialogTexturePackLoader;
		try {
			shirtDialogTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/");
			// ShirtTexture and mShirtRegionLibrary are replaced on every call, so calling this
			// twice uploads a second texture and drops the reference to the first.
			ShirtTexture = shirtDialogTexturePackLoader.loadFromAsset(context.getAssets(), "dialog_shirt.xml");
			ShirtTexture.loadTexture();
			mShirtRegionLibrary = ShirtTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
		
	}
	
	public void loadFinalDialogResources() {
		ResourceManager.getInstance().loadFinalDialogTextures();	
	}
	
	private void loadFinalDialogTextures() {
		TexturePackLoader finalDialogTexturePackLoader;
		try {
			finalDialogTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/");
			// The final dialog reads final_dialog.xml into FinalDialogTexture, which is separate
			// from finalSceneTexture loaded by loadFinalSceneTextures.
			FinalDialogTexture = finalDialogTexturePackLoader.loadFromAsset(context.getAssets(), "final_dialog.xml");
			FinalDialogTexture.loadTexture();
			mFinalDialogRegionLibrary = FinalDialogTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
		
	}
	public void unloadFinalDialogResources() {
		ResourceManager.getInstance().unloadFinalDialogTextures();
		
	}
	private void unloadFinalDialogTextures() {
		if (FinalDialogTexture != null && FinalDialogTexture.getTexture().isLoadedToHardware()) {
			FinalDialogTexture.getTexture().unload();
			FinalDialogTexture = null;
		}
		
	}
	
	public void loadColorResources() {
		ResourceManager.getInstance().loadColorTextures();	
	}
	
	private void loadColorTextures() {
		TexturePackLoader colorDialogTexturePackLoader;
		try {
			colorDialogTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/");
			// dialog_color.xml fills ColorTexture and mColorRegionLibrary; unloadColorTextures
			// clears only the pack field.
			ColorTexture = colorDialogTexturePackLoader.loadFromAsset(context.getAssets(), "dialog_color.xml");
			ColorTexture.loadTexture();
			mColorRegionLibrary = ColorTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
		
	}
	public void unloadColorResources() {
		ResourceManager.getInstance().unloadColorTextures();
		
	}
	private void unloadColorTextures() {
		if (ColorTexture != null && ColorTexture.getTexture().isLoadedToHardware()) {
			ColorTexture.getTexture().unload();
			ColorTexture = null;
		}
	}
	/**
	 * This field and mAllDialogItemsRegionLibrary are written by both loadBeardTextures
	 * (dialog_beard.xml) and loadDialogTextures (all_dialog_items.xml). Whichever ran last owns
	 * them, and unloadBeardResources and unloadDialogResources both release that same pack.
	 */
	public TexturePack allDialogItemsTexture;
	public void loadBeardResources() {
		ResourceManager.getInstance().loadBeardTextures();	
	}
	
	private void loadBeardTextures() {
		TexturePackLoader beardDialogTexturePackLoader;
		try {
			beardDialogTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/");
			// The beard dialog's pack lands in allDialogItemsTexture, not in beardTexture, which
			// belongs to the main-menu animation loaded by loadSplashTextures.
			allDialogItemsTexture = beardDialogTexturePackLoader.loadFromAsset(context.getAssets(), "dialog_beard.xml");
			allDialogItemsTexture.loadTexture();
			mAllDialogItemsRegionLibrary = allDialogItemsTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	
	public void unloadBeardResources() {
		ResourceManager.getInstance().unloadBeardTextures();
	}
	private void unloadBeardTextures() {
		// This checks the same field as the second block of unloadDialogTextures. After one load,
		// calling both unload methods releases the pack once; the second call finds the field
		// null.
		if (allDialogItemsTexture != null && allDialogItemsTexture.getTexture().isLoadedToHardware()) {
			allDialogItemsTexture.getTexture().unload();
			allDialogItemsTexture = null;
		}
		
	}
	
	
	public void loadCommonResources() {
		ResourceManager.getInstance().loadCommonResourcesTextures();	
	}
	
	private void loadCommonResourcesTextures() {
		TexturePackLoader commonResourcesTexturePackLoader;
		try {
			// Common resources come from their own gfx/CommonResources/ folder and fill
			// CommonResourcesTexture and mCommonResourcesTextureRegionLibrary.
			commonResourcesTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/CommonResources/");
			CommonResourcesTexture = commonResourcesTexturePackLoader.loadFromAsset(context.getAssets(), "common_resources.xml");
			CommonResourcesTexture.loadTexture();
			mCommonResourcesTextureRegionLibrary = CommonResourcesTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}		
	}
	
	
	public void loadAccessoriesSceneResources() {
		ResourceManager.getInstance().loadAccessoriesSceneTextures();	
	}
	
	private void loadAccessoriesSceneTextures() {
		TexturePackLoader accessoriesSceneTexturePackLoader;
		try {
			// The first accessories pack reads accessories_scene.xml from gfx/AccessoriesScene/
			// into AccessoriesFirstSceneTexture.
			accessoriesSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/AccessoriesScene/");
			AccessoriesFirstSceneTexture = accessoriesSceneTexturePackLoader.loadFromAsset(context.getAssets(), "accessories_scene.xml");
			AccessoriesFirstSceneTexture.loadTexture();
			mAccessoriesFirstSceneTextureRegionLibrary = AccessoriesFirstSceneTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	
	public void unloadAccessoriesSceneResources() {
		ResourceManager.getInstance().unloadAccessoriesSceneTextures();
	}
	private void unloadAccessoriesSceneTextures() {
		// Releases only the first accessories pack; AccessoriesSecondSceneTexture is handled by
		// its own unload method.
		if (AccessoriesFirstSceneTexture != null && AccessoriesFirstSceneTexture.getTexture().isLoadedToHardware()) {
			AccessoriesFirstSceneTexture.getTexture().unload();
			AccessoriesFirstSceneTexture = null;
		}
		
	}
	
	public void loadAccessoriesSecondSceneResources() {
		ResourceManager.getInstance().loadAccessoriesSecondSceneTextures();
	}
	/**
	 * Reads the same accessories_scene.xml as loadAccessoriesSceneTextures, but into its own pack
	 * and library fields. Each pack is uploaded and released on its own, so unloading one leaves
	 * the other on the GPU.
	 */
	private void loadAccessoriesSecondSceneTextures() {
		TexturePackLoader accessoriesSceneTexturePackLoader;
		try {
			accessoriesSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/AccessoriesScene/");
			AccessoriesSecondSceneTexture = accessoriesSceneTexturePackLoader.loadFromAsset(context.getAssets(), "accessories_scene.xml");
			AccessoriesSecondSceneTexture.loadTexture();
			mAccessoriesSecondSceneTextureRegionLibrary = AccessoriesSecondSceneTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
		
	}
	public void unloadAccessoriesSecondSceneResources() {
		ResourceManager.getInstance().unloadAccessoriesSecondSceneTextures();
	}
	private void unloadAccessoriesSecondSceneTextures() {
		if (AccessoriesSecondSceneTexture != null && AccessoriesSecondSceneTexture.getTexture().isLoadedToHardware()) {
			AccessoriesSecondSceneTexture.getTexture().unload();
			AccessoriesSecondSceneTexture = null;
		}
		
	}

	public TexturePack ColoringSceneTexture, HandColorTexture;
	public TexturePackTextureRegionLibrary mColoringSceneTextureRegionLibrary;
	public TiledTextureRegion HandColorTextureRegion;
	public void loadColoringSceneResources() {
		ResourceManager.getInstance().loadColoringSceneTextures();
	}
	/**
	 * Both packs come from gfx/ColoringScene/ inside one try. If coloring_scene.xml fails to
	 * parse, hand_animation.xml is not attempted and HandColorTextureRegion keeps its previous
	 * value.
	 */
	private void loadColoringSceneTextures() {
		TexturePackLoader coloringSceneTexturePackLoader;
		try {
			coloringSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/ColoringScene/");
			ColoringSceneTexture = coloringSceneTexturePackLoader.loadFromAsset(context.getAssets(), "coloring_scene.xml");
			ColoringSceneTexture.loadTexture();
			mColoringSceneTextureRegionLibrary = ColoringSceneTexture.getTexturePackTextureRegionLibrary();
			
			TexturePackLoader handColorTexturePackLoader =  new TexturePackLoader(engine.getTextureManager(), "gfx/ColoringScene/");
			HandColorTexture = handColorTexturePackLoader.loadFromAsset(context.getAssets(), "hand_animation.xml");
			HandColorTexture.loadTexture();
			// getTiled turns every region of hand_animation.xml into one frame of an animated
			// TiledTextureRegion that draws from HandColorTexture's texture.
			HandColorTextureRegion = getTiled(HandColorTexture);
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	public void unloadColoringSceneResources() {
		ResourceManager.getInstance().unloadColoringSceneTextures();
	}
	/**
	 * Each pack is checked separately, so a missing or non-uploaded coloring pack does not stop
	 * the hand animation from being released.
	 */
	private void unloadColoringSceneTextures() {
		if (ColoringSceneTexture != null && ColoringSceneTexture.getTexture().isLoadedToHardware()) {
			ColoringSceneTexture.getTexture().unload();
			ColoringSceneTexture = null;
		}
		if (HandColorTexture != null && HandColorTexture.getTexture().isLoadedToHardware()) {
			HandColorTexture.getTexture().unload();
			HandColorTexture = null;
		}
		
	}
	
	public void loadTeethCleaningSceneResources() {
		ResourceManager.getInstance().loadTeethCleaningSceneTextures();	
		
	}
	
	

	public TexturePack TeethCleaningSceneTexture;
	public TexturePackTextureRegionLibrary mTeethCleaningSceneTextureRegionLibrary;
	
	private void loadTeethCleaningSceneTextures() {
		TexturePackLoader teethCleaningSceneTexturePackLoader;
		try {
			// Single-pack loader for the teeth cleaning scene, following the shared steps
			// described for loadStoreTextures.
			teethCleaningSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/TeethCleaningScene/");
			TeethCleaningSceneTexture = teethCleaningSceneTexturePackLoader.loadFromAsset(context.getAssets(), "teeth_cleaning_scene.xml");
			TeethCleaningSceneTexture.loadTexture();
			mTeethCleaningSceneTextureRegionLibrary = TeethCleaningSceneTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	public void unloadTeethCleaningSceneResources() {
		ResourceManager.getInstance().unloadTeethCleaningSceneTextures();
	}
	
	private void unloadTeethCleaningSceneTextures() {
		if (TeethCleaningSceneTexture != null && TeethCleaningSceneTexture.getTexture().isLoadedToHardware()) {
			TeethCleaningSceneTexture.getTexture().unload();
			TeethCleaningSceneTexture = null;
		}
		
	}
	
	
	public void loadPetSelectionSceneResources() {
		ResourceManager.getInstance().loadPetSelectionSceneTextures();	
		
	}
	
	

	public TexturePack PetSelectionSceneTexture;
	public TexturePackTextureRegionLibrary mPetSelectionSceneTextureRegionLibrary;
	
	private void loadPetSelectionSceneTextures() {
		TexturePackLoader petSelectionSceneTexturePackLoader;
		try {
			// Single-pack loader for the pet selection scene, from gfx/PetSelectionScene/.
			petSelectionSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/PetSelectionScene/");
			PetSelectionSceneTexture = petSelectionSceneTexturePackLoader.loadFromAsset(context.getAssets(), "pet_selection_scene.xml");
			PetSelectionSceneTexture.loadTexture();
			mPetSelectionSceneTextureRegionLibrary = PetSelectionSceneTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	public void unloadPetSelectionSceneResources() {
		ResourceManager.getInstance().unloadPetSelectionSceneTextures();
	}
	
	private void unloadPetSelectionSceneTextures() {
		if (PetSelectionSceneTexture != null && PetSelectionSceneTexture.getTexture().isLoadedToHardware()) {
			PetSelectionSceneTexture.getTexture().unload();
			PetSelectionSceneTexture = null;
		}
		
	}

	
	
	public void loadPetWashingSceneResources() {
		ResourceManager.getInstance().loadPetWashingSceneTextures();	
		
	}
	
	

	public TexturePack PetWashingSceneTexture, dryerTexture;
	public TiledTextureRegion dryerTextureRegion;
	public TexturePackTextureRegionLibrary mPetWashingSceneTextureRegionLibrary;
	
	/**
	 * The scene pack and the dryer animation load in sequence inside one try. A parse failure in
	 * pet_washing_scene.xml skips anim_air.xml, leaving dryerTexture and dryerTextureRegion
	 * unchanged.
	 */
	private void loadPetWashingSceneTextures() {
		TexturePackLoader petWashingSceneTexturePackLoader, dryerTexturePackLoader;
		try {
			petWashingSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/PetWashingScene/");
			PetWashingSceneTexture = petWashingSceneTexturePackLoader.loadFromAsset(context.getAssets(), "pet_washing_scene.xml");
			PetWashingSceneTexture.loadTexture();
			mPetWashingSceneTextureRegionLibrary = PetWashingSceneTexture.getTexturePackTextureRegionLibrary();
			
			dryerTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/PetWashingScene/");
			dryerTexture =  dryerTexturePackLoader.loadFromAsset(context.getAssets(), "anim_air.xml");
			dryerTexture.loadTexture();
			// dryerTextureRegion shares dryerTexture's texture, so it is only drawable until
			// unloadPetWashingSceneTextures releases that pack.
			dryerTextureRegion = getTiled(dryerTexture);
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	public void unloadPetWashingSceneResources() {
		ResourceManager.getInstance().unloadPetWashingSceneTextures();
	}
	
	private void unloadPetWashingSceneTextures() {
		if (PetWashingSceneTexture != null && PetWashingSceneTexture.getTexture().isLoadedToHardware()) {
			PetWashingSceneTexture.getTexture().unload();
			PetWashingSceneTexture = null;
		}
		// Released independently of the scene pack; dryerTextureRegion is not cleared and must not
		// be drawn after this.
		if (dryerTexture != null && dryerTexture.getTexture().isLoadedToHardware()) {
			dryerTexture.getTexture().unload();
			dryerTexture = null;
		}
		
	}
	
	public void loadFeetCleaningSceneResources() {
		ResourceManager.getInstance().loadFeetCleaningSceneTextures();	
		
	}
	
	

	public TexturePack FeetCleaningSceneTexture;
	public TexturePackTextureRegionLibrary mFeetCleaningSceneTextureRegionLibrary;
	
	/**
	 * Also loads the stars animation, whose pack field starsAnimationTexture is declared with the
	 * scene-wide packs near the top of the class. As with the other two-pack loaders, a failure on
	 * the first XML skips the second.
	 */
	private void loadFeetCleaningSceneTextures() {
		TexturePackLoader feetCleaningSceneTexturePackLoader, starsAnimationTexturePackLoader;
		try {
			feetCleaningSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/FeetCleaningScene/");
			FeetCleaningSceneTexture = feetCleaningSceneTexturePackLoader.loadFromAsset(context.getAssets(), "feet_cleaning_scene.xml");
			FeetCleaningSceneTexture.loadTexture();
			mFeetCleaningSceneTextureRegionLibrary = FeetCleaningSceneTexture.getTexturePackTextureRegionLibrary();
			
			starsAnimationTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/FeetCleaningScene/");
			starsAnimationTexture =  starsAnimationTexturePackLoader.loadFromAsset(context.getAssets(), "anim_stars.xml");
			starsAnimationTexture.loadTexture();
			// Frames of anim_stars.xml become tiles in region ID order, as built by getTiled.
			starsAnimationTextureRegion = getTiled(starsAnimationTexture);
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	public void unloadFeetCleaningSceneResources() {
		ResourceManager.getInstance().unloadFeetCleaningSceneTextures();
	}
	
	private void unloadFeetCleaningSceneTextures() {
		if (FeetCleaningSceneTexture != null && FeetCleaningSceneTexture.getTexture().isLoadedToHardware()) {
			FeetCleaningSceneTexture.getTexture().unload();
			FeetCleaningSceneTexture = null;
		}
		// The stars pack is released together with the feet cleaning pack, so any scene still
		// animating stars must be gone before this call.
		if (starsAnimationTexture != null && starsAnimationTexture.getTexture().isLoadedToHardware()) {
			starsAnimationTexture.getTexture().unload();
			starsAnimationTexture = null;
		}
		
	}
	
	
	
	
	public void loadFinalSceneResources() {
		ResourceManager.getInstance().loadFinalSceneTextures();	
		
	}
	
	

	public TexturePack finalSceneTexture;
	public TexturePackTextureRegionLibrary mFinalSceneTextureRegionLibrary;
	
	private void loadFinalSceneTextures() {
		TexturePackLoader finalSceneTexturePackLoader;
		try {
			// Single-pack loader for the final scene from gfx/FinalScene/, separate from the final
			// dialog pack.
			finalSceneTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/FinalScene/");
			finalSceneTexture = finalSceneTexturePackLoader.loadFromAsset(context.getAssets(), "final_scene.xml");
			finalSceneTexture.loadTexture();
			mFinalSceneTextureRegionLibrary = finalSceneTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	public void unloadFinalSceneResources() {
		ResourceManager.getInstance().unloadFinalSceneTextures();
	}
	
	private void unloadFinalSceneTextures() {
		if (finalSceneTexture != null && finalSceneTexture.getTexture().isLoadedToHardware()) {
			finalSceneTexture.getTexture().unload();
			finalSceneTexture = null;
		}
		
	}
	public void loadDialogResources() {
		ResourceManager.getInstance().loadDialogTextures();	
		
	}
	
	/**
	 * Loads the generic dialog pack and then all_dialog_items.xml. The second step overwrites
	 * allDialogItemsTexture and mAllDialogItemsRegionLibrary even if loadBeardTextures filled them
	 * earlier.
	 */
	private void loadDialogTextures() {
		TexturePackLoader dialogTexturePackLoader, allDialogItemsTexturePackLoader;
		try {
			dialogTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/");
			dialogTexture = dialogTexturePackLoader.loadFromAsset(context.getAssets(), "dialog.xml");
			dialogTexture.loadTexture();
			mDialogTextureRegionLibrary = dialogTexture.getTexturePackTextureRegionLibrary();
			
			allDialogItemsTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/");
			allDialogItemsTexture = allDialogItemsTexturePackLoader.loadFromAsset(context.getAssets(), "all_dialog_items.xml");
			allDialogItemsTexture.loadTexture();
			mAllDialogItemsRegionLibrary = allDialogItemsTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	public void unloadDialogResources() {
		ResourceManager.getInstance().unloadDialogTextures();
	}
	
	/**
	 * Releases both dialog packs. The second block also releases a beard-dialog pack if that was
	 * the last thing written to allDialogItemsTexture.
	 */
	private void unloadDialogTextures() {
		if (dialogTexture != null && dialogTexture.getTexture().isLoadedToHardware()) {
			dialogTexture.getTexture().unload();
			dialogTexture = null;
		}
		if (allDialogItemsTexture != null && allDialogItemsTexture.getTexture().isLoadedToHardware()) {
			allDialogItemsTexture.getTexture().unload();
			allDialogItemsTexture = null;
		}
		
	}
	
	
	public void loadSplashResources() {
		ResourceManager.getInstance().loadSplashTextures();	
		
	}
	public TexturePackTextureRegionLibrary mEyesTextureRegionLibrary;
	public TiledTextureRegion waterTextureRegion, waveTextureRegion, eyesTextureRegion;
	public TexturePack waterTexture, eyeTexture, EyesTexture, waveTexture, trainSteamTexture, beardTexture;
	public TiledTextureRegion trainSteamTextureRegion, beardTextureRegion;
	/**
	 * Four packs from gfx/MainMenu/ load in the order splash, steam, eyes, beard, inside one try.
	 * A parse failure stops the remaining ones, so for example a bad steam.xml leaves
	 * eyesTextureRegion and beardTextureRegion unset on a first run.
	 */
	private void loadSplashTextures() {
		TexturePackLoader splashTexturePackLoader, trainSteamTexturePackLoader, eyeTexturePackLoader, beardTexturePackLoader;
		try {
			splashTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/MainMenu/");
			splashNMenuTexture = splashTexturePackLoader.loadFromAsset(context.getAssets(), "splash.xml");
			splashNMenuTexture.loadTexture();
			mSplashTexturePackTextureRegionLibrary = splashNMenuTexture.getTexturePackTextureRegionLibrary();
			
			trainSteamTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/MainMenu/");
			trainSteamTexture = trainSteamTexturePackLoader.loadFromAsset(context.getAssets(), "steam.xml");
			trainSteamTexture.loadTexture();
			// The steam, eyes and beard packs are turned into tiled animations; only the splash
			// pack keeps a region library for lookup by ID.
			trainSteamTextureRegion = getTiled(trainSteamTexture);
			
			eyeTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/MainMenu/");
			eyeTexture = eyeTexturePackLoader.loadFromAsset(context.getAssets(), "eyes.xml");
			eyeTexture.loadTexture();
			eyesTextureRegion = getTiled(eyeTexture);
			
			beardTexturePackLoader = new TexturePackLoader(engine.getTextureManager(), "gfx/MainMenu/");
			beardTexture = beardTexturePackLoader.loadFromAsset(context.getAssets(), "beard.xml");
			beardTexture.loadTexture();
			beardTextureRegion = getTiled(beardTexture);
		} catch (TexturePackParseException e) {
			e.printStackTrace();
		}
	}
	public void unloadSplashResources() {
		ResourceManager.getInstance().unloadSplashTextures();
	}
	
	/**
	 * Builds an animation strip from a TexturePacker pack. The array is sized by the number of ID
	 * mappings and slot i gets the region whose ID is i, so frame order is ID order. For example,
	 * a pack listing 4 regions with IDs 0 to 3 yields 4 tiles, where tile 2 is region ID 2. IDs
	 * are expected to run from 0 without gaps.
	 */
	public TiledTextureRegion getTiled(TexturePack pTexturePack) {
		TexturePackTextureRegionLibrary packer = pTexturePack.getTexturePackTextureRegionLibrary();
		TexturePackerTextureRegion[] regions = new TexturePackerTextureRegion[packer.getIDMapping().size()];
		for (int i = 0; i < packer.getIDMapping().size(); i++) {
			regions[i] = packer.get(i);
		}
		// All tiles share the pack's texture, so the pack must stay loaded on the GPU for as long
		// as the tiled region is drawn.
		return new TiledTextureRegion(pTexturePack.getTexture(), regions);
	}

	/**
	 * Only splashNMenuTexture is released here; trainSteamTexture, eyeTexture and beardTexture and
	 * their tiled regions are left as they are.
	 */
	private void unloadSplashTextures() {
		if (splashNMenuTexture != null && splashNMenuTexture.getTexture().isLoadedToHardware()) {
			splashNMenuTexture.getTexture().unload();
			splashNMenuTexture = null;
		}
		
	}
	/**
	 * load the music & sound resources of the game
	 */
	public void loadMusicAndSoundResources() {
		ResourceManager.getInstance().loadMusicAndSounds();
		
	}

	/**
	 * load the music & sounds
	 */
	private void loadMusicAndSounds() {
		// Both factories resolve asset names relative to this base path, so every file name below
		// is looked up under mfx/ in the assets. The path is static on each factory and also
		// applies to later createFromAsset calls made elsewhere.
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");

		// Each asset is created only while its field is null. Repeat calls reuse tracks that
		// loaded and retry only the ones that failed before, since a failed create leaves the
		// field null. Both exception types are dropped without logging.
		if (mainMenuBgMusic == null) {
			try {
				mainMenuBgMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(), ResourceManager.getInstance().context, "main_bg.ogg");
				// Volume is set only after a successful create, because a thrown exception skips
				// the rest of the try; the other tracks keep the factory default.
				mainMenuBgMusic.setVolume(0.75f);
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (lionGamePlayMusic == null) {
			try {
				lionGamePlayMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "lion_game_play.ogg");
				lionGamePlayMusic.setVolume(0.75f);
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (gorillaGamePlayMusic == null) {
			try {
				gorillaGamePlayMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "gorilla_game_play.ogg");
				gorillaGamePlayMusic.setVolume(0.75f);
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (girafGamePlayMusic == null) {
			try {
				girafGamePlayMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "giraf_game_play.ogg");
				girafGamePlayMusic.setVolume(0.75f);
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (elephantGamePlayMusic == null) {
			try {
				elephantGamePlayMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "elephant_game_play.ogg");
				elephantGamePlayMusic.setVolume(0.75f);
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (bearGamePlayMusic == null) {
			try {
				bearGamePlayMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "bear_game_play.ogg");
				bearGamePlayMusic.setVolume(0.75f);
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		// Sound objects are created on the engine's SoundManager, not its MusicManager. None of
		// them is paused or resumed by pauseSounds or resumeSounds.
		if (soundButton == null) {
			try {
				soundButton = SoundFactory.createSoundFromAsset(
						ResourceManager.getInstance().engine.getSoundManager(),
						ResourceManager.getInstance().context, "click.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundLionSelect == null) {
			try {
				soundLionSelect = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),ResourceManager.getInstance().context, "loin_select.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundGorillaSelect == null) {
			try {
				soundGorillaSelect = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),ResourceManager.getInstance().context, "gorilla_select.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundGirafSelect == null) {
			try {
				soundGirafSelect = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),ResourceManager.getInstance().context, "giraf_select.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundElephantSelect == null) {
			try {
				soundElephantSelect = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),ResourceManager.getInstance().context, "ele_select.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundBearSelect == null) {
			try {
				soundBearSelect = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),ResourceManager.getInstance().context, "bear_select.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundCleaner == null) {
			try {
				soundCleaner = SoundFactory.createSoundFromAsset(
						ResourceManager.getInstance().engine.getSoundManager(),
						ResourceManager.getInstance().context, "cleaner.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (shot == null) {
			try {
				shot = SoundFactory.createSoundFromAsset(
						ResourceManager.getInstance().engine.getSoundManager(),
						ResourceManager.getInstance().context, "shot.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundPositive == null) {
			try {
				soundPositive = SoundFactory.createSoundFromAsset(
						ResourceManager.getInstance().engine.getSoundManager(),
						ResourceManager.getInstance().context, "positive.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundNegative == null) {
			try {
				soundNegative = SoundFactory.createSoundFromAsset(
						ResourceManager.getInstance().engine.getSoundManager(),
						ResourceManager.getInstance().context, "negative.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundSelect == null) {
			try {
				soundSelect = SoundFactory.createSoundFromAsset(
						ResourceManager.getInstance().engine.getSoundManager(),
						ResourceManager.getInstance().context, "select.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		if (soundSuccess == null) {
			try {
				soundSuccess = SoundFactory.createSoundFromAsset(
						ResourceManager.getInstance().engine.getSoundManager(),
						ResourceManager.getInstance().context,
						"completion_sound.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		// From here on, drop, dryersound, shower, teeth_brush and the tool and reaction tracks are
		// created as Music. That puts drop, dryersound, shower and teeth_brush within reach of
		// pauseSounds and resumeSounds.
		if (splash_sound == null) {
			try {
				splash_sound = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "splash_sound.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (drop == null) {
			try {
				drop = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "drop.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (dryersound == null) {
			try {
				dryersound = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "dryer.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (soundNiceJobMale == null) {
			try {
				soundNiceJobMale = SoundFactory.createSoundFromAsset(
						ResourceManager.getInstance().engine.getSoundManager(),
						ResourceManager.getInstance().context, "male_nice_job.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		
		// pain, relieved, comb, trimmer, razor, shaving and shout load like the tracks above, but
		// neither pauseSounds nor resumeSounds touches them.
		if (pain == null) {
			try {
				pain = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "pain.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (relieved == null) {
			try {
				relieved = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "relieved.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (comb == null) {
			try {
				comb = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "comb.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (shower == null) {
			try {
				shower = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "shower.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (trimmer == null) {
			try {
				trimmer = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "trimmer.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (razor == null) {
			try {
				razor = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "razor.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}

		if (shaving == null) {
			try {
				shaving = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "shaving.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (shout == null) {
			try {
				shout = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "shout.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		if (teeth_brush == null) {
			try {
				teeth_brush = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),ResourceManager.getInstance().context, "teeth_brush.ogg");
			} catch (final IllegalStateException e) {
			} catch (final IOException e) {
			}
		}
		
		
	}

		
	public void stopSounds() {
		
	}

	/**
	 * Pauses only tracks that are playing at this moment. resumeSounds later decides which tracks
	 * to restart from GameManager flags, not from which ones were paused here.
	 */
	public void pauseSounds() {
		// Each track is null-checked, as in resumeSounds, because loadMusicAndSounds may have left
		// it unloaded.
		if (mainMenuBgMusic != null && mainMenuBgMusic.isPlaying()) {
			mainMenuBgMusic.pause();
		}
		if (lionGamePlayMusic != null && lionGamePlayMusic.isPlaying()) {
			lionGamePlayMusic.pause();
		}
		if (gorillaGamePlayMusic != null && gorillaGamePlayMusic.isPlaying()) {
			gorillaGamePlayMusic.pause();
		}
		if (girafGamePlayMusic != null && girafGamePlayMusic.isPlaying()) {
			girafGamePlayMusic.pause();
		}
		if (elephantGamePlayMusic != null && elephantGamePlayMusic.isPlaying()) {
			elephantGamePlayMusic.pause();
		}
		if (bearGamePlayMusic != null && bearGamePlayMusic.isPlaying()) {
			bearGamePlayMusic.pause();
		}
		if (drop != null && drop.isPlaying()) {
			drop.pause();
		}
		if (teeth_brush != null && teeth_brush.isPlaying()) {
			teeth_brush.pause();
		}
		if (dryersound != null && dryersound.isPlaying()) {
			dryersound.pause();
		}
		if (shower != null && shower.isPlaying()) {
			shower.pause();
		}
		// vibrator is whatever setup received. Any exception from cancel(), including a
		// NullPointerException when it was never set, is swallowed so the pause always finishes.
		try {
			ResourceManager.getInstance().vibrator.cancel();
		} catch (Exception e) {
		}
	}

	/**
	 * Restarts tracks purely from GameManager flags and the selected pet, with each track
	 * null-checked because loadMusicAndSounds may have failed to create it.
	 */
	public void resumeSounds() {
		// The menu track plays whenever the mainMenuSound flag is set, independent of the in-game
		// track chosen below.
		if (GameManager.getInstance().mainMenuSound
				&& ResourceManager.getInstance().mainMenuBgMusic != null) {
			ResourceManager.getInstance().mainMenuBgMusic.play();
		}
		if (GameManager.getInstance().inGameSound) {
			// selectedPet picks the in-game track: 1 lion, 2 gorilla, 3 giraf, 4 elephant, 5 bear.
			// For example, with inGameSound true and selectedPet 3 only girafGamePlayMusic plays;
			// any other value, such as 0, plays no pet track.
			if (GameManager.getInstance().selectedPet == 1) {
				if(ResourceManager.getInstance().lionGamePlayMusic != null) {
					ResourceManager.getInstance().lionGamePlayMusic.play();
				}
			} else if (GameManager.getInstance().selectedPet == 2) {
				if(ResourceManager.getInstance().gorillaGamePlayMusic != null) {
					ResourceManager.getInstance().gorillaGamePlayMusic.play();
				}
			} else if (GameManager.getInstance().selectedPet == 3) {
				if(ResourceManager.getInstance().girafGamePlayMusic != null) {
					ResourceManager.getInstance().girafGamePlayMusic.play();
				}
			} else if (GameManager.getInstance().selectedPet == 4) {
				if(ResourceManager.getInstance().elephantGamePlayMusic != null) {
					ResourceManager.getInstance().elephantGamePlayMusic.play();
				}
			} else if (GameManager.getInstance().selectedPet == 5) {
				if(ResourceManager.getInstance().bearGamePlayMusic != null) {
					ResourceManager.getInstance().bearGamePlayMusic.play();
				}
			}
		}
		// Each effect flag from GameManager restarts its own track. Several can be set together,
		// and then all of them play at once.
		if (GameManager.getInstance().dropSound && ResourceManager.getInstance().drop != null) {
			ResourceManager.getInstance().drop.play();
		}
		if (GameManager.getInstance().showerSound && ResourceManager.getInstance().shower != null) {
			ResourceManager.getInstance().shower.play();
		}
		// The scissorSound flag is the one that controls teeth_brush; no other track in this
		// method depends on it.
		if (GameManager.getInstance().scissorSound && ResourceManager.getInstance().teeth_brush != null) {
			ResourceManager.getInstance().teeth_brush.play();
		}
		if (GameManager.getInstance().dryerSound && ResourceManager.getInstance().dryersound != null) {
			ResourceManager.getInstance().dryersound.play();
		}
	}

	
}
