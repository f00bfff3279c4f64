package com.talvezo.wildzoowash.dressup.utility;

import android.graphics.Color;

/**
 * Constants shared by the scenes.
 */
public class AppConsts {

	/**
	 * ARGB colour of the share dialog's font: dark, so the text reads on the dialog's light panel.
	 */
	public static final int FACEBOOKSHARINGCOLOR = Color.BLACK;

}
