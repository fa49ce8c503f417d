// Replacement of hellocharts' Axis: only the members this app calls.
package lecho.lib.hellocharts.model;

import java.util.List;

/**
 * Labels of one axis. With lines on, a grid line is drawn at every label shown. maxLabelChars
 * reserves room for that many characters beside a vertical axis.
 */
public class Axis {
	private final List<AxisValue> values;
	private boolean hasLines;
	private int maxLabelChars = 3;

	public Axis(List<AxisValue> values) {
		this.values = values;
	}

	public Axis setHasLines(boolean hasLines) {
		this.hasLines = hasLines;
		return this;
	}

	public Axis setMaxLabelChars(int maxLabelChars) {
		this.maxLabelChars = maxLabelChars;
		return this;
	}

	public List<AxisValue> getValues() {
		return values;
	}

	public boolean hasLines() {
		return hasLines;
	}

	public int getMaxLabelChars() {
		return maxLabelChars;
	}
}
