/*
 * Two ids: CLOSED_EYES_03_ID is 0 and OPEN_EYES_03_ID is 1.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface eyes
{
	public static final int CLOSED_EYES_03_ID = 0;
	public static final int OPEN_EYES_03_ID = 1;
}
