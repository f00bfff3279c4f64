/*
 * Three ids, 0 to 2, in declaration order.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface feet_cleaning_scene
{
	public static final int DIRT_03_ID = 0;
	public static final int HANDWITHTOWEL_03_ID = 1;
	public static final int NAILCLEANER_03_ID = 2;
}
