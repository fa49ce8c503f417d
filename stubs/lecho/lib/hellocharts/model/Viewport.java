// Replacement of hellocharts' Viewport: only the members this app calls.
package lecho.lib.hellocharts.model;

/** A rectangle in data units; top is the larger y. */
public class Viewport {
	public float left;
	public float top;
	public float right;
	public float bottom;

	public Viewport(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
