/*
 * Nine ids, 0 to 8, in declaration order with no gaps or repeats, so they can index an array of
 * length 9 directly.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface splash
{
	public static final int BOWUNLOCK_BTN_03_ID = 0;
	public static final int FBLIKE_BTN_03_ID = 1;
	public static final int FOAM_ID = 2;
	public static final int MAIN_BG_ID = 3;
	public static final int MONKEY_02_01_ID = 4;
	public static final int MOREFUN_BTN_03_ID = 5;
	public static final int PLAY_BTN_03_ID = 6;
	public static final int SPLASH_BG_ID = 7;
	public static final int STORE_BTN_03_ID = 8;
}
