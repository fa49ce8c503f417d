// Replacement of hellocharts' Line (with the setTag of the build this app was made with): only
// the members this app calls.
package lecho.lib.hellocharts.model;

import android.graphics.PathEffect;

import java.util.List;

/** A series of points drawn as a polyline or smooth curve, with optional point marks. */
public class Line {
	private final List<PointValue> values;
	private int color = 0xFF33B5E5;
	private int strokeWidth = 3;
	private int pointRadius = 6;
	private boolean cubic;
	private boolean hasLines = true;
	private boolean hasPoints = true;
	private ValueShape shape = ValueShape.CIRCLE;
	private PathEffect pathEffect;
	private LineTag tag;

	public Line(List<PointValue> values) {
		this.values = values;
	}

	public List<PointValue> getValues() {
		return values;
	}

	public Line setColor(int color) {
		this.color = color;
		return this;
	}

	public int getColor() {
		return color;
	}

	public void setCubic(boolean cubic) {
		this.cubic = cubic;
	}

	public boolean isCubic() {
		return cubic;
	}

	/** The app only ever turns filling off, and lines are never filled here. */
	public void setFilled(boolean filled) {
	}

	/**
	 * Value labels are then shown only for a selected value. This replacement has no value
	 * selection, so such a line shows no value labels.
	 */
	public void setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
	}

	public void setHasLines(boolean hasLines) {
		this.hasLines = hasLines;
	}

	public boolean hasLines() {
		return hasLines;
	}

	public void setHasPoints(boolean hasPoints) {
		this.hasPoints = hasPoints;
	}

	public boolean hasPoints() {
		return hasPoints;
	}

	public void setShape(ValueShape shape) {
		this.shape = shape;
	}

	public ValueShape getShape() {
		return shape;
	}

	/** @param strokeWidth in dp */
	public void setStrokeWidth(int strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

	public int getStrokeWidth() {
		return strokeWidth;
	}

	/** @param pointRadius in dp */
	public void setPointRadius(int pointRadius) {
		this.pointRadius = pointRadius;
	}

	public int getPointRadius() {
		return pointRadius;
	}

	public void setPathEffect(PathEffect pathEffect) {
		this.pathEffect = pathEffect;
	}

	public PathEffect getPathEffect() {
		return pathEffect;
	}

	public void setTag(LineTag tag) {
		this.tag = tag;
	}

	public LineTag getTag() {
		return tag;
	}
}
