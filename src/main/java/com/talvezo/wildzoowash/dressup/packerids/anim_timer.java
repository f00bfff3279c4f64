/*
 * Seven ids in which TIMER_k_03_ID equals k for k from 0 to 6, so a digit in that range is its own
 * id and any other value has no constant.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface anim_timer
{
	public static final int TIMER_0_03_ID = 0;
	public static final int TIMER_1_03_ID = 1;
	public static final int TIMER_2_03_ID = 2;
	public static final int TIMER_3_03_ID = 3;
	public static final int TIMER_4_03_ID = 4;
	public static final int TIMER_5_03_ID = 5;
	public static final int TIMER_6_03_ID = 6;
}
