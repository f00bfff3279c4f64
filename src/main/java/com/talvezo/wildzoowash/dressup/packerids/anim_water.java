/*
 * Six ids where W_k_02_ID is k minus 1, giving 0 for W_1 up to 5 for W_6.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface anim_water
{
	public static final int W_1_02_ID = 0;
	public static final int W_2_02_ID = 1;
	public static final int W_3_02_ID = 2;
	public static final int W_4_02_ID = 3;
	public static final int W_5_02_ID = 4;
	public static final int W_6_02_ID = 5;
}
