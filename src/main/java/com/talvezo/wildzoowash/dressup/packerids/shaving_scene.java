/*
 * Numbers 27 ids, 0 to 26. Three B_ ids come first, then eight BEARD ids, then the boy, face and
 * tool items. Every value is distinct.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface shaving_scene 
{
	public static final int B_1_03_ID = 0;
	public static final int B_2_03_ID = 1;
	public static final int B_3_03_ID = 2;
	/**
	 * BEARDk_ID equals k plus 2, so BEARD1_ID is 3 and BEARD8_ID is 10.
	 */
	public static final int BEARD1_ID = 3;
	public static final int BEARD2_ID = 4;
	public static final int BEARD3_ID = 5;
	public static final int BEARD4_ID = 6;
	public static final int BEARD5_ID = 7;
	public static final int BEARD6_ID = 8;
	public static final int BEARD7_ID = 9;
	public static final int BEARD8_ID = 10;
	public static final int BOY_APPAREN_02_ID = 11;
	public static final int BOY_SHIRT_02_ID = 12;
	public static final int CUT_LEFT_03_ID = 13;
	public static final int CUT_RIGHT_03_ID = 14;
	public static final int DEFAULT_LIPS_03_ID = 15;
	/**
	 * The EYE_ ids 16 and 17 precede the EYEBROW_ ids 18 to 20, as in the other scene sets. The
	 * values themselves are larger here, though: EYE_DEFAULT_03_ID is 17 here but 7 in the beard
	 * washing set.
	 */
	public static final int EYE_ASTONISHED_03_ID = 16;
	public static final int EYE_DEFAULT_03_ID = 17;
	public static final int EYEBROW_ASTONISHED_03_ID = 18;
	public static final int EYEBROW_DEFAULT_03_ID = 19;
	public static final int EYEBROW_WORRIED_03_ID = 20;
	public static final int LIPS_ASTONISHED_03_ID = 21;
	public static final int POTASSIUM_03_ID = 22;
	public static final int RAZOR_NEW_ID = 23;
	public static final int SHAVING_BRUSH_03_ID = 24;
	public static final int STAIDBOX_03_ID = 25;
	public static final int TRIMMER_03_ID = 26;
}
