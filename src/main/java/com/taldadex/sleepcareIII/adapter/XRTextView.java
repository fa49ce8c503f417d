/*
 * A plain TextView subclass with only the inflation constructor, so it can be used from XML
 * layouts but not created with a bare Context.
 */
package com.taldadex.sleepcareIII.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text view of the report's doctor paragraphs. */
public class XRTextView extends TextView {

	public XRTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
