/*
 * Static unit conversion using the system display density; at density 2.0, 8 dp gives 16 px.
 */
package com.taldadex.sleepcare.util;

import android.content.res.Resources;

public class Util {

	/** Converts dp to pixels with the screen's density. */
	public static float fromDpToPx(float dp) {
		return dp * Resources.getSystem().getDisplayMetrics().density;
	}
}
