/*
 * Renders a LineChartView into a bitmap with native graphics and checks pixel colours against a
 * fixed viewport. The viewport spans x 0 to 50 and y 0 to 20. A red line runs across it, a blue
 * line runs upright inside it, and green lines lie entirely outside it. The expected pixel
 * positions are worked out from the padding and the plot area's 4dp inset.
 */
package lecho.lib.hellocharts.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.Arrays;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineChartViewTest {
	/**
	 * Fixed view width, height and padding on all sides, in pixels.
	 */
	private static final int W = 400;
	private static final int H = 200;
	private static final int P = 50;

	@Test
	public void drawsTheLinesWhereTheViewportPutsThemAndNothingOutsideIt() {
		Application app = RuntimeEnvironment.getApplication();
		LineChartView view = new LineChartView(app, null);
		// The red line runs from x 0 to x 100, past the viewport's right edge at 50. With no
		// points drawn, only the line itself can colour pixels red.
		Line flat = new Line(Arrays.asList(new PointValue(0, 10), new PointValue(100, 10)))
				.setColor(Color.RED);
		flat.setHasPoints(false);
		Line upright = new Line(Arrays.asList(new PointValue(10, 0), new PointValue(10, 20)))
				.setColor(Color.BLUE);
		// The green segments are an upright line at x 55, right of the viewport, and a flat line
		// at y 30, above it. Any green pixel would mean drawing escaped the viewport.
		Line outside = new Line(Arrays.asList(new PointValue(55, 0), new PointValue(55, 20),
				new PointValue(0, 30), new PointValue(50, 30))).setColor(Color.GREEN);
		view.setLineChartData(new LineChartData(Arrays.asList(flat, upright, outside)));
		// With viewport calculation disabled, the chart keeps the viewport set below instead of
		// fitting one to the data.
		view.setViewportCalculationEnabled(false);
		// The arguments are left, top, right and bottom.
		Viewport viewport = new Viewport(0, 20, 50, 0);
		view.setMaximumViewport(viewport);
		view.setCurrentViewport(viewport);

		view.setPadding(P, P, P, P);
		view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, W, H);
		Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		// Without axes the plot area is the view less its padding and 4dp on each side.
		float pad = P + 4 * app.getResources().getDisplayMetrics().density;
		// At density 1, pad is 54. yOf10 is then 54 + 92/2 = 100, and xOf10 is 54 + 292*10/50 =
		// 112.4, which rounds to 112.
		int yOf10 = Math.round(pad + (H - 2 * pad) / 2);
		int xOf10 = Math.round(pad + (W - 2 * pad) * 10 / 50);
		assertEquals(Color.RED, bitmap.getPixel(W / 2, yOf10));
		// Pixel W-1 is inside the right padding, so the red line must be clipped there even though
		// its data reaches x 100.
		assertNotEquals(Color.RED, bitmap.getPixel(W - 1, yOf10));
		// H/2+20 is about y 5 in data units, which lies within the blue line's span from 0 to 20.
		assertEquals(Color.BLUE, bitmap.getPixel(xOf10, H / 2 + 20));
		// Every pixel in the bitmap is checked, so green clipped anywhere in the view fails with
		// its coordinates.
		for (int x = 0; x < W; x++) {
			for (int y = 0; y < H; y++) {
				assertNotEquals("green at " + x + "," + y, Color.GREEN, bitmap.getPixel(x, y));
			}
		}
	}
}
