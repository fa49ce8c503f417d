// Replacement of hellocharts' AxisValue: only the members this app calls.
package lecho.lib.hellocharts.model;

/** A position on an axis and the label drawn there. */
public class AxisValue {
	private final float value;
	private String label = "";

	public AxisValue(float value) {
		this.value = value;
	}

	public AxisValue setLabel(String label) {
		this.label = label;
		return this;
	}

	public float getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}
}
