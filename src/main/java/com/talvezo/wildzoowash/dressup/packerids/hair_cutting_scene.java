/*
 * Numbers 32 ids, 0 to 31, in alphabetical order of the names. Each animal's EYE, SAD, SMILE and
 * SURPRISED ids form a run of four, and the tool and effect items fill the values between and
 * after those runs.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface hair_cutting_scene 
{
	public static final int BLADE_ID = 0;
	public static final int BUBBLE_ID = 1;
	/**
	 * Face runs start at 2 for BUNNY, 6 for CAT, 10 for DOG and 21 for PANDA. So BUNNY_SAD_ID is 3
	 * here but 1 in the coloring and hair curling sets.
	 */
	public static final int BUNNY_EYE_ID = 2;
	public static final int BUNNY_SAD_ID = 3;
	public static final int BUNNY_SMILE_ID = 4;
	public static final int BUNNY_SURPRISED_ID = 5;
	public static final int CAT_EYE_ID = 6;
	public static final int CAT_SAD_ID = 7;
	public static final int CAT_SMILE_ID = 8;
	public static final int CAT_SURPRISED_ID = 9;
	public static final int DOG_EYE_ID = 10;
	public static final int DOG_SAD_ID = 11;
	public static final int DOG_SMILE_ID = 12;
	public static final int DOG_SURPRISED_ID = 13;
	public static final int DOTTED_HAIR_ID = 14;
	public static final int HAIR_GROW_ID = 15;
	/**
	 * HAND_ID is 16 in this set, unlike its value in the washing sets.
	 */
	public static final int HAND_ID = 16;
	/**
	 * Each length has its COMB_HAIR id one below its STRAIGHT id: LONG at 17 and 18, MED at 19 and
	 * 20, SHORT at 28 and 29.
	 */
	public static final int LONG_COMB_HAIR_ID = 17;
	public static final int LONG_STRAIGHT_ID = 18;
	public static final int MED_COMB_HAIR_ID = 19;
	public static final int MED_STRAIGHT_ID = 20;
	public static final int PANDA_EYE_ID = 21;
	public static final int PANDA_SAD_ID = 22;
	public static final int PANDA_SMILE_ID = 23;
	public static final int PANDA_SURPRISED_ID = 24;
	public static final int PARTICLE_ID = 25;
	public static final int SEEZR_ID = 26;
	public static final int SHAMPO_DROP_03_ID = 27;
	public static final int SHORT_COMB_HAIR_ID = 28;
	public static final int SHORT_STRAIGHT_ID = 29;
	public static final int SHOWER_DROP_SMALL03_ID = 30;
	public static final int TRIMER_ID = 31;
}
