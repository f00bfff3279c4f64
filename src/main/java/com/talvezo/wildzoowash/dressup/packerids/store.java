/*
 * Eight ids, 0 to 7. BUY_GLASSES_03_ID holds 0 and BUY_BG_ID holds 1, so the listed order does not
 * give the values.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface store
{
	public static final int BUY_BG_ID = 1;
	public static final int BUY_GLASSES_03_ID = 0;
	public static final int BUY_HAT_03_ID = 2;
	public static final int BUYALL_03_ID = 3;
	public static final int BUYANIMAL_03_ID = 4;
	public static final int BUYBOWS_03_ID = 5;
	public static final int STORE_BG_ID = 6;
	public static final int TITLE_ID = 7;
}
