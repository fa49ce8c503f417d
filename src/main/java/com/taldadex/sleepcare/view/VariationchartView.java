/*
 * Draws a weekly line chart of two series, breath and heart variation values, on a white canvas.
 * Positions come from the screen's display metrics, not from the view's own size. onDraw reads the
 * first seven entries of both lists, divides each by ten, and picks a vertical scale: 0 to 10 when
 * both maxima are at most 10, otherwise 0 to 30. Each scale has an axis method that runs before
 * its chart method, and the chart method reuses the black color and stroke width the axis method
 * leaves on the shared paint. Both lists and the labels array need at least seven entries, and
 * every list entry must parse as a float.
 */
package com.taldadex.sleepcare.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

/**
 * 类功能介绍：变异折线图
 */
public class VariationchartView extends View {
	/**
	 * Raw heart values as strings. Each is shown divided by ten, and the exact string "0" marks a
	 * day with no point.
	 */
	private ArrayList<String> heartVariationList;
	/**
	 * Raw breath values, read like the heart list: index i is plotted at the i-th x position, with
	 * index 0 rightmost.
	 */
	private ArrayList<String> breathVariationList;
	/**
	 * paint is shared by the axis and chart methods, which change its color, stroke width and text
	 * size in place.
	 */
	private Paint paint,dashedPaint;
	/**
	 * Seven date captions. labels[0] goes under the rightmost tick and labels[6] under the
	 * leftmost, matching the data order.
	 */
	private String labels[] = new String[7];

	/**
	 * Keeps references to the given lists and array rather than copies, so later changes to them
	 * show up on the next draw.
	 */
	public VariationchartView(Context context, ArrayList<String> heartVariationList, ArrayList<String> breathVariationList,
                              String[] labels) {
		super(context);
		this.heartVariationList = heartVariationList;
		this.breathVariationList = breathVariationList;
		this.labels = labels;
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		// Both maxima start at zero, so negative or all-zero data selects the small scale.
		Float breathMax = 0.0f;
		Float HR_Max = 0.0f;
		for (int i = 0; i < 7; i++) {
			// Values are divided by ten before comparing. For example, a raw "120" counts as 12
			// and forces the large scale.
			if(Float.parseFloat(breathVariationList.get(i))/10>breathMax){
				breathMax = Float.parseFloat(breathVariationList.get(i))/10;
			}
			if(Float.parseFloat(heartVariationList.get(i))/10>HR_Max){
				HR_Max = Float.parseFloat(heartVariationList.get(i))/10;
			}
		}
		//最大值不超过10时使用较小的纵坐标范围，否则使用较大的范围
		if (breathMax <= 10 && HR_Max <= 10) {
			drawAxis1(canvas);
			drawChart1(canvas);
		}
		// This test is the exact opposite of the one above, so exactly one axis and chart pair is
		// drawn per frame.
		if (breathMax > 10 || HR_Max > 10){
			drawAxis(canvas);
			drawChart(canvas);
		}


	}

	/**
	 * 画最大值不超过10时的坐标轴
	 */
	public void drawAxis1(Canvas canvas) {
		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		// Whole-screen size is used, so the layout follows the screen even if the view is smaller.
		int screenWidth = dm.widthPixels;
		int screenHeighth = dm.heightPixels;
		//横坐标起点
		float startX = (float) (screenWidth / 25.6);
		//纵坐标Y
		float startY = screenHeighth * 24.0f / 72;
		//画笔设置
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(3);
		//画横纵坐标轴
		canvas.drawLine(startX, startY, startX * 15, startY, paint);
		// One vertical unit is a 24th of the baseline. On a 1440 px screen, startY is 480 and y is
		// 20, so the vertical axis runs from 120 down to 480.
		float y = startY / 24.0f;
		canvas.drawLine(startX, y * 6, startX, startY, paint);
		// Two ticks, 9 units apart, line up with the 5 and 10 captions drawn below.
		for (int i = 0; i < 2; i++) {
			canvas.drawLine(startX - 5, startY - y * 9 * (i + 1), startX, startY - y * 9 * (i + 1), paint);
		}
		// Seven x ticks from 2.3 to 14.3 times startX, two apart. The chart methods place their
		// points at these same positions.
		canvas.drawLine((float) (2.3 * startX), startY, (float) (2.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (4.3 * startX), startY, (float) (4.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (6.3 * startX), startY, (float) (6.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (8.3 * startX), startY, (float) (8.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (10.3 * startX), startY, (float) (10.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (12.3 * startX), startY, (float) (12.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (14.3 * startX), startY, (float) (14.3 * startX), startY + 5, paint);
		paint.setTextSize((float) (startX / 2.5));
		canvas.drawText("心率呼吸变异指数周趋势图", (float) (5.8 * startX), startY / 6, paint);
		// Each caption starts half a startX left of its tick and sits at 25/23 of the baseline,
		// just under the axis line.
		canvas.drawText(labels[6], (float) (1.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[5], (float) (3.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[4], (float) (5.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[3], (float) (7.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[2], (float) (9.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[1], (float) (11.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[0], (float) (13.8 * startX), startY / 23 * 25, paint);
		// Draws 0, 5 and 10 while moving startY up 9 units each time, so 10 lands at the axis top
		// (480 - 360 = 120). startY is changed here, so this loop must stay last.
		for (int i = 0; i <= 2; i++) {
			canvas.drawText((5 * i) + "", startX * 0.35f, startY, paint);
			startY -= y * 9;
		}
	}

	/**
	 * 画最大值不超过10时的折线
	 */
	private void drawChart1(Canvas canvas) {
		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeighth = dm.heightPixels;
		// The plot baseline is one axis unit above the axis line (460 against 480 on a 1440 px
		// screen). The +10 added to each dot's y shifts it back down.
		float startY = screenHeighth * 23.0f / 72;
		Paint paint1 = new Paint();
		// Sets the shared paint's text size for the legend captions drawn in black below.
		paint.setTextSize((float) (screenWidth / 25.6 / 2.5));
		paint1.setColor(Color.RED);
		Paint paint2 = new Paint();
		paint2.setColor(Color.RED);
		paint2.setTextSize((float) (screenWidth / 25.6 / 2.5));
		paint2.setAntiAlias(true);
		paint2.setStrokeWidth(3);
		paint1.setStyle(Paint.Style.FILL);

		// The legend sits at 285/230 of the plot baseline, below the date captions. On a 1440 px
		// screen that is 570, against 521.7 for the captions, with the legend text at 580.
		canvas.drawLine((float) (3.3 * screenWidth / 25.6), 285.0f * startY / 230,
				(float) (3.8 * screenWidth / 25.6), 285.0f * startY / 230, paint2);
		canvas.drawCircle((float) (3.5 * screenWidth / 25.6), 285.0f * startY / 230,
				5, paint1);
		canvas.drawText("呼吸变异指数", (float) (3.8 * screenWidth / 25.6), 290.0f * startY / 230, paint);

		//各日期的横坐标
		float[] X = new float[]{
				(float) (14.3 * screenWidth / 25.6), (float) (12.3 * screenWidth / 25.6),
				(float) (10.3 * screenWidth / 25.6), (float) (8.3 * screenWidth / 25.6),
				(float) (6.3 * screenWidth / 25.6), (float) (4.3 * screenWidth / 25.6),
				(float) (2.3 * screenWidth / 25.6)
		};

		// A raw value v maps to startY - startY/400*3*v + 10. With startY 460 and v 50 (shown as
		// 5.0), that gives 297.5, beside the axis's "5" caption at 300.
		ArrayList<String> list = breathVariationList;
		for (int i = 0; i < breathVariationList.size(); i++) {
			// Only the exact string "0" is skipped. A value such as "0.0" is still plotted, at the
			// baseline.
			if (!list.get(i).toString().equals("0")) {
				canvas.drawCircle(
						X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list.get(i)))+10,
						5,
						paint2);
			}
			if (list.get(i).equals("0")) {
				canvas.drawText(
						"",
						X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list.get(i))),
						paint2);
			} else {
				// The caption is the raw value over ten. It is drawn at the point's y without the
				// +10, so it sits 10 px above the dot.
				String breathIndex = Float.parseFloat(list.get(i)) / 10 + "";
				canvas.drawText(breathIndex, X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list.get(i))),
						paint2);
				canvas.drawCircle(
						X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list.get(i)))+10,
						5,
						paint2);
			}
			paint1.setAntiAlias(true);
			// A segment joins two neighbouring days only when neither is "0", so a zero day breaks
			// the line instead of pulling it down to the baseline.
			if (i > 0&&!list.get(i - 1).equals("0")&&
					!list.get(i).equals("0")) {
				canvas.drawLine(
						X[i - 1],
						startY - (startY / 400 * 3 * Float.parseFloat(list.get(i - 1)))+10,
						X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list.get(i)))+10,
						paint2);
			}
		}
		// paint1 and paint2 switch to blue and are reused for the heart series.
		paint1.setColor(Color.BLUE);
		paint2.setColor(Color.BLUE);
		paint2.setAntiAlias(true);
		//心率变异指数
		canvas.drawLine((float) (9.3 * screenWidth / 25.6), 285.0f * startY / 230,
				(float) (9.8 * screenWidth / 25.6), 285.0f * startY / 230, paint2);
		canvas.drawCircle((float) (9.5 * screenWidth / 25.6), 285.0f * startY / 230,
				5, paint1);
		canvas.drawText("心率变异指数", (float) (9.8 * screenWidth / 25.6),
				290.0f * startY / 230, paint);
		ArrayList<String> list1 = heartVariationList;
		// Heart dots are filled with paint1, while their captions and segments use paint2.
		for (int i = 0; i < 7; i++) {
			paint1.setStyle(Paint.Style.FILL);

			if (!list1.get(i).equals("0")) {
				canvas.drawCircle(
						X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list1.get(i)))+10,
						5,
						paint1);
			}
			if (list1.get(i).equals("0")) {
				canvas.drawText(
						"",
						X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list1.get(i)))+10,
						paint2);
			} else {
				// The heart caption is also the raw value over ten, placed 10 px above its dot.
				canvas.drawText(
						Float.parseFloat(list1.get(i)) / 10 + "",
						X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list1.get(i))),
						paint2);
			}
			paint1.setAntiAlias(true);
			if (i > 0&&!list1.get(i - 1).equals("0")&&
					!list1.get(i).equals("0")) {
				canvas.drawLine(
						X[i - 1],
						startY - (startY / 400 * 3 * Float.parseFloat(list1.get(i - 1)))+10,
						X[i],
						startY - (startY / 400 * 3 * Float.parseFloat(list1.get(i)))+10,
						paint2);
			}
		}

	}

	/**
	 * 画最大值超过10时的坐标轴
	 *
	 */
	public void drawAxis(Canvas canvas) {
		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeighth = dm.heightPixels;
		//横坐标起点
		float startX = (float) (screenWidth / 25.6);
		//纵坐标Y
		float startY = screenHeighth * 24.0f / 72;
		//画笔设置
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(3);
		//画横纵坐标轴
		canvas.drawLine(startX, startY, startX * 15, startY, paint);
		float y = startY / 24.0f;
		canvas.drawLine(startX, y * 6, startX, startY, paint);
		// Six ticks, 3 units apart, one for each step of 5 on the 0 to 30 captions.
		for (int i = 0; i < 6; i++) {
			canvas.drawLine(startX - 5, startY - y * 3 * (i + 1), startX, startY - y * 3 * (i + 1), paint);
		}
		canvas.drawLine((float) (2.3 * startX), startY, (float) (2.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (4.3 * startX), startY, (float) (4.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (6.3 * startX), startY, (float) (6.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (8.3 * startX), startY, (float) (8.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (10.3 * startX), startY, (float) (10.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (12.3 * startX), startY, (float) (12.3 * startX), startY + 5, paint);
		canvas.drawLine((float) (14.3 * startX), startY, (float) (14.3 * startX), startY + 5, paint);
		paint.setTextSize((float) (startX / 2.5));
		canvas.drawText("心率呼吸变异指数周趋势图", (float) (5.8 * startX), startY / 6, paint);
		canvas.drawText(labels[6], (float) (1.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[5], (float) (3.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[4], (float) (5.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[3], (float) (7.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[2], (float) (9.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[1], (float) (11.8 * startX), startY / 23 * 25, paint);
		canvas.drawText(labels[0], (float) (13.8 * startX), startY / 23 * 25, paint);
		// Draws 0 to 30 in steps of 5, moving up 3 units each time, so 30 lands 18 units above the
		// baseline at the axis top.
		for (int i = 0; i <= 6; i++) {
			canvas.drawText((5 * i) + "", startX * 0.35f, startY, paint);
			startY -= y * 3;
		}
	}

	/**
	 * 画最大值超过10时的折线
	 */
	private void drawChart(Canvas canvas) {
		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeighth = dm.heightPixels;
		// Same plot baseline as the small scale, one axis unit above the axis line.
		float startY = screenHeighth * 23.0f / 72;
		Paint paint1 = new Paint();
		paint.setTextSize((float) (screenWidth / 25.6 / 2.5));
		paint1.setColor(Color.RED);
		Paint paint2 = new Paint();
		paint2.setColor(Color.RED);
		paint2.setTextSize((float) (screenWidth / 25.6 / 2.5));
		paint2.setAntiAlias(true);
		paint2.setStrokeWidth(3);
		paint1.setStyle(Paint.Style.FILL);

		canvas.drawLine((float) (3.3 * screenWidth / 25.6), 285.0f * startY / 230,
				(float) (3.8 * screenWidth / 25.6), 285.0f * startY / 230, paint2);
		canvas.drawCircle((float) (3.5 * screenWidth / 25.6), 285.0f * startY / 230,
				5, paint1);
		canvas.drawText("呼吸变异指数", (float) (3.8 * screenWidth / 25.6), 290.0f * startY / 230, paint);

		//各日期的横坐标
		float[] X = new float[]{
				(float) (14.3 * screenWidth / 25.6), (float) (12.3 * screenWidth / 25.6),
				(float) (10.3 * screenWidth / 25.6), (float) (8.3 * screenWidth / 25.6),
				(float) (6.3 * screenWidth / 25.6), (float) (4.3 * screenWidth / 25.6),
				(float) (2.3 * screenWidth / 25.6)
		};

		// The large scale drops the factor 3. A raw 150 (shown as 15.0) gives 460 - 172.5 + 10 =
		// 297.5, beside the axis's "15" caption at 300.
		ArrayList<String> list = breathVariationList;
		for (int i = 0; i < breathVariationList.size(); i++) {
			if (!list.get(i).toString().equals("0")) {
				canvas.drawCircle(
						X[i],
						startY - (startY / 400 * Float.parseFloat(list.get(i)))+10,
						5,
						paint2);
			}
			if (list.get(i).equals("0")) {
				canvas.drawText(
						"",
						X[i],
						startY - (startY / 400 * Float.parseFloat(list.get(i))),
						paint2);
			} else {
				String breathIndex = Float.parseFloat(list.get(i)) / 10 + "";
				canvas.drawText(breathIndex, X[i],
						startY - (startY / 400 * Float.parseFloat(list.get(i))),
						paint2);
				canvas.drawCircle(
						X[i],
						startY - (startY / 400 * Float.parseFloat(list.get(i)))+10,
						5,
						paint2);
			}
			paint1.setAntiAlias(true);
			// Zero days break the line here just as on the small scale.
			if (i > 0&&!list.get(i - 1).equals("0")&&
					!list.get(i).equals("0")) {
				canvas.drawLine(
						X[i - 1],
						startY - (startY / 400 * Float.parseFloat(list.get(i - 1)))+10,
						X[i],
						startY - (startY / 400 * Float.parseFloat(list.get(i)))+10,
						paint2);
			}
		}
		paint1.setColor(Color.BLUE);
		paint2.setColor(Color.BLUE);
		paint2.setAntiAlias(true);
		//心率变异指数
		canvas.drawLine((float) (9.3 * screenWidth / 25.6), 285.0f * startY / 230,
				(float) (9.8 * screenWidth / 25.6), 285.0f * startY / 230, paint2);
		canvas.drawCircle((float) (9.5 * screenWidth / 25.6), 285.0f * startY / 230,
				5, paint1);
		canvas.drawText("心率变异指数", (float) (9.8 * screenWidth / 25.6),
				290.0f * startY / 230, paint);
		// Heart values use the same mapping without the factor 3, so both series share one
		// vertical scale.
		ArrayList<String> list1 = heartVariationList;
		for (int i = 0; i < 7; i++) {
			paint1.setStyle(Paint.Style.FILL);

			if (!list1.get(i).equals("0")) {
				canvas.drawCircle(
						X[i],
						startY - (startY / 400 * Float.parseFloat(list1.get(i)))+10,
						5,
						paint1);
			}
			if (list1.get(i).equals("0")) {
				canvas.drawText(
						"",
						X[i],
						startY - (startY / 400 * Float.parseFloat(list1.get(i)))+10,
						paint2);
			} else {
				// The caption shows the raw value over ten, 10 px above its filled blue dot.
				canvas.drawText(
						Float.parseFloat(list1.get(i)) / 10 + "",
						X[i],
						startY - (startY / 400 * Float.parseFloat(list1.get(i))),
						paint2);
			}
			paint1.setAntiAlias(true);
			if (i > 0&&!list1.get(i - 1).equals("0")&&
					!list1.get(i).equals("0")) {
				canvas.drawLine(
						X[i - 1],
						startY - (startY / 400 * Float.parseFloat(list1.get(i - 1)))+10,
						X[i],
						startY - (startY / 400 * Float.parseFloat(list1.get(i)))+10,
						paint2);
			}
		}

	}

}
