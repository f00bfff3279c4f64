/*
 * Six ids, 0 to 5, in declaration order. None repeats, so they fit an array of length 6 indexed
 * directly.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface final_scene 
{
	public static final int CAPTURE_BTN_03_ID = 0;
	public static final int HOME_BTN_03_ID = 1;
	public static final int PERSONALISE_BTN_03_ID = 2;
	public static final int REFRESH_BTN_03_ID = 3;
	public static final int REPLAY_BTN_03_ID = 4;
	public static final int SHARE_BTN_03_ID = 5;
}
