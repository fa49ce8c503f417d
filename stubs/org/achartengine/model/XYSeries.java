// Replacement of achartengine's XYSeries: only the members this app calls.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** The points of one series, in the order added. */
public class XYSeries {
	private final List<double[]> points = new ArrayList<double[]>();

	/**
	 * Drops the title, which achartengine's XYSeries keeps for getTitle.
	 */
	public XYSeries(String title) {
	}

	public void add(double x, double y) {
		points.add(new double[] { x, y });
	}

	public int getItemCount() {
		return points.size();
	}

	public double getX(int index) {
		return points.get(index)[0];
	}

	public double getY(int index) {
		return points.get(index)[1];
	}
}
