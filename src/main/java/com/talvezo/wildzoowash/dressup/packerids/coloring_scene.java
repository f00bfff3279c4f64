/*
 * Numbers 24 ids from 0 to 23 in alphabetical order of the names. Each animal's four face ids
 * (EYE, SAD, SMILE, SURPRISED) are consecutive, but the animal blocks are not evenly spaced.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface coloring_scene {

	/**
	 * Animal blocks start at 0 for BUNNY, 4 for CAT, 10 for DOG and 18 for PANDA, and adding 0 to
	 * 3 picks the face. For example, DOG_SMILE_ID is 10 + 2 = 12.
	 */
	public static final int BUNNY_EYE_ID = 0;
	public static final int BUNNY_SAD_ID = 1;
	public static final int BUNNY_SMILE_ID = 2;
	public static final int BUNNY_SURPRISED_ID = 3;
	public static final int CAT_EYE_ID = 4;
	public static final int CAT_SAD_ID = 5;
	public static final int CAT_SMILE_ID = 6;
	public static final int CAT_SURPRISED_ID = 7;
	public static final int COLOR_BTN_ID = 8;
	public static final int COMB_HAIRSTYLE_ID = 9;
	public static final int DOG_EYE_ID = 10;
	public static final int DOG_SAD_ID = 11;
	public static final int DOG_SMILE_ID = 12;
	public static final int DOG_SURPRISED_ID = 13;
	/**
	 * Each hair length has a CURL id directly below its STRAIGHT id: 14 and 15, 16 and 17, then 22
	 * and 23.
	 */
	public static final int LONG_CURL_ID = 14;
	public static final int LONG_STRAIGHT_ID = 15;
	public static final int MED_CURL_ID = 16;
	public static final int MED_STRAIGHT_ID = 17;
	public static final int PANDA_EYE_ID = 18;
	public static final int PANDA_SAD_ID = 19;
	public static final int PANDA_SMILE_ID = 20;
	public static final int PANDA_SURPRISED_ID = 21;
	public static final int SHORT_CURL_ID = 22;
	public static final int SHORT_STRAIGHT_ID = 23;

}
