/*
 * Fifteen ids, 0 to 14, with G1 at 0, G10 to G15 at 1 to 6 and G2 to G9 at 7 to 14.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface dialog_glasses
{
	/**
	 * The list starts with G11_ID at 2; the lowest values, G1_ID at 0 and G10_ID at 1, are
	 * declared further down.
	 */
	public static final int G11_ID = 2;
	public static final int G12_ID = 3;
	public static final int G13_ID = 4;
	public static final int G14_ID = 5;
	public static final int G15_ID = 6;
	public static final int G1_ID = 0;
	public static final int G10_ID = 1;
	public static final int G2_ID = 7;
	public static final int G3_ID = 8;
	public static final int G4_ID = 9;
	public static final int G5_ID = 10;
	public static final int G6_ID = 11;
	public static final int G7_ID = 12;
	public static final int G8_ID = 13;
	public static final int G9_ID = 14;
}
