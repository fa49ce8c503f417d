/*
 * Base for chart builders implementing IDemoChart, with helpers that turn plain arrays into
 * achartengine models. A caller builds the dataset and the renderer separately, and the two are
 * matched by index. setChartSettings then applies the titles, axis ranges and colours to the
 * renderer.
 */
package com.taldadex.sleepcare.view;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.List;

/**
 * Helpers for the achartengine charts: a dataset from parallel x and y arrays, a renderer with
 * one series renderer per colour, and the chart's titles, ranges and colours.
 */
public abstract class AbstractDemoChart implements IDemoChart {

	/**
	 * Series i is named titles[i] and holds the points (xValues.get(i)[k], yValues.get(i)[k]).
	 */
	protected XYMultipleSeriesDataset buildDataset(String[] titles, List<double[]> xValues,
			List<double[]> yValues) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		// titles fixes the number of series; xValues and yValues need at least that many arrays,
		// or get(i) throws.
		for (int i = 0; i < titles.length; i++) {
			XYSeries series = new XYSeries(titles[i]);
			double[] x = xValues.get(i);
			double[] y = yValues.get(i);
			// The point count follows x, so y must be at least as long as x.
			for (int k = 0; k < x.length; k++) {
				series.add(x[k], y[k]);
			}
			dataset.addSeries(series);
		}
		return dataset;
	}

	/** Series renderer i draws in colors[i] with point style styles[i]. */
	protected XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles) {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		// colors fixes the number of series renderers, and styles must be at least as long.
		// Renderer i pairs with dataset series i.
		for (int i = 0; i < colors.length; i++) {
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setColor(colors[i]);
			r.setPointStyle(styles[i]);
			renderer.addSeriesRenderer(r);
		}
		return renderer;
	}

	/** Sets the titles, the shown x and y ranges, and the axes' and labels' colours. */
	protected void setChartSettings(XYMultipleSeriesRenderer renderer, String title,
			String xTitle, String yTitle, double xMin, double xMax, double yMin, double yMax,
			int axesColor, int labelsColor) {
		renderer.setChartTitle(title);
		renderer.setXTitle(xTitle);
		renderer.setYTitle(yTitle);
		// The minimum and maximum values are passed through unchecked.
		renderer.setXAxisMin(xMin);
		renderer.setXAxisMax(xMax);
		renderer.setYAxisMin(yMin);
		renderer.setYAxisMax(yMax);
		renderer.setAxesColor(axesColor);
		renderer.setLabelsColor(labelsColor);
	}
}
