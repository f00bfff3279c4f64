/*
 * Fourteen ids, 0 to 13: a MOUTH id for each animal, TEETHWHT and TEETHYLW ids for every animal
 * except the bear, and TOOTHBRUSH last at 13.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface teeth_cleaning_scene 
{

	public static final int BEAR_MOUTH_03_ID = 0;
	public static final int ELEPHANT_MOUTH_03_ID = 1;
	public static final int ELEPHANT_TEETHWHT_03_ID = 2;
	public static final int ELEPHANT_TEETHYLW_03_ID = 3;
	public static final int GIRAFFE_MOUTH_03_ID = 4;
	/**
	 * The giraffe pair runs YLW at 5, then GIRFFE_TEETHWHT_03_ID at 6. This reverses the elephant,
	 * gorilla and lion pairs, where WHT is one below YLW, so one id cannot be derived from the
	 * other by a fixed offset.
	 */
	public static final int GIRAFFE_TEETHYLW_03_ID = 5;
	public static final int GIRFFE_TEETHWHT_03_ID = 6;
	public static final int GORILLA_MOUTH_03_ID = 7;
	public static final int GORILLA_TEETHWHT_03_ID = 8;
	public static final int GORILLA_TEETHYLW_03_ID = 9;
	public static final int LION_MOUTH_03_ID = 10;
	public static final int LION_TEETHWHT_03_ID = 11;
	public static final int LION_TEETHYLW_03_ID = 12;
	public static final int TOOTHBRUSH_03_ID = 13;

}
