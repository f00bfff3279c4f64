/*
 * Twelve ids, 0 to 11. As constant expressions on an interface, they are inlined into the classes
 * that use them, so a changed value reaches those classes only once they are recompiled.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface common_resources {

	public static final int BACK_BTN_03_ID = 0;
	public static final int BEAR_EYE_03_03_ID = 1;
	public static final int BG_DEFAULT_ID = 2;
	public static final int BG_PET_SELECT_ID = 3;
	public static final int ELEPHANT_EYE_03_03_ID = 4;
	public static final int FORWARD_BTN_03_ID = 5;
	public static final int GIRAFFE_EYE_03_03_ID = 6;
	public static final int GORILLA_EYE_03_03_ID = 7;
	public static final int LION_EYE_03_03_ID = 8;
	/**
	 * LOCK_ID is 9 here, 3 in the boy selection set and 2 in the dialog set. A class implementing
	 * two of these interfaces cannot use LOCK_ID unqualified, because Java rejects that as an
	 * ambiguous reference.
	 */
	public static final int LOCK_ID = 9;
	public static final int SCROLL_SHELF_02_ID = 10;
	public static final int TEETH_DIRT_03_ID = 11;

}
