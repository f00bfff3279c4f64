/*
 * Numbers 28 ids, 0 to 27, in alphabetical order of the names. Each animal's four face ids are
 * consecutive, and each hair length has a base id followed by its CURL and STRAIGHT_HAIR ids.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface hair_curling_scene {

	/**
	 * Face blocks start at 0 for BUNNY, 4 for CAT, 10 for DOG and 21 for PANDA. So PANDA_SMILE_ID
	 * is 21 + 2 = 23 here, while the coloring scene set gives it 20.
	 */
	public static final int BUNNY_EYE_ID = 0;
	public static final int BUNNY_SAD_ID = 1;
	public static final int BUNNY_SMILE_ID = 2;
	public static final int BUNNY_SURPRISED_ID = 3;
	public static final int CAT_EYE_ID = 4;
	public static final int CAT_SAD_ID = 5;
	public static final int CAT_SMILE_ID = 6;
	public static final int CAT_SURPRISED_ID = 7;
	public static final int COMB_HAIRSTYLE_ID = 8;
	public static final int CURLR_ID = 9;
	public static final int DOG_EYE_ID = 10;
	public static final int DOG_SAD_ID = 11;
	public static final int DOG_SMILE_ID = 12;
	public static final int DOG_SURPRISED_ID = 13;
	public static final int IRON_ID = 14;
	/**
	 * LONG_ID 15 is directly followed by LONG_CURL_ID 16 and LONG_STRAIGHT_HAIR_ID 17; MED and
	 * SHORT repeat this pattern from 18 and from 25.
	 */
	public static final int LONG_ID = 15;
	public static final int LONG_CURL_ID = 16;
	public static final int LONG_STRAIGHT_HAIR_ID = 17;
	public static final int MED_ID = 18;
	public static final int MED_CURL_ID = 19;
	public static final int MED_STRAIGHT_HAIR_ID = 20;
	public static final int PANDA_EYE_ID = 21;
	public static final int PANDA_SAD_ID = 22;
	public static final int PANDA_SMILE_ID = 23;
	public static final int PANDA_SURPRISED_ID = 24;
	public static final int SHORT_ID = 25;
	public static final int SHORT_CURL_ID = 26;
	public static final int SHORT_STRAIGHT_HAIR_ID = 27;

}
