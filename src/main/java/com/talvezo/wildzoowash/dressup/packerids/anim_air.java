/*
 * Three ids, 0 to 2, where AIR_k_ID equals k minus 1.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface anim_air
{
	public static final int AIR_1_ID = 0;
	public static final int AIR_2_ID = 1;
	public static final int AIR_3_ID = 2;
}
