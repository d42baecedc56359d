package resources;

/**
 * View ids of the export tip row.
 */
public final class ExportTipIds {
	public static final int tip = app.R.id.tip;
}
