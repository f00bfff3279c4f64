/*
 * Three ids where STEAMk_03_ID is k minus 1.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface steam
{
	public static final int STEAM1_03_ID = 0;
	public static final int STEAM2_03_ID = 1;
	public static final int STEAM3_03_ID = 2;
}
