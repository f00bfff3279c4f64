/*
 * Five ids where ANIM_k_ID is k minus 1, from 0 for ANIM_1 to 4 for ANIM_5.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface hand_animation {

	public static final int ANIM_1_ID = 0;
	public static final int ANIM_2_ID = 1;
	public static final int ANIM_3_ID = 2;
	public static final int ANIM_4_ID = 3;
	public static final int ANIM_5_ID = 4;

}
