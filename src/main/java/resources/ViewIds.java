package resources;

/**
 * View ids of the item detail and recycler list layouts, as aapt numbers them.
 */
public final class ViewIds {
	public static final int itemTitle=R.id.itemTitle;
	public static final int itemIcon=R.id.itemIcon;
	public static final int itemSubtitle=R.id.itemSubtitle;
	public static final int itemValue=R.id.itemValue;
	public static final int recyclerList=R.id.recyclerList;
	public static final int footerLayout=R.id.footerLayout;
	public static final int headerLayout=R.id.headerLayout;
}
