// Replacement of hellocharts' ValueShape: only the members this app calls.
package lecho.lib.hellocharts.model;

/** How the points of a {@link Line} are drawn. */
public enum ValueShape {
	CIRCLE, SQUARE
}
