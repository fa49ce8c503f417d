/*
 * A LinearLayout subclass that adds no behaviour. Only the context constructor is declared, so it
 * is created from code rather than inflated from XML.
 */
package com.taldadex.sleepcare.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A layout filling the window's height (LoginActivity only declares a field of this type).
 */
public class SoftKeyBoardSatusView extends LinearLayout {

	public SoftKeyBoardSatusView(Context context) {
		super(context);
	}
}
