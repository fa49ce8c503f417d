// Replacement of hellocharts' LineChartData: only the members this app calls.
package lecho.lib.hellocharts.model;

import java.util.List;

/** The lines of a chart and its bottom and left axes. */
public class LineChartData {
	private final List<Line> lines;
	private Axis axisXBottom;
	private Axis axisYLeft;

	public LineChartData(List<Line> lines) {
		this.lines = lines;
	}

	public List<Line> getLines() {
		return lines;
	}

	public void setAxisXBottom(Axis axisXBottom) {
		this.axisXBottom = axisXBottom;
	}

	public Axis getAxisXBottom() {
		return axisXBottom;
	}

	public void setAxisYLeft(Axis axisYLeft) {
		this.axisYLeft = axisYLeft;
	}

	public Axis getAxisYLeft() {
		return axisYLeft;
	}
}
