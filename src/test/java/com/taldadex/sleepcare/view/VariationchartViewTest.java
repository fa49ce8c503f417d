/*
 * Draws the variation chart onto a Canvas that records calls instead of painting them: the last x
 * and paint colour of each text, and the colour of each line keyed by its end x. A legend
 * caption's x finds the line that ends there, and that line's colour must equal the colour of the
 * value labels of its series.
 */
package com.taldadex.sleepcare.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VariationchartViewTest {

	@Test
	public void eachLegendCaptionHasTheColourOfItsOwnSeries() {
		// heart 5.0 and breath 8.0 take the small range, heart 15.0 the large one
		checkLegend("50", "5.0", "80", "8.0");
		checkLegend("150", "15.0", "80", "8.0");
	}

	/** The legend line ending at a caption has the colour that series' values are written in. */
	private static void checkLegend(String heart, String heartText, String breath, String breathText) {
		Map<String, Float> textX = new HashMap<String, Float>();
		Map<String, Integer> textColour = new HashMap<String, Integer>();
		Map<Float, Integer> lineColourByEnd = new HashMap<Float, Integer>();
		// Only drawText and drawLine are overridden; a later call with the same text or end x
		// overwrites the earlier entry.
		Canvas canvas = new Canvas() {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				textX.put(text, x);
				textColour.put(text, paint.getColor());
			}

			@Override
			public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
				lineColourByEnd.put(stopX, paint.getColor());
			}
		};
		String[] days = { "6-7", "6-6", "6-5", "6-4", "6-3", "6-2", "6-1" };
		// Seven copies of one value make every label of a series identical, such as "5.0" for the
		// heart input "50", so one map entry stands for all of them.
		new VariationchartView(RuntimeEnvironment.getApplication(), new ArrayList<String>(Collections.nCopies(7, heart)),
				new ArrayList<String>(Collections.nCopies(7, breath)), days).onDraw(canvas);
		// If no line ends exactly at the caption's x, the lookup gives null and the assertion
		// fails, unless the text colour is also missing.
		assertEquals(textColour.get(heartText), lineColourByEnd.get(textX.get("心率变异指数")));
		assertEquals(textColour.get(breathText), lineColourByEnd.get(textX.get("呼吸变异指数")));
	}
}
