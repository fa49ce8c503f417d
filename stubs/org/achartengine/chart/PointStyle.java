// Replacement of achartengine's PointStyle: only the members this app calls.
package org.achartengine.chart;

/** The mark drawn at each point of a series. */
public enum PointStyle {
	CIRCLE
}
