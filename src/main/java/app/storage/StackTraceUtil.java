/*
 * Returns a throwable's stack trace, as printStackTrace prints it, as a string; null gives an
 * empty string.
 */
package app.storage;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceUtil {

	public static String getStackTraceString(Throwable throwable) {
		if (throwable == null) {
			return "";
		}
		StringWriter writer = new StringWriter();
		PrintWriter printer = new PrintWriter(writer);
		throwable.printStackTrace(printer);
		printer.flush();
		return writer.toString();
	}

}
