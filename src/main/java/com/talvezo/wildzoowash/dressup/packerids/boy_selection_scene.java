/*
 * Four ids, 0 to 3, in declaration order; LOCK_ID is 3 here but has other values elsewhere in this
 * package.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface boy_selection_scene
{
	public static final int BOY_1_02_ID = 0;
	public static final int BOY_2_03_ID = 1;
	public static final int BOY_3_03_ID = 2;
	public static final int LOCK_ID = 3;
}
