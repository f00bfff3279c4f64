package com.talvezo.wildzoowash.dressup.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's one preferences file, which holds the *_LOCKED flags of every item. init must run
 * first (MyApplication does it). Puts wait in one editor until commit writes them all.
 */
public class SharedPrefManager {

	private static final String PREFS_NAME = "wildzoowash_prefs";

	private static SharedPrefManager INSTANCE;

	public SharedPreferences mPrefReader;
	private SharedPreferences.Editor mPrefEditor;

	private SharedPrefManager(Context pContext){
		mPrefReader = pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		mPrefEditor = mPrefReader.edit();
	}

	public static void init(Context pContext){
		INSTANCE = new SharedPrefManager(pContext);
	}

	public static SharedPrefManager getSharedInstance(){
		return INSTANCE;
	}

	/**
	 * Not written until commit; getBoolean still reads the old value until then.
	 */
	public static void putBoolean(String pKey, boolean pValue){
		INSTANCE.mPrefEditor.putBoolean(pKey, pValue);
	}

	public static boolean getBoolean(String pKey, boolean pDefault){
		return INSTANCE.mPrefReader.getBoolean(pKey, pDefault);
	}

	public static void commit(){
		INSTANCE.mPrefEditor.commit();
	}

}
