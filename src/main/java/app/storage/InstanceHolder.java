/*
 * Exposes one static InstanceHolder reference through a synchronized accessor.
 */
package app.storage;

public class InstanceHolder {

	private static InstanceHolder instance;

	public static synchronized InstanceHolder getInstance() {
		return instance;
	}

}
