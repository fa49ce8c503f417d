/*
 * Draws the state bar for two days from in-bed times alone, with empty range and third lists, into
 * a 700 by 300 bitmap, then samples pixels at mid-height. A pixel is blue only where an in-bed
 * span covers that hour, which shows how the times are paired into spans.
 */
package com.taldadex.sleepcare.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.taldadex.sleepcare.vo.UserSleepRangeVoBean;
import com.taldadex.sleepcareIII.main.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SCFStateBarViewTest {
	// 700 px wide: margins of 50, a 600 px plot from 12:00 to 12:00, so 16:00 is at x 150 and
	// 03:00 at x 425; the band spans y 77-176
	private static final int W = 700;
	/**
	 * H / 2 gives y 150, which lies inside the band at 77-176.
	 */
	private static final int H = 300;
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void inBedRangesCoverTheirOwnHours() {
		// Calling draw with a single time has no assertion; it only has to render without throwing
		// when there is no out time.
		int blue = app.getResources().getColor(R.color.chart_blue);
		// in bed with no out time yet
		draw("22:30");
		// the last of three in-bed times has no end: nothing beyond 20:00-23:00 is in bed
		assertNotEquals(blue, draw("20:00", "23:00", "02:00").getPixel(150, H / 2));
		// a night that ends at noon on day2
		Bitmap noon = draw("22:00", "12:00");
		// The span 22:00-12:00 crosses midnight into the second day, so 03:00 at x 425 is covered.
		assertEquals(blue, noon.getPixel(425, H / 2));
		assertNotEquals(blue, noon.getPixel(150, H / 2));
	}

	/**
	 * Builds a fresh view for every call, so no drawing state carries over between the checks.
	 */
	private Bitmap draw(String... inBedTimes) {
		View view = new SCFStateBarView(app, "2024-1-1", "2024-1-2", new ArrayList<String>(Arrays.asList(inBedTimes)),
				new ArrayList<UserSleepRangeVoBean>(), new ArrayList<String>());
		view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, W, H);
		Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
