/*
 * Unchecked error TlvReader raises for missing required fields or bad types.
 */
package app.storage;

public class TlvException extends RuntimeException {

	public TlvException(String message) {
		super(message);
	}

}
