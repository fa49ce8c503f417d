// Replacement of achartengine's ChartFactory: only the members this app calls.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/** Builds chart views. */
public class ChartFactory {
	/** A view drawing each series as lines between its points. */
	public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		// Unequal series and renderer counts pass; achartengine throws.
		return new GraphicalView(context, dataset, renderer);
	}
}
