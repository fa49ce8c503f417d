// Replacement of the LineTag of the hellocharts build this app was made with (the published
// 1.5.8 has none): only the members this app calls.
package lecho.lib.hellocharts.model;

/** A text written along a line, above (TOP) or below (BOTTOM) it. */
public class LineTag {
	public enum Location {
		TOP, BOTTOM
	}

	private final String text;
	private final Location location;

	public LineTag(String text, Location location) {
		this.text = text;
		this.location = location;
	}

	public String getText() {
		return text;
	}

	public Location getLocation() {
		return location;
	}
}
