/*
 * Holds id constants of two kinds: numeric literals named after their own value, listed in no
 * numeric order, and three named aliases of app.R.id fields at the end. Callers can then reach all
 * of these ids through this one class.
 */
package resources;

public final class ResourceIds {
	/**
	 * Each literal entry is a static final int initialised from a literal, so it is a compile-time
	 * constant that javac copies into every class using it. Editing a value here does not update
	 * those callers until they are recompiled. The name and the value carry the same number, so
	 * changing one without the other leaves a name that no longer matches what it holds.
	 */
	public static final int res2131296843=2131296843;
	public static final int res2131296781=2131296781;
	public static final int res2131296386=2131296386;
	public static final int res2131296834=2131296834;
	public static final int res2131296577=2131296577;
	public static final int res2131296344=2131296344;
	public static final int res2131296454=2131296454;
	public static final int res2131296573=2131296573;
	public static final int res2131296569=2131296569;
	public static final int res2131296552=2131296552;
	public static final int res2131296500=2131296500;
	public static final int res2131296904=2131296904;
	public static final int res2131296813=2131296813;
	public static final int res2131296371=2131296371;
	public static final int res2131296486=2131296486;
	public static final int res2131296567=2131296567;
	public static final int res2131296783=2131296783;
	public static final int res2131296741=2131296741;
	public static final int res2131296594=2131296594;
	public static final int res2131296949=2131296949;
	public static final int res2131296950=2131296950;
	public static final int res2131296452=2131296452;
	public static final int res2131296735=2131296735;
	public static final int res2131296571=2131296571;
	public static final int res2131296574=2131296574;
	public static final int res2131296590=2131296590;
	public static final int res2131296841=2131296841;
	public static final int res2131296682=2131296682;
	public static final int res2131296715=2131296715;
	public static final int res2131296743=2131296743;
	public static final int res2131296551=2131296551;
	public static final int res2131296455=2131296455;
	public static final int res2131296372=2131296372;
	public static final int res2131296426=2131296426;
	public static final int res2131296461=2131296461;
	public static final int res2131296522=2131296522;
	public static final int res2131296572=2131296572;
	public static final int res2131296387=2131296387;
	public static final int res2131296586=2131296586;
	public static final int res2131296370=2131296370;
	public static final int res2131296784=2131296784;
	public static final int res2131296596=2131296596;
	public static final int res2131296576=2131296576;
	public static final int res2131296485=2131296485;
	public static final int res2131296376=2131296376;
	public static final int res2131296441=2131296441;
	public static final int res2131296503=2131296503;
	public static final int res2131296687=2131296687;
	public static final int res2131296374=2131296374;
	public static final int res2131296811=2131296811;
	public static final int res2131296516=2131296516;
	public static final int res2131296391=2131296391;
	public static final int res2131296840=2131296840;
	public static final int res2131296752=2131296752;
	public static final int res2131296458=2131296458;
	public static final int res2131296706=2131296706;
	public static final int res2131296717=2131296717;
	public static final int res2131296449=2131296449;
	public static final int res2131296338=2131296338;
	public static final int res2131296353=2131296353;
	public static final int res2131296786=2131296786;
	public static final int res2131296939=2131296939;
	public static final int res2131296555=2131296555;
	public static final int res2131296814=2131296814;
	public static final int res2131296388=2131296388;
	public static final int res2131296780=2131296780;
	public static final int res2131296900=2131296900;
	public static final int res2131296554=2131296554;
	public static final int res2131296456=2131296456;
	public static final int res2131296707=2131296707;
	public static final int res2131296381=2131296381;
	public static final int res2131296842=2131296842;
	public static final int res2131296884=2131296884;
	public static final int res2131296930=2131296930;
	public static final int res2131296451=2131296451;
	public static final int res2131296457=2131296457;
	public static final int res2131296375=2131296375;
	public static final int res2131296450=2131296450;
	public static final int res2131296355=2131296355;
	public static final int res2131296712=2131296712;
	public static final int res2131296519=2131296519;
	public static final int res2131296459=2131296459;
	public static final int res2131296812=2131296812;
	public static final int res2131296918=2131296918;
	public static final int res2131296468=2131296468;
	public static final int res2131296785=2131296785;
	public static final int res2131296740=2131296740;
	public static final int res2131296716=2131296716;
	public static final int res2131296929=2131296929;
	public static final int res2131296880=2131296880;
	/**
	 * The aliases take their values from app.R.id fields rather than literals, so their values
	 * come from that class. Each alias keeps the name of its source field.
	 */
	public static final int tv_tip=app.R.id.tv_tip;
	public static final int btn_confirm=app.R.id.btn_confirm;
	public static final int btn_cancel=app.R.id.btn_cancel;
}
