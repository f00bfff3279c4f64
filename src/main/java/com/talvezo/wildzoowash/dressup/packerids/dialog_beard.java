/*
 * Fifteen ids, 0 to 14, ordered by the names as text. BEARD_1_ID is 0, BEARD_10_ID to BEARD_15_ID
 * are 1 to 6, and BEARD_2_ID to BEARD_9_ID are 7 to 14, so for item k from 2 to 9 the id is k plus
 * 5.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface dialog_beard
{
	public static final int BEARD_1_ID = 0;
	public static final int BEARD_10_ID = 1;
	public static final int BEARD_11_ID = 2;
	public static final int BEARD_12_ID = 3;
	public static final int BEARD_13_ID = 4;
	public static final int BEARD_14_ID = 5;
	public static final int BEARD_15_ID = 6;
	public static final int BEARD_2_ID = 7;
	public static final int BEARD_3_ID = 8;
	public static final int BEARD_4_ID = 9;
	public static final int BEARD_5_ID = 10;
	public static final int BEARD_6_ID = 11;
	public static final int BEARD_7_ID = 12;
	public static final int BEARD_8_ID = 13;
	public static final int BEARD_9_ID = 14;
}
