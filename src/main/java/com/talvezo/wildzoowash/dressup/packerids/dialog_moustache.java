/*
 * Fifteen ids, 0 to 14: M1_ID is 0, M10_ID to M15_ID are 1 to 6, and M2_ID to M9_ID are 7 to 14,
 * as M6_ID = 11 shows. These are separate from the M_k_03 ids of the beard set.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface dialog_moustache
{
	public static final int M1_ID = 0;
	public static final int M10_ID = 1;
	public static final int M11_ID = 2;
	public static final int M12_ID = 3;
	public static final int M13_ID = 4;
	public static final int M14_ID = 5;
	public static final int M15_ID = 6;
	public static final int M2_ID = 7;
	public static final int M3_ID = 8;
	public static final int M4_ID = 9;
	public static final int M5_ID = 10;
	public static final int M6_ID = 11;
	public static final int M7_ID = 12;
	public static final int M8_ID = 13;
	public static final int M9_ID = 14;
}
