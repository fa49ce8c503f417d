// Replacement of achartengine's XYSeriesRenderer: only the members this app calls.
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

/** How one series is drawn: its colour, line width and point marks. */
public class XYSeriesRenderer {
	int color = Color.BLUE;
	float lineWidth = 1;
	boolean fillPoints;
	/**
	 * Null by default in this stub, unlike achartengine, which starts with PointStyle.POINT.
	 */
	PointStyle pointStyle;

	public void setColor(int color) {
		this.color = color;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/** Points are discs when filled, rings otherwise. */
	public void setFillPoints(boolean fillPoints) {
		this.fillPoints = fillPoints;
	}

	/** Without a point style a series has no point marks. */
	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	/** Values are written only on charts that display them, which this app never asks for. */
	public void setChartValuesTextSize(float textSize) {
	}
}
