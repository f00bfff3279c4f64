/*
 * Fourteen ids, 0 to 13, not in declaration order: DRY_LEAF_03_ID is 2 and DRYER_ID is 3, while
 * SHOWER_ID is 10 and SHOWER_DROP_SMALL03_ID is 11.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface pet_washing_scene 
{
	public static final int BEAR_HAIR_03_03_ID = 0;
	public static final int COMB_ID = 1;
	public static final int DRYER_ID = 3;
	public static final int DRY_LEAF_03_ID = 2;
	public static final int ELEPHANT_HAIR_03_03_ID = 4;
	public static final int GIRAFFE_HAIR_03_03_ID = 5;
	public static final int GORILLA_HAIR_03_03_ID = 6;
	/**
	 * HAND_ID is 7 in this set, not the 12 or 16 used under the same name in other sets.
	 */
	public static final int HAND_ID = 7;
	public static final int LION_HAIR_03_03_ID = 8;
	public static final int SHAMPO_DROP_03_ID = 9;
	public static final int SHOWER_DROP_SMALL03_ID = 11;
	public static final int SHOWER_ID = 10;
	public static final int SOAP_ID = 12;
	public static final int STICK_03_ID = 13;
}
