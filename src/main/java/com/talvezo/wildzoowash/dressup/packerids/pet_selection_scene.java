/*
 * Five ids, 0 to 4, one per BTN constant in declaration order.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface pet_selection_scene
{
	public static final int BEAR_BTN_03_ID = 0;
	public static final int ELEPHANT_BTN_03_ID = 1;
	public static final int GIRAFFE_BTN_03_ID = 2;
	public static final int GORILLA_BTN_03_ID = 3;
	public static final int LION_BTN_03_ID = 4;
}
