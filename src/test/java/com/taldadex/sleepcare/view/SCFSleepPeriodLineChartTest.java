/*
 * Builds the sleep-period chart from one range that Gson parses, measures and lays it out at
 * exactly 600 by 300, draws it into a bitmap with native graphics, and samples two pixels at the
 * height of the range's status. The pixel inside the range's hours must be the blue chart colour
 * and the one outside must not.
 */
package com.taldadex.sleepcare.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.taldadex.sleepcare.vo.UserSleepRangeVoBean;
import com.taldadex.sleepcareIII.main.R;

import java.util.ArrayList;

import org.achartengine.GraphicalView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SCFSleepPeriodLineChartTest {
	/**
	 * Width and height are forced with EXACTLY measure specs, so the margin and axis arithmetic
	 * below can use these constants.
	 */
	private static final int W = 600;
	private static final int H = 300;

	@Test
	public void drawsARangeInItsStatusColourAtItsHours() {
		Application app = RuntimeEnvironment.getApplication();
		ArrayList<UserSleepRangeVoBean> ranges = new ArrayList<UserSleepRangeVoBean>();
		// A range from 14:00 to 18:00 with status 6, filled from JSON just as a reply would fill
		// it.
		ranges.add(new Gson().fromJson("{\"startTime\":\"14:00\",\"endTime\":\"18:00\",\"sleepStatus\":6}",
				UserSleepRangeVoBean.class));
		GraphicalView view = new SCFSleepPeriodLineChart(ranges, "2024-01-01").execute(app);

		view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, W, H);
		Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		// The chart's margins are top 50, left twice a 30th of the screen width plus 5, bottom 20
		// and right 60; x runs 0-12 (two hours a unit from noon), y 1-7.2.
		int screen = ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getWidth();
		// The left margin is truncated to an int before 5 is added; a 480 px screen gives 480 / 30
		// * 2 = 32, so the margin is 37.
		float left = (int) (screen / 30f * 2) + 5;
		float right = W - 60;
		// Status 6 lies 5 of the 6.2 y units above the bottom at 280 px, within a plot 230 px
		// tall: 280 - 5 / 6.2 * 230 = 94.5, which rounds to 95.
		int y = Math.round(H - 20 - (6 - 1) / 6.2f * (H - 20 - 50));
		int blue = app.getResources().getColor(R.color.chart_blue);
		// x 2 is 16:00, the middle of the range; the next line's 5.5 is 23:00, well after the
		// range ends.
		assertEquals(blue, bitmap.getPixel(Math.round(left + (right - left) * 2 / 12), y));
		assertNotEquals(blue, bitmap.getPixel(Math.round(left + (right - left) * 5.5f / 12), y));
	}
}
