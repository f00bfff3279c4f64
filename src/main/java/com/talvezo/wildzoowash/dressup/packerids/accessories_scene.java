/*
 * Declares four distinct int ids, numbered 0 to 3 in the same order as the constants are listed.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface accessories_scene
{
	public static final int BG_BTN_03_ID = 0;
	public static final int GLASSES_BTN_03_ID = 1;
	public static final int HAT_BTN_03_ID = 2;
	public static final int TIE_BTNIPHONE_03_ID = 3;
}
