/*
 * Three ids, 0 to 2, in declaration order; LOCK_ID here is 2.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface dialog
{
	public static final int CROSS_ID = 0;
	public static final int DIALOG_BG_ID = 1;
	public static final int LOCK_ID = 2;
}
