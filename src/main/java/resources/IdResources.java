/*
 * Holds int constants, each equal to the number in its name. Being static final literals, they are
 * compile-time constants that javac copies into each caller.
 */
package resources;

public final class IdResources {
	public static final int res2131230830=2131230830;
	public static final int res2131231042=2131231042;
	public static final int res2131231043=2131231043;
	public static final int res2131231021=2131231021;
	public static final int res2131231059=2131231059;
	public static final int res2131230815=2131230815;
	public static final int res2131230895=2131230895;
	public static final int res2131231077=2131231077;
	public static final int res2131231019=2131231019;
}
