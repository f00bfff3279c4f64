/*
 * Numbers 55 item ids from 0 to 54 in four consecutive blocks: BOW at 0 to 14, GLS at 15 to 29,
 * HAT at 30 to 44 and WALL at 45 to 54. Within each block the ids follow the names sorted as text,
 * not their numeric suffix, so an id cannot be computed as block start plus suffix minus one.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface all_dialog_items
{
	/**
	 * Because suffixes sort as text, item k of a fifteen-item block maps as follows: 1 gives 0, 10
	 * to 15 give k minus 9, and 2 to 9 give k plus 5. For example, BOW_2_ID is 2 + 5 = 7, not 1.
	 */
	public static final int BOW_1_ID = 0;
	public static final int BOW_10_ID = 1;
	public static final int BOW_11_ID = 2;
	public static final int BOW_12_ID = 3;
	public static final int BOW_13_ID = 4;
	public static final int BOW_14_ID = 5;
	public static final int BOW_15_ID = 6;
	public static final int BOW_2_ID = 7;
	public static final int BOW_3_ID = 8;
	public static final int BOW_4_ID = 9;
	public static final int BOW_5_ID = 10;
	public static final int BOW_6_ID = 11;
	public static final int BOW_7_ID = 12;
	public static final int BOW_8_ID = 13;
	public static final int BOW_9_ID = 14;
	/**
	 * The GLS block repeats the BOW layout shifted by 15, so GLS_2_ID is 15 + 7 = 22 and GLS_10_ID
	 * is 15 + 1 = 16.
	 */
	public static final int GLS_1_ID = 15;
	public static final int GLS_10_ID = 16;
	public static final int GLS_11_ID = 17;
	public static final int GLS_12_ID = 18;
	public static final int GLS_13_ID = 19;
	public static final int GLS_14_ID = 20;
	public static final int GLS_15_ID = 21;
	public static final int GLS_2_ID = 22;
	public static final int GLS_3_ID = 23;
	public static final int GLS_4_ID = 24;
	public static final int GLS_5_ID = 25;
	public static final int GLS_6_ID = 26;
	public static final int GLS_7_ID = 27;
	public static final int GLS_8_ID = 28;
	public static final int GLS_9_ID = 29;
	public static final int HAT_1_ID = 30;
	public static final int HAT_10_ID = 31;
	public static final int HAT_11_ID = 32;
	public static final int HAT_12_ID = 33;
	public static final int HAT_13_ID = 34;
	public static final int HAT_14_ID = 35;
	public static final int HAT_15_ID = 36;
	public static final int HAT_2_ID = 37;
	public static final int HAT_3_ID = 38;
	public static final int HAT_4_ID = 39;
	public static final int HAT_5_ID = 40;
	public static final int HAT_6_ID = 41;
	public static final int HAT_7_ID = 42;
	public static final int HAT_8_ID = 43;
	public static final int HAT_9_ID = 44;
	/**
	 * WALL has only ten items, so only WALL_10_ID (46) sits between WALL_1_ID (45) and WALL_2_ID,
	 * and WALL_k_ID for k from 2 to 9 is k plus 45.
	 */
	public static final int WALL_1_ID = 45;
	public static final int WALL_10_ID = 46;
	public static final int WALL_2_ID = 47;
	public static final int WALL_3_ID = 48;
	public static final int WALL_4_ID = 49;
	public static final int WALL_5_ID = 50;
	public static final int WALL_6_ID = 51;
	public static final int WALL_7_ID = 52;
	public static final int WALL_8_ID = 53;
	public static final int WALL_9_ID = 54;
}
