/*
 * Holds a single int constant whose value is the number in its name.
 */
package resources;

public final class StyleIds {
	public static final int res2131755748=2131755748;
}
