/*
 * Two ids, 0 and 1, with M_k_03_ID equal to k minus 1.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface beard
{
	public static final int M_1_03_ID = 0;
	public static final int M_2_03_ID = 1;
}
