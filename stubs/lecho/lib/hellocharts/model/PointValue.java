// Replacement of hellocharts' PointValue: only the members this app calls.
package lecho.lib.hellocharts.model;

/** One data point of a {@link Line}. */
public class PointValue {
	private final float x;
	private final float y;

	public PointValue(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
