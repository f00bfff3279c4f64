/*
 * Assigns twenty distinct ids, 0 to 19, to the named items of one scene. The values do not follow
 * declaration order, so each must be read from its constant rather than from its place in the
 * list.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface beard_washing_scene 
{
	public static final int BEARD_DEFAULT_03_ID = 0;
	public static final int BOY_APPAREN_02_ID = 1;
	public static final int BOY_SHIRT_02_ID = 2;
	public static final int COMB_03_ID = 3;
	public static final int DEFAULT_LIPS_03_ID = 4;
	public static final int EXTRA_HAIR_03_ID = 5;
	/**
	 * The EYEBROW_ ids 8 to 10 are declared first but come after the EYE_ ids 6 and 7.
	 */
	public static final int EYEBROW_ASTONISHED_03_ID = 8;
	public static final int EYEBROW_DEFAULT_03_ID = 9;
	public static final int EYEBROW_WORRIED_03_ID = 10;
	public static final int EYE_ASTONISHED_03_ID = 6;
	public static final int EYE_DEFAULT_03_ID = 7;
	public static final int HAIR_DRYER_03_ID = 11;
	/**
	 * HAND_ID is 12 here, while other interfaces in this package give the same name other values,
	 * so references should name this interface.
	 */
	public static final int HAND_ID = 12;
	public static final int LIPS_ASTONISHED_03_ID = 13;
	public static final int SHAMPO_BOTTLE_03_ID = 14;
	public static final int SHAPOO_FOAM_03_ID = 15;
	public static final int SHOWER_03_ID = 16;
	public static final int SHOWER_DROP_03_ID = 17;
	public static final int TOWEL_03_ID = 18;
	public static final int WATERDROPS_03_ID = 19;
}
