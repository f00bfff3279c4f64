/*
 * Same fifteen-slot layout as the other dialog id sets: COLOR_1_ID is 0, and COLOR_k_ID is k minus
 * 9 for k from 10 to 15 or k plus 5 for k from 2 to 9. For example, COLOR_9_ID is 14 and
 * COLOR_12_ID is 3.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface dialog_color 
{
	public static final int COLOR_1_ID = 0;
	public static final int COLOR_10_ID = 1;
	public static final int COLOR_11_ID = 2;
	public static final int COLOR_12_ID = 3;
	public static final int COLOR_13_ID = 4;
	public static final int COLOR_14_ID = 5;
	public static final int COLOR_15_ID = 6;
	public static final int COLOR_2_ID = 7;
	public static final int COLOR_3_ID = 8;
	public static final int COLOR_4_ID = 9;
	public static final int COLOR_5_ID = 10;
	public static final int COLOR_6_ID = 11;
	public static final int COLOR_7_ID = 12;
	public static final int COLOR_8_ID = 13;
	public static final int COLOR_9_ID = 14;
}
