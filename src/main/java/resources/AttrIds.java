/*
 * Holds a single int constant whose value is the number in its name.
 */
package resources;

public final class AttrIds {
	public static final int res2130771996=2130771996;
}
