package resources;

/**
 * Style ids by name.
 */
public final class AppIds {
	public static final class StyleIds {
		public static final int dialog = app.R.style.dialog;
	}
}
