/*
 * Seven ids: S1_03_ID is 0, and each S_000k_ constant has id k, for k from 1 to 6.
 */
package com.talvezo.wildzoowash.dressup.packerids;

public interface scissors
{
	public static final int S1_03_ID = 0;
	public static final int S_0001_5_ID = 1;
	public static final int S_0002_4_ID = 2;
	public static final int S_0003_3_ID = 3;
	public static final int S_0004_2_ID = 4;
	public static final int S_0005_1_ID = 5;
	public static final int S_0006_0_ID = 6;
}
