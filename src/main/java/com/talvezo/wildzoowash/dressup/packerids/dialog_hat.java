/*
 * Fifteen ids, 0 to 14: H1_ID is 0, and Hk_ID is k minus 9 for k from 10 to 15 or k plus 5 for k
 * from 2 to 9. For example, H4_ID is 9 and H13_ID is 4.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface dialog_hat
{
	public static final int H1_ID = 0;
	public static final int H10_ID = 1;
	public static final int H11_ID = 2;
	public static final int H12_ID = 3;
	public static final int H13_ID = 4;
	public static final int H14_ID = 5;
	public static final int H15_ID = 6;
	public static final int H2_ID = 7;
	public static final int H3_ID = 8;
	public static final int H4_ID = 9;
	public static final int H5_ID = 10;
	public static final int H6_ID = 11;
	public static final int H7_ID = 12;
	public static final int H8_ID = 13;
	public static final int H9_ID = 14;
}
