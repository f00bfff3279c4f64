/*
 * Seven ids, 0 to 6, in declaration order. Every value is distinct, so all of them can serve
 * together as case labels in one switch.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface final_dialog {

	public static final int CROSS_BTN_15_ID = 0;
	public static final int DIALOGUE_03_ID = 1;
	public static final int GLS_BTN_ID = 2;
	public static final int HAT_BTN_ID = 3;
	public static final int PIN_BTN_ID = 4;
	public static final int SHARE_BTN_22_ID = 5;
	public static final int STICKER_BTN_ID = 6;
	
}
