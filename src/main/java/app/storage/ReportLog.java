/*
 * Static logging helpers that write to Android's log under fixed tags only while enabled is set,
 * each returning whether it logged; throwables are logged as their stack-trace text.
 */
package app.storage;

import android.util.Log;

import java.util.Locale;

public class ReportLog {
	
	public static String logTag = "CrashReport";

	public static String infoTag = "CrashReportInfo";

	/**
	 * Off by default, so every call returns false and writes nothing until it is set true.
	 */
	public static boolean enabled = false;

	public static boolean info(String msgPattern, Object... args) {
		return printLog(0, msgPattern, args);
	}

	public static boolean debug(String msgPattern, Object... args) {
		return printLog(1, msgPattern, args);
	}

	public static boolean warn(String msgPattern, Object... args) {
		return printLog(2, msgPattern, args);
	}

	public static boolean error(String msgPattern, Object... args) {
		return printLog(3, msgPattern, args);
	}

	private static String formatMessage(String msgPattern, Object... args) {
		if (msgPattern == null) {
			return "null";
		}
		// With null or no arguments the pattern is returned as is, so a lone % in it never reaches
		// String.format.
		if (args != null) {
			if (args.length != 0) {
				return String.format(Locale.US, msgPattern, args);
			}
		}
		return msgPattern;
	}

	private static boolean printLog(int level, String msgPattern, Object... args) {
		if (enabled == false) {
			return false;
		}
		String msg = formatMessage(msgPattern, args);
		switch(level) {
			case 0:
				Log.i(logTag, msg);
				return true;
			case 1:
				Log.d(logTag, msg);
				return true;
			case 2:
				Log.w(logTag, msg);
				return true;
			case 3:
				Log.e(logTag, msg);
				return true;
			// Level 5 writes under infoTag instead of logTag; any level not listed returns false
			// without logging.
			case 5:
				Log.i(infoTag, msg);
				return true;
			default:
				return false;
		}
	}

	public static boolean errorThrowable(Throwable throwable) {
		return printThrowable(3, throwable);
	}

	private static boolean printThrowable(int level, Throwable throwable) {
		if (enabled == false) {
			return false;
		}
		// The trace goes in as a pattern with no arguments, so any % it contains is logged
		// verbatim.
		String msg = StackTraceUtil.getStackTraceString(throwable);
		return printLog(level, msg);
	}

	public static boolean warnThrowable(Throwable throwable) {
		return printThrowable(2, throwable);
	}
}
