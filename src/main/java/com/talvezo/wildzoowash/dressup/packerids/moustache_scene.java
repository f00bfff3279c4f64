/*
 * Seven ids, 0 to 6, with EYE_DEFAULT_03_ID at 4 just below EYEBROW_DEFAULT_03_ID at 5. Names
 * shared with the shaving set, such as BOY_SHIRT_02_ID, have different values there.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface moustache_scene
{
	public static final int BEARD_ID = 0;
	public static final int BOY_APPAREN_02_ID = 1;
	public static final int BOY_SHIRT_02_ID = 2;
	public static final int DEFAULT_LIPS_03_ID = 3;
	public static final int EYE_DEFAULT_03_ID = 4;
	public static final int EYEBROW_DEFAULT_03_ID = 5;
	public static final int MOUSTACHE_BTN_ID = 6;
}
