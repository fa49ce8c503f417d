// Replacement of achartengine's XYMultipleSeriesRenderer: only the members this app calls, plus
// the drawing GraphicalView asks of it.
package org.achartengine.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The settings of a whole chart and one {@link XYSeriesRenderer} per series. The chart area lies
 * inside the margins and shows x from xMin to xMax and y from yMin to yMax. Its axes are labelled
 * with the text labels added; numeric labels, a legend, zoom and pan are not drawn or offered.
 */
public class XYMultipleSeriesRenderer {
	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private final Map<Double, String> xTextLabels = new TreeMap<Double, String>();
	private final Map<Double, String> yTextLabels = new TreeMap<Double, String>();
	private String chartTitle = "";
	private String xTitle = "";
	private String yTitle = "";
	private float chartTitleTextSize = 15;
	private float axisTitleTextSize = 12;
	private float labelsTextSize = 10;
	private float pointSize = 3;
	private float yLabelsPadding;
	private float yLabelsVerticalPadding;
	private Paint.Align yLabelsAlign = Paint.Align.CENTER;
	private int[] margins = { 20, 30, 10, 20 };
	/**
	 * Left unset, these stay 0 and draw() shows nothing, whereas achartengine fits any unset bound
	 * to the series' own minimum or maximum.
	 */
	private double xMin, xMax, yMin, yMax;
	private int axesColor = Color.LTGRAY;
	private int labelsColor = Color.LTGRAY;
	private int xLabelsColor = Color.LTGRAY;
	private int yLabelsColor = Color.LTGRAY;
	private int backgroundColor = Color.BLACK;
	private int marginsColor;
	private boolean applyBackgroundColor;
	private boolean showGrid;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public void setXTitle(String title) {
		xTitle = title;
	}

	public void setYTitle(String title) {
		yTitle = title;
	}

	public void setChartTitleTextSize(float textSize) {
		chartTitleTextSize = textSize;
	}

	public void setAxisTitleTextSize(float textSize) {
		axisTitleTextSize = textSize;
	}

	public void setLabelsTextSize(float textSize) {
		labelsTextSize = textSize;
	}

	/** The radius of the series' point marks. */
	public void setPointSize(float size) {
		pointSize = size;
	}

	public void setXAxisMin(double min) {
		xMin = min;
	}

	public void setXAxisMax(double max) {
		xMax = max;
	}

	public void setYAxisMin(double min) {
		yMin = min;
	}

	public void setYAxisMax(double max) {
		yMax = max;
	}

	/** Top, left, bottom and right margins around the chart area, in pixels. */
	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public void setAxesColor(int color) {
		axesColor = color;
	}

	/** The colour of the titles. */
	public void setLabelsColor(int color) {
		labelsColor = color;
	}

	public void setXLabelsColor(int color) {
		xLabelsColor = color;
	}

	/** This chart has the one y scale, 0. */
	public void setYLabelsColor(int scale, int color) {
		yLabelsColor = color;
	}

	/** The colour of the chart area, drawn only when applyBackgroundColor is on. */
	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void setApplyBackgroundColor(boolean apply) {
		applyBackgroundColor = apply;
	}

	public void setMarginsColor(int color) {
		marginsColor = color;
	}

	/** Grid lines at every text label. */
	public void setShowGrid(boolean showGrid) {
		this.showGrid = showGrid;
	}

	public void setYLabelsAlign(Paint.Align align) {
		yLabelsAlign = align;
	}

	/** The gap between the y labels and the chart area. */
	public void setYLabelsPadding(float padding) {
		yLabelsPadding = padding;
	}

	/** Raises the y labels' baselines above their values by this much (negative lowers them). */
	public void setYLabelsVerticalPadding(float padding) {
		yLabelsVerticalPadding = padding;
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public void addYTextLabel(double y, String text) {
		yTextLabels.put(y, text);
	}

	/** Numeric x labels are not drawn: the app labels its axes with text labels. */
	public void setXLabels(int count) {
	}

	/** Numeric y labels are not drawn: the app labels its axes with text labels. */
	public void setYLabels(int count) {
	}

	/** No legend is drawn. */
	public void setShowLegend(boolean showLegend) {
	}

	/** No legend is drawn. */
	public void setLegendTextSize(float textSize) {
	}

	/** No legend is drawn. */
	public void setFitLegend(boolean fit) {
	}

	/** The chart offers no zoom. */
	public void setZoomButtonsVisible(boolean visible) {
	}

	/** The chart offers no pan. */
	public void setPanEnabled(boolean enabled) {
	}

	/** Draws the dataset's series i with series renderer i into a width x height canvas. */
	public void draw(Canvas canvas, int width, int height, XYMultipleSeriesDataset dataset) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		RectF chart = new RectF(margins[1], margins[0], width - margins[3], height - margins[2]);
		paint.setColor(marginsColor);
		canvas.drawRect(0, 0, width, height, paint);
		if (applyBackgroundColor) {
			paint.setColor(backgroundColor);
			canvas.drawRect(chart, paint);
		}
		if (xMax <= xMin || yMax <= yMin || chart.width() <= 0 || chart.height() <= 0) {
			return;
		}
		paint.setColor(labelsColor);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(chartTitleTextSize);
		canvas.drawText(chartTitle, width / 2f, (margins[0] + chartTitleTextSize) / 2, paint);
		paint.setTextSize(axisTitleTextSize);
		canvas.drawText(xTitle, chart.centerX(), height - axisTitleTextSize / 2, paint);
		canvas.save();
		canvas.rotate(-90, axisTitleTextSize, chart.centerY());
		canvas.drawText(yTitle, axisTitleTextSize, chart.centerY(), paint);
		canvas.restore();

		// The grid here is the axes colour at about a quarter opacity, while achartengine has a
		// separate grid colour setting.
		int gridColor = Color.argb(0x40, Color.red(axesColor), Color.green(axesColor),
				Color.blue(axesColor));
		paint.setTextSize(labelsTextSize);
		for (Map.Entry<Double, String> label : xTextLabels.entrySet()) {
			float x = toX(label.getKey(), chart);
			if (showGrid) {
				paint.setColor(gridColor);
				canvas.drawLine(x, chart.top, x, chart.bottom, paint);
			}
			paint.setColor(xLabelsColor);
			canvas.drawText(label.getValue(), x, chart.bottom + labelsTextSize * 4 / 3, paint);
		}
		paint.setTextAlign(yLabelsAlign);
		for (Map.Entry<Double, String> label : yTextLabels.entrySet()) {
			float y = toY(label.getKey(), chart);
			if (showGrid) {
				paint.setColor(gridColor);
				canvas.drawLine(chart.left, y, chart.right, y, paint);
			}
			paint.setColor(yLabelsColor);
			canvas.drawText(label.getValue(), chart.left - yLabelsPadding, y - yLabelsVerticalPadding,
					paint);
		}
		paint.setColor(axesColor);
		canvas.drawLine(chart.left, chart.bottom, chart.right, chart.bottom, paint);
		canvas.drawLine(chart.left, chart.top, chart.left, chart.bottom, paint);

		canvas.save();
		canvas.clipRect(chart);
		for (int i = 0; i < dataset.getSeriesCount() && i < renderers.size(); i++) {
			XYSeries series = dataset.getSeriesAt(i);
			XYSeriesRenderer r = renderers.get(i);
			paint.setColor(r.color);
			paint.setStrokeWidth(r.lineWidth);
			for (int k = 1; k < series.getItemCount(); k++) {
				canvas.drawLine(toX(series.getX(k - 1), chart), toY(series.getY(k - 1), chart),
						toX(series.getX(k), chart), toY(series.getY(k), chart), paint);
			}
			if (r.pointStyle == PointStyle.CIRCLE) {
				paint.setStyle(r.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
				for (int k = 0; k < series.getItemCount(); k++) {
					canvas.drawCircle(toX(series.getX(k), chart), toY(series.getY(k), chart), pointSize,
							paint);
				}
				paint.setStyle(Paint.Style.FILL);
			}
		}
		canvas.restore();
	}

	private float toX(double x, RectF chart) {
		return (float) (chart.left + (x - xMin) * chart.width() / (xMax - xMin));
	}

	private float toY(double y, RectF chart) {
		return (float) (chart.bottom - (y - yMin) * chart.height() / (yMax - yMin));
	}
}
