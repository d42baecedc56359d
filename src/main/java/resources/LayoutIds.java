/*
 * Holds layout id constants of two kinds: numeric literals named after their own value, and
 * aliases that copy fields of the layout R classes. Callers can then reach every layout id through
 * this one class.
 */
package resources;

public final class LayoutIds {
	/**
	 * Literal entries are compile-time constants inlined into calling code, so a changed value
	 * only reaches callers once they are recompiled.
	 */
	public static final int res2131492917=2131492917;
	public static final int res2131492899=2131492899;
	public static final int res2131493049=2131493049;
	public static final int res2131492903=2131492903;
	public static final int res2131492968=2131492968;
	public static final int res2131492907=2131492907;
	public static final int res2131492944=2131492944;
	public static final int res2131492918=2131492918;
	public static final int res2131492902=2131492902;
	public static final int res2131492911=2131492911;
	public static final int res2131492946=2131492946;
	public static final int res2131492909=2131492909;
	public static final int res2131492943=2131492943;
	public static final int res2131492948=2131492948;
	public static final int res2131492896=2131492896;
	public static final int res2131492900=2131492900;
	public static final int res2131492942=2131492942;
	public static final int res2131492914=2131492914;
	public static final int res2131492966=2131492966;
	public static final int res2131492910=2131492910;
	public static final int res2131492956=2131492956;
	public static final int res2131492901=2131492901;
	/**
	 * content reads the R class of this package, while every alias below reads app.R, a different
	 * class.
	 */
	public static final int content=R.layout.content;
	public static final int layout_loading=app.R.layout.layout_loading;
	public static final int item_export_tip=app.R.layout.item_export_tip;
	public static final int dialog_permission=app.R.layout.dialog_permission;
	/**
	 * imagePair is the only alias whose name differs from its source field, image_pair.
	 */
	public static final int imagePair=app.R.layout.image_pair;
	public static final int layout_image=app.R.layout.layout_image;
}
