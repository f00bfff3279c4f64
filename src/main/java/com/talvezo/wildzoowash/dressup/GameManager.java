/*
 * Holds shared game state in one instance made on first use: chosen items, offsets, dialog and
 * sound flags, and the lists of moveable decorations. Other classes read and write these fields
 * directly, as FinalDialogScene does with facebookSharingPromo and isLayerOpen. Two reset methods
 * put parts of this state back to start values. There are also helpers that tint a shape from a
 * fixed palette and request ads for a placement.
 */
package com.talvezo.wildzoowash.dressup;

import android.util.Log;

import com.tls.dynamicads.TenlogixAds;

import java.util.ArrayList;

import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.Sprite;

public class GameManager {
	
	private static GameManager INSTANCE;
	public boolean isFirstTimeShoe = false;
 	boolean isPersonalizeEnable = false;
 	boolean touchup = true;
	boolean touchup_1 = true;
	int beardColorValue = 0;
	int HairColorValue = 0;
	public String hatImageImg;
	public String shoeStyleImg;
	public boolean isStoreOpen = false;
	public boolean isLayerOpen = false;	
	public boolean isFirstTime = false;
	public boolean glassesDialog = false;
	public boolean CurlingHair = false;
	public boolean StraightHair = false;
	
	/**
	 * This count is placed into the promo text of the final sharing dialog.
	 */
	public int facebookSharingPromo = 5;
	
	public boolean moustacheDialog = false;
	public boolean hatDialog = false;
	public boolean blushonDialog = false;		
	public boolean PantsDialog = false;
	public boolean ShirtDialog = false;
	public boolean edgeArtDialog = false;
	public boolean BeardDialog = false;
	public boolean FishDialog = false;
	public boolean WandDialog = false;
	public boolean shoeDialog = false;
	public boolean leadBoltAdd = false;
	
	public boolean mainMenuSound = false;
	public boolean dropSound = false;
	public boolean dryerSound = false; 
	public boolean shavingSound = false;
	public boolean showerSound = false;
	public boolean combSound = false;
	public boolean razorSound = false;
	public boolean scissorSound = false;
	public boolean inGameSound = false;
	
	public boolean isDialogOpen = false;
	public boolean dialogclose = false;
	
	
	public boolean isBlusonDialogchk = false;
	
	int countFlower = 0;
	public int counthairband = 0;  
 	
	public int selectedHat = 1 ;	
	public int selectedGlasses = 1;
	public int selectedBeard = 1;
	public int selectedColor = 1;
	public int selectedPet = 1;
	public int selectedBackground = 0;
	public int selectedLength = 1;
	public float hatXaxis = 0;
	public float hatYaxis = 0;
	
	public float glassesXaxis = 0;
	public float glassesYaxis = 0;
	
	
	int lineColorValue = 0;
	public int adbizCounter = 0;
	
	public int PinIndex;
	public int selectedPins = 0;
	ArrayList<Sprite> FoamLargeMoveableSprite,largePinSprite;
	public ArrayList<Integer> largePin;
	
	public int selectedStickers = 1;
	
	public ArrayList<Integer> iLargeMoveableItems = new ArrayList<Integer>(); // list of Logos, patches that
	// used to store all the Logos, patches that
 	// user has added to shirt, pants, shoes
	ArrayList<Sprite> sLargeMoveableSprite = new ArrayList<Sprite>(); 
	public int selectedMoveableItem = 0; // current selected Logos, patches.
 	public int FoamselectedMoveableItem = 0; // current selected Patches
 	
 	/**
 	 * The instance is created on the first call, and every later call returns that same object.
 	 */
 	public static GameManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new GameManager();
		return INSTANCE;
	}
	
	
	/**
	 * Sets hat, pet, beard and pin selections to 1. Glasses, colour, background and the other
	 * fields keep their current values.
	 */
	public void resetGame() {
		selectedHat = 1;		
	 	selectedPet  = 1;
		selectedBeard = 1;	
		selectedPins = 1;
	   selectedPet = 1;
	
	}
	
	/**
	 * Empties both decoration lists and sets both selection indexes back to 0.
	 */
	public void resetAccessories() {
		sLargeMoveableSprite.clear();
		iLargeMoveableItems.clear();
		selectedMoveableItem = 0;
		FoamselectedMoveableItem = 0;
	 
	}
	
	/**
	 * Maps palette indexes 0 to 15 to RGB values in the range 0 to 255. Any other number leaves
	 * the shape's colour as it was.
	 */
	public void setSpriteColor(Shape sprite, int colorNum)
	{
		if (colorNum == 0) {
		    //Hair
			changeSpriteColor(sprite, 40,23,11);
	} else if (colorNum ==1) {
		//Pink
		changeSpriteColor(sprite, 255,182,200);
	} else if (colorNum == 2) {
		//Blue
		  changeSpriteColor(sprite, 0,52,104);
	} else if (colorNum == 3) {
		//Teal
		  changeSpriteColor(sprite, 1,111,78);
	} else if (colorNum == 4) {
		//Gold 
		  changeSpriteColor(sprite, 159,131,5);
	} else if (colorNum == 5) {
		//Brown
		  changeSpriteColor(sprite, 79,36,0);
	} else if (colorNum == 6) {
		//Light Purple
		  changeSpriteColor(sprite,209,133,248);
	} else if (colorNum == 7) {
		//Dark Red
		  changeSpriteColor(sprite, 102,0,27);
	} else if (colorNum == 8) {
		//Yellow
		  changeSpriteColor(sprite, 255,247,141);
	} else if (colorNum == 9) {
		//Green
		  changeSpriteColor(sprite, 23,98,0);
	} else if (colorNum == 10) {
		//Blue
		  changeSpriteColor(sprite, 2,187,187);
	} else if (colorNum == 11) {
		//Brown
		  changeSpriteColor(sprite, 159,99,4);
	} else if (colorNum == 12) {
		//Orange
		  changeSpriteColor(sprite, 255,133,0);
	} else if (colorNum == 13) {
		//Yellow
		  changeSpriteColor(sprite, 255,211,0);
	} else if (colorNum == 14) {
		//Purple
		  changeSpriteColor(sprite, 106,3,117);
	} else if (colorNum == 15) {
		//Black
		   changeSpriteColor(sprite, 0,0,0);
	}
	}
	
	public void changeSpriteColor(Shape s, float r, float g, float b)
	{
		        // convert 0-255 components to 0-1
		        float RValue = r / 255;
		        // Because r, g and b are floats, each division is done in floating point. For
		        // example, orange (255,133,0) becomes 1.0, about 0.522 and 0.0.
		        float GValue = g / 255;
		        float BValue = b / 255;
		       
		        s.setColor(RValue,GValue,BValue);
		        // The current colour is written into the log tag.
		        Log.d("Sprite color"+s.getColor(), "Nail Color");
       }
	
	
	
	/**
	 * Asks the ad library for three formats for the same placement: an interstitial, a dialog ad
	 * and an offer. Each request uses the activity from ResourceManager, so that activity must
	 * already be set.
	 */
	public void callAds(String placement){
		Log.e("AngelFairyDressup","Ads called !");
		TenlogixAds.getInterestitial(placement, ResourceManager.getInstance().activity);
		TenlogixAds.getDialogAd(placement, ResourceManager.getInstance().activity);
		TenlogixAds.getOffer(placement, ResourceManager.getInstance().activity);
	}
	
}
