/*
 * Fifteen ids, 0 to 14: S1_ID is 0, S10_ID to S15_ID are 1 to 6, and Sk_ID for k from 2 to 9 is k
 * plus 5, so S8_ID is 13.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface dialog_shirt
{
	public static final int S1_ID = 0;
	public static final int S10_ID = 1;
	public static final int S11_ID = 2;
	public static final int S12_ID = 3;
	public static final int S13_ID = 4;
	public static final int S14_ID = 5;
	public static final int S15_ID = 6;
	public static final int S2_ID = 7;
	public static final int S3_ID = 8;
	public static final int S4_ID = 9;
	public static final int S5_ID = 10;
	public static final int S6_ID = 11;
	public static final int S7_ID = 12;
	public static final int S8_ID = 13;
	public static final int S9_ID = 14;
}
